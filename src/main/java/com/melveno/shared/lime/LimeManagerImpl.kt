/*
 * Requests scooters near a location from the server and reports them through a listener. The
 * Retrofit callback turns transport failures and null bodies into a general error. Otherwise it
 * drops null entries and lets a helper convert the rest and call onSuccess once.
 */
package com.melveno.shared.lime

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.userlocation.GeoLocation

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.getLimeScooters
import com.melveno.shared.server.lime.LimeScooterDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LimeManagerImpl(
    private val api: QuanerexApi,
    private val accountManager: AccountManager
) : LimeManager {
    companion object {
        private const val TAG = "LimeManagerImpl"
    }

    override fun getLimeScooters(location: GeoLocation, callback: AsyncOperationListener<List<LimeScooter>>) {
        CLog.i(TAG, "getLimeScooters", " enter")

        // The current account's token is read when the request is sent, not when the response
        // arrives.
        api.getLimeScooters(
            accountManager.getCurrentAccount().token,
            location.lat,
            location.lng,
            object : Callback<Array<LimeScooterDTO?>> {
                override fun onFailure(call: Call<Array<LimeScooterDTO?>>, t: Throwable) {
                    // The throwable is discarded, so every transport failure reaches the caller as
                    // the same general error.
                    callback.opErrorOccurred(OpError.generalError())
                }

                override fun onResponse(call: Call<Array<LimeScooterDTO?>>, response: Response<Array<LimeScooterDTO?>>) {
                    CLog.i(TAG, "getLimeScooters::onResponse", response.body().toString())

                    // Retrofit gives a null body for non-2xx responses, so those are reported as
                    // errors rather than as an empty list.
                    val limeScooterDTOs = response.body()
                    if (limeScooterDTOs == null) {
                        callback.opErrorOccurred(OpError.generalError())
                        return
                    }

                    handleSuccessfulGetLimeScooters(limeScooterDTOs.filterNotNull(), callback)
                }
            })
    }

    /**
     * Each DTO that fromDTO rejects is skipped silently. Three entries with one reserved yield a
     * list of two, and an all-rejected response still succeeds with an empty list.
     */
    private fun handleSuccessfulGetLimeScooters(
        limeScooterDTOs: List<LimeScooterDTO>,
        callback: AsyncOperationListener<List<LimeScooter>>
    ) {
        val limeScooters = mutableListOf<LimeScooter>()
        limeScooterDTOs.forEach { limeScooterDTO ->
            val limeScooter = LimeScooter.fromDTO(limeScooterDTO)
            if (limeScooter != null) {
                limeScooters.add(limeScooter)
            }
        }
        callback.onSuccess(limeScooters)
    }
}
