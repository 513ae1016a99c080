package co.evmetec.fragment

import android.Manifest
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.BoardingPassBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.ProfileState
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.ReadyChecker
import co.evmetec.utils.setProgressVisible
import co.evmetec.utils.showCameraPermissionDialog

/**
 * Handles barcode scans and train ride requests, routing each server reply to retry options, an
 * error, or the next screen.
 */
class ScanBarcodeFragment
    : BaseFragment(), View.OnClickListener, OnItemClickListener {

    private var currentRide: ProfileState? = null
    // Scanned again by onRevalidationResult when revalidation returns 0; if it is null, nothing is
    // rescanned.
    private var lastScannedCode: String? = null
    private var isProcessing = false
    private var isCheckoutPending = false
    // Set when a retry dialog is cancelled or dismissed, and cleared by any successful travel or
    // ride response.
    private var barcodeScanPending = false
    private var inStationRetry = false

    private var appSettings: ReadyChecker? = null
    private var mainBinding: BoardingPassBinding? = null
    private val logTag = "ScanBarcodeFragment"

    companion object {
        private fun notifyObserverOne(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverTwo(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverThree(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverFour(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun notifyObserverFive(callback: Function1<Any?, Unit>, value: Any?) { callback.invoke(value) }

        private fun ignoreDialogClick(di: DialogInterface, which: Int) { }

        private fun ignoreDialogDismiss(di: DialogInterface, which: Int) { }

        /**
         * If the binding or its progress bar is null, this returns at once and refreshStationCard
         * stays as it was.
         */
        private fun handleTravelTrainResponse(fragment: ScanBarcodeFragment, res: TravelResponse?) {
            val binding = fragment.getTrainRideBinding() ?: return
            val progressBar = binding.scanProgress ?: return
            progressBar.setProgressVisible(false)

            if (res == null) {
                // A null response sets this fragment back as the ticket's click listener so the
                // user can try again.
                fragment.getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener(fragment)
                fragment.showRetryOptions(
                    onStartAgain = { fragment.checkPermissions() },
                    onRefresh = { fragment.startScan() }
                )
            } else if (res.serverError != null) {
                fragment.getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener(fragment)
                fragment.showServerError(res.serverError)
            } else {
                DebugLog.debug(fragment.logTag, "getTravelTrain: success")
                fragment.barcodeScanPending = false
                fragment.inStationRetry = false

                // Navigation runs only while the scan screen is current. Navigation rejects an
                // action that the current destination does not define.
                val isScanScreen = fragment.navController
                    ?.currentDestination?.id == R.id.scanBarcodeFragment

                if (isScanScreen) {
                    IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStop()
                    fragment.navController?.navigate(
                        ScanBarcodeFragmentDirections.actionScanBarcodeFragmentToTrainEntranceFragment()
                    )
                }

            }
            // Runs after every outcome, so the card is enabled again after failures too.
            fragment.getTrainRideBinding()?.refreshStationCard?.isEnabled = true
        }

        private fun handleTravelOtherTrains(fragment: ScanBarcodeFragment, res: TravelResponse?) {
            val binding = fragment.getTrainBinding() ?: return
            val progressBar = binding.scanProgress ?: return
            progressBar.setProgressVisible(false)

            if (res == null) {
                fragment.getTrainBinding()?.ticketWrapper?.setOnClickListener(fragment)
                fragment.showRetryOptions(
                    fragment::startScan,
                    fragment::checkRefreshForTravelID)

            } else if (res.serverError != null) {
                fragment.getTrainBinding()?.ticketWrapper?.setOnClickListener(fragment)
                fragment.showServerErrorDialog(res.serverError)

            } else {
                DebugLog.debug(fragment.logTag, "travelOtherTrains: success")
                fragment.barcodeScanPending = false
                fragment.inStationRetry = false

                val isScanScreen = fragment.navController
                    ?.currentDestination?.id == R.id.scanBarcodeFragment

                if (isScanScreen) {
                    IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStop()
                    // Hides the passenger count and resets it to "1" before leaving, so this
                    // screen starts from one passenger when shown again.
                    fragment.getTrainBinding()?.sumPassengersText?.visibility = View.GONE
                    fragment.getTrainBinding()?.sumPassengersText?.text = "1"

                    val directions = ScanBarcodeFragmentDirections.actionScanBarcodeFragmentToOtherTrainEntranceFragment()
                    fragment.navController?.navigate(directions)
                }
            }
            fragment.getTrainBinding()?.refreshStationCard?.isEnabled = true
        }

        fun handleTrainRideResponse(fragment: ScanBarcodeFragment, res: TrainRideResponse?) {
            val binding = fragment.getTrainRideBinding() ?: return
            binding.scanProgress?.let { progressBar ->
                progressBar.setProgressVisible(false)

                if (res == null) {
                    // Keeps the retry options reachable by tapping the ticket after the first
                    // prompt is closed, and also shows them right away.
                    fragment.getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener {
                        fragment.showRetryOptions(
                            onStartAgain = { fragment.startTrainRide() },
                            onRefresh = { fragment.showTrainPassengersDialog() }
                        )
                    }
                    fragment.showRetryOptions(
                        onStartAgain = { fragment.startTrainRide() },
                        onRefresh = { fragment.showTrainPassengersDialog() }
                    )
                    return@let
                }

                if (res.serverError != null) {
                    // After any server error, tapping the ticket starts the ride request again.
                    fragment.getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener {
                        fragment.startTrainRide()
                    }

                    when (res.serverError?.resultCode) {
                        10 -> {
                            // Each result-code branch acts only when the barcode binding has a
                            // progress bar. Without one, nothing is shown for the error.
                            fragment.getBarcodeBinding()?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.retryCheckout(true)
                            }
                        }
                        8 -> {
                            fragment.getBarcodeBinding()?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.showErrorMessage(
                                    res.serverError?.message,
                                    res.serverError?.errors?.joinToString(" ")
                                )
                            }
                        }
                        else -> {
                            fragment.getBarcodeBinding()?.scanProgress?.let { scanProgress ->
                                scanProgress.setProgressVisible(false)
                                fragment.showServerError(res.serverError)
                            }
                        }
                    }
                    return@let
                }

                fragment.inStationRetry = false
                fragment.barcodeScanPending = false

                DebugLog.debug(fragment.logTag, "startTrainRide: success")

                fragment.getTrainRideBinding()?.refreshStationCard?.visibility = View.VISIBLE
                fragment.getTrainRideBinding()?.passengersAmountTitle?.visibility = View.VISIBLE
                fragment.getTrainRideBinding()?.createTicketSubtitle?.visibility = View.VISIBLE
                fragment.getTrainRideBinding()?.createTicketTitle?.text = fragment.getString(R.string.ravpass_create_enterance_ticket)
                fragment.getTrainRideBinding()?.ticketWrapperTrain?.setOnClickListener(fragment)

                // The stop name can be null here and is still passed to the format string.
                fragment.getTrainRideBinding()?.boardingStationName?.text = fragment.getString(R.string.ravpass_train_station_android, res.data?.stop?.name)

                fragment.getTrainRideBinding()?.trainStationIcon?.visibility = View.VISIBLE
                fragment.getTrainRideBinding()?.plusPassengers?.visibility = View.VISIBLE

            }
        }
        private fun getTrainEntranceBinding(fragment: ScanBarcodeFragment) = fragment.getBarcodeBinding()

        private fun applyResultCode(fragment: ScanBarcodeFragment, code: Int?) { fragment.applyResultCode(code) }

        private fun applyStateCode(fragment: ScanBarcodeFragment, code: Int) { fragment.showStateMessage(code) }

        private fun applyOtherTrainsExpanded(fragment: ScanBarcodeFragment, value: Boolean) { fragment.expandOtherTrains(value) }

        private fun applyLoadingState(fragment: ScanBarcodeFragment, value: Boolean) { fragment.expandTrainView(value) }


        private fun onCameraPermissionResult(fragment: ScanBarcodeFragment, isGranted: Boolean) {
            // A denial with no rationale to show opens the settings dialog. This happens when the
            // user chose not to be asked again. The layout is updated on every result.
            if (!isGranted && !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                fragment.activity?.showCameraPermissionDialog()
            }
            fragment.updateScanLayout()
        }

        private fun onStartScanClicked(fragment: ScanBarcodeFragment, view: View) { fragment.startScan() }

        private fun onRetryClicked(fragment: ScanBarcodeFragment, view: View) { fragment.checkLocationForCheckout() }

        private fun onKeyPressed(
            fragment: ScanBarcodeFragment,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean { return fragment.getBarcodeBinding()?.barcodeScanner?.onKeyDown(keyCode, event) == true }

        private fun onConnectionChanged(
            fragment: ScanBarcodeFragment,
            isError: Boolean?,
        ) {
            if (!fragment.isAdded) return

            // A null value counts as no error.
            val error = isError == true
            fragment.appSettings?.setSignTosReady(!error)
            if (error) {
                fragment.goToTermsFromScan()
            } else {
                fragment.resetScanState()
                // The view model is stopped only when no ride is in progress.
                if (fragment.currentRide == null) fragment.viewModel.onStop()
            }
        }


        private fun initUserProfile(
            fragment: ScanBarcodeFragment,
            userName: String,
            profileId: String,
        ) {
            if (!fragment.isAdded) return

            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed. Messages that are not strings are shown with a null title.
            IsraPassSdk.getInstance().getIPSDKInternalInterface()
                ?.getMessageLiveData()
                ?.observe(fragment.viewLifecycleOwner) { message ->
                    fragment.showErrorMessage(message as? String, null)
                }
            IsraPassSdk.getInstance().setUserProfileName(userName)
            IsraPassSdk.getInstance().getIPSDKInternalInterface()?.refresh()
        }

        fun hasUsableTravel(response: TravelResponse): Boolean {
            val data = response.data
            // Usable when a ride is uncompleted or a destination code is present. Null data gives
            // false, and an empty code "" counts as absent.
            return data?.uncompletedRide == true || !data?.destinationStationCode.isNullOrEmpty()
        }

        private fun onRevalidationResult(fragment: ScanBarcodeFragment, resultCode: Int?) {
            // Observers are removed first, so each revalidation result is handled once.
            fragment.navController?.currentBackStackEntry?.savedStateHandle
                ?.getLiveData<Int>("fragment_result_revalidation_key_bus")
                ?.removeObservers(fragment)

            if (resultCode == 0) {
                // Clearing the saved value keeps the same result from being delivered again when
                // the entry is observed later.
                fragment.navController?.currentBackStackEntry?.savedStateHandle?.set<Int>("fragment_result_revalidation_key_bus", null)
                fragment.isCheckoutPending = true
                fragment.dataRepository.setAgencyCode(null)
                // The agency code is cleared before the last code is scanned again, and the
                // pending-checkout flag is set for that scan.
                fragment.lastScannedCode?.let(fragment::scanQrForBus)
            }
        }

        private fun onErrorMessage(fragment: ScanBarcodeFragment, title: String?, description: String?) {
            fragment.showErrorMessage(title, description)
        }

        private fun onRetryDialogConfirmed(
            fragment: ScanBarcodeFragment, di: DialogInterface,
            which: Int,
        ) {
            fragment.checkLocationForCheckout()
        }

        private fun onRetryDialogCancelled(fragment: ScanBarcodeFragment, d: DialogInterface) {
            // Both cancel and dismiss leave a scan pending, so the next retry scans again.
            fragment.barcodeScanPending = true
            fragment.showRetryMessage(R.string.ravpass_try_again)
        }

        private fun onRetryRequested(fragment: ScanBarcodeFragment) { fragment.checkPermissions() }

        private fun onRetryDialogDismissed(fragment: ScanBarcodeFragment, d: DialogInterface) {
            fragment.barcodeScanPending = true
            fragment.showStateMessage(R.string.ravpass_try_again)
        }

        private fun onRetryTapped(fragment: ScanBarcodeFragment, view: View) {
            fragment.checkLocationForCheckout()
        }
    }

    // Registered as a property so the launcher exists before the fragment is created. AndroidX
    // requires registration at that point.
    private val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onCameraPermissionResult(this, it) }
}
