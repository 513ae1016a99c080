/*
 * Runs the client side of the invite-friends flow. It loads the user's report and share code,
 * requests coupons, stores referral codes that arrive in shared links, and redeems a code on the
 * server. A successful redeem marks the stored PassItOnStateModel with the customer id and the
 * redeemed code, then starts listening for parking sessions to end. When an on-street session with
 * a positive amount ends for that customer, the code and amount are posted to the server. Sending
 * stops once a response other than 204 clears the flag. The model in Storage carries this state
 * across app runs, and the constructor re-arms the listener from it.
 */
package com.quanerex.app.bl.passiton.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

import android.net.Uri

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.passiton.PassItOnPostData
import com.melveno.shared.passiton.PassItOnRedeemData
import com.melveno.shared.passiton.PassItOnStateModel
import com.melveno.shared.server.inviteFriendsGetCoupon
import com.melveno.shared.server.inviteFriendsGetReport
import com.melveno.shared.server.inviteFriendsPostParking
import com.melveno.shared.server.inviteFriendsPostRegistration
import com.melveno.shared.server.response.GetInviteFriendsReportResponse
import com.melveno.shared.server.response.InviteFriendsPostRegisterResponse
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

/**
 * Implements PassItOnManager on top of the account, app, parking session and info managers, the
 * server API and Storage; results reach callers through AsyncOperationListener callbacks.
 */
