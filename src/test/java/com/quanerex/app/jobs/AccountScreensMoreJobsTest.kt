/*
 * Runs the my-cars job end to end. The cars screen is opened from the side menu, and the list item
 * at position 1 opens an input sheet. A four-digit number leaves the account with its single
 * existing car. A seven-digit number is then added once its confirmation dialog is dismissed.
 */
package com.quanerex.app.jobs

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job E9 (issue 17): my cars, from the main screen on. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensMoreJobsTest {

    @Test
    fun e9MyCarsAddsACarAndRefusesAShortNumber() = AppRun().use { run ->
        val cars = run.fromMenu<Activity>(run.signedIn(), SideMenuItemType.MY_CARS)
        // Takes the first RecyclerView that is shown, skipping any hidden ones in the window.
        val list = AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        run.settle()
        val sheet = ShadowDialog.getLatestDialog()!!
        sheet.findViewById<TextView>(R.id.bottomSheetInputEditText)!!.text = "1234"
        run.dialogTap(R.id.bottomSheetInputOkButton)
        // Still only the account's existing car; "1234" was not added.
        assertEquals(1, run.parking.customers.single().cars.size)
        sheet.findViewById<TextView>(R.id.bottomSheetInputEditText)!!.text = "7654321"
        run.dialogTap(R.id.bottomSheetInputOkButton)
        run.settle()
        run.dialogTap(R.id.commonDialogButton1) // the account's confirmation message
        // The new car follows the existing one in the server's list.
        assertEquals(listOf("1234567", "7654321"), run.parking.customers.single().cars.map { it.number })
    }
}
