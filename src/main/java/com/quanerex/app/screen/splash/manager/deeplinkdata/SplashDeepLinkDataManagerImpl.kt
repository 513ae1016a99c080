/*
 * Resolves the data behind deep links opened from the splash screen. For an on-street parking
 * link, it checks that car, city and zone ids are present, looks up the car through CarManager,
 * then looks up the city and zone through LocationManager. It reports one combined
 * OnStreetPreDefinedParkingData or a general error to the caller's listener. The two lookups are
 * chained: the location lookup starts only inside the car callback, after a car was found. A
 * separate method maps a DeepLinkType to the AppScreen to open, choosing an upsell screen or null
 * based on account state from AppManager and AccountServicesManager.
 */
package com.quanerex.app.screen.splash.manager.deeplinkdata

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.helper.DeepLinkHelper.DeepLinkType
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingDeepLink
import com.melveno.shared.status.manager.AppManager

/**
 * Holds no state of its own beyond the injected managers, so each call works only with the data
 * those managers return at that time.
 */
class SplashDeepLinkDataManagerImpl(
        private val carManager: CarManager,
        private val locationManager: LocationManager,
        private val appManager: AppManager,
        private val accountServicesManager: AccountServicesManager
) : SplashDeepLinkDataManager {


    companion object {
        private const val TAG = "SplashDeepLinkDataManagerImpl"
    }

    /**
     * The three id checks run in order and stop at the first missing one, reporting a general
     * error before any lookup starts. For example, a link with a car id but no city id fails
     * without calling CarManager.
     */
    override fun getOnStreetStartParkingDetails(details: OnStreetPreDefinedParkingDeepLink, listener: AsyncOperationListener<OnStreetPreDefinedParkingData>) {

        CLog.i(TAG, "getOnStreetStartParkingDetails", "enter")

        val carId = details.carId
        if (carId == null) {
            CLog.i(TAG, "getOnStreetStartParkingDetails", "car number not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val cityId = details.cityId
        if (cityId == null) {
            CLog.i(TAG, "getOnStreetStartParkingDetails", "city id not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val zoneId = details.zoneId
        if (zoneId == null) {
            CLog.i(TAG, "getOnStreetStartParkingDetails", "zone id not provided")
            listener.opErrorOccurred(OpError.generalError())
            return
        }

        // Captured and assigned inside the location callback, and only when both city and zone
        // were found, so it stays null on every failure path.
        var onStreetPreDefinedParkingData: OnStreetPreDefinedParkingData? = null
        getStartParkingCar(carId) { car ->
            if (car == null) {
                CLog.i(TAG, "getOnStreetStartParkingDetails", "Car not found")
                // When the car is missing, the location lookup is never started and this is the
                // only listener call.
                listener.opErrorOccurred(OpError.generalError())
            } else {
                getStartParkingLocation(cityId, zoneId) { city, zone ->
                    if (city == null || zone == null) {
                        CLog.i(TAG, "getOnStreetStartParkingDetails", "City/Zone not found")
                    } else {
                        onStreetPreDefinedParkingData = OnStreetPreDefinedParkingData(car, city, zone)
                    }

                    // Success is reported once both lookups have called back and found their data;
                    // otherwise the listener gets a general error, so it is always called exactly once.
                    if (onStreetPreDefinedParkingData != null) {
                        listener.onSuccess(onStreetPreDefinedParkingData!!)
                    } else {
                        listener.opErrorOccurred(OpError.generalError())
                    }
                }
            }
        }
    }


    // Finds the account car with the given id; passes null when it is missing or loading fails
    private fun getStartParkingCar(carNumber: String, block: (Car?) -> Unit) {
        CLog.i(TAG, "getStartParkingCar", "car number - $carNumber")
        // A car matches only when its id equals the given string exactly. The first match in list
        // order wins, and an empty list passes null.
        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                for (car in data) {
                    if (car.id == carNumber) {
                        block(car)
                        return
                    }
                }
                block(null)
            }

            override fun opErrorOccurred(opError: OpError) {
                block(null)
            }
        })

    }


    /**
     * Calls block with both values or with both nulls, never with only one of them, so the caller
     * can treat a null in either as a failed lookup.
     */
    private fun getStartParkingLocation(cityId: Long, zoneId: Long, block: (City?, Zone?) -> Unit) {
        CLog.i(TAG, "getStartParkingLocation", "city id - $cityId. zoneId - $zoneId")
        // get city blueprint
        locationManager.getLocations(true, object : AsyncOperationListener<List<City>> {
            override fun onSuccess(data: List<City>) {
                for (city in data) {
                    // A city whose id matches but whose zone is not found does not end the loop.
                    // Scanning goes on, and if no later entry gives a zone, block receives null,
                    // null.
                    if (city.id == cityId) {
                        // get zone blueprint
                        val zone = locationManager.getZoneById(cityId, zoneId)
                        if (zone != null) {
                            block(city, zone)
                            return
                        }
                    }
                }
                block(null, null)
            }

            override fun opErrorOccurred(opError: OpError) {
                block(null, null)
            }
        })
    }


    /**
     * A null result means the link opens no screen. Upsell screens are returned when the account
     * lacks the matching service or program.
     */
    override fun getAppScreenForDeepLinkType(deepLinkType: DeepLinkType): AppScreen? {

        return when (deepLinkType) {
            DeepLinkType.RoadCustomerService -> AppScreen.ROAD_SERVICES
            DeepLinkType.AutomaticServices -> {
                // When auto-close parking is enabled remotely, the link opens additional services.
                // Otherwise it opens the premium upsell.
                if (accountServicesManager.isAutoCloseParkEnabledRemotely()) {
                    AppScreen.ADDITIONAL_SERVICES
                } else {
                    AppScreen.UPSELL_QUANEREX_PREMIUM
                }
            }
            DeepLinkType.FlatTire -> {
                if (appManager.hasFlatTireService()) {
                    AppScreen.FLAT_TIRE
                } else {
                    AppScreen.UPSELL_FLAT_TIRE
                }
            }
            DeepLinkType.QuanerexGold -> {
                // The billing program is compared with the GOLD value. An account already on that
                // program gets null instead of an upsell, and any other program, such as LITE,
                // gets the gold upsell.
                if (appManager.getBillingProgram() != AccountBillingProgram.GOLD.value) {
                    AppScreen.UPSELL_QUANEREX_GOLD
                } else {
                    null
                }
            }
            DeepLinkType.QuanerexLite -> {
                // Works like the gold case: null for accounts already on the LITE program, and the
                // lite upsell for every other program.
                if (appManager.getBillingProgram() != AccountBillingProgram.LITE.value) {
                    AppScreen.UPSELL_QUANEREX_LITE
                } else {
                    null
                }
            }
            DeepLinkType.TollRoads -> {
                AppScreen.TOLL_ROADS
            }
            DeepLinkType.CarUpdate -> {
                AppScreen.CARS_UPDATE
            }
            DeepLinkType.AccountMembers -> {
                // Only account owners reach the members screen. Any other user gets null, so
                // nothing opens.
                if (appManager.isAccountOwner()) {
                    AppScreen.ACCOUNT_MEMBERS
                } else {
                    null
                }
            }
            DeepLinkType.TowingService -> AppScreen.UPSELL_TOWING

            DeepLinkType.ParkingLotManualPayment -> AppScreen.PARKING_LOT_PAYMENT

            DeepLinkType.EditCompanyMembers -> AppScreen.EDIT_COMPANY_MEMBERS

            else -> null // other types have no screen
        }
    }
}
