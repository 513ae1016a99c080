/*
 * Drives a two-step city-then-zone tariff picker. It fetches parking tariffs once through the
 * LocationManager, caches them, and has the view show the cities sorted by title. Choosing a city
 * stores that city's zone tariffs map and shows its zones, and choosing a zone looks up its
 * tariffs in that stored map, so citySelected must run before zoneSelected. A failed fetch leaves
 * the cache empty, so the next request tries again.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityTariff
import air.com.cellogroup.common.data.entity.ParkingTariffs
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.location.manager.LocationManager

class TariffSelectionPresenter(private val locationManager: LocationManager) :
    TariffSelectionContract.Presenter() {
    
    companion object {
        private const val TAG = "TariffSelectionPresenter"
    }
    
    /**
     * Null until the first successful fetch; once it is set, getTariffs serves the cities from it
     * without another request.
     */
    private var parkingTariffs: ParkingTariffs? = null
    /**
     * Zone tariffs of the last city chosen, keyed by zone id; while it is null, zoneSelected only
     * logs.
     */
    private var zoneTariffsMap: HashMap<Long, ZoneTariffs>? = null
    
    override fun viewCreated(view: TariffSelectionContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        getTariffs()
    }
    
    override fun moveToCitySelection() {
        // Shows the city list again; once tariffs are cached this needs no network call.
        getTariffs()
    }
    
    override fun citySelected(city: City) {
        CLog.i(TAG, "citySelected", "City - $city")
        val zones: List<Zone>
        
        val parkingTariffs = this.parkingTariffs
        if (parkingTariffs != null) {
            // A city id missing from the map, or a city without zone tariffs, falls through to the
            // error log and leaves the view unchanged.
            val cityTariff = parkingTariffs.cityTariffsMap?.get(city.id)
            val zoneTariffsMap = cityTariff?.zoneTariffsMap
            if (zoneTariffsMap != null) {
                // Replaces the previous city's map before the zones are shown, so a later
                // zoneSelected resolves ids only against this city.
                this.zoneTariffsMap = zoneTariffsMap
                zones = zoneTariffsMap.values
                    .map { it.zone }
                    .sortedBy { it.title }
                
                view?.invokeCitySelection(city)
                view?.showZoneSelection(city, zones)
                return
            }
        }
        
        CLog.e(TAG, "citySelected", "No tariffs!!!!")
    }
    
    override fun zoneSelected(zone: Zone) {
        CLog.i(TAG, "zoneSelected", "Zone - $zone")
        
        val selectedZoneTariffs = zoneTariffsMap?.get(zone.id)
        if (selectedZoneTariffs != null) {
            view?.invokeZoneTariffsSelection(selectedZoneTariffs)
            return
        }
        
        CLog.e(TAG, "citySelected", "No selected zone tariffs!!!!")
    }
    
    private fun getTariffs() {
        CLog.i(TAG, "getTariffs", "enter")
        val parkingTariffs = this.parkingTariffs
        if (parkingTariffs != null) {
            handleTariffs(parkingTariffs)
            return
        }
        
        view?.showLoading()
        
        locationManager.getParkingTariffs(null, null, object : AsyncOperationListener<ParkingTariffs> {
            override fun onSuccess(data: ParkingTariffs) {
                CLog.i(TAG, "getTariffs::onSuccess", "enter")
                view?.hideLoading()
                // Cached before handling, so later calls skip the request.
                this@TariffSelectionPresenter.parkingTariffs = data
                handleTariffs(data)
            }
            
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getTariffs::opErrorOccurred", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
    
    private fun handleTariffs(tariffs: ParkingTariffs) {
        val cities = tariffs.cityTariffsMap.values
            .map { it.city }
            .sortedBy { it.title }
        
        view?.showCitySelection(cities)
    }
    
}
