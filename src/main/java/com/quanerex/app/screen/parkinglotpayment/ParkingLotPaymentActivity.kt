/*
 * Hosts the parking lot payment flow in a single fragment container. On first creation, a parking
 * lot passed in the start intent goes straight to the screen for its ticket code type; without
 * one, the user starts from the list. The fragments report choices through the listener callbacks,
 * and each follow-up screen is added to the back stack. Completing a payment finishes the
 * activity.
 */
package com.quanerex.app.screen.parkinglotpayment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.helper.ParkingLotHelper
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment
import com.melveno.shared.parkinglot.model.ParkingLot

class ParkingLotPaymentActivity :
    BaseFragmentInjectionActivity(),
    ParkingLotPaymentListFragment.Listener,
    ParkingLotPaymentSelectionFragment.Listener,
    ParkingLotPaymentFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_lot_payment)
        title = getString(R.string.parking_lot_payment_title)

        // After recreation the fragment manager restores the shown screen and its back stack.
        if (savedInstanceState != null) return

        // Returns null when the intent has no parking lot extra or the extra is not a ParkingLot.
        val parkingLotEntity = getParkingLot(this)

        if (parkingLotEntity != null) {
            // False, because this is the first screen and there is no earlier one to go back to.
            handleParkingLotProvided(parkingLotEntity, false)
        } else {
            showParkingLotListFragment()
        }
    }

    private fun showParkingLotListFragment() {
        replaceFragment(R.id.fragmentContainer, ParkingLotPaymentListFragment.newInstance())
    }

    private fun showParkingLotPaymentSelectionScreen() {
        replaceFragment(R.id.fragmentContainer, ParkingLotPaymentSelectionFragment.newInstance(), addToBackStack = true)
    }

    private fun handleParkingLotProvided(parkingLotEntity: ParkingLot, addToBackstack: Boolean) {
        // Any other ticket code type shows the ticketless payment dialog instead of a fragment.
        // When this runs from onCreate, the container stays empty behind the dialog.
        when (parkingLotEntity.ticketCodeType) {
            ParkingLot.TicketCodeType.QR_CODE -> showQrScreen(parkingLotEntity, addToBackstack)
            ParkingLot.TicketCodeType.BARCODE -> showBarcodeScreen(parkingLotEntity, addToBackstack)
            ParkingLot.TicketCodeType.SIMPLE_CODE -> showCodeScreen(parkingLotEntity, addToBackstack)
            else -> ParkingLotHelper.showTicketLessParkingLotPaymentDialog(this)
        }
    }

    /**
     * The parking lot is null when this is reached from the manual selection screen rather than
     * from a chosen lot.
     */
    private fun showCodeScreen(parkingLotEntity: ParkingLot?, addToBackStack: Boolean) {
        replaceFragment(R.id.fragmentContainer, ParkingLotPaymentCodeFragment.newInstance(parkingLotEntity), addToBackStack = addToBackStack)
    }

    private fun showQrScreen(parkingLotEntity: ParkingLot?, addToBackStack: Boolean) {
        replaceFragment(R.id.fragmentContainer, ParkingLotPayByScanFragment.newInstance(parkingLotEntity, ParkingLot.TicketCodeType.QR_CODE), addToBackStack = addToBackStack)
    }

    private fun showBarcodeScreen(parkingLotEntity: ParkingLot?, addToBackStack: Boolean) {
        replaceFragment(R.id.fragmentContainer, ParkingLotPayByScanFragment.newInstance(parkingLotEntity, ParkingLot.TicketCodeType.BARCODE), addToBackStack = addToBackStack)
    }

    /**
     * Reached from the list, so the code screen goes on the back stack and Back returns to the
     * list.
     */
    override fun parkingLotPaymentSelected(parkingLot: ParkingLot) {
        handleParkingLotProvided(parkingLot, true)
    }

    override fun manualParkingLotPaymentSelected() {
        showParkingLotPaymentSelectionScreen()
    }

    /**
     * The manual selection paths have no parking lot, so they pass null and always add the screen
     * to the back stack.
     */
    override fun showCodeScreen() {
        showCodeScreen(null, true)
    }

    override fun showQrScreen() {
        showQrScreen(null, true)
    }

    override fun showBarcodeScreen() {
        showBarcodeScreen(null, true)
    }

    override fun parkingLotPaymentCompleted() {
        finish()
    }

    override fun showPaymentSelectionScreen() {
        showParkingLotPaymentSelectionScreen()
    }

    override fun getAnalyticsScreenName(): String {
        return "Parking lot payment"
    }

    companion object {
        private const val EXTRA_PARKING_LOT = "extra_parking_lot"

        /**
         * The extra is added only for a non-null lot, so a null lot makes onCreate open the list.
         */
        fun getStartIntent(context: Context, parkingLotEntity: ParkingLot?): Intent {
            return Intent(context, ParkingLotPaymentActivity::class.java).apply {
                parkingLotEntity?.let { putExtra(EXTRA_PARKING_LOT, parkingLotEntity) }
            }
        }

        private fun getParkingLot(activity: ParkingLotPaymentActivity): ParkingLot? {
            return activity.intent?.let {
                // From API 33 the typed overload is used. Older versions use the untyped call with
                // a safe cast, so a value of the wrong type gives null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(EXTRA_PARKING_LOT, ParkingLot::class.java)
                } else {
                    it.getSerializableExtra(EXTRA_PARKING_LOT) as? ParkingLot?
                }
            }
        }
    }
}
