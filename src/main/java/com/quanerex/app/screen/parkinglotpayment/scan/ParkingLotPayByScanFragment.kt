/*
 * Runs a camera screen that scans a parking ticket code, either QR or another barcode type, and
 * passes each accepted reading to a presenter. The presenter then calls back into this fragment to
 * show dialogs, loading, a time picker, or to restart the camera. The lot and code type come from
 * the newInstance arguments, and onViewCreated hands them to the presenter before calling
 * viewCreated. initCamera recreates the CodeScanner and onPause releases it, while
 * shouldRespectCode lets only one reading through per camera start and shouldFlashOn carries the
 * flash state across restarts. The flow ends through the listener's parkingLotPaymentCompleted,
 * either directly or after the rate-app step.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import air.com.cellogroup.common.camera.CodeScanner
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPTimePicker
import com.quanerex.app.databinding.FragmentParkingLotPaymentScanBinding
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentFragmentListener
import com.melveno.shared.parkinglot.model.ParkingLot
import javax.inject.Inject

class ParkingLotPayByScanFragment : BaseFragment(),
    ParkingLotPayByScanContract.View,
    RateAppHelper.RateAppHelperListener,
    CodeScanner.Listener {

    companion object {
        private const val TAG = "ParkingLotPaymentQrFragment"
        private const val PARKING_LOT = "parking_lot"
        private const val TICKED_CODE_TYPE = "ticket_code_type"

        /**
         * Both values are stored as serializable arguments. A null lot is allowed and only means
         * presenter.parkingLotProvided is skipped later.
         */
        fun newInstance(parkingLot: ParkingLot?, type: ParkingLot.TicketCodeType): ParkingLotPayByScanFragment {
            val fragment = ParkingLotPayByScanFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(PARKING_LOT, parkingLot)
                putSerializable(TICKED_CODE_TYPE, type)
            }
            return fragment;
        }
    }

    @Inject
    lateinit var presenter: ParkingLotPayByScanContract.Presenter

    private lateinit var binding: FragmentParkingLotPaymentScanBinding

    /**
     * Set only when the hosting activity implements the listener. Every completion path uses a
     * safe call, so without such a host those calls do nothing.
     */
    private var listener: ParkingLotPaymentFragmentListener? = null
    private var codeScanner: CodeScanner? = null
    /**
     * Holds the flash state to restore on the next camera start. It is copied from isFlashOn when
     * the camera is destroyed or a code is accepted.
     */
    private var shouldFlashOn = false
    private var isFlashOn = false
    /**
     * True only between initCamera and the first accepted barcode; later detections are ignored
     * until the camera is started again.
     */
    private var shouldRespectCode = false

    private var parkingLot: ParkingLot? = null
    /**
     * Set by the rate helper callback, so the next onResume, for example after returning from the
     * rating screen, ends the flow.
     */
    private var isRatingInProgress = false
    /**
     * Used when the argument is missing or of another type.
     */
    private var ticketCodeType = ParkingLot.TicketCodeType.QR_CODE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParkingLotPaymentFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentParkingLotPaymentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getSerializable is used; older versions use the deprecated form
        // with a safe cast, so a value of the wrong type gives null instead of an exception.
        val lot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(PARKING_LOT, ParkingLot::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(PARKING_LOT) as? ParkingLot
        }

        lot?.let {
            parkingLot = it
            presenter.parkingLotProvided(it)
        }

        // Same version split as above; when no value is found, the field keeps its current value,
        // QR_CODE by default.
        ticketCodeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(TICKED_CODE_TYPE, ParkingLot.TicketCodeType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(TICKED_CODE_TYPE) as? ParkingLot.TicketCodeType
        } ?: ticketCodeType

        // initUI reads ticketCodeType, so it must run after the argument has been read.
        initUI()

        ticketCodeType.let { presenter.paymentTypeProvided(it) }

        // Called last so the presenter already has the lot and code type when the view is
        // attached.
        presenter.viewCreated(this)
    }

    override fun shouldRegisterForPermissionResult(): Boolean = true

    override fun onResume() {
        super.onResume()
        // The camera is not started here; it starts only when the presenter calls showCameraView
        // or reScanCode.
        presenter.viewDidAppear()
        if (isRatingInProgress) {
            listener?.parkingLotPaymentCompleted()
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is released on every pause; destroyCamera saves the flash state so initCamera
        // can turn it back on after resume.
        destroyCamera()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        // The rate helper listener is cleared before the presenter detaches, so no rating callback
        // reaches a destroyed view.
        RateAppHelper.setListener(null)
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun dismissParkingLotPayment() {
        listener?.parkingLotPaymentCompleted()
    }

    override fun reScanCode() {
        initCamera()
    }

    override fun showCameraView() {
        initCamera()
    }

    override fun hideParkingLotInformationUI() {
        CLog.i(TAG, "hideParkingLotInformationUI", "enter")
        binding.parkingLotName.visibility = View.GONE
    }

    override fun showParkingLotInformationUI(parkingLot: ParkingLot) {
        CLog.i(TAG, "showParkingLotInformationUI", "enter")
        binding.parkingLotName.visibility = View.VISIBLE
        binding.parkingLotName.text = parkingLot.title
    }

    override fun showPaymentSucceededMessage(message: String) {
        val context = this.context ?: return

        val builder = CPDialog.Builder(context)
        builder.type(CPDialog.Type.SUCCESS)
        builder.message(message)
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Any button on the success dialog leads to the rating check.
                showRateDialogOrContinue()
            }
        })
        builder.show()
    }

    override fun showPermissionMessagePopUp() {
        val context = this.context ?: return

        val builder = CPDialog.Builder(context)
        builder.title(getString(R.string.parking_lot_payment_permission_title))
        builder.message(getString(R.string.parking_lot_payment_permission_message))
        builder.cancelButton()
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // 1 is the confirming button
                if (which == 1) {
                    presenter.userAllowedCameraPermission()
                } else {
                    presenter.userDeniedCameraPermission()
                }
            }
        })
        builder.show()
    }

    override fun showSettingPermissionPopUp() {
        val context = this.context ?: return

        val builder = CPDialog.Builder(context)
        builder.title(getString(R.string.parking_lot_payment_permission_setting_title))
        builder.message(getString(R.string.parking_lot_payment_permission_setting_message))
        builder.cancelButton()
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // 1 is the confirming button
                if (which == 1) {
                    presenter.userWantsToGoToSettings()
                } else {
                    presenter.userRefusedToGotoSettings()
                }
            }
        })
        builder.show()
    }

    override fun showSpecialMessage(message: String) {
        CLog.i(TAG, "showSpecialMessage", "enter")
        // The footer starts fully transparent, so each new message fades in.
        binding.footer.alpha = 0F
        binding.footer.text = message
        binding.footer.animate().alpha(1F).start()
    }

    override fun showTimePicker() {
        val context = this.context ?: return
        CPTimePicker.Builder(context)
            .title(getString(R.string.parking_lot_payment_by_scan_select_entry_time))
            .listener(object : CPTimePicker.Listener {
                override fun onCancelClick() {
                    // Cancelling the entry time restarts the camera and re-arms code handling.
                    initCamera()
                }

                override fun onOKClick(hour: Int, minute: Int) {
                    presenter.entryTimeSelected(hour, minute)
                }
            })
            .show()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Any button on the error dialog ends the payment flow.
                listener?.parkingLotPaymentCompleted()
            }
        })
    }

    override fun showLoading() {
        showProgressDialog()
    }

    private fun initUI() {
        actionBar?.setTitle(getString(R.string.main_parking_lots_pay_now))
        binding.flashIcon.setOnClickListener { toggleFlash() }

        // Any type other than QR_CODE gets the barcode texts and image.
        if (ticketCodeType == ParkingLot.TicketCodeType.QR_CODE) {
            binding.explanationText.setText(R.string.parking_lot_payment_by_scan_qr_explanation)
            binding.typeText.setText(R.string.parking_lot_payment_by_scan_qr_explanation_code_type)
            binding.barcodeImage.setImageResource(R.drawable.parking_lot_payment_selection_qr_code)
        } else {
            binding.explanationText.setText(R.string.parking_lot_payment_by_scan_barcode_explanation)
            binding.typeText.setText(R.string.parking_lot_payment_by_scan_barcode_explanation_code_type)
            binding.barcodeImage.setImageResource(R.drawable.parking_lot_payment_selection_barcode_tutorial)
        }
    }

    private fun initCamera() {
        CLog.i(TAG, "initCamera", "enter")
        // Barcode format mask: QR code only, or the set of other barcode formats
        val formats = if (ticketCodeType == ParkingLot.TicketCodeType.QR_CODE) {
            256
        } else {
            7935
        }
        // The previous scanner is closed first, so repeated calls from reScanCode, showCameraView
        // or a cancelled time picker never leave two scanners on the preview.
        this.codeScanner?.close()
        val codeScanner = CodeScanner(this@ParkingLotPayByScanFragment, formats)
        codeScanner.start(binding.cameraPreview, requireContext(), this@ParkingLotPayByScanFragment)

        // Flash is requested before the new scanner is stored; the posted turnFlashOn runs after
        // this method returns, when codeScanner already points to the new scanner.
        turnFlashOnIfNeeded()

        this.codeScanner = codeScanner
        // Barcode handling is re-armed only once the scanner is fully set up.
        shouldRespectCode = true
    }

    private fun destroyCamera() {
        // The flash state is captured before turnFlashOff, because that call clears isFlashOn.
        shouldFlashOn = isFlashOn
        turnFlashOff()
        codeScanner?.close()
        codeScanner = null
    }

    private fun toggleFlash() {
        if (isFlashOn) {
            turnFlashOff()
        } else {
            turnFlashOn()
        }
    }

    private fun turnFlashOnIfNeeded() {
        if (shouldFlashOn) {
            // Posted to the main looper so it runs only after initCamera has assigned the new
            // scanner to codeScanner.
            Handler(Looper.getMainLooper()).post { turnFlashOn() }
        }
    }

    private fun turnFlashOn() {
        // When no scanner exists, nothing happens, so the flag and icon change only when a scanner
        // was actually switched.
        codeScanner?.let {
            it.turnFlashOn()
            isFlashOn = true
            changeFlashIcon()
        }
    }

    private fun turnFlashOff() {
        codeScanner?.let {
            it.turnFlashOff()
            isFlashOn = false
            changeFlashIcon()
        }
    }

    private fun changeFlashIcon() {
        if (isFlashOn) {
            binding.flashIcon.setImageResource(R.drawable.flash_on)
        } else {
            binding.flashIcon.setImageResource(R.drawable.flash_off)
        }
    }

    /**
     * The permission outcome is passed on with the request code unchanged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, isAllGranted: Boolean) {
        if (isAllGranted) {
            presenter.onPermissionResult(requestCode, true)
        } else {
            presenter.onPermissionResult(requestCode, false)
        }
    }

    override fun barcodeDetected(value: String) {
        // Readings that arrive after one has been accepted, such as repeated frames of the same
        // ticket, are dropped here.
        if (!shouldRespectCode) {
            return
        }
        // Scanning stops but the scanner object is kept. The flash state is saved so the next
        // initCamera restores it.
        codeScanner?.stopScanning()
        shouldFlashOn = isFlashOn
        shouldRespectCode = false

        // Only one value reaches the presenter per camera start; scanning resumes only through
        // initCamera.
        presenter.codeScanned(value)
    }

    override fun errorOccurred(error: Exception) {
        CLog.i("ParkingLotPaymentQrFragment", "errorOccurred", error.toString())
    }

    override fun ratingInProgress() {
        // Only the flag is recorded; completion waits until the fragment is resumed.
        isRatingInProgress = true
    }

    override fun ratingCancelled() {
        listener?.parkingLotPaymentCompleted()
    }

    private fun showRateDialogOrContinue() {
        val activity = this.activity ?: return
        // markSuccessfulEvent reports whether the rating dialog should be shown. When it should,
        // completion is not called here and is left to ratingInProgress with the next onResume, or
        // to ratingCancelled.
        val showRateDialog = RateAppHelper.markSuccessfulEvent(activity)
        if (showRateDialog) {
            RateAppHelper.setListener(this)
        } else {
            listener?.parkingLotPaymentCompleted()
        }
    }
}
