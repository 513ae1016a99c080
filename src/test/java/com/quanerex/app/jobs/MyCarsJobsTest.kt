package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowBluetoothDevice
import java.io.ByteArrayOutputStream
import java.io.File

/** My cars: add, profile, nickname, Bluetooth, photo, delete. */
@RunWith(RobolectricTestRunner::class)
class MyCarsJobsTest {

    /**
     * My cars adds a car (a short number refused); the first car's profile shows and sets its services, takes a
     * nickname, a Bluetooth device and a gallery photo, and deletes the car.
     */
    @Test
    fun myCarsAddsACarAndTheCarProfileSetsServicesNicknameBluetoothAndPhotoAndDeletesTheCar() = AppRun().use { run ->
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BaseApplication
        shadowOf(app).grantPermissions(permission.BLUETOOTH_CONNECT)
        BluetoothAdapter.getDefaultAdapter().enable()
        val kit = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(kit).setName("Car kit")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(kit))
        val main = run.signedIn()
        val me = run.parking.customers.single()
        me.cars.single().services["wash"] = 2
        val cars = run.fromMenu<Activity>(main, SideMenuItemType.MY_CARS)
        val list = AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        list.layoutManager!!.findViewByPosition(1)!!.performClick()
        run.settle()
        val sheet = ShadowDialog.getLatestDialog()!!
        sheet.findViewById<TextView>(R.id.bottomSheetInputEditText)!!.text = "1234"
        run.dialogTap(R.id.bottomSheetInputOkButton)
        assertEquals(1, me.cars.size)
        sheet.findViewById<TextView>(R.id.bottomSheetInputEditText)!!.text = "7654321"
        run.dialogTap(R.id.bottomSheetInputOkButton)
        run.settle()
        run.dialogTap(R.id.commonDialogButton1) // the account's confirmation message
        assertEquals(listOf("1234567", "7654321"), me.cars.map { it.number })

        cars.onBackPressed() // from the new car's profile, which opens once it is added, to the list
        run.settle()
        AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
            .layoutManager!!.findViewByPosition(0)!!.performClick()
        run.settle()
        fun car() = me.car(AppRun.CAR)!!
        assertTrue(AppRun.texts(cars).toString(), "Registered" in AppRun.texts(cars)) // the car's car-wash service
        val lotMessages = cars.findViewById<android.view.View>(R.id.parkingLotSmsPhoneNumberRow)!!
            .findViewById<android.widget.CompoundButton>(R.id.carProfileItemSwitch)!!
        lotMessages.isPressed = true
        lotMessages.performClick()
        lotMessages.isPressed = false
        run.settle()
        assertEquals(-1, car().services["lot"])
        assertTrue(AppRun.texts(cars).toString(), "Waiting for approval" in AppRun.texts(cars))
        cars.tap(R.id.nickName)
        val nick = ShadowDialog.getLatestDialog() as AlertDialog
        AppRun.views(nick.window!!.decorView).filterIsInstance<EditText>().single().setText(" Family car ")
        nick.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.settle()
        assertEquals("Family car", car().nickName)
        assertEquals("Family car", cars.findViewById<TextView>(R.id.nickName)!!.text.toString())

        me.settings["AutoClosePark"] = true
        refreshServices(run, app)
        cars.tap(R.id.bluetooth)
        run.settle()
        val devices = AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        devices.layoutManager!!.findViewByPosition(0)!!.performClick()
        run.settle()
        assertEquals("Car kit", car().bluetoothName)
        assertEquals("Family car", car().nickName)
        assertTrue(AppRun.texts(cars).toString(), "Car kit" in AppRun.texts(cars))

        cars.tap(R.id.carView)
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1) // from the gallery
        val pick = shadowOf(cars).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        shadowOf(cars).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        run.settle()
        assertTrue(File(carManager().getCarById(AppRun.CAR)!!.getImagePath()!!).isFile)

        cars.tap(R.id.deleteButton)
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals(listOf("7654321"), me.cars.map { it.number })
        assertTrue(cars.findViewById<android.view.View>(R.id.deleteButton)?.isShown != true)
    }

    private fun refreshServices(run: AppRun, app: BaseApplication) {
        app.appManager.refreshAccountServices(false, AppRun.ignored)
        run.settle()
    }
}
