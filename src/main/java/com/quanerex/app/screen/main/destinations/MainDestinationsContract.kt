/*
 * Declares both sides of the destinations screen. The View forwards city, zone, tariff and
 * favorite actions to the Presenter. The Presenter answers through View calls such as
 * showDestinations, the two mode switches and the favorite updates. Favorite zones travel as a set
 * of zone ids, the same form the adapter's setFavorites takes.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface MainDestinationsContract {
    abstract class Presenter: BasePresenter<View>() {
        abstract fun preDefinedLocationsProvided(locations: Array<CityWithZones>)

        /**
         * Nullable, so callers must handle a number that matches no city.
         */
        abstract fun getCityByNumber(cityNumber: String): City?

        abstract fun citySelected(city: City)
        abstract fun zoneSelected(zone: Zone)
        abstract fun tariffSelected(zone: Zone)
        abstract fun favoriteLocationSelected(favoriteLocation: FavoriteLocation)
        abstract fun cancelZoneSelectionRequests()
        abstract fun addZoneToFavoritesRequested(zone: Zone)
        abstract fun removeZoneFromFavoritesRequested(zone: Zone)
        /**
         * Overload used from favorite-location rows; the View's favoriteRemovedSuccessfully takes
         * the same type.
         */
        abstract fun removeZoneFromFavoritesRequested(favoriteLocation: FavoriteLocation)
    }

    interface View: BaseView {
        fun switchToZoneSelectionMode(cityTitle: String)
        fun switchToCitySelectionMode()
        fun showDestinations(destinations: List<ParkingDestinationComponent>, favoriteZones: HashSet<Long>)
        fun invokeParkingDestinationSelection(city: City, zone: Zone?)
        fun invokeZoneTariffSelection(city: City, zone: Zone)
        fun favoritesRefreshed(favoriteZones: HashSet<Long>)
        fun favoriteRemovedSuccessfully(favoriteLocation: FavoriteLocation)
    }
}
