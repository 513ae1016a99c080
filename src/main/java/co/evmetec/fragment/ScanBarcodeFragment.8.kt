package co.evmetec.fragment

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.doOnPreDraw
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils

class ScanBarcodeFragment : BaseFragment(), View.OnClickListener,
    OnItemClickListener {

    private var mainBinding: BoardingPassBinding? = null
    private val logTag: String = ""

    private fun observeRevalidationResults() {

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_revalidation_key_bus")
            ?.observe(viewLifecycleOwner) { result ->
                onRevalidationResult(result)
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_revalidation_key_other")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_revalidation_key_other")
                    ?.removeObservers(this@ScanBarcodeFragment)
                // Only 0 triggers the reset. Null and any other value leave the scan state
                // untouched.
                if (result == 0) {
                    // Clearing the key to null before acting means a replay of the stored value to
                    // a later observer fails the `== 0` check and does not resume scanning twice.
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_revalidation_key_other", null)
                    IsraPassSdk.getInstance().dataRepository.setPendingRevalidation(null)
                    applyLoadingState(true)
                    resumeScanning()
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_not_in_train_station_key")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_not_in_train_station_key")
                    ?.removeObservers(this@ScanBarcodeFragment)
                if (result == 0) {
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_train_station_key", null)
                    // Scan state is cleared before the marker is written and the retry UI is
                    // shown.
                    clearScanState()
                    // After handling, the key is set to 1 rather than left null, so a replayed
                    // value still fails the `== 0` check.
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_train_station_key", 1)
                    applyLoadingState(false)
                    applyFlagF(true)
                    applyStateCode(R.string.ravpass_in_station_retry_button)
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_not_in_station_key")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_not_in_station_key")
                    ?.removeObservers(this@ScanBarcodeFragment)
                if (result == 0) {
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_station_key", null)
                    clearScanState()
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_not_in_station_key", 1)
                    // Unlike the train-station branch, this one turns the flag off and shows
                    // loading before handling the retry code.
                    applyFlagF(false)
                    applyLoadingState(true)
                    handleResultCode(R.string.ravpass_in_station_retry_button)
                }
            }

        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Int?>("fragment_result_location_permission")
            ?.observe(viewLifecycleOwner) { result ->
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int?>("fragment_result_location_permission")
                    ?.removeObservers(this@ScanBarcodeFragment)
                DebugLog.debug(logTag, "result from location permission")
                // Any non-null value starts a retry, including 0 and 1. The null written below is
                // ignored when it is replayed.
                result?.apply {
                    onRetryRequested()
                    // The key is reset only after the retry is requested, so a recreated view does
                    // not retry again.
                    getNavController()?.currentBackStackEntry?.savedStateHandle
                        ?.set("fragment_result_location_permission", null)
                }
            }
    }


    private fun showQrErrorDialog() {
        // Without an attached activity no dialog is shown and the error is dropped silently.
        val context = activity ?: return
        AlertDialog.Builder(context).setTitle(R.string.qr_error_alert_title)
            .setMessage(R.string.qr_error_alert_subtitle).setOnDismissListener {
                // The dismiss listener runs on every dismissal, including after the positive
                // button closes the dialog. A button press therefore reaches both callbacks.
                onRetryDialogCancel(it)
            }.setPositiveButton(R.string.button_cancel) { d, w ->
                onRetryDialogConfirm(d, w)
            }.show()
    }

    private fun showNoGpsDialog() {
        val context = activity ?: return
        AlertDialog.Builder(context).setTitle(R.string.line_search_no_gps_title)
            .setPositiveButton(R.string.ravpass_generic_error_button_try_again) { d, w ->
                onRetryDialogConfirmed(d, w)
            }.setNegativeButton(R.string.button_cancel) { d, w ->
                onEmptyDialogClick(d, w)
            }.show()
    }

    private fun setTorch(on: Boolean) {
        getBarcodeBinding()?.barcodeScanner?.setTorch(on)
        // The accessibility label names the action the button will take next, so a lit torch is
        // labelled "flash off".
        if (on) {
            getBarcodeBinding()?.torchButton?.setImageResource(R.drawable.ic_flash_on)
            getBarcodeBinding()?.torchButton?.apply {
                AccessibilityUtils.setAccessibilityLabel(
                    this, getString(R.string.ravpass_accessibility_flash_off)
                )
            }
        } else {
            getBarcodeBinding()?.torchButton?.setImageResource(R.drawable.ic_flash_off)
            getBarcodeBinding()?.torchButton?.apply {
                AccessibilityUtils.setAccessibilityLabel(
                    this, getString(R.string.ravpass_accessibility_flash_on)
                )
            }
        }
    }

    private fun showTickets() {
        DebugLog.debug(logTag, "showTickets")
        getOverlayBinding()?.root?.visibility = View.GONE
        mainBinding?.popupContainer?.visibility = View.VISIBLE
        // If the fragment has no context, the overlay is still hidden but the popup background
        // keeps its previous colour.
        context?.resources?.apply {


            mainBinding?.popupContainer?.setBackgroundColor(
                ResourcesCompat.getColor(
                    this,
                    R.color.popup_container_background_dark_color,
                    null
                )
            )
        }
        mainBinding?.popupContainer?.setOnClickListener {
            onScanClick(it)
        }
        mainBinding?.noTicketsStatus?.visibility = View.GONE
        mainBinding?.boardingPassRecycler?.visibility = View.VISIBLE
        mainBinding?.showTickets?.root?.visibility = View.GONE

        mainBinding?.boardingPassRecycler?.apply {

            // Once laid out, move accessibility focus to the first ticket card
            doOnPreDraw {
                // Position 0 is null when the list is empty or not yet laid out. The safe calls
                // then skip focusing altogether.
                val view = mainBinding?.boardingPassRecycler?.layoutManager?.findViewByPosition(0)
                val cardView: View? = view?.findViewById(R.id.boarding_pass_bus_card)
                val cardValidityStatus: TextView? =
                    view?.findViewById(R.id.card_validity_title)

                cardView?.apply {
                    // Validity text comes first, then the explanation. A missing title view is
                    // rendered as "null." by the string template.
                    contentDescription = "${cardValidityStatus?.text}." +
                                         getString(R.string.active_ticket_explanation)
                }
                cardView?.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                    null)
                // Announces the focused card as selected so screen readers read its new
                // description.
                cardView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
        }
    }

    private fun showNoCreditCardDialog(title: String, message: String) {
        val context = activity ?: return
        UiUtils.showCustomDialog(
            context,
            title,
            message,
            context.getString(R.string.ravpass_travel_confirmation_payment_no_credit_card_button),
            { onPaymentRetry() },
            { resetScanState() })
    }
}
