/*
 * Keeps the city and zone list, the parking tariffs and each customer's favorite locations,
 * loading them from QuanerexApi and caching them in memory and in Storage. Every location read
 * goes through getCachedLocations, which checks memory and then disk. A successful server fetch
 * rebuilds Locations, saves it with a timestamp and then rebuilds the current customer's favorites
 * against the new cities and zones. Tariff and geolocation responses carry only ids, which are
 * resolved against the cached locations, so getParkingTariffs loads locations first when none are
 * cached. Network methods return the String given by the api call, and dispose and
 * cancelPendingRequest pass such strings to api.cancelRequest.
 */
package com.melveno.shared.location.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityTariff
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.FavoriteLocations
import air.com.cellogroup.common.data.entity.Locations
import air.com.cellogroup.common.data.entity.ParkingTariffs
import air.com.cellogroup.common.data.entity.TariffCategoryType
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.TariffType
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.CityDTO
import air.com.cellogroup.common.server.dto.ParkingTariffDTO
import air.com.cellogroup.common.server.dto.ZoneDTO
import air.com.cellogroup.common.server.response.GetLocationsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsResponse
import air.com.cellogroup.common.server.response.GetParkingTariffsResponse
import air.com.cellogroup.common.userlocation.GeoLocation

import androidx.collection.LongSparseArray

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

