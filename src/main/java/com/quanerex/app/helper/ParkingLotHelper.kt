/*
 * Shows a dialog with the ticketless parking-lot payment message and a close button on the given
 * activity.
 */
package com.quanerex.app.helper

import android.app.Activity
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog

object ParkingLotHelper {
    fun showTicketLessParkingLotPaymentDialog(activity: Activity) {
        val builder = CPDialog.Builder(activity)
        builder.message(activity.getString(R.string.parking_lot_payment_ticketless))
        builder.okButton(activity.getString(R.string.common_close))
        builder.show()
    }
}
