/*
 * Drives the scan-to-pay screen for a parking lot. It loads a special message when the view is
 * created, and on each appearance it checks camera permission and shows or hides the lot's
 * details. A scanned code goes to the parking lots manager for payment approval, typed as QR code
 * or barcode from the provided ticket code type. When a barcode payment fails with a not-found
 * error, the view asks for an entry time and the code is resent with that time appended.
 * parkingLotProvided and paymentTypeProvided should run before scanning: without a ticket code
 * type scans are ignored, and without a lot the id falls back to 0.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot

class ParkingLotPayByScanPresenter(
    private val parkingLotsManager: ParkingLotsManager,
    private val permissionHandler: PermissionHandler
) : ParkingLotPayByScanContract.Presenter() {

    private var parkingLot: ParkingLot? = null
    private var ticketCodeType: ParkingLot.TicketCodeType? = null

    private var currentCode: String? = null
    /**
     * Holds the bare scanned code while a time-suffixed retry is in flight, so that a second
     * not-found failure stores the bare code again rather than the suffixed one.
     */
    private var resendBaseCode: String? = null

    override fun viewCreated(view: ParkingLotPayByScanContract.View) {
        super.viewCreated(view)

        getSpecialMessage()
    }

    override fun viewDidAppear() {
        handlePermissionOnStart()

        parkingLot?.let {
            view?.showParkingLotInformationUI(it)
        } ?: view?.hideParkingLotInformationUI()
    }

    override fun codeScanned(code: String) {
        // The retry marker is used once and then cleared; a fresh scan finds it null and keeps its
        // own code.
        val baseCode = resendBaseCode ?: code
        resendBaseCode = null

        val ticketCodeType = this.ticketCodeType ?: return

        view?.showLoading()

        val id = parkingLot?.id ?: 0L

        val type = if (ticketCodeType == ParkingLot.TicketCodeType.QR_CODE) ParkingLot.ApprovePaymentType.QR_CODE else ParkingLot.ApprovePaymentType.BARCODE

        parkingLotsManager.approveParkingLotPayment(
            type,
            code,
            id,
            null,
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    view?.hideLoading()
                    view?.showPaymentSucceededMessage(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.hideLoading()

                    // Reads the field when the callback runs, not the local value captured at scan
                    // time.
                    if (this@ParkingLotPayByScanPresenter.ticketCodeType == ParkingLot.TicketCodeType.BARCODE
                        && opError.isNotFoundError) {
                        currentCode = baseCode
                        view?.showTimePicker()
                    } else {
                        view?.showErrorMessage(opError)
                    }
                }

            }
        )
    }

    override fun parkingLotProvided(parkingLot: ParkingLot) {
        this.parkingLot = parkingLot
    }

    override fun paymentTypeProvided(type: ParkingLot.TicketCodeType) {
        this.ticketCodeType = type
    }

    override fun userAllowedCameraPermission() {
        permissionHandler.requestCameraPermission(CAMERA_PERMISSION_REQUEST_CODE)
    }

    override fun userDeniedCameraPermission() {
        view?.dismissParkingLotPayment()
    }

    override fun userRefusedToGotoSettings() {
        view?.dismissParkingLotPayment()
    }

    override fun userWantsToGoToSettings() {
        permissionHandler.changePermissionInSettings(CAMERA_PERMISSION_REQUEST_CODE)
    }

    /**
     * Only the camera request code is acted on; a denied result leaves the view unchanged.
     */
    override fun onPermissionResult(requestCode: Int, didGrantPermission: Boolean) {
        if (didGrantPermission && requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            view?.showCameraView()
        }
    }

    override fun errorDismissed() {
        view?.reScanCode()
    }

    override fun entryTimeSelected(hour: Int, minute: Int) {
        val currentCode = currentCode ?: return

        // Zero-pads both parts, so hour 9, minute 5 on code ABC sends ABC_09:05.
        val formatted = String.format("%02d:%02d", hour, minute)

        resendBaseCode = currentCode
        codeScanned("${currentCode}_${formatted}")
    }

    private fun getSpecialMessage() {
        parkingLotsManager.getParkingLotPaymentSpecialMessage(
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    view?.showSpecialMessage(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.showErrorMessage(opError)
                }

            }
        )
    }

    /**
     * A permanent denial leads to the settings pop-up instead of the permission message pop-up.
     */
    private fun handlePermissionOnStart() {
        if (permissionHandler.hasCameraPermission()) {
            view?.showCameraView()
        } else {
            if (permissionHandler.isUserDeniedCameraPermissionPermanently()) {
                view?.showSettingPermissionPopUp()
            } else {
                view?.showPermissionMessagePopUp()
            }
        }
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 123
    }

}