class LocationManagerImpl(
    private val accountManager: AccountManager,
    private val api: QuanerexApi,
    private val storage: Storage,
    private val appManager: AppManager,
) : LocationManager {

    companion object {
        private const val TAG = "LocationManagerImpl"
    }

    /**
     * In-memory copy of the location data. It is null until it is loaded from disk or the server,
     * and clearLocations resets it; getCachedLocations treats a copy whose cities are empty as
     * absent.
     */
    private var locations: Locations? = null
    /**
     * Last parsed tariff response. Every successful tariff fetch replaces it as a whole, including
     * fetches filtered by city or zone, and clearTariffsData resets it.
     */
    private var tariffs: ParkingTariffs? = null
    /**
     * Favorites keyed by customer id, so each account reads its own entry. Entries are filled
     * lazily from storage or created empty.
     */
    private var favoriteLocations: LongSparseArray<FavoriteLocations> = LongSparseArray()

    // region Locations APIs

    override fun getLocations(preferCache: Boolean, listener: AsyncOperationListener<List<City>>) {
        // With preferCache, any cached list is returned at once without comparing update times.
        if (preferCache) {
            val locations: Locations? = getCachedLocations()
            if (locations != null) {
                listener.onSuccess(locations.cities)
                return
            }
        }

        // The cache is used only if the server's locations changed before they were last stored.
        val lastLocationUpdateTimeInServer: Long = storage.locationsLastUpdateTime
        val appLocationsLastUpdateTime: Long? = appManager.getLocationsLastUpdate()
        if (appLocationsLastUpdateTime != null && appLocationsLastUpdateTime < lastLocationUpdateTimeInServer) {
            val locations: Locations? = getCachedLocations()
            if (locations != null) {
                CLog.i(TAG, "getLocations", "Using locations from cache - no new data in server")
                listener.onSuccess(locations.cities)
                return
            }
        }

        CLog.i(TAG, "getLocations", "going to fetch locations from remote server")
        val token: String? = accountManager.currentAccount.token
        // Responses reach handleSuccessfulGetLocations. The adapter is built on the same listener,
        // so the caller's listener is the one the callback is created with.
        api.getLocations(token, "", object : ApiCallbackAdapter<GetLocationsResponse>(listener) {
            override fun onSuccess(response: GetLocationsResponse) {
                CLog.i(TAG, "getLocations::onSuccess", "enter")
                handleSuccessfulGetLocations(listener, response)
            }
        })
    }

    /**
     * Checks memory first and then disk. A Locations with null or empty cities counts as missing,
     * and null means nothing is loaded; callers take that as "not loaded" rather than triggering a
     * fetch. A disk hit is also copied into memory, so later calls skip storage.
     */
    private fun getCachedLocations(): Locations? {
        val mapInMemory: Locations? = this.locations
        if (!mapInMemory?.cities.isNullOrEmpty()) {
            CLog.i(TAG, "getCachedLocations", "Using locations from memory")
            return mapInMemory
        }

        val mapInDisk: Locations? = storage.locations
        if (!mapInDisk?.cities.isNullOrEmpty()) {
            CLog.i(TAG, "getCachedLocations", "Using locations from disk")
            this.locations = mapInDisk
            return mapInDisk
        }

        return null
    }

    /**
     * Parses the data only for status 200. Any other status is reported through
     * OpError.fromResponse, and both caches and the timestamp stay untouched.
     */
    internal fun handleSuccessfulGetLocations(
        listener: AsyncOperationListener<List<City>>,
        response: GetLocationsResponse
    ) {
        CLog.i(TAG, "handleSuccessfulGetLocations", "Status = ${response.status}")
        if (response.status == 200) {
            val locations = Locations()
            val cities = mutableListOf<City>()

            val citiesDTO: Array<CityDTO?>? = response.cities
            if (citiesDTO != null) {
                // Null DTOs are skipped. A city whose City.fromDTO returns null is dropped
                // together with its zones, and zones whose Zone.fromDTO returns null are dropped
                // as well.
                for (cityDTO: CityDTO in citiesDTO.filterNotNull()) {
                    val city: City? = City.fromDTO(cityDTO)
                    if (city != null) {
                        cities.add(city)
                        // Get all city's zones
                        val zonesDTO: Array<ZoneDTO?>? = cityDTO.zones
                        if (zonesDTO != null) {
                            val zones: ArrayList<Zone> =
                                zonesDTO.filterNotNull().mapNotNullTo(ArrayList()) { zoneDTO -> Zone.fromDTO(zoneDTO) }
                            locations.zones[city.id] = zones
                        }
                    }
                }
                // Sort by alphabetical order of city titles
                cities.sortWith(compareBy(City::title))
                // When response.cities is null this assignment is skipped, yet the Locations
                // object is still stored and timestamped below.
                locations.cities = cities
            }

            // We keep the locations in memory and persist to disk
            this.locations = locations
            storage.locations = locations
            storage.locationsLastUpdateTime = System.currentTimeMillis()
            // Must run after this.locations is set, because rebuilding favorites looks cities and
            // zones up through getCachedLocations.
            this.locationsUpdatedShouldUpdateFavorites()
            listener.onSuccess(locations.cities)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun getCityByNumber(cityNumber: String): City? {
        // Never fetches; it returns null when nothing is cached. Matching is by substring in the
        // sorted list, so "5" returns the first title containing "5", which may also be one
        // containing "15".
        val locations: Locations = this.getCachedLocations() ?: return null
        // Returns the first city whose title contains the given number
        return locations.cities.find { it.title.contains(cityNumber) }
    }

    override fun getLocationsByGeoLocation(
        location: GeoLocation,
        listener: AsyncOperationListener<List<CityWithZones>>
    ): String {
        CLog.i(TAG, "getLocationsByGeoLocation", "Enter")

        val token: String? = accountManager.currentAccount.token
        // The geolocation response only names cities and zones. The handler resolves them against
        // the cached locations rather than building new objects.
        return api.getLocationsByGeoLocation(
            token,
            location.lat,
            location.lng,
            object : ApiCallbackAdapter<GetLocationsByGeoLocationResponse>(listener) {
                override fun onSuccess(response: GetLocationsByGeoLocationResponse) {
                    CLog.i(TAG, "getLocationsByGeoLocation::onSuccess", "Enter")
                    handleSuccessfulGetLocationsByGeoLocation(listener, response)
                }
            })
    }

    /**
     * Response cities are matched by id against the cached locations. Entries without an id, with
     * a city id that is not cached, or with no cached zone list are skipped. An empty result is
     * still delivered as a success.
     */
    internal fun handleSuccessfulGetLocationsByGeoLocation(
        listener: AsyncOperationListener<List<CityWithZones>>,
        response: GetLocationsByGeoLocationResponse
    ) {
        if (response.status == 200) {
            val locations = mutableListOf<CityWithZones>()
            response.cities?.let { citiesData: Array<CityDTO?> ->
                for (cityData: CityDTO? in citiesData) {
                    cityData ?: continue

                    val cityId = cityData.id ?: continue
                    val city: City = getCityById(cityId) ?: continue
                    val cityZones: ArrayList<Zone> = getCityZones(cityId) ?: continue
                    // A city with exactly one cached zone gets that zone whatever the response
                    // lists. Otherwise the response zone ids are resolved against the cache and
                    // unknown ids are dropped. For example, cached [A, B] with response ids [B, X]
                    // gives [B]. With no response zones, the single-argument constructor is used.
                    val cityWithZones: CityWithZones = if (cityZones.size == 1) {
                        CityWithZones(city, cityZones.toTypedArray())
                    } else if (cityData.zones != null) {
                        val zones = ArrayList<Zone>()
                        cityData.zones?.forEach { zoneData: ZoneDTO? ->
                            zoneData?.id?.let { zoneId: Long ->
                                getZoneById(cityId, zoneId)?.let { zone: Zone ->
                                    zones.add(zone)
                                }
                            }
                        }
                        CityWithZones(city, zones.toTypedArray())
                    } else {
                        CityWithZones(city)
                    }

                    locations.add(cityWithZones)
                }
            }
            listener.onSuccess(locations)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Only reads the cache. It returns null when nothing is cached or when the city has no zone
     * entry.
     */
    override fun getCityZones(cityId: Long): ArrayList<Zone>? {
        val locations: Locations = this.getCachedLocations() ?: return null
        return locations.zones[cityId] as ArrayList<Zone>?
    }

    override fun getCityById(id: Long): City? {
        CLog.i(TAG, "getCityById", "enter")
        val locations: Locations? = this.getCachedLocations()
        if (locations == null) {
            CLog.i(TAG, "getCityById", "this.locations is NULL")
            return null
        }

        // Linear scan that returns the first city with a matching id.
        return locations.cities.find { city -> city.id == id }
    }

    override fun getZoneById(cityId: Long, zoneId: Long): Zone? {
        val locations: Locations = this.getCachedLocations() ?: return null
        // Null when the city has no zone list, or when no zone in it has zoneId.
        val zones: ArrayList<Zone> = locations.zones[cityId] as ArrayList<Zone>? ?: return null
        return zones.find { zone -> zone.id == zoneId }
    }

    // endregion

    // region Favorite location APIs

    override fun getFavoriteLocations(): List<FavoriteLocation> {
        return this.getFavoriteLocationsInternal()
    }

    /**
     * Lookup order is memory, then storage (which is promoted to memory), then a new empty set.
     * The new empty set is only put in memory and is not persisted. A copy is returned so callers
     * cannot change the cached list.
     */
    private fun getFavoriteLocationsInternal(): List<FavoriteLocation> {
        val customerId = accountManager.currentAccount.customerId
        val memory: FavoriteLocations? = favoriteLocations.get(customerId)
        if (memory != null) {
            return ArrayList(memory.favorites)
        }

        val locations: FavoriteLocations? = storage.getFavoriteLocations(customerId)
        if (locations != null) {
            favoriteLocations.put(customerId, locations)
            return ArrayList(locations.favorites)
        }

        val newLocations: FavoriteLocations = createFavoriteLocationsForCustomerId(customerId)
        return ArrayList(newLocations.favorites)
    }

    /**
     * Registers the empty set in the in-memory map only; it is written to storage when a favorite
     * is added or removed.
     */
    private fun createFavoriteLocationsForCustomerId(customerId: Long): FavoriteLocations {
        val loc = FavoriteLocations()
        favoriteLocations.put(customerId, loc)
        return loc
    }

    override fun addToFavorites(favorite: FavoriteLocation): List<FavoriteLocation> {
        CLog.i(TAG, "addToFavorites", favorite.toString())
        val customerId = accountManager.currentAccount.customerId
        var customerFavorites: FavoriteLocations? = favoriteLocations.get(customerId)
        if (customerFavorites == null) {
            customerFavorites = createFavoriteLocationsForCustomerId(customerId)
        }

        // Duplicates are detected by FavoriteLocation equality. A duplicate leaves storage
        // unwritten, but a copy of the list is still returned.
        if (!customerFavorites.favorites.contains(favorite)) {
            CLog.i(TAG, "addToFavorites", "Adding new favorite")
            customerFavorites.favorites.add(favorite)
            storage.setFavoriteLocations(customerId, customerFavorites)
        }

        return ArrayList(customerFavorites.favorites)
    }

    override fun removeFromFavorites(favorite: FavoriteLocation): List<FavoriteLocation> {
        CLog.i(TAG, "removeFromFavorites", favorite.toString())
        val customerId = accountManager.currentAccount.customerId
        var customerFavorites: FavoriteLocations? = favoriteLocations.get(customerId)
        if (customerFavorites == null) {
            customerFavorites = createFavoriteLocationsForCustomerId(customerId)
        }

        // Removing a favorite that is absent only leaves behind an empty entry when none existed;
        // storage is not written.
        if (customerFavorites.favorites.contains(favorite)) {
            CLog.i(TAG, "removeFromFavorites", "Removing favorite")
            customerFavorites.favorites.remove(favorite)
            storage.setFavoriteLocations(customerId, customerFavorites)
        }

        return ArrayList(customerFavorites.favorites)
    }

    // endregion

    // region Tariffs

    override fun getParkingTariffs(
        cityId: Long?,
        zoneId: Long?,
        listener: AsyncOperationListener<ParkingTariffs>
    ): String? {
        // Returns null when tariffs come from memory or when locations must load first, because
        // the tariff request id is not available in that case. Otherwise it returns the api's
        // request id.
        CLog.i(TAG, "getParkingTariffs", "enter")

        // If got no location path, then use information from memory
        if (cityId == null && zoneId == null) {
            val parkingTariffs = tariffs
            // Memory is used only for an unfiltered request and only when tariffs for more than
            // one city are held. For example, a cache holding one city's tariffs triggers a new
            // fetch.
            if (parkingTariffs != null && parkingTariffs.cityTariffsMap.size > 1) {
                CLog.i(TAG, "handleSuccessfulGetParkingTariffs", "Getting tariffs from memory")
                listener.onSuccess(parkingTariffs)
                return null
            }
        }

        // If we don't have locations yet, then we must load them first
        val locations: Locations? = this.getCachedLocations()
        if (locations == null) {
            this.getLocations(false, object : AsyncOperationListener<List<City>> {
                override fun onSuccess(data: List<City>) {
                    // Runs only after the location fetch succeeds; a location error is passed
                    // straight to the tariff listener.
                    getTariffsAfterLocationsLoaded(cityId, zoneId, listener)
                }

                override fun opErrorOccurred(opError: OpError) {
                    listener.opErrorOccurred(opError)
                }
            })
            return null
        }

        return this.getTariffsAfterLocationsLoaded(cityId, zoneId, listener)
    }

    private fun getTariffsAfterLocationsLoaded(
        cityId: Long?,
        zoneId: Long?,
        listener: AsyncOperationListener<ParkingTariffs>
    ): String {
        val token: String? = accountManager.currentAccount.token
        return api.getParkingTariffs(
            token,
            cityId,
            zoneId,
            object : ApiCallbackAdapter<GetParkingTariffsResponse>(listener) {
                override fun onSuccess(response: GetParkingTariffsResponse) {
                    CLog.i(TAG, "getParkingTariffs::onSuccess", "enter")
                    handleSuccessfulGetParkingTariffs(response, listener)
                }
            })
    }

    internal fun handleSuccessfulGetParkingTariffs(
        response: GetParkingTariffsResponse,
        listener: AsyncOperationListener<ParkingTariffs>
    ) {
        CLog.i(TAG, "handleSuccessfulGetParkingTariffs", "enter")
        if (response.status == 200) {
            val data = ParkingTariffs()
            // An entry is skipped with a warning when any id is missing, when its type has no
            // TariffType, or when its city or zone is not in the cached locations. Null entries
            // are removed first.
            response.parkingTariffs?.filterNotNull()?.forEach { tariff: ParkingTariffDTO ->
                    if (tariff.cityID == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "city id not exits")
                        return@forEach
                    }

                    if (tariff.zoneID == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "zone id not exists")
                        return@forEach
                    }

                    if (tariff.categoryTypeId == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Category type not exists")
                        return@forEach
                    }

                    if (tariff.typeId == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Tariff type id not exists")
                        return@forEach
                    }

                    // These repeat the null checks above to get non-null local values; the
                    // conversions narrow each id to Long or Int.
                    val cityId: Long = tariff.cityID?.toLong() ?: return@forEach
                    val zoneId: Long = tariff.zoneID?.toLong() ?: return@forEach
                    val categoryTypeId: Int = tariff.categoryTypeId?.toInt() ?: return@forEach
                    val tariffType: Int = tariff.typeId?.toInt() ?: return@forEach

                    val tariffTypeObj: TariffType? = TariffType.fromDTOType(tariffType)
                    if (tariffTypeObj == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Tariff type not exists for type - $tariffType")
                        return@forEach
                    }

                    val city: City? = getCityById(cityId)
                    if (city == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "City not found for id - $cityId")
                        return@forEach
                    }

                    // Get the zone info
                    val zone: Zone? = getZoneById(cityId, zoneId)
                    if (zone == null) {
                        CLog.w(TAG, "handleSuccessfulGetParkingTariffs", "Zone not found for city id - $cityId. zone id - $zoneId")
                        return@forEach
                    }

                    // A missing category name becomes an empty string; the category also carries
                    // categoryTypeId.
                    val tariffCategoryType: TariffCategoryType = TariffCategoryType(
                        tariff.categoryTypeName ?: "", categoryTypeId)

                    // Nests each tariff under its city, zone and category, in that order.
                    data.createCityTariff(city)
                        .createZoneTariff(zone)
                        .createTariffCategory(tariffCategoryType)
                        .addParkingTariff(TariffDetails.fromDTO(tariffTypeObj, tariffCategoryType, tariff))
                }

            // Replaces the previous tariffs entirely with this response's entries, and does so
            // even when every entry was skipped.
            this.tariffs = data
            listener.onSuccess(data)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Only reads memory and never fetches. It returns null when no tariffs are held or when the
     * city or zone has none.
     */
    override fun getZoneTariffs(cityId: Long, zoneId: Long): ZoneTariffs? {
        CLog.i(TAG, "getZoneTariffs", "City id - $cityId. Zone id - $zoneId")
        val parkingTariffs: ParkingTariffs = tariffs ?: return null
        val cityTariff: CityTariff = parkingTariffs.cityTariffsMap[cityId] ?: return null
        return cityTariff.zoneTariffsMap[zoneId]
    }

    override fun getSingleZoneTariff(
        cityId: Long,
        zoneId: Long,
        listener: AsyncOperationListener<ZoneTariffs>
    ) {
        // A memory hit answers synchronously. On a miss, tariffs for just this city and zone are
        // requested.
        val zoneTariffs: ZoneTariffs? = getZoneTariffs(cityId, zoneId)
        if (zoneTariffs != null) {
            listener.onSuccess(zoneTariffs)
            return
        }

        // Try to reload the tariffs
        getParkingTariffs(cityId, zoneId, object : AsyncOperationListener<ParkingTariffs> {
            override fun onSuccess(data: ParkingTariffs) {
                // Looks again after the reload; if the zone is still absent, a general error is
                // reported instead of an empty success.
                val zoneTariffs: ZoneTariffs? = getZoneTariffs(cityId, zoneId)
                if (zoneTariffs != null) {
                    listener.onSuccess(zoneTariffs)
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })
    }

    override fun clearTariffsData() {
        tariffs = null
    }

    /**
     * Removes the memory copy and the locations file. The stored update time is left unchanged.
     */
    override fun clearLocations() {
        CLog.i(TAG, "clearLocations", "enter")
        locations = null
        storage.deleteLocationsFile()
    }

    /**
     * Rebuilds the current customer's favorites with fresh City and Zone objects, dropping any
     * whose city or zone no longer exists. The list is read before the clear, so favorites held
     * only in memory are included. Clearing empties the map for every customer, so the next read
     * comes from storage, where only the rebuilt list is saved.
     */
    private fun locationsUpdatedShouldUpdateFavorites() {
        val allFavorites: List<FavoriteLocation> = this.getFavoriteLocationsInternal()

        // Update the favorites
        favoriteLocations.clear()
        val updatedFavorites = ArrayList<FavoriteLocation>()
        for (favorite in allFavorites) {
            val cityId = favorite.city.id
            val zoneId = favorite.zone.id

            val newCity: City = this.getCityById(cityId) ?: continue
            val newZone: Zone = this.getZoneById(cityId, zoneId) ?: continue
            val newFavorite = FavoriteLocation(newCity, newZone)
            updatedFavorites.add(newFavorite)
        }

        val customerId = accountManager.currentAccount.customerId
        storage.setFavoriteLocations(customerId, FavoriteLocations(updatedFavorites))
    }

    // endregion

    // region Dispose

    override fun dispose(vararg id: String) {
        // Each id is cancelled independently; passing none does nothing.
        id.forEach { api.cancelRequest(it) }
    }

    override fun cancelPendingRequest(id: String) {
        api.cancelRequest(id)
    }

    // endregion

}
