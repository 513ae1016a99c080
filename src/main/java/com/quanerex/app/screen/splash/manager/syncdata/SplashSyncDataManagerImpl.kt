/*
 * Runs the splash-screen data sync in two counted batches of parallel async requests and then
 * makes sure the current account has a positive id before reporting success. syncData hands off to
 * preSyncData, which starts four loads; when all four have completed without an error,
 * continueCheckStatus asks appManager for status, refreshes the language and starts
 * continueSyncData. continueSyncData issues six more loads and, once all are counted, calls
 * pullAccountIdIfnNeeded, which ends the chain with syncDataSucceeded or syncDataFailed. Each
 * batch keeps its own local counter and failedSyncReported flag, captured by that batch's
 * anonymous callbacks, so the first error is reported once and stops that batch from continuing.
 */
package com.quanerex.app.screen.splash.manager.syncdata

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.model.Invitation
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager

class SplashSyncDataManagerImpl(private val carManager: CarManager,
                                private val locationManager: LocationManager,
                                private val parkingLotsManager: ParkingLotsManager,
                                private val appManager: AppManager,
                                private val accountManager: AccountManager,
                                private val whatsNewManager: WhatsNewManager,
                                private val loyaltyManager: LoyaltyManager,
                                private val invitationsManager: InvitationsManager,
                                private val splashMarketingAutomationSyncManager: SplashMarketingAutomationSyncManager) :
        SplashSyncDataManager {
    
    companion object {
        const val TAG = "SplashSyncDataManagerImpl"
        /**
         * Must equal the number of counting callbacks in preSyncData (parking lots, locations,
         * cars, marketing messages); a larger value means the zero check is never reached, a
         * smaller one lets the next step start before every load has finished.
         */
        private const val TOTAL_PRE_SYNC_OBJECTS = 4
        /**
         * Matches the six loads in continueSyncData: invitations, cars, locations, parking lots,
         * what's new and loyalty.
         */
        private const val TOTAL_SYNC_OBJECTS = 6
        /**
         * Passed to loyaltyManager.loadCurrentScore as its only limit.
         */
        private const val LOYALTY_SYNC_TIMEOUT = 3000L // 3 seconds
    }

    /**
     * Returns at once; the outcome arrives later through listener as syncDataSucceeded or
     * syncDataFailed.
     */
    override fun syncData(clientLanguage: String, listener: SplashSyncDataManager.SyncDataListener) {
        CLog.i(TAG, "syncData", "enter")

        preSyncData(clientLanguage, listener)
    }

    private fun preSyncData(clientLanguage: String, listener: SplashSyncDataManager.SyncDataListener) {
        CLog.i(TAG, "preSyncData", "enter")

        // Shared by the four callbacks below, and each success decrements it; only the callback
        // that brings it to zero moves on. For example, lots, cars and messages complete (4 to 1),
        // then locations succeeds (1 to 0) and continueCheckStatus runs.
        var dataSyncCount = TOTAL_PRE_SYNC_OBJECTS
        // The error callbacks in this batch do not decrement the counter, so after any failure the
        // count cannot reach zero here; the flag also keeps a second error from calling
        // syncDataFailed again.
        var failedSyncReported = false
        // The three manager fetches in this batch pass true; continueSyncData calls the same
        // managers again with false.
        parkingLotsManager.getParkingLots(true, object : AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    continueCheckStatus(clientLanguage, listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        locationManager.getLocations(true, object : AsyncOperationListener<List<City>> {
            override fun onSuccess(data: List<City>) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    continueCheckStatus(clientLanguage, listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    continueCheckStatus(clientLanguage, listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        // This listener only has syncCompleted, so the marketing sync can delay this batch but can
        // never fail it.
        splashMarketingAutomationSyncManager.syncMessages(object : SplashMarketingAutomationSyncManager.Listener {
            override fun syncCompleted() {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    continueCheckStatus(clientLanguage, listener)
                }
            }
        })
    }

    /**
     * Reached only from the callback that empties the preSyncData counter. A status failure goes
     * straight to syncDataFailed; this step has no flag of its own.
     */
    internal fun continueCheckStatus(clientLanguage: String, listener: SplashSyncDataManager.SyncDataListener) {
        appManager.checkStatus(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "checkStatus", "checkStatusSucceeded")

                // The language refresh is started before the second batch begins, and only after a
                // successful status check.
                refreshLanguageIfNeeded(clientLanguage)
                continueSyncData(listener)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "checkStatus", "checkStatusFailed")

                listener.syncDataFailed(opError)
            }

        })
    }

    private fun continueSyncData(listener: SplashSyncDataManager.SyncDataListener) {
        CLog.i(TAG, "continueSyncData", "enter")
        // User properties are refreshed from the current account and billing program before any
        // second-batch request is issued.
        CPAnalyticsHelper.refreshUserProperties(accountManager.getCurrentAccount(), appManager.getBillingProgram())

        // Invitations and loyalty decrement on error as well as on success, so they never block
        // completion. Cars, locations, parking lots and what's new report their first error and do
        // not decrement, which keeps the count above zero.
        var dataSyncCount = TOTAL_SYNC_OBJECTS
        var failedSyncReported = false
        invitationsManager.getInvitations(true, object : AsyncOperationListener<List<Invitation>> {
            override fun onSuccess(data: List<Invitation>) {
                CLog.i(TAG, "getInvitations::onSuccess", "enter")
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getInvitations::opErrorOccurred", "enter")

                // An invitations failure clears guest data and is then counted as a finished load
                // instead of failing the sync.
                accountManager.clearGuestData()
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }
        })

        // The what's-new, cars, locations and parking lots error handlers share one flag, so if
        // two of them fail the listener hears only the first error.
        carManager.getCars(false, object : AsyncOperationListener<List<Car>> {
            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")

                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        locationManager.getLocations(false, object : AsyncOperationListener<List<City>> {
            override fun onSuccess(data: List<City>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")

                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")

                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        parkingLotsManager.getParkingLots(false, object : AsyncOperationListener<List<ParkingLot>> {
            override fun onSuccess(data: List<ParkingLot>) {
                CLog.i(TAG, "syncData::onSuccess", "enter")
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "syncData::opErrorOccurred", "enter")

                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }
        })

        whatsNewManager.loadWhatsNewData(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                if (!failedSyncReported) {
                    failedSyncReported = true
                    listener.syncDataFailed(opError)
                }
            }

        })

        // A failed loyalty load does not fail the sync
        loyaltyManager.loadCurrentScore(LOYALTY_SYNC_TIMEOUT, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }

            // Same steps as onSuccess: the loyalty score failing still counts toward the six, so
            // the sync can succeed without it.
            override fun opErrorOccurred(opError: OpError) {
                dataSyncCount--
                if (dataSyncCount == 0 && !failedSyncReported) {
                    pullAccountIdIfnNeeded(listener)
                }
            }
        })
    }

    /**
     * Final step after the second batch. An account id above zero means the sync is done; an id of
     * zero or below triggers a refresh, and the listener gets the refresh result. Example: id 0,
     * refresh fails, so syncDataFailed is called even though all six loads counted down.
     */
    internal fun pullAccountIdIfnNeeded(listener: SplashSyncDataManager.SyncDataListener) {
        CLog.i(TAG, "pullAccountId", "enter")
        val currentAccount = accountManager.getCurrentAccount()
        // getCurrentAccount is read again here, after the batch, rather than reusing the value
        // sent to analytics before it.
        if (currentAccount.id > 0) {
            listener.syncDataSucceeded()
            return
        }

        // Logged under the "General" category with the id that failed the check, before the
        // refresh starts.
        CPLogger.log("Account id is ${currentAccount.id}. Going to pull updated account", "General")

        accountManager.refreshCurrentAccount(object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "pullAccountId::refreshCurrentAccount", "onSuccess")
                // Success is reported without checking the refreshed id again; a refresh that
                // succeeds is enough.
                listener.syncDataSucceeded()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "pullAccountId::refreshCurrentAccount", "opErrorOccurred")
                listener.syncDataFailed(opError)
            }
        })
    }

    /**
     * Thin wrapper over appManager.refreshLanguageIfNeeded, called only from the success path of
     * continueCheckStatus with the language given to syncData.
     */
    private fun refreshLanguageIfNeeded(language: String) {
        CLog.i(TAG, "refreshLanguageIfNeeded", "enter")

        appManager.refreshLanguageIfNeeded(language)
    }
}
