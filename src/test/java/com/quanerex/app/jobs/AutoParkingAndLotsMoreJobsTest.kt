package com.quanerex.app.jobs

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import android.widget.Spinner
import android.widget.TextView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.enter
import com.quanerex.app.screen.carfinder.CarFinderActivity
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity
import com.quanerex.app.tap
import com.quanerex.app.tapText
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoParkingAndLotsMoreJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * From the main screen to the car finder; the note (floor, spot, description, the place of the last fix) is kept
     * and shown the next time; the car finder push, with the reminder on, is shown once when the car's Bluetooth drops.
     */
    @Test
    fun carFinderKeepsTheNoteAndRemindsOnDisconnect() = AppRun().use { run ->
        run.signedIn().tap(R.id.mainCarFinderView)
        val create = run.opened<CarFinderActivity>()
        PlayServicesHost.setLocation(32.0601, 34.7702)
        run.settle()
        create.findViewById<Spinner>(R.id.carFinderCreateFloorSpinner)!!.setSelection(3)
        create.enter(R.id.carFinderCreateSpotEditText, " B12 ")
        create.enter(R.id.carFinderCreateDescriptionEditText, "Next to the lift")
        create.tap(R.id.carFinderCreateSaveButton)
        run.settle()
        val kept = app.carFinderManager.getStoredData()!!
        assertEquals(32.0601, kept.location!!.latitude, 1e-6)

        val watch = run.start<CarFinderActivity>(CarFinderActivity.getStartIntent(app))
        assertEquals("You parked on the 4- floor at spot B12\n\nDescription\nNext to the lift",
            watch.findViewById<TextView>(R.id.carFinderWatchText)!!.text.toString())

        app.carFinderManager.setCarFinderAutoNotificationEnabled(true)
        PlayServicesHost.receivePush(mapOf("SilentData" to """{"Key":"ParkingLot_Enter","MaxTime":30,"Message":"Note where you parked"}"""))
        run.settle()
        repeat(2) {
            app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE,
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")))
            run.settle()
        }
        assertEquals(listOf("Note where you parked"), shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.filter { it.startsWith("Note") })
    }

    /** With a card added, a lot's subscription is bought (terms confirmed, the first plan and the car), and the server holds it for the lot. */
    @Test
    fun lotSubscriptionIsBought() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        run.submitCard(run.fromMenu<CreditCardUpdateActivity>(main, SideMenuItemType.PAYMENT_DETAILS))
        assertTrue(run.parking.services.hasCard(run.parking.customers.single().id))
        val buy = run.start<ParkingLotSubscriptionPurchaseActivity>(ParkingLotSubscriptionPurchaseActivity.getStartIntent(app, 101L))
        run.settle()
        buyFirstPlan(run, buy)
        assertTrue(AppRun.texts(buy).containsAll(listOf("Success", "Parking lot: Harbour lot")))
        assertEquals(listOf(101L), run.parking.services.subscribedLots(run.parking.customers.single().id))
    }

    /** The purchase as the user makes it: terms confirmed, continue, pay. */
    private fun buyFirstPlan(run: AppRun, buy: ParkingLotSubscriptionPurchaseActivity) {
        buy.findViewById<View>(R.id.confirmationCheckBox)!!.performClick()
        buy.tap(R.id.continueButton)
        run.settle()
        buy.tap(R.id.continueButton)
        run.settle()
    }

    /**
     * The bought subscription is listed under the user's subscriptions (without the empty list's texts); opened, its
     * auto-renewal is turned on at the server, and it is cancelled.
     */
    @Test
    fun lotSubscriptionAutoRenewalIsSwitched() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        run.submitCard(run.fromMenu<CreditCardUpdateActivity>(main, SideMenuItemType.PAYMENT_DETAILS))
        buyFirstPlan(run, run.start<ParkingLotSubscriptionPurchaseActivity>(ParkingLotSubscriptionPurchaseActivity.getStartIntent(app, 101L)).also { run.settle() })

        val mine = run.start<ParkingLotUserSubscriptionsActivity>(ParkingLotUserSubscriptionsActivity.getStartIntent(app))
        run.settle()
        val list = mine.findViewById<RecyclerView>(R.id.recycler)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertTrue(list.isShown)
        assertFalse(AppRun.texts(mine).toString(), AppRun.texts(mine).contains(mine.getString(R.string.parking_lot_subscriptions_empty_title)))
        assertEquals(false, subscription(run).autoRenewal)
        list.getChildAt(0)!!.performClick()
        run.settle()
        mine.findViewById<View>(R.id.autoRenewalSwitch)!!.performClick()
        run.settle()
        assertEquals(true, subscription(run).autoRenewal)

        mine.tapText(mine.getString(R.string.parking_lot_subscription_cancel))
        run.settle()
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals(2, subscription(run).status)
    }

    private fun subscription(run: AppRun): stubs.server.ParkingApiServices.Subscription {
        val all = run.parking.services.javaClass.getDeclaredField("subscriptions").apply { isAccessible = true }.get(run.parking.services) as List<*>
        return all.single() as stubs.server.ParkingApiServices.Subscription
    }
}
