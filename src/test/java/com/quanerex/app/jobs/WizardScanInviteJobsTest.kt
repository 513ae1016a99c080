package com.quanerex.app.jobs

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest.permission
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.hardware.Camera
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.melveno.shared.car.Car
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.invitations.InvitationsActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity
import com.quanerex.app.tap
import host.play.PlayServicesHost
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.server.ParkingApiServices

@RunWith(RobolectricTestRunner::class)
class WizardScanInviteJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private val ignore = object : EmptyOperation {
        override fun onSuccess(data: Unit) {}
        override fun opErrorOccurred(opError: OpError) {}
    }

    /** The user leaves the screen and comes back to it. */
    private fun comeBackTo(activity: Activity, run: AppRun) {
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        run.settle()
    }

    /** Lays the list out, as the screen would draw it, and taps its row [index]. */
    private fun tapRow(list: RecyclerView, index: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        check(list.getChildAt(index)!!.performClick())
    }

    /**
     * The account gets the starter; coming back to the main screen opens the smart-park set-up, where
     * continuing before any car has its Bluetooth device is refused, the car's paired device is picked (the
     * server keeps its name), background location is allowed, and the set-up is done and not offered again.
     */
    @Test
    fun smartParkWizardSetsTheCarsBluetooth() = AppRun().use { run ->
        val main = run.signedIn()
        shadowOf(app).grantPermissions(permission.BLUETOOTH_CONNECT, permission.POST_NOTIFICATIONS)
        BluetoothAdapter.getDefaultAdapter().enable()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("My car") }))
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        run.parking.customers.single().settings["StarterService"] = true
        app.appManager.checkStatus(ignore)
        run.settle()

        comeBackTo(main, run)
        val wizard = run.opened<SmartParkWizardActivity>()
        wizard.tap(R.id.startButton)
        run.settle()
        wizard.tap(R.id.actionButton)
        run.settle()
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().any { it.contains("Bluetooth") })

        tapRow(wizard.findViewById(R.id.recycler)!!, 0)
        run.settle()
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.devicesRecycler)!!, 0)
        run.settle()
        assertEquals("My car", run.parking.customers.single().car(AppRun.CAR)!!.bluetoothName)
        wizard.tap(R.id.actionButton)
        run.settle()

        wizard.tap(R.id.permissionActionButton)
        run.settle()
        val asked = shadowOf(wizard).lastRequestedPermission!!
        assertEquals(listOf(permission.ACCESS_BACKGROUND_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(permission.ACCESS_BACKGROUND_LOCATION)
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        run.settle()
        wizard.tap(R.id.doneButton)
        assertTrue(wizard.isFinishing)

        while (shadowOf(app).nextStartedActivity != null) Unit
        comeBackTo(main, run)
        assertEquals(null, generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SmartParkWizardActivity::class.java.name })
    }

    /**
     * The back camera's next preview frame (NV21, as the device delivers it) shows [code] in [format] (a QR
     * code unless told), or nothing when [code] is null; it reaches the scanner the screen [activity] opened.
     */
    private fun cameraSees(activity: FragmentActivity, code: String?, format: BarcodeFormat = BarcodeFormat.QR_CODE) {
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ParkingLotPayByScanFragment>().single()
        val scanner = scan.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }.get(scan)!!
        val camera = scanner.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(scanner) as Camera
        val size = camera.parameters.previewSize
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        if (code != null) {
            val side = minOf(size.width, size.height)
            val matrix = MultiFormatWriter().encode(code, format, side, side)
            for (y in 0 until side) for (x in 0 until side) if (matrix[x, y]) frame[y * size.width + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /**
     * At a lot that takes QR tickets, the user chooses to pay, the camera opens; a frame with no code in it
     * sends nothing, the ticket's QR code is read and paid, and the server books it for that lot.
     */
    @Test
    fun scannedTicketIsPaidAtTheLot() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        shadowOf(app).grantPermissions(permission.CAMERA)
        PlayServicesHost.setLocation(32.8222, 34.9962)
        main.paymentSelected()
        val pay = run.opened<ParkingLotPaymentActivity>()
        pay.tapIn(R.id.nearbySingleContainer, R.id.confirmPaymentForParkingLotButton)
        run.settle()
        assertTrue(AppRun.texts(pay).toString(), AppRun.texts(pay).contains("Central station lot"))

        cameraSees(pay, null)
        run.settle()
        val code = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -2) }
            .let { "Q-%02d%02d".format(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        assertTrue(run.parking.customers.single().charges.isEmpty())
        cameraSees(pay, code)
        run.settle()

        val paid = run.parking.customers.single().charges.single()
        assertEquals(listOf("ticket $code", "Central station lot"), listOf(paid.comment, paid.location))
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().any { it.startsWith("Paid ${paid.amount} for the ticket at Central station lot") })
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(pay.isFinishing)
    }

    /**
     * At a lot that takes barcode tickets, a ticket the server does not know asks for the entry time; the
     * user cancels it, scans the right ticket, and that one is paid.
     */
    @Test
    fun barcodeScannedAfterACancelledEntryTimeIsPaid() = AppRun().use { run ->
        run.parking.data.getAsJsonArray("ParkingLots").map { it.asJsonObject }
            .single { it["Name"].asString == "Central station lot" }.addProperty("PaymentType", 7)
        val main = run.signedIn() as MainActivity
        shadowOf(app).grantPermissions(permission.CAMERA)
        PlayServicesHost.setLocation(32.8222, 34.9962)
        main.paymentSelected()
        val pay = run.opened<ParkingLotPaymentActivity>()
        pay.tapIn(R.id.nearbySingleContainer, R.id.confirmPaymentForParkingLotButton)
        run.settle()

        cameraSees(pay, "B-LOST", BarcodeFormat.CODE_128)
        run.settle()
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains(pay.getString(R.string.parking_lot_payment_by_scan_select_entry_time)))
        run.dialogTap(R.id.negativeButton)
        val code = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -2) }
            .let { "B-%02d%02d".format(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        cameraSees(pay, code, BarcodeFormat.CODE_128)
        run.settle()

        val paid = run.parking.customers.single().charges.single()
        assertEquals(listOf("ticket $code", "Central station lot"), listOf(paid.comment, paid.location))
    }

    /**
     * A lot invites the user's phone; signed in, the user opens the invitations from the side menu (no sign-up offered), picks
     * the second car, confirms (first without the terms ticked, which is refused), and the server holds the
     * invitation accepted for that car.
     */
    @Test
    fun invitationIsAcceptedForTheChosenCar() = AppRun().use { run ->
        run.parking.services.invite("972-" + AppRun.PHONE.trimStart('0'), 101, "Harbour lot", 4)
        val main = run.signedIn() as MainActivity
        carManager().addNewCar("7654321", object : AsyncOperationListener<Car> {
            override fun onSuccess(data: Car) {}
            override fun opErrorOccurred(opError: OpError) {}
        })
        run.settle()
        main.mainNavigator.navigateFromSideMenu(SideMenuItemType.INVITATIONS)
        val invitations = run.opened<InvitationsActivity>()
        assertEquals("Harbour lot", invitations.findViewById<TextView>(R.id.parkingLotName)!!.text)
        assertTrue(AppRun.texts(invitations).none { it == invitations.getString(R.string.button_registration_button) })

        invitations.tap(R.id.carContainer)
        run.settle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        run.settle()
        invitations.tap(R.id.actionButton)
        run.settle()
        val invitation = run.parking.services.javaClass.getDeclaredField("invitations").apply { isAccessible = true }
            .get(run.parking.services).let { (it as List<*>).single() as ParkingApiServices.Invitation }
        assertEquals(10, invitation.status)

        invitations.tap(R.id.termsOfServiceCheckBox)
        invitations.tap(R.id.actionButton)
        run.settle()
        assertEquals(listOf(11, "7654321"), listOf(invitation.status, invitation.car))
        assertTrue(AppRun.texts(invitations).contains("Car 7654321 may park at the lot"))
        invitations.tap(R.id.actionButton)
        assertTrue(invitations.isFinishing)
    }

    /**
     * Of two invitations, the second is no longer valid and never got a car; tapped in the list, it opens
     * with its lot and its terms.
     */
    @Test
    fun invitationWithoutACarOpensWithItsDetails() = AppRun().use { run ->
        val phone = "972-" + AppRun.PHONE.trimStart('0')
        run.parking.services.invite(phone, 101, "Harbour lot", 4)
        run.parking.services.invite(phone, 102, "Central station lot", 4)
        (run.parking.services.javaClass.getDeclaredField("invitations").apply { isAccessible = true }
            .get(run.parking.services) as List<*>).map { it as ParkingApiServices.Invitation }.last().status = 12
        val main = run.signedIn() as MainActivity
        main.mainNavigator.navigateFromSideMenu(SideMenuItemType.INVITATIONS)
        val invitations = run.opened<InvitationsActivity>()
        tapRow(invitations.findViewById(R.id.recycler)!!, 1)
        run.settle()
        assertEquals("Central station lot", invitations.findViewById<TextView>(R.id.parkingLotName)!!.text.toString())
        assertEquals("Park in the guest spaces only", invitations.findViewById<TextView>(R.id.disclaimer)!!.text.toString())
    }
}
