/*
 * Tracks the signed-in customer's loyalty score and builds the view models and share text shown
 * for it. A score fetched by loadCurrentScore is kept in memory per customer id. Every read falls
 * back to the score last written to storage when memory holds none. The level-upgrade check and
 * the previous-level model compare against the stored score, so they must run before
 * saveCurrentScore overwrites storage with the current score. Share text chains two asynchronous
 * lookups and reports null whenever sharing should not be shown.
 */
package com.quanerex.app.bl.loyalty.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.scheduler.ThreadScheduler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ErrorResponse

import com.quanerex.app.bl.loyalty.LoyaltyLevel
import com.quanerex.app.bl.loyalty.LoyaltyViewModel
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.server.getLoyaltyScore
import com.melveno.shared.server.response.GetLoyaltyScoreResponse
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

class LoyaltyManagerImpl(private val accountManager: AccountManager,
                         private val storage: Storage,
                         private val api: QuanerexApi,
                         private val appManager: AppManager,
                         private val infoManager: InfoManager,
                         internal val passItOnManager: PassItOnManager,
                         private val threadScheduler: ThreadScheduler): LoyaltyManager {

    /**
     * Scores fetched from the server, keyed by customer id; a null or missing entry makes
     * getCurrentScore use the stored score instead.
     */
    private var currentScores = HashMap<Long, Int?>()

    override fun didUpgradeLevelSincePreviousAppLaunch(): Boolean {
        val previousScore = getScoreFromDisk()
        if (previousScore < 0) {
            // first time there's no diff
            return false
        }
        val previousLevel = getLevelFromDisk()
        val currentLevel = getCurrentLoyaltyLevel()
        // Any change of level counts, so a score that drops below a threshold also returns true.
        return previousLevel != currentLevel
    }

    override fun saveCurrentScore() {
        CLog.i(TAG, "saveCurrentScore", "enter")
        // Writes the current score, fetched or otherwise already stored, after which the upgrade
        // check compares equal levels and returns false.
        saveScoreToDisk()
    }

    override fun getCurrentViewModel(): LoyaltyViewModel {
        val currentScore = getCurrentScore()
        val currentLoyaltyLevel = getCurrentLoyaltyLevel()

        var pointsToNextLevel : Int? = null
        val levelArray = LoyaltyLevel.levelArray()
        val currentIndex = currentLoyaltyLevel.ordinal
        // Leaves pointsToNextLevel null for the last two levels, WONDER_PARKER and the sentinel;
        // for example, a score of 95 is PARKER, and the next level PARKERIST needs 150, giving 55.
        if ((levelArray.size == 1 || currentIndex != levelArray.size - 2) && currentIndex != levelArray.size - 1) {
            val nextLevelIndex = (currentIndex + 1) % levelArray.size
            val nextLevelScore = levelArray[nextLevelIndex].score
            pointsToNextLevel = nextLevelScore.minus(currentScore)
        }
        return LoyaltyViewModel(currentLoyaltyLevel, currentScore, pointsToNextLevel)
    }

    override fun getLevelUpgradePreviousModel(): LoyaltyViewModel {
        // Describes the level held at the last save, so an upgrade can be shown moving from it to
        // the current level.
        val previousLevelScore = getScoreFromDisk()
        val previousLevel = LoyaltyLevel.levelForScore(previousLevelScore)

        val currentLevel = getCurrentLoyaltyLevel()

        val currentLevelIndex = currentLevel.ordinal
        val levelArray = LoyaltyLevel.levelArray()
        val nextToPreviousIndex = (previousLevel.ordinal + 1) % levelArray.size
        val nextToPrevious = levelArray[nextToPreviousIndex]


        var modelLevelPointsScore = previousLevelScore
        var modelPointsToNextLevel : Int
        var modelLevel = previousLevel
        // One step up: a stored 60 (PARKERON) and a current 100 (PARKER) give PARKERON with 60
        // points and 20 to go.
        if (nextToPrevious == currentLevel) {
            CLog.i(TAG, "getLevelUpgradePreviousModel", "Previous and current levels difference is 1")
            modelPointsToNextLevel = currentLevel.score.minus(previousLevelScore)
        } else {
            CLog.i(TAG, "getLevelUpgradePreviousModel", "Previous and current levels difference is bigger than 1")
            // level difference isn't 1, so display the level just below the current one
            modelLevel = if (currentLevelIndex == 0) {
                // index 0 wraps around to the last level
                levelArray[levelArray.size - 1]
            } else {
                levelArray[currentLevelIndex - 1]
            }
            // A stored 60 and a current 200 (PARKERIST) skip a level, so the model shows PARKER at
            // its threshold of 80, with 150 - 80 = 70 to go.
            modelLevelPointsScore = modelLevel.score

            modelPointsToNextLevel = currentLevel.score.minus(modelLevel.score)
        }
        return LoyaltyViewModel(modelLevel, modelLevelPointsScore, modelPointsToNextLevel)
    }

    override fun getShareMessage(listener: AsyncOperationListener<String?>) {
        CLog.i(TAG, "getShareMessage", "enter")
        if (!appManager.isPassItOnEnabled()) {
            // share is not enabled, should not display
            listener.onSuccess(null)
            return
        }
        // Fetches the share text first and then the pass-it-on data, and appends the share link on
        // its own line.
        infoManager.getSpecialMessage("LoyaltyShareMessage", object: AsyncOperationListener<String> {
            override fun onSuccess(message: String) {
                CLog.i(TAG, "getShareMessage::onSuccess", "enter")
                passItOnManager.getPassItOnData(object: AsyncOperationListener<PassItOnData> {
                    override fun onSuccess(data: PassItOnData) {
                        CLog.i(TAG, "getShareMessage::getPassItOnData::onSuccess", "enter")
                        // Once redeemed plus pending friends reach the maximum, the result is
                        // null; for example, a maximum of 5 with 3 redeemed and 2 pending gives
                        // null.
                        if (data.maxFriends <= data.friendsRedeemed + data.friendsToRedeem) {
                            // max share reached, should not display
                            CLog.i(TAG, "getShareMessage::getPassItOnData::onSuccess", "reached max share")
                            listener.onSuccess(null)
                            return
                        }
                        val shareLink = passItOnManager.createShareLink(data.shareCode)
                        val fullMessage = message + "\n" + shareLink
                        listener.onSuccess(fullMessage)
                    }

                    override fun opErrorOccurred(opError: OpError) {
                        CLog.i(TAG, "getShareMessage::getPassItOnData::opErrorOccurred", "error - $opError")
                        // Errors from the pass-it-on lookup reach the listener as a general error,
                        // while errors from the message lookup below pass on unchanged.
                        listener.opErrorOccurred(OpError.generalError())
                    }

                })
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getShareMessage::opErrorOccurred", "error - $opError")
                listener.opErrorOccurred(opError)
            }

        })
    }

    override fun loadCurrentScore(timeout: Long, callback: EmptyOperation) {
        CLog.i(TAG, "loadCurrentScore", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        // Clearing the entry first means reads during the request, and after a failure or timeout,
        // use the stored score rather than an earlier fetch.
        currentScores[customerId] = null
        var didReceiveResponse = false
        val requestId = api.getLoyaltyScore(
                accountManager.getCurrentAccount().token,
                object: ApiCallback<GetLoyaltyScoreResponse> {
                    override fun onSuccess(response: GetLoyaltyScoreResponse) {
                        CLog.i(TAG, "loadCurrentScore", "onSuccess")
                        // Removes the pending timeout task; if the timeout still runs,
                        // didReceiveResponse keeps it from calling back a second time.
                        threadScheduler.removeCallbacksAndMessages()
                        didReceiveResponse = true
                        handleSuccessfulLoadCurrentScore(response, callback)
                    }

                    override fun onFailure(error: ErrorResponse) {
                        CLog.i(TAG, "loadCurrentScore", "onFailure - $error")
                        threadScheduler.removeCallbacksAndMessages()
                        didReceiveResponse = true
                        // A failed request still completes the callback, which leaves reads on the
                        // stored score.
                        callback.onSuccess(Unit)
                    }

                }
        )
        // When the timeout elapses, the request is cancelled, and the callback fires here only if
        // neither server callback has run yet.
        threadScheduler.postDelayed({
            api.cancelRequest(requestId)
            if (didReceiveResponse) {
                CLog.i(TAG, "loadCurrentScore", "Response already received")
            } else {
                CLog.i(TAG, "loadCurrentScore", "Timeout arrived before response")
                callback.onSuccess(Unit)
            }
        }, timeout)
    }

    private fun handleSuccessfulLoadCurrentScore(response: GetLoyaltyScoreResponse, callback: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulLoadCurrentScore", "response - ${response.status}")
        // Only a 200 status stores a score; any other status leaves the entry null, so reads use
        // storage.
        if (response.status == 200) {
            // The customer id is read again when the response arrives, so the score is stored
            // under whichever account is current at that time.
            val customerId = accountManager.getCurrentAccount().customerId
            val score = response.score
            CLog.i(TAG, "handleSuccessfulLoadCurrentScore", "Saving $score points for customer $customerId in memory")
            currentScores[customerId] = score
        }
        callback.onSuccess(Unit)
    }

    private fun getCurrentScore(): Int {
        val customerId = accountManager.getCurrentAccount().customerId
        // With no fetched score for this customer, the value comes from storage.
        return currentScores[customerId] ?: getScoreFromDisk()
    }

    private fun getCurrentLoyaltyLevel(): LoyaltyLevel {
        return LoyaltyLevel.levelForScore(getCurrentScore())
    }

    private fun getScoreFromDisk(): Int {
        val customerId = accountManager.getCurrentAccount().customerId
        // Storage keeps one score per customer id, and this is the value the upgrade comparisons
        // treat as the previous score.
        return storage.getLoyaltyPoint(customerId)
    }

    private fun getLevelFromDisk(): LoyaltyLevel {
        return LoyaltyLevel.levelForScore(getScoreFromDisk())
    }

    private fun saveScoreToDisk() {
        val currentScore = getCurrentScore()
        val customerId = accountManager.getCurrentAccount().customerId
        storage.setLoyaltyPoint(customerId, currentScore)
        CLog.i(TAG, "saveScoreToDisk", "Saving $currentScore points to disk for customer $customerId")
    }

    companion object {
        private const val TAG = "LoyaltyManagerImpl"
    }

}
