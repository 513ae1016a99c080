package co.evmetec.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.israpasssdk.ApiOutcome
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.utils.OtherTrainsHelper
import co.evmetec.utils.TrainHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.PaymentViewModel

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    // =====================================================================
    // Fields
    // =====================================================================

    // Helpers
    private lateinit var trainHelper: TrainHelper
    private lateinit var otherTrainsHelper: OtherTrainsHelper

    // Scanner state
    private var isProcessing = false

    private var isCameraPaused = false

    private var barcodeScanPending = true
    private var inStationRetry = false

    private var isExpanded = false

    private var isAltMode = false

    private val logTag: String = "ScanBarcodeFragment"

    private val cardModel: PaymentViewModel by viewModels()

    // Permissions
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>

    // =====================================================================
    // Expand / Collapse
    // =====================================================================

    fun expandOtherTrains(newIsExpand: Boolean) {
        DebugLog.debug(logTag, "expandOtherTrainsView:isExpand:$newIsExpand")
        isAltMode = newIsExpand

        // Opening or closing the panel always resumes a paused camera. The toggle turns true into
        // false, and the new state is passed on.
        if (isCameraPaused) {
            isCameraPaused = !isCameraPaused
            updateCameraState(isCameraPaused)
        }

        if (newIsExpand) {
            // The root is disabled while the panel is open and re-enabled when it closes.
            trainBinding?.root?.isEnabled = false
            resetOtherTrainsLayout()
            trainBinding?.additionWrapper?.visibility = View.VISIBLE
            applyExpandedState(false)
        } else {
            trainBinding?.root?.isEnabled = true
            trainBinding?.additionWrapper?.visibility = View.GONE
        }
    }

    fun loadPaymentInfo(price: Double?, couponId: String?) {
        DebugLog.debug(logTag, "getPaymentInfoOther")
        // Observed with viewLifecycleOwner, so no callback runs after the view is destroyed.
        cardModel.getPaymentInfo("rav_pass", null, null, price, couponId).observe(viewLifecycleOwner) { resource ->
            if (resource != null && resource.isSuccessful) {
                val responseData = resource
                // A null blockExtraPassengers counts as not blocked.
                val blocked = responseData.blockExtraPassengers == true
                if (blocked) {
                    trainBinding?.plusPassengersButton?.isEnabled = false
                    trainBinding?.minusPassengersButton?.isEnabled = false
                } else if ((price ?: 0.0) > 0.0) {
                    trainBinding?.plusPassengersButton?.isEnabled = true
                    trainBinding?.minusPassengersButton?.isEnabled = true
                }
                val currentState = dataRepository.otherTrainsRideData
                val currentExtras = currentState?.newExtraPassengers
                // If extras are blocked but some are already selected, those are handled first and
                // no total is computed.
                if (blocked && (currentExtras ?: 0) > 0) {
                    handleExtraPassengersBlocked()
                    return@observe
                }
                val coupons = responseData.paymentMethods
                val couponsSum = UiUtils.sumCoupons(coupons)
                // Coupons cover the ride when their sum is at least the price, e.g. 30.0 against
                // 25.0. With a null price, any sum of 0 or more counts.
                val hasCoupons = couponsSum.compareTo(price ?: 0.0) >= 0
                val hasCreditCard = UiUtils.hasCreditCard(coupons)
                // The no-card dialog is shown only when neither coupons nor a credit card can pay.
                if (!hasCoupons && !hasCreditCard) {
                    showNoCreditCardDialog()
                } else {
                    val info = otherTrainsHelper.getOtherTrainsTotalPrice()
                    onResultCode(info)
                    trainBinding?.ticketWrapper?.setOnClickListener { onScanButtonClick() }
                }
            }
        }
    }

    // =====================================================================
    // Companion
    // =====================================================================

    companion object {
        /**
         * Handles the result of starting a ride from the other-trains flow. It lives in the
         * companion, so it takes the fragment explicitly and can still reach its private state.
         */
        fun handleOtherRideResponse(fragment: ScanBarcodeFragment, it: TrainRideResponse?) {
            DebugLog.debug(fragment.logTag, "startOtherRideLiveData observed")
            // Exits early when there is no scanProgress view to hide, so nothing below touches a
            // binding that is gone.
            fragment.trainBinding?.scanProgress?.let { UiUtils.setVisible(it, false) } ?: return
            fragment.trainBinding?.root?.setOnClickListener(fragment)
            // A null response means no result at all. It gets a retry dialog, and the ticket
            // button is pointed at help until a retry runs.
            if (it == null) {
                fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment::onHelpClick)
                fragment.showRetryDialog(
                    { fragment.startOtherRide() },
                    { fragment.showTryAgainDialog() }
                )
                return
            }

            val error = it.serverError
            if (error != null) {
                fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment::onSettingsClick)
                when (error.resultCode) {
                    10 -> {
                        // This uses barcodeBinding, not trainBinding. goToScanBarcode runs only if
                        // that binding has a scanProgress view; otherwise the branch returns
                        // without navigating.
                        fragment.barcodeBinding?.scanProgress?.let {
                            UiUtils.setVisible(it, false); fragment.goToScanBarcode()
                        }
                        return
                    }
                    8 -> {
                        fragment.trainBinding?.scanProgress?.let {
                            UiUtils.setVisible(it, false)
                            // The errors list is joined with spaces, e.g. ["a", "b"] becomes "a
                            // b".
                            fragment.showErrorDetails(error.message, error.errors?.joinToString(" "))
                        }
                        return
                    }
                }
                fragment.showServerError(error)
                return
            }

            // Bus code check
            val busCompanyCode = it.data?.agencyId
            // A known agency code sends the user to bus revalidation. The ticket screen is never
            // set up in that case.
            if (IsraPassSdk.getInstance().dataRepository.hasAgencyCode(busCompanyCode)) {
                DebugLog.debug(fragment.logTag, "startOtherRide isBusReValidationCheckNeeded true")
                val nc = fragment.getNavController()
                // Navigates only while this fragment is the current destination. The action is
                // defined from scanBarcodeFragment, so navigating from elsewhere, such as after an
                // earlier navigation, would fail.
                if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                    fragment.goToBusRevalidation(true)
                }
                return
            }
            // regular train code flow
            fragment.trainBinding?.extraPassengersWrapper?.visibility = View.VISIBLE
            // Clearing both flags marks the scan as consumed before the ticket UI is shown.
            fragment.inStationRetry = false
            fragment.barcodeScanPending = false
            DebugLog.debug(fragment.logTag, "startOtherRide: success")
            fragment.trainBinding?.refreshStationCard?.visibility = View.VISIBLE
            fragment.trainBinding?.passengersAmountTitleText?.visibility = View.VISIBLE
            fragment.trainBinding?.buttonSubtitleText?.visibility = View.VISIBLE
            fragment.trainBinding?.buttonTitleText?.text = fragment.getString(R.string.create_ticket)
            fragment.trainBinding?.ticketWrapper?.setOnClickListener(fragment)
            fragment.trainBinding?.boardingStationNameText?.text = it.data?.stop?.name ?: "-"
            fragment.trainBinding?.scanProgress?.visibility = View.GONE
            fragment.trainBinding?.buttonTitleText?.text = fragment.getString(R.string.create_ticket)

            fragment.loadOtherPrices()
        }

        fun requestCameraPermission(fragment: ScanBarcodeFragment, v: View) {
            // Request CAMERA permission at runtime
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                // No rationale to show: open the app's settings page instead
                val openSettingsIntent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", fragment.activity?.packageName, null)
                )
                fragment.startActivity(openSettingsIntent)
            }
        }

        fun handleTrainRideResponse(fragment: ScanBarcodeFragment, it: TrainRideResponse?) {
            // Same early exit as above, for trainRideBinding.
            fragment.trainRideBinding?.scanProgress?.let { UiUtils.setVisible(it, false) } ?: return
            if (it == null) {
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener(fragment::onRetryClicked)
                fragment.showRetryDialog(
                    { fragment.checkoutTrainRide() },
                    { fragment.showTryAgainDialogTrain() }
                )
                return
            }

            val error = it.serverError
            if (error != null) {
                fragment.trainRideBinding?.ticketWrapperTrain?.setOnClickListener(fragment::onRetryTapped)
                when (error.resultCode) {
                    10 -> {
                        val nc = fragment.getNavController()
                        if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                            // Collapsed state is reset before leaving, so the panel is not
                            // restored as open.
                            fragment.isExpanded = false
                            fragment.getNavController()?.navigate(
                                ScanBarcodeFragmentDirections.actionScanBarcodeFragmentToTrainCheckoutFragment()
                            )
                        }
                        return
                    }
                    8 -> {
                        fragment.showErrorDetails(error.message, error.errors?.joinToString(" "))
                        return
                    }
                }
                fragment.showServerErrorAlt(error)
                return
            }
            // regular train code flow
            DebugLog.debug(fragment.logTag, "checkoutTrainRide: success")
            fragment.barcodeScanPending = false
            // The QR from the response is passed on as res, which the checkout handler reuses for
            // retries.
            fragment.checkoutNextTrain(it.data?.qr)
        }

        /**
         * res is the QR from the ride response. Every retry here calls checkoutNextTrain with the
         * same value.
         */
        fun handleTrainCheckoutResult(fragment: ScanBarcodeFragment, res: String?, it: ApiOutcome) {
            DebugLog.debug(fragment.logTag, "trainCheckout observed")
            fragment.trainRideBinding?.scanProgress?.let { UiUtils.setVisible(it, false) } ?: return

            if (it.isSuccess) {
                DebugLog.debug(fragment.logTag, "nextRideCheckoutTrain: success")
                val nc = fragment.getNavController()
                if (nc?.currentDestination?.id == R.id.scanBarcodeFragment) {
                    fragment.isExpanded = false
                    fragment.getNavController()?.navigate(
                        ScanBarcodeFragmentDirections.actionScanBarcodeFragmentToTrainCheckoutFragment()
                    )
                }
                return
            } else if (it.isRetryable()) {
                fragment.activity?.let { act ->
                    UiUtils.showCustomDialog(act,
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_title),
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_text),
                        act.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button), {
                            // The dialog can be confirmed after the fragment is detached. Without
                            // this check, getString and the bindings would be used on a detached
                            // fragment.
                            if (!fragment.isAdded) return@showCustomDialog
                            fragment.trainRideBinding?.ticketWrapperTrain
                                ?.setOnClickListener(fragment::onRetryClicked)
                            fragment.trainRideBinding?.buttonTitleText?.text =
                                fragment.getString(R.string.button_try_again)

                            fragment.showRetryDialog(
                                { fragment.checkoutNextTrain(res) },
                                { fragment.showTryAgainDialog() }
                            )
                        }, {
                            fragment.showTryAgainDialog()
                        })
                }
            } else if (it.error == null) {
                fragment.showRetryDialog(
                    { fragment.checkoutNextTrain(res) },
                    { fragment.showTryAgainDialog() }
                )
            } else {
                // Result code 8 shows the message with its errors joined by spaces. Every other
                // code goes to the generic server error.
                if (it.error.resultCode == 8) {
                    val msg = it.error.message
                    val data = it.error.errors?.joinToString(" ")
                    fragment.showErrorDetails(msg, data)
                } else {
                    fragment.showServerErrorAlt(it.error)
                }
            }
        }
    }
}
