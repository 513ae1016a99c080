/*
 * Loads app settings, the user profile and the last ride for callers, serving cached data where
 * allowed and otherwise fetching on a shared three-thread pool. Each remote path runs the blocking
 * repository call on the pool and then posts the result to the main looper. Callbacks from remote
 * fetches therefore arrive on the main thread, while cached hits are answered synchronously on the
 * caller's thread. Only app settings are written back to the cache; profile and ride results are
 * only delivered.
 */
package co.evmetec

import android.os.Handler
import android.os.Looper
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.TravelResponse
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object FusedFetcher {
    /**
     * Three workers are shared by all fetches, so at most three remote requests run at once and
     * further ones queue.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchAppSettings(callback: Callback2<AppSettingsResponse?>) {
        DebugLog.info(
            "FusedFetcher", "fetchUpdatingFusedAppSettings"
        )

        val cached = IsraPassSdk.getInstance().dataRepository.cachedAppSettings()

        if (cached != null) {
            callback.onResult(cached)
        } else {
            executor.execute {
                fetchAppSettingsRemote(callback)
            }
        }
    }

    private fun fetchAppSettingsRemote(callback: Callback2<AppSettingsResponse?>) {
        val remote = IsraPassSdk.getInstance().dataRepository.fetchAppSettings()
        if (remote != null) {
            // Only a non-null result is saved, so a failed fetch leaves the old cache untouched
            // while the callback gets null.
            IsraPassSdk.getInstance().dataRepository.saveAppSettings(remote)
        }
        mainHandler.post {
            deliverAppSettings(callback, remote)
        }
    }

    private fun deliverAppSettings(
        callback: Callback2<AppSettingsResponse?>,
        response: AppSettingsResponse?
    ) {
        callback.onResult(response)
    }

    fun fetchProfile(callback: Callback2<MyProfileResponse?>) {
        DebugLog.info(
            "FusedFetcher", "fetchFusedMyProfile"
        )
        val cached = IsraPassSdk.getInstance().dataRepository.cachedMyProfile()
        // A cached profile without the terms agreement is fetched again.
        if (cached?.data?.lastTermsAgreement == null) {
            executor.execute {
                fetchMyProfileRemote(callback)
            }
        } else {
            deliverProfile(callback, cached)
        }
    }

    private fun fetchMyProfileRemote(callback: Callback2<MyProfileResponse?>) {
        val remote = IsraPassSdk.getInstance().dataRepository.fetchMyProfile()
        mainHandler.post {
            deliverProfile(callback, remote)
        }
    }

    private fun deliverProfile(
        callback: Callback2<MyProfileResponse?>,
        response: MyProfileResponse?
    ) {
        callback.onResult(response)
    }


    fun fetchLastRide(callback: Callback2<TravelResponse?>) {
        DebugLog.info(
            "FusedFetcher", "fetchFusedLastRide"
        )

        executor.execute {
            fetchLastRideRemote(callback)
        }
    }

    private fun fetchLastRideRemote(callback: Callback2<TravelResponse?>) {
        val response =
            IsraPassSdk.getInstance().dataRepository.apiRequestManager.fetchTravelSync()

        mainHandler.post {
            deliverLastRide(response, callback)
        }
    }

    private fun deliverLastRide(
        response: TravelResponse?,
        callback: Callback2<TravelResponse?>?
    ) {
        // A response with null data is reported as null, so callers see one failure value for both
        // a missing response and empty data.
        if (response?.data != null)
            callback?.onResult(response)
        else callback?.onResult(null)
    }
}
