/*
 * Shows a parking lot payment confirmation screen for a token passed in the start intent, with an
 * injected presenter deciding what to show and calling back into the view methods below. onCreate
 * reads the token and approve type, hands them to the presenter and then attaches the view, or
 * closes at once if there is no token. The primary and secondary buttons report the user's choice
 * to the presenter. A successful payment shows a dialog that leads either into the rate-app flow
 * or straight to finishing with RESULT_OK. A card update prompt can open CreditCardUpdateActivity,
 * and a reported change is passed back to the presenter.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.setVisible

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.ActivityParkingLotPaymentConfirmationBinding
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.parkinglot.model.ParkingLot.ApprovePaymentType
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationData

import javax.inject.Inject

class ParkingLotPaymentConfirmationActivity : BaseMvpInjectionActivity(), ParkingLotPaymentConfirmationContract.View, RateAppHelper.RateAppHelperListener {

    @Inject
    lateinit var presenter: ParkingLotPaymentConfirmationContract.Presenter

    private lateinit var viewBinding: ActivityParkingLotPaymentConfirmationBinding
    /**
     * Saved by showBanner so the banner click listener set in initUI can report the same event
     * name; while null, clicks are not reported.
     */
    private var bannerAnalyticsEvent: String? = null

    override fun shouldRegisterForActivityResult(): Boolean = true

    companion object {

        private const val TAG = "ParkingLotPaymentConfirmationActivity"

        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        private const val EXTRA_APPROVE_TYPE = "EXTRA_APPROVE_TYPE"

        /**
         * onActivityResult never compares against this code and relies on
         * CreditCardUpdateActivity.didCreditCardUpdated instead.
         */
        private const val REQUEST_CREDIT_CARD_UPDATE = 100

        /**
         * Both extras are read back by getToken and getApproveType; the approve type travels as a
         * Serializable extra.
         */
        fun getStartIntent(context: Context, token: String, approveType: ApprovePaymentType): Intent {
            val intent = Intent(context, ParkingLotPaymentConfirmationActivity::class.java)
            intent.putExtra(EXTRA_APPROVE_TYPE, approveType)
            intent.putExtra(EXTRA_TOKEN, token)
            return intent
        }

        /**
         * Null when the intent or extra is missing, which onCreate treats as a reason to close the
         * screen.
         */
        private fun ParkingLotPaymentConfirmationActivity.getToken(): String? {
            return intent?.getStringExtra(EXTRA_TOKEN)
        }

        /**
         * API 33+ uses the typed lookup and older versions use the untyped one plus a safe cast; a
         * missing intent, a missing extra or a value of another type all fall back to SMS.
         */
        private fun ParkingLotPaymentConfirmationActivity.getApproveType(): ApprovePaymentType {
            return intent
                ?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra(EXTRA_APPROVE_TYPE, ApprovePaymentType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra(EXTRA_APPROVE_TYPE)
                    }
                }
                ?.let { it as? ApprovePaymentType }
                ?: ApprovePaymentType.SMS
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityParkingLotPaymentConfirmationBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_white)

        // The token and approve type go to the presenter before the view is attached; keep that
        // order.
        val token = getToken()
        if (token != null) {
            presenter.paymentDetailsProvided(token = token, approveType = getApproveType())
            presenter.viewCreated(this)
            viewBinding.closeIcon.setOnClickListener {
                finish()
            }
        } else {
            // Closes without setting a result, so the caller gets its default result.
            CLog.e(TAG, "onCreate", "Message not provided")
            finish()
        }
    }

    /**
     * Set by the ratingInProgress callback and read in onResume.
     */
    private var isRatingInProgress: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isRatingInProgress) {
            // If we were at the rating dialog, after dismissing it we continue
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener registered in showRateDialogOrContinue so RateAppHelper no longer
        // points at this destroyed activity.
        RateAppHelper.setListener(null)
        presenter.viewDestroyed()
    }

    override fun paymentSucceeded(message: String) {
        // Not cancelable, so the button is the only way on: it leads to the rating check or
        // finishing with OK.
        CPDialog.Builder(this)
                .type(CPDialog.Type.SUCCESS)
                .message(message)
                .listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        showRateDialogOrContinue()
                    }
                })
                .cancelable(false)
                .show()

        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.ParkingLotPaymentApprovedBySms)
    }

    override fun showMessageLoadingUI() {
        // INVISIBLE keeps the content's layout space; initUI swaps these two visibilities back.
        viewBinding.parkingLotPaymentConfirmationProgressBar.visibility = View.VISIBLE
        viewBinding.parkingLotPaymentConfirmationScrollView.visibility = View.INVISIBLE
    }

    /**
     * Each button becomes visible only when its action is non-null. The text comes from the
     * action, and the presenter gets true for primary and false for secondary. A null action
     * leaves its button as the layout set it.
     */
    override fun showPaymentUI(data: ParkingLotPaymentConfirmationData) {
        initUI(data)

        data.primaryAction?.let {
            viewBinding.primaryButton.visibility = View.VISIBLE
            viewBinding.primaryButton.text = it.text
            viewBinding.primaryButton.setOnClickListener {
                presenter.paymentConfirmed(true)
            }
        }

        data.secondaryAction?.let {
            viewBinding.secondaryButton.visibility = View.VISIBLE
            viewBinding.secondaryButton.text = it.text
            // The spacer only matters when both buttons are showing, so it is revealed only
            // together with the secondary button.
            viewBinding.buttonSpacer.visibility = View.VISIBLE
            viewBinding.secondaryButton.setOnClickListener {
                presenter.paymentConfirmed(false)
            }
        }
    }

    /**
     * Shows the banner, loads the image with Glide and reports a view event on every call when a
     * name is given; the name is kept for click reporting.
     */
    override fun showBanner(url: String, analyticsEvent: String?) {
        val imageUrl = Uri.parse(url) ?: return

        viewBinding.banner.setVisible(true)
        Glide.with(viewBinding.root)
                .load(imageUrl)
                .into(viewBinding.banner)

        bannerAnalyticsEvent = analyticsEvent
        analyticsEvent?.let {
            CPAnalyticsHelper.reportParkinglotPaymentBannerView(it)
        }
    }

    override fun showErrorMessage(error: OpError) {
        // Any error ends in the screen closing once the dialog button is pressed.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                finish()
            }
        }, false)
    }

    override fun invokeNoAction() {
        finish()
    }

    override fun showAppScreen(appScreen: AppScreen) {
        AppScreenNavigator.navigateToAppScreen(this, appScreen)
    }

    override fun showCreditCardUpdatePrompt(message: String) {
        CPDialog.Builder(this)
                .message(message)
                .okButton()
                .cancelButton()
                .listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // Only which == 1 asks the presenter to start the update; any other button
                        // leaves the flow where it is.
                        if (which == 1) {
                            presenter.updatePaymentMethodConfirmed()
                        }
                    }
                })
                .show()
    }

    override fun showCreditCardUpdateScreen() {
        // ignoreOnBoarding = true is passed to the card screen; its outcome arrives in
        // onActivityResult.
        startActivityForResult(REQUEST_CREDIT_CARD_UPDATE, CreditCardUpdateActivity.getStartIntent(this, ignoreOnBoarding = true))
    }

    override fun ratingInProgress() {
        isRatingInProgress = true
    }

    override fun ratingCancelled() {
        // The payment has already succeeded by the time the rating flow is entered, so cancelling
        // rating still reports OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getAnalyticsScreenName(): String {
        return "Parking lot payment confirmation"
    }

    /**
     * Shows the rate dialog if needed, otherwise finishes the activity returning OK as result.
     */
    private fun showRateDialogOrContinue() {
        // A true return registers this activity for the ratingInProgress and ratingCancelled
        // callbacks; false means no rating step, so the screen ends immediately.
        if (RateAppHelper.markSuccessfulEvent(this)) {
            RateAppHelper.setListener(this)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // A null data intent is ignored; the presenter is told only when the card screen reports a
        // change.
        if (data != null && CreditCardUpdateActivity.didCreditCardUpdated(resultCode, data)) {
            presenter.paymentMethodUpdated()
        }
    }

    private fun initUI(data: ParkingLotPaymentConfirmationData) {
        viewBinding.parkingLotPaymentConfirmationProgressBar.visibility = View.INVISIBLE
        viewBinding.parkingLotPaymentConfirmationScrollView.visibility = View.VISIBLE
        viewBinding.titleText.text = data.title
        viewBinding.actionTitle.text = data.actionTitle
        viewBinding.descriptionText.text = data.text
        // A missing disclaimer empties the text instead of leaving the layout's default.
        viewBinding.parkingLoyPaymentConfirmationSpecialMessage.text = data.disclaimer ?: ""
        // The event name is read at click time, so it works even if showBanner runs after initUI.
        viewBinding.banner.setOnClickListener {
            // Report event
            bannerAnalyticsEvent?.let {
                CPAnalyticsHelper.reportParkinglotPaymentBannerPressed(it)
            }
            // Do action
            presenter.bannerPressed()
        }
    }
}
