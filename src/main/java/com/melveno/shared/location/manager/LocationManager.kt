package com.melveno.shared.location.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.DisposableManager
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.ParkingTariffs
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.userlocation.GeoLocation

import java.util.ArrayList

/**
 * Lookups by id or number return null when nothing matches. Methods taking an
 * AsyncOperationListener report through it, and those returning String hand back an id for
 * cancelPendingRequest. The remaining calls return their result directly. Favorites add and remove
 * return the updated list.
 */
interface LocationManager : DisposableManager {

    /**
     * Returns nothing, so unlike the geo and tariff requests it gives no id that
     * cancelPendingRequest could use.
     */
    fun getLocations(preferCache: Boolean, listener: AsyncOperationListener<List<City>>)

    /**
     * Gets cities with their zones by GeoLocation.
     *
     * @param location     for user
     * @param listener     for the result
     *
     * @return String
     */
    fun getLocationsByGeoLocation(location: GeoLocation, listener: AsyncOperationListener<List<CityWithZones>>) : String

    /**
     * Gets parking tariffs by city id and zone id.
     *
     * @param cityId   to fetch
     * @param zoneId   to fetch
     * @param listener for the result
     * @return String
     */
    fun getParkingTariffs(
            cityId: Long?,
            zoneId: Long?,
            listener: AsyncOperationListener<ParkingTariffs>
    ): String?

    /**
     * Gets zone tariff.
     *
     * @param cityId   for zone
     * @param zoneId   for zone
     * @param listener for the result
     */
    fun getSingleZoneTariff(cityId: Long, zoneId: Long, listener: AsyncOperationListener<ZoneTariffs>)

    /**
     * Fetches Tariffs for zone by City and Zone ids.
     *
     * @param cityId   for zone
     * @param zoneId   for zone
     * @return Object as [ZoneTariffs]
     */
    fun getZoneTariffs(cityId: Long, zoneId: Long): ZoneTariffs?

    /**
     * @param id of City to fetch
     * @return object as [City]
     */
    fun getCityById(id: Long): City?

    /**
     * Fetches City by given City number.
     *
     * @param cityNumber to look for
     * @return Object as [City] or Null if not found.
     */
    fun getCityByNumber(cityNumber: String): City?


    /**
     * @param cityId for Zones
     * @return List of [Zone] for given City id.
     */
    fun getCityZones(cityId: Long): ArrayList<Zone>?

    /**
     * @param cityId for Zone
     * @param zoneId for Zone
     * @return [Zone] for given City and Zone ids.
     */
    fun getZoneById(cityId: Long, zoneId: Long): Zone?

    /**
     * @return List of favorite locations.
     */
    fun getFavoriteLocations(): List<FavoriteLocation>

    /**
     * Adds location to favorites.
     * @param favorite location.
     * @return List of favorite locations.
     */
    fun addToFavorites(favorite: FavoriteLocation): List<FavoriteLocation>

    /**
     * Removes location from favorites.
     * @param favorite location to remove.
     * @return List of favorite locations.
     */
    fun removeFromFavorites(favorite: FavoriteLocation): List<FavoriteLocation>

    /**
     * Cancels requests by given id.
     * @param id to cancel
     */
    fun cancelPendingRequest(id:String)

    /**
     * Clears local cache for tariffs.
     */
    fun clearTariffsData()

    /**
     * Called by LogoutManagerImpl during logout to drop the location data held for the signed-out
     * user.
     */
    fun clearLocations()

}
