package com.quanerex.app.screen.carwash.stations

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.UserLocationListener
import air.com.cellogroup.common.userlocation.UserLocationManager
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.carwash.manager.CarWashManager

/**
 * Loads the car-wash stations for the map and list, and forwards the user's location to the view
 * while it is shown.
 */
class CarWashStationsPresenter(private val carWashManager: CarWashManager,
                               private val userLocationManager: UserLocationManager,
                               private val permissionHandler: PermissionHandler) : CarWashStationsContract.Presenter() {

    companion object {
        private const val TAG = "CarWashStationsPresenter"
        private const val LOCATION_PERMISSION_CODE = 105
    }

    private val locationListener = object : UserLocationListener {
        override fun onLocationChanged(location: Location) {
            view?.locationChanged(location)
        }

        override fun needResolution(resolvable: ResolvableApiException) {
        }
    }

    override fun viewCreated(view: CarWashStationsContract.View) {
        super.viewCreated(view)
        loadStations()
    }

    override fun viewDidAppear() {
        super.viewDidAppear()
        if (permissionHandler.hasLocationPermission()) {
            userLocationManager.addListener(locationListener)
        } else if (!permissionHandler.isUserDeniedLocationPermissionPermanently()) {
            permissionHandler.requestLocationPermission(LOCATION_PERMISSION_CODE)
        }
    }

    override fun viewDidDisappear() {
        super.viewDidDisappear()
        userLocationManager.removeListener(locationListener)
    }

    override fun centerLocationButtonPressed() {
        CLog.i(TAG, "centerLocationButtonPressed", "enter")
        when {
            permissionHandler.hasLocationPermission() -> {
                userLocationManager.addListener(locationListener)
                view?.focusOnCenter()
            }
            permissionHandler.isUserDeniedLocationPermissionPermanently() ->
                permissionHandler.changePermissionInSettings(LOCATION_PERMISSION_CODE)
            else -> permissionHandler.requestLocationPermission(LOCATION_PERMISSION_CODE)
        }
    }

    private fun loadStations() {
        view?.showLoading()
        carWashManager.getStations(object : AsyncOperationListener<List<CarWashStation>> {
            override fun onSuccess(data: List<CarWashStation>) {
                view?.hideLoading()
                view?.showStations(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "loadStations", "error - ${opError.message}")
                view?.hideLoading()
                view?.loadingStationsFailed()
            }
        })
    }
}
