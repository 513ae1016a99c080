/*
 * Logs out by calling a logout or clear method on each injected manager in a fixed order. The
 * calls cover the account, locations, parking session auto-termination triggers, parking lot
 * subscriptions, push token, app data and flat tire stations.
 */
package com.melveno.shared.logout.manager

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager

class LogoutManagerImpl(
        private val accountManager: AccountManager,
        private val locationManager: LocationManager,
        private val parkingSessionManager: ParkingSessionManager,
        private val authManager: AuthManager,
        private val appManager: AppManager,
        private val parkingLotSubscriptionManager: ParkingLotSubscriptionManager,
        private val flatTireManager: FlatTireManager
) : LogoutManager {

    companion object {
        private const val TAG = "LogoutManagerImpl"
    }

    /**
     * The steps run one after another with no error handling, so an exception from one manager
     * skips every later clear.
     */
    override fun performLogout() {
        CLog.i(TAG, "performLogout", "enter")
        accountManager.logout()
        locationManager.clearLocations()
        parkingSessionManager.clearAutoTerminationTriggers()
        parkingLotSubscriptionManager.clearUserSubscriptions()
        authManager.clearPushToken()
        appManager.clearData()
        flatTireManager.clearStations()
    }
}