public class PassItOnManagerImpl(
    private val accountManager: AccountManager,
    private val appManager: AppManager,
    private val parkingSessionManager: ParkingSessionManager,
    private val api: QuanerexApi,
    private val storage: Storage,
    private val infoManager: InfoManager
) : PassItOnManager
{
    // Last report parsed by getPassItOnData. handleSuccessfulGetInviteFriendsShareMessage reads
    // its shareCode, so the share message fails with a general error until a report has been
    // loaded in this instance.
    private var data: PassItOnData? = null

    // Set once the parking session listener is registered, so it is registered only once.
    private var isTrackingParkingSessions = false

    init
    {
        // Runs at construction so that a redemption saved in an earlier run, still waiting for its
        // post-parking send, starts listening for session ends again.
        handlePostParkingSending()
    }

    override fun getPassItOnData(listener: AsyncOperationListener<PassItOnData>)
    {
        CLog.i(TAG, "getPassItOnData", "enter")

        val token = accountManager.getCurrentAccount().getToken()
        // The adapter is built with the caller's listener and only onSuccess is overridden; status
        // codes are checked afterwards in handleSuccessfulGetPassItOnData.
        api.inviteFriendsGetReport(token, object : ApiCallbackAdapter<GetInviteFriendsReportResponse>(listener)
        {
            override fun onSuccess(response: GetInviteFriendsReportResponse)
            {
                CLog.i(TAG, "getPassItOnData::onSuccess", "enter")
                handleSuccessfulGetPassItOnData(listener, response)
            }
        })
    }

    private fun handleSuccessfulGetPassItOnData(
        listener: AsyncOperationListener<PassItOnData>,
        response: GetInviteFriendsReportResponse
    )
    {
        CLog.i(TAG, "handleSuccessfulGetPassItOnData", "Status = ${response.status}")
        // Only a 200 whose report PassItOnData.fromDTO can convert caches the data and delivers
        // it. A 200 with a report that fails conversion gives a general error. A 200 without a
        // report, like any other status, falls through to an error built from the response.
        when(response.status)
        {
            200 ->
            {
                response.report?.let {
                    PassItOnData.fromDTO(it)?.let { data ->
                        this.data = data
                        listener.onSuccess(data)
                        return
                    } ?: return listener.opErrorOccurred(OpError.generalError())
                }
            }
        }

        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override fun handleAppSharedUrl(url: String)
    {
        CLog.i(TAG, "handleAppSharedUrl", "enter")

        if(url.contains("parking.example")) {
            val uri = Uri.parse(url)
            uri.lastPathSegment?.let {
                CPLogger.log("Invite friend link found inside dynamic link - $it", "InviteFriends")
                refererIdProvided(it)
            }
        }
    }

    override fun getInviteFriendsCoupon(
        phoneNumber: String,
        listener: AsyncOperationListener<String>
    )
    {
        CLog.i(TAG, "getInviteFriendsCoupon", "phoneNumber - $phoneNumber")

        val token = accountManager.getCurrentAccount().getToken()
        // The phone number is sent along with the current account token; the status is checked in
        // handleSuccessfulGetInviteFriendsCoupon.
        api.inviteFriendsGetCoupon(token, phoneNumber, object : ApiCallbackAdapter<BaseResponse>(listener)
        {
            override fun onSuccess(response: BaseResponse)
            {
                CLog.i(TAG, "getInviteFriendsCoupon", "Success - $response")
                handleSuccessfulGetInviteFriendsCoupon(response, listener)
            }
        })
    }

    private fun handleSuccessfulGetInviteFriendsCoupon(
        response: BaseResponse,
        listener: AsyncOperationListener<String>
    )
    {
        when (response.status)
        {
            // A 200 with a null key still calls onSuccess, with "" as the coupon.
            200 -> listener.onSuccess(response.key ?: "")
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun refererIdProvided(code: String) {
        CLog.i(TAG, "handleAppSharedUrl", "found pass it on deep link with code - $code")

        val existingData = getPassItOnStateModel()
        // A stored model is kept, and only tokenToHandle takes the new code.
        val inviteFriendsData = existingData ?: PassItOnStateModel()
        inviteFriendsData.tokenToHandle = code

        CLog.i(TAG, "handleAppSharedUrl", "Saved 'invite friends data' - $inviteFriendsData")
        savePassItOnStateModel(inviteFriendsData)
        // The code is saved whether or not a user is logged in, but the install is reported to
        // analytics only when nobody is logged in.
        if(accountManager.isUserLoggedIn().not())
        {
            //PassItOn install
            CPAnalyticsHelper.reportInviteFriendsInstall(code)
        }
    }

    override fun redeemShareCode(
        code: String,
        listener: AsyncOperationListener<PassItOnRedeemData>
    )
    {
        CLog.i(TAG, "sendRegistrationShareCode", "code - $code")

        val token = accountManager.getCurrentAccount().getToken()
        // The code goes to the server with the account token; the code itself is kept so that a
        // 200 can store it as tokenRedeemed.
        api.inviteFriendsPostRegistration(
            token,
            code,
            object : ApiCallbackAdapter<InviteFriendsPostRegisterResponse>(listener)
            {
                override fun onSuccess(response: InviteFriendsPostRegisterResponse)
                {
                    CLog.i(TAG, "sendRegistrationShareCode::onSuccess", "enter")

                    handleSuccessfulSendRegistrationShareCode(code, listener, response)
                }
            }
        )
    }

    private fun handleSuccessfulSendRegistrationShareCode(
        shareCode: String,
        listener: AsyncOperationListener<PassItOnRedeemData>,
        response: InviteFriendsPostRegisterResponse
    )
    {
        CLog.i(TAG, "handleSuccessfulGetPassItOnData", "Status = ${response.status}")

        // tokenRedeemed is cleared on the model before the status is checked. Every path below
        // saves the model when it exists, so the pending code leaves storage whatever the outcome.
        val savedPassItOnData = getPassItOnStateModel()
        savedPassItOnData?.tokenToHandle = null

        when(response.status)
        {
            //Success
            200 ->
            {
                // With no stored model, a successful redeem still reports success, but nothing is
                // marked for the post-parking send and no parking listener is added.
                if (savedPassItOnData != null)
                {
                    val customerId = accountManager.getCurrentAccount().customerId
                    savedPassItOnData.shouldSendPostParkingCode = true
                    savedPassItOnData.customerId = customerId
                    savedPassItOnData.tokenRedeemed = shareCode
                }

                // A payment type the app manager already knows is used at once. Otherwise account
                // services are refreshed first, and the listener hears back only after that
                // refresh finishes.
                val paymentType = appManager.getPaymentType()
                if(paymentType != null)
                {
                    handlePassItOnRedeemAfterPaymentTypeReceived(paymentType, savedPassItOnData, response, listener)
                }
                else
                {
                    pullPaymentTypeForRedeemResult(savedPassItOnData, response, listener)
                }
                return
            }

            // A rejected code is still delivered through onSuccess, with succeeded false. Missing
            // price and maxFriends become 0, and a missing message becomes "".
            400 ->
            {
                savedPassItOnData?.let {
                    savePassItOnStateModel(it)
                }

                val data = PassItOnRedeemData(
                    succeeded = false,
                    price = response.price ?: 0f,
                    maxFriends = response.maxFriends ?: 0,
                    redeemMessage = response.message ?: "",
                    shouldUpdateCreditCard = false,
                    shareAllowed = false
                )
                listener.onSuccess(data)
                return
            }

            // This is the same as 400 except that shareAllowed is true.
            403 ->
            {
                savedPassItOnData?.let {
                    savePassItOnStateModel(it)
                }

                listener.onSuccess(
                    PassItOnRedeemData(
                        succeeded = false,
                        price = response.price ?: 0f,
                        maxFriends = response.maxFriends ?: 0,
                        redeemMessage = response.message ?: "",
                        shouldUpdateCreditCard = false,
                        shareAllowed = true
                    )
                )
                return
            }

        }

        savedPassItOnData?.let {
            savePassItOnStateModel(it)
        }
        // Statuses other than 200, 400 and 403 end here as an error built from the response, after
        // the model with its cleared tokenToHandle is saved.
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    private fun pullPaymentTypeForRedeemResult(
        passItOnData: PassItOnStateModel?,
        response: InviteFriendsPostRegisterResponse,
        listener: AsyncOperationListener<PassItOnRedeemData>
    )
    {
        CLog.i(TAG, "pullPaymentTypeForRedeemResult", "enter")
        // Both callbacks read the payment type again and fall back to NON_PAID. A failed refresh
        // therefore still finishes the redeem as a success rather than reporting an error.
        appManager.refreshAccountServices(false, object : EmptyOperation
        {
            override fun onSuccess(data: Unit)
            {
                CLog.i(TAG, "pullPaymentTypeForRedeemResult::onSuccess", "enter")
                val paymentType = appManager.getPaymentType() ?: AccountPaymentType.NON_PAID
                handlePassItOnRedeemAfterPaymentTypeReceived(
                    paymentType,
                    passItOnData,
                    response,
                    listener
                )
            }

            override fun opErrorOccurred(opError: OpError)
            {
                CLog.i(TAG, "pullPaymentTypeForRedeemResult::opError", opError.toString())

                //Error retrieved - setting the default value of payment method
                val paymentType = appManager.getPaymentType() ?: AccountPaymentType.NON_PAID
                handlePassItOnRedeemAfterPaymentTypeReceived(
                    paymentType,
                    passItOnData,
                    response,
                    listener
                )
            }
        })
    }

    private fun handlePassItOnRedeemAfterPaymentTypeReceived(
        paymentType: AccountPaymentType,
        passItOnData: PassItOnStateModel?,
        response: InviteFriendsPostRegisterResponse,
        listener: AsyncOperationListener<PassItOnRedeemData>
    )
    {
        // Saving here persists the customerId, tokenRedeemed and shouldSendPostParkingCode values
        // set in the 200 branch. trackParkingSessions then listens in this run, and
        // handlePostParkingSending covers later runs.
        passItOnData?.let {
            CPLogger.log("Post registration, user is eligible for promotion", "InviteFriends")
            savePassItOnStateModel(it)
            trackParkingSessions()
        }

        // shouldUpdateCreditCard is true for every payment type except CREDIT_CARD. For example,
        // NON_PAID gives true and CREDIT_CARD gives false. A missing price, maxFriends or message
        // becomes 0, 0 or "".
        val unlimited = paymentType != AccountPaymentType.CREDIT_CARD
        val data = PassItOnRedeemData(
            succeeded = true,
            price = response.price ?: 0f,
            maxFriends = response.maxFriends ?: 0,
            redeemMessage = response.message ?: "",
            shouldUpdateCreditCard = unlimited,
            shareAllowed = true
        )
        listener.onSuccess(data)
    }

    // Both accessors go straight to Storage. After changing a model read here, this class writes
    // it back through savePassItOnStateModel.
    override fun getPassItOnStateModel(): PassItOnStateModel?
    {
        return storage.getPassItOnStateModel()
    }

    override fun savePassItOnStateModel(model: PassItOnStateModel)
    {
        storage.setPassItOnStateModel(model)
        CPLogger.log("Saving 'invite friends data' - $model", "InviteFriends")
    }

    override fun getInviteFriendsShareMessage(listener: AsyncOperationListener<String>)
    {
        CLog.i(TAG, "getInviteFriendsShareMessage", "enter")
        // Fetches the server text stored under "InviteFriendsShareMessage"; an error from it is
        // passed to the caller unchanged.
        infoManager.getSpecialMessage(
            "InviteFriendsShareMessage",
            object: AsyncOperationListener<String>
            {
                override fun onSuccess(data: String)
                {
                    CLog.i(TAG, "getInviteFriendsShareMessage::onSuccess", data)
                    handleSuccessfulGetInviteFriendsShareMessage(data, listener)
                }

                override fun opErrorOccurred(opError: OpError)
                {
                    CLog.i(
                        TAG,
                        "getInviteFriendsShareMessage::opErrorOccurred",
                        "ERROR - $opError"
                    )
                    listener.opErrorOccurred(opError)
                }
            }
        )
    }

    private fun handleSuccessfulGetInviteFriendsShareMessage(message: String, listener: AsyncOperationListener<String>)
    {
        data?.let {
            it.shareCode?.let { shareCode ->
                val fullMessage = "$message\n${createShareLink(shareCode)}"
                listener.onSuccess(fullMessage)
                return
            }
        }

        listener.opErrorOccurred(OpError.generalError())
    }

    override fun createShareLink(code: String): String
    {
        return "http://www.parking.example/f/$code"
    }

    private fun handlePostParkingSending()
    {
        CLog.i(TAG, "trackParkingSessionEndEvent", "enter")
        // With no stored model there is no pending redemption, so nothing is tracked.
        val savedPassItOnData = getPassItOnStateModel() ?: return

        if(savedPassItOnData.shouldSendPostParkingCode)
        {
            trackParkingSessions()
        }
    }

    private fun trackParkingSessions()
    {
        CLog.i(TAG, "trackParkingSessions", "enter")
        // Called from both the constructor path and a successful redeem. This class never removes
        // the listener, so it stays registered for the life of this instance.
        if (isTrackingParkingSessions) return
        isTrackingParkingSessions = true

        CPLogger.log("Waiting for parking session with charge to end", "InviteFriends")
        parkingSessionManager.addParkingSessionListener(object: ParkingSessionManager.ParkingSessionManagerListenerAdapter()
        {
            override fun parkingSessionEnded(session: ParkingSession)
            {
                // Only on-street sessions count toward the post-parking send; other session types
                // are ignored.
                if (session !is OnStreetSession) return
                sendFirstParkingShareCodeIfNeeded(session)
            }
        })
    }

    private fun sendFirstParkingShareCodeIfNeeded(parkingSession: OnStreetSession)
    {
        val parkingSessionAmount = parkingSession.amount
        // A session with amount 0 or less is skipped and the flag stays set, so a later paid
        // session can still trigger the send. For example, 0 stops here and 4.5 goes on to the
        // next checks.
        if (parkingSessionAmount <= 0) {
            CLog.i(
                TAG,
                "sendFirstParkingShareCode",
                "parking session amount isn't bigger than 0"
            )
            CPLogger.log("Avoiding send of post parking, amount isn't bigger than 0")
            return
        }

        //Make sure the user that is associated with post parking is the user that
        // that needs to send post parking code
        val passItOnData = getPassItOnStateModel()
        if (passItOnData == null) {
            CLog.i(
                TAG,
                "sendFirstParkingShareCodeIfNeeded",
                "pass it on state model is null"
            )
            CPLogger.log("Avoiding send of post parking, data is null")
            return
        }

        // The customerId saved at redeem time must match the session's, so a session from a
        // different account on the same device does not send the code.
        if (passItOnData.customerId != parkingSession.customerId) {
            CLog.i(
                TAG,
                "sendFirstParkingShareCodeIfNeeded",
                "parking session customer id is different from pass it on customer id"
            )
            CPLogger.log("Avoiding send of post parking, wrong customer id")
            return
        }

        //Make sure there is a post parking code still to send
        if (passItOnData.shouldSendPostParkingCode.not()) {
            CLog.i(
                TAG,
                "sendFirstParkingShareCodeIfNeeded",
                "parking session ended - but 'shouldSendPostParkingCode' is false"
            )
            CPLogger.log("Avoiding send of post parking, 'shouldSendPostParkingCode' is false")
            return
        }

        sendPostParkingSharedCode(passItOnData, parkingSessionAmount)
    }

    private fun sendPostParkingSharedCode(
        passItOnState: PassItOnStateModel,
        parkingAmount: Float
    )
    {
        val token = accountManager.getCurrentAccount().getToken()
        // A model without a tokenRedeemed sends "" as the share code.
        val data = PassItOnPostData(
            shareCode = passItOnState.tokenRedeemed ?: "",
            parkingAmount = parkingAmount
        )

        // Only onSuccess changes state, through handleSuccessfulSendPostParking. When onFailure is
        // called the flag stays set, so the next qualifying session end posts again.
        api.inviteFriendsPostParking(
            token,
            data,
            object : ApiCallback<BaseResponse>
            {
                override fun onSuccess(response: BaseResponse)
                {
                    CLog.i(
                        TAG,
                        "sendFirstParkingShareCode::onSuccess",
                        "enter"
                    )

                    handleSuccessfulSendPostParking(passItOnState, response)
                }

                override fun onFailure(error: ErrorResponse)
                {
                }
            }
        )
    }

    private fun handleSuccessfulSendPostParking(
        passItOnState: PassItOnStateModel,
        response: BaseResponse
    )
    {
        CLog.i(TAG, "handleSuccessfulGetPassItOnData", "Status = ${response.status}")
        // A 204 leaves shouldSendPostParkingCode true, so the next qualifying session end posts
        // again. Any other status, including error codes, clears the flag and saves the model,
        // which ends the sends.
        when(response.status)
        {
            204 -> {
                CPLogger.log("Received bad content, going to keep sending post parking", "InviteFriends")
            }
            else -> {
                passItOnState.shouldSendPostParkingCode = false
                savePassItOnStateModel(passItOnState)
                CPLogger.log("Stop sending post parking", "InviteFriends")
            }
        }
    }

    companion object {
        private const val TAG = "PassItOnManagerImpl"
    }
}
