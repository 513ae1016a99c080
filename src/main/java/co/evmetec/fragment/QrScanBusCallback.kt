/*
 * Handles the server's reply to a bus QR scan for ScanBarcodeFragment. A success is turned into a
 * RideSearchState that either opens bus re-validation, starts a search, or loads ride details. A
 * failure is turned into a dialog. Each spinner-hiding step runs only while the fragment's barcode
 * binding exists, and the token is kept so a failed request can be retried with the same scan.
 */
package co.evmetec.fragment

import androidx.appcompat.app.AlertDialog
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.RideSearchState
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.QrScanBusResponse
import co.evmetec.utils.UiUtils

class QrScanBusCallback(
    val fragment: ScanBarcodeFragment,
    val token: String
) : ResponseCallback<QrScanBusResponse> {

    override fun onSuccess(response: QrScanBusResponse?) {
        // A detached fragment only logs the reply; no state or UI is touched.
        if (!fragment.isAdded) {
            DebugLog.debug(fragment.logTag, "!not added!!!")
        }
        else {
            DebugLog.debug(fragment.logTag, "callQrScanBus: success")
            fragment.onQrScanBusSuccess()

            fragment.dataRepository.clearTrainCache()

            val state = RideSearchState().apply {
                agencyId = response?.data?.agencyId
                if (IsraPassSdk.getInstance().dataRepository.hasCachedKey(response?.data?.agencyId)) {
                    DebugLog.debug(fragment.logTag, "callQrScanBus isBusReValidationCheckNeeded true")
                    // Progress is hidden and the bus re-validation screen opens only while the
                    // binding exists.
                    fragment.barcodeBinding?.scanProgress?.let {
                        UiUtils.setProgressVisible(it, false)
                        // Navigation happens only while the scanner is still the current
                        // destination, so a late reply does not navigate away from another screen.
                        if (fragment.getNavController()?.currentDestination?.id == R.id.scanBarcodeFragment) {
                            BaseFragment.goToBusRevalidationFromScan(fragment)
                        }
                    }
                    // Because apply is inline, this return leaves onSuccess itself, so
                    // rideSearchParams is never set on the re-validation path.
                    return
                }
                agencyColor = response?.data?.agencyColor
                qr = response?.data?.qr
                officeLineId = response?.data?.route?.officeLineId
                routeId = response?.data?.route?.routeId
                originId = response?.data?.stop?.code
                routeShortName = response?.data?.route?.shortName
                // a QR code without route data keeps the stop code as note
                if (originId != null && response?.data?.route == null) {
                    markConfirmed()
                    note = originId
                }
            }
            fragment.rideDataViewModel.rideSearchParams.value = state
            // If any of the three ids is missing, the search cannot start directly. For example, a
            // stop-only QR has an originId but null route ids, so it goes to loadRideDetails when
            // an agencyId is present.
            if (state.officeLineId == null || state.routeId == null || state.originId == null) {
                if (response?.data?.agencyId != null) {
                    // Ride details load only when both agencyId and meanOfTransportId are
                    // non-null; otherwise nothing further happens here.
                    response.data?.agencyId?.let { agencyId ->
                        response.data?.meanOfTransportId?.let { meanOfTransportId ->
                            fragment.loadRideDetails(agencyId, meanOfTransportId.toInt())
                        }
                    }
                }
                else {
                    fragment.barcodeBinding?.scanProgress?.let {
                        UiUtils.setProgressVisible(it, false)
                        fragment.showQrErrorDialog()
                    }
                }
            }
            else {
                fragment.startNewSearch()
            }
        }
    }

    override fun onError(errorResponse: IPErrorResponse?) {
        // Without an activity no dialog can be built, so the error is dropped.
        val activity = fragment.activity ?: return

        if (!fragment.isAdded) {
            DebugLog.debug(fragment.logTag, "!not added 2!!!")
            return
        }

        // A null error response gets a dialog whose first callback retries callQrScanBus with the
        // same token and whose second shows the try-again status.
        if (errorResponse == null) {
            fragment.barcodeBinding?.scanProgress?.let {
                UiUtils.setProgressVisible(it, false)
                fragment.showDialogWithCallbacks({ fragment.callQrScanBus(token) }, {
                    fragment.setStatusText(co.evmetec.R.string.ravpass_try_again)
                })
            }
            return
        }

        when (errorResponse.resultCode) {
            // Result code 8 goes to the fragment's own error-details display instead of a plain
            // dialog.
            8 -> {
                fragment.barcodeBinding?.scanProgress?.let { progressIndicator ->
                    UiUtils.setProgressVisible(progressIndicator, false)
                    fragment.showErrorDetails(errorResponse.message, errorResponse.errors?.joinToString(" "))
                }
            }
            else -> {
                fragment.barcodeBinding?.scanProgress?.let {
                    UiUtils.setProgressVisible(it, false)
                    // Any dismissal, including the cancel button, resumes scanning.
                    AlertDialog.Builder(activity).setTitle(errorResponse.message)
                        .setMessage(errorResponse.errors?.joinToString(" "))
                        .setOnDismissListener {
                            fragment.resumeScanning()
                        }
                        .setPositiveButton(co.evmetec.R.string.button_cancel) { _, _ -> }.show()
                }
            }
        }
    }

}
