/*
 * Drives a destination picker in which the user chooses a city and then a zone, using
 * LocationManager for cities, zones and favorites and pushing lists to the view. Each listing
 * starts with the favorites. It then shows either cities given through preDefinedLocationsProvided
 * or every city fetched asynchronously. Choosing a city stores it in selectedCity, and then either
 * opens parking selection directly or lists that city's zones with favorited zone ids marked.
 * Zone, tariff and zone-based favorite actions need selectedCity to be set first; otherwise they
 * return without doing anything.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.location.manager.LocationManager

class MainDestinationsPresenter(
    private val locationManager: LocationManager
) : MainDestinationsContract.Presenter() {

    companion object {
        private const val TAG = "MainDestinationsPresenter"
    }

    /**
     * Read only by showDestinationSelection; cancelZoneSelectionRequests clears it, so the next
     * listing fetches every city instead.
     */
    private var preDefinedLocations: Array<CityWithZones>? = null
    /**
     * Set by citySelected, or by showDestinationSelection when exactly one predefined city is
     * given.
     */
    private var selectedCity: City? = null
    private var selectedZone: Zone? = null

    override fun viewCreated(view: MainDestinationsContract.View) {
        super.viewCreated(view)
        showDestinationSelection()
    }

    /**
     * Null or empty zones open parking selection with no zone, one zone is picked automatically,
     * and two or more are listed.
     */
    override fun citySelected(city: City) {
        CLog.i(TAG, "citySelected", "city: - $city")
        selectedCity = city
        val cityZones = locationManager.getCityZones(city.id)
        if (cityZones == null) {
            view?.invokeParkingDestinationSelection(city, null)
            return
        }

        // For zones [A], this calls zoneSelected(A), which depends on selectedCity having been
        // assigned above and leads to invokeParkingDestinationSelection(city, A).
        if (cityZones.size == 1) {
            zoneSelected(cityZones.first())
            return
        }

        val favoriteLocations = locationManager.getFavoriteLocations()
        if (cityZones.isEmpty()) {
            view?.invokeParkingDestinationSelection(city, null)
        } else {
            // Only zone ids reach the view, so favorites are matched to listed zones by id alone,
            // and duplicates collapse into one entry.
            val favoriteZoneIds = favoriteLocations.mapTo(HashSet<Long>()) { it.zone.id }
            view?.showDestinations(
                cityZones.map {
                    ParkingDestinationComponent(
                        title = it.title,
                        id = it.id,
                        component = (it)
                    )
                },
                favoriteZoneIds
            )
            // Called after the zone list is pushed, with the city title for the view to display.
            view?.switchToZoneSelectionMode(city.title)
        }
    }

    override fun zoneSelected(zone: Zone) {
        CLog.i(TAG, "zoneSelected", "zone")
        // Without a stored city the zone is dropped and selectedZone stays unchanged.
        val city = selectedCity
        if (city == null) {
            return
        }
        selectedZone = zone
        view?.invokeParkingDestinationSelection(city, selectedZone)
    }

    override fun addZoneToFavoritesRequested(zone: Zone) {
        val city = selectedCity
        if (city == null) {
            CLog.e(TAG, "addZoneToFavoritesRequested", "NO CITY!!!!")
            return
        }
        CLog.i(TAG, "addZoneToFavoritesRequested", "Zone - $zone")

        val favoriteLocation =
            FavoriteLocation(
                city,
                zone
            )
        // addToFavorites returns the updated favorites, which are reduced to zone ids so the view
        // can re-mark the list.
        val favoriteLocations =
            locationManager.addToFavorites(favoriteLocation)
        view?.favoritesRefreshed(
            favoriteLocations.mapTo(HashSet<Long>()) { it.zone.id }
        )
    }

    override fun removeZoneFromFavoritesRequested(zone: Zone) {
        val city = selectedCity
        if (city == null) {
            CLog.e(TAG, "removeZoneToFavoritesRequested", "NO CITY!!!!")
            return
        }
        CLog.i(TAG, "removeZoneToFavoritesRequested", "Zone - $zone")
        val favorites =
            removeZoneFromFavoritesInternal(
                FavoriteLocation(
                    city,
                    zone
                )
            )
        view?.favoritesRefreshed(favorites)
    }

    /**
     * Unlike the Zone overload, this does not need selectedCity, and it reports the removed
     * location instead of a refreshed id set.
     */
    override fun removeZoneFromFavoritesRequested(favoriteLocation: FavoriteLocation) {
        removeZoneFromFavoritesInternal(favoriteLocation)
        view?.favoriteRemovedSuccessfully(favoriteLocation)
    }

    override fun cancelZoneSelectionRequests() {
        // Clearing first makes the re-listing fetch every city rather than show the predefined set
        // again.
        preDefinedLocations = null
        showDestinationSelection()
    }

    override fun getCityByNumber(cityNumber: String): City? {
        return locationManager.getCityByNumber(cityNumber)
    }

    override fun preDefinedLocationsProvided(locations: Array<CityWithZones>) {
        preDefinedLocations = locations
    }

    override fun favoriteLocationSelected(favoriteLocation: FavoriteLocation) {
        CLog.i(TAG, "favoriteLocationSelected", favoriteLocation.toString())
        view?.invokeParkingDestinationSelection(favoriteLocation.city, favoriteLocation.zone)
    }

    private fun showDestinationSelection() {
        CLog.i(TAG, "showDestinationSelection", "enter")
        // Favorites come first; the later branches or the fetch callback append cities or zones to
        // this same list.
        val destinations: ArrayList<ParkingDestinationComponent> = ArrayList()
        val favoriteLocations: List<FavoriteLocation> = locationManager.getFavoriteLocations()
        for (i in favoriteLocations.indices) {
            val favoriteLocation = favoriteLocations[i]
            destinations.add(
                ParkingDestinationComponent(
                    title = favoriteLocation.zone.title,
                    id = favoriteLocation.zone.id,
                    component = (favoriteLocation),
                    separator = i == favoriteLocations.lastIndex
                )
            )
        }
        var processLocations = true
        // With two or more predefined cities, only those cities are listed and nothing is fetched.
        // With one city, the zone count decides whether to fetch.
        if (preDefinedLocations != null && preDefinedLocations!!.isNotEmpty()) {
            if (preDefinedLocations!!.size == 1) {
                val cityWithZones = (preDefinedLocations!!.first())
                // Assigned even when the branch below falls through to the full fetch, so a later
                // zone pick uses this city.
                selectedCity = cityWithZones.city
                val city = cityWithZones.city
                val zones = cityWithZones.zones
                // A single predefined zone (or none) falls through to loading all locations
                if (zones != null && zones.size != 1) {
                    processLocations = false
                    // Covers zones whose count is 0 or at least 2.
                    handlePreDefinedZoneResults(city, zones)
                }
            } else {
                processLocations = false
                val cities =
                    preDefinedLocations!!.map { it.city }.toMutableList()
                for (city in cities) {
                    destinations.add(
                        ParkingDestinationComponent(
                            city.title,
                            city.id,
                            city
                        )
                    )
                }
                // The favorite id set is empty here, so no entry is marked.
                view?.showDestinations(destinations, HashSet())
                view?.switchToCitySelectionMode()
            }
        }
        if (processLocations) {
            view?.showLoading()
            // The callback appends to the destinations list captured above, which keeps favorites
            // ahead of the fetched cities.
            locationManager.getLocations(
                true,
                object : AsyncOperationListener<List<City>> {
                    override fun onSuccess(data: List<City>) {
                        CLog.i(TAG, "getLocations::onSuccess", "enter")
                        view?.hideLoading()
                        for (city in data) {
                            destinations.add(
                                ParkingDestinationComponent(
                                    title = city.title,
                                    id = city.id,
                                    component = (city)
                                )
                            )
                        }
                        view?.showDestinations(destinations, HashSet())
                        view?.switchToCitySelectionMode()
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.i(TAG, "getLocations::getCitiesFailed", "enter")
                        view?.hideLoading()
                        // On failure nothing is listed, so the favorites built above are not shown
                        // either.
                        view?.showErrorMessage(opError)
                    }
                })
        }
    }

    override fun tariffSelected(zone: Zone) {
        CLog.i(TAG, "tariffSelected", "enter")
        val city = selectedCity
        if (city == null) {
            CLog.e(TAG, "tariffSelected", "City not selected!!!")
            return
        }
        // Combines the zone with the stored city.
        view?.invokeZoneTariffSelection(city, zone)
    }

    /**
     * Empty zones fall back to citySelected, which asks LocationManager for the city's zones;
     * non-empty ones are handled directly.
     */
    private fun handlePreDefinedZoneResults(city: City, zones: Array<Zone>?) {
        if (zones != null && zones.isNotEmpty()) {
            handleMultipleZonesForCity(city, zones)
        } else {
            handleCityZoneResults(city)
        }
    }

    private fun handleMultipleZonesForCity(city: City, zones: Array<Zone>) {
        if (zones.size == 1) {
            val tariffZone = (zones.first())
            view?.invokeParkingDestinationSelection(city, tariffZone)
        } else {
            view?.showDestinations(
                zones.map {
                    ParkingDestinationComponent(
                        title = it.title,
                        id = it.id,
                        component = (it)
                    )
                },
                HashSet()
            )
            view?.switchToZoneSelectionMode(city.title)
        }
    }

    private fun handleCityZoneResults(city: City) {
        citySelected(city)
    }

    /**
     * Shared by both remove paths; converts the returned favorites to zone ids in the same form
     * favoritesRefreshed receives elsewhere.
     */
    private fun removeZoneFromFavoritesInternal(favoriteLocation: FavoriteLocation): HashSet<Long> {
        val updatedFavoriteList: List<FavoriteLocation> =
            locationManager.removeFromFavorites(favoriteLocation)
        return updatedFavoriteList.mapTo(HashSet<Long>()) { it.zone.id }
    }
}
