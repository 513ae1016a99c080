/*
 * Drives a parking lot payment confirmation screen: it loads payment data for a token, shows an
 * optional promotion banner, and on confirmation approves the payment through the parking lot
 * manager using the chosen action's token. paymentDetailsProvided must run before viewCreated,
 * because loading reads the lateinit token. paymentData must have loaded before paymentConfirmed
 * or paymentMethodUpdated, which read it. When a private account picks a private action that lacks
 * a payment method, the action token is kept in noPaymentMethodPayingToken and the user is
 * prompted to update a card; paymentMethodUpdated then pays with that kept token.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationData
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationDataAction
import com.melveno.shared.startupmessage.BannerData
import com.melveno.shared.startupmessage.manager.PromotionManager

class ParkingLotPaymentConfirmationPresenter(private val parkingLotManager: ParkingLotsManager,
                                             private val promotionManager: PromotionManager,
                                             private val accountManager: AccountManager) : ParkingLotPaymentConfirmationContract.Presenter() {

    /**
     * Set only by a successful load in getPaymentData, so reading it before then throws.
     */
    private lateinit var paymentData: ParkingLotPaymentConfirmationData
    private lateinit var token: String
    /**
     * Passed to every approval call, whichever action the user chose.
     */
    private lateinit var approveType: ParkingLot.ApprovePaymentType
    private var bannerData: BannerData? = null
    /**
     * Null until a credit card prompt has been shown; then it holds that action's token for
     * paymentMethodUpdated.
     */
    private var noPaymentMethodPayingToken: String? = null

    override fun viewCreated(view: ParkingLotPaymentConfirmationContract.View) {
        super.viewCreated(view)
        CLog.i(TAG, "viewCreated", "enter")
        getPaymentData()
        handlePromotionBanner()
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.ParkingLotPaymentScreenViewed)
    }

    override fun paymentDetailsProvided(token: String, approveType: ParkingLot.ApprovePaymentType) {
        CLog.i(TAG, "tokenProvided", "token - $token")
        this.token = token
        this.approveType = approveType
    }

    override fun paymentConfirmed(isPrimary: Boolean) {
        CLog.i(TAG, "paymentConfirmed", "enter")
        continueByState(isPrimary)
    }

    override fun bannerPressed() {
        // Does nothing unless handlePromotionBanner found banner data.
        bannerData?.let {
            view?.showAppScreen(it.appScreen)
        }
    }

    override fun updatePaymentMethodConfirmed() {
        CLog.i(TAG, "updatePaymentMethodConfirmed", "enter")
        view?.showCreditCardUpdateScreen()
    }

    override fun paymentMethodUpdated() {
        CLog.i(TAG, "paymentMethodUpdated", "enter")
        // Pays only when both a transaction id and a token kept from the card prompt exist;
        // otherwise the view is told no action follows.
        paymentData.transactionId?.let { transactionId ->
            noPaymentMethodPayingToken?.let { token ->
                performPayment(transactionId, token)
                return
            }
        }
        view?.invokeNoAction()
    }

    private fun getPaymentData() {
        view?.showMessageLoadingUI()
        CLog.i(TAG, "getParkingLotPaymentMessage", "Token - $token")
        // Loading is shown through showMessageLoadingUI above, so this adapter is built with
        // showLoading = false, while the approval adapter keeps its default.
        parkingLotManager.getParkingLotPaymentData(token, object : AsyncOperationAdapter<ParkingLotPaymentConfirmationData>(view, showLoading = false) {
            override fun onSuccess(data: ParkingLotPaymentConfirmationData) {
                CLog.i(TAG, "getParkingLotPaymentMessage::onSuccess", "Enter")
                this@ParkingLotPaymentConfirmationPresenter.paymentData = data
                view?.showPaymentUI(data)
            }
        })
    }

    private fun handlePromotionBanner() {
        CLog.i(TAG, "handlePromotionBanner", "enter")
        // The banner is looked up synchronously; when none is returned, bannerData stays null and
        // no banner is shown.
        promotionManager.getBannerData()?.let {
            bannerData = it
            view?.showBanner(url = it.url, analyticsEvent = it.analyticsEventName)
        }
    }

    private fun performPayment(transactionId: Long, token: String) {
        CLog.i(TAG, "performPayment", "enter")
        view?.showLoading()
        // A missing parking lot id is sent as 0, and the Long transaction id as text, so 42L
        // becomes "42".
        parkingLotManager.approveParkingLotPayment(approveType = approveType,
                                                   transactionId = transactionId.toString(),
                                                   parkingLotId = paymentData.parkingLotId ?: 0,
                                                   token = token,
                                                   asyncOperationListener = object : AsyncOperationAdapter<String>(view) {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "performPayment::onSuccess", "enter")
                view?.hideLoading()
                view?.paymentSucceeded(data)
            }
        })
    }

    /**
     * Picks primaryAction or secondaryAction by isPrimary; with no transaction id or a null chosen
     * action, the view gets invokeNoAction instead.
     */
    private fun continueByState(isPrimary: Boolean) {
        val transactionId = paymentData.transactionId
        val paymentData = paymentData
        if (transactionId != null) {
            if (isPrimary) {
                if (payWithCustomer(transactionId, paymentData.primaryAction)) {
                    CLog.i(TAG, "continueByState", "paying with primary")
                    return
                }
            } else {
                if (payWithCustomer(transactionId, paymentData.secondaryAction)) {
                    CLog.i(TAG, "continueByState", "paying with secondary")
                    return
                }
            }
        }
        view?.invokeNoAction()
    }

    /**
     * Returns false only for a null action; true means either a payment started or the card prompt
     * was shown.
     */
    private fun payWithCustomer(transactionId: Long, action: ParkingLotPaymentConfirmationDataAction?): Boolean {
        if (action == null) {
            return false
        }
        // All three conditions must hold: the action has no payment method, the current account is
        // Private and the action type is Private. For example, a Private account choosing a
        // non-Private action pays directly.
        if (!action.hasPaymentMethod && accountManager.getCurrentAccount().type == Account.AccountType.Private && action.type == Account.AccountType.Private) {
            // Private account without a payment method: keep the token and ask for a card first
            noPaymentMethodPayingToken = action.token
            // A missing noPaymentConfirmationText falls back to an empty string.
            view?.showCreditCardUpdatePrompt(action.noPaymentConfirmationText ?: "")
        } else {
            performPayment(transactionId, action.token)
        }
        return true
    }

    companion object {

        private const val TAG = "ParkingLotPaymentConfirmationPresenter"
    }
}
