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
import com.quanerex.app.screen.main.MainActivity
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

/** Job E9 (my cars: profile, nickname, delete, Bluetooth, photo), issue 17. */
@RunWith(RobolectricTestRunner::class)
class MyCarsJobsTest {

    @Test
    fun e9CarProfileShowsAndSetsServicesTakesANicknameAndDeletesTheCar() = AppRun().use { run ->
        val cars = myCar(run) { it.services["wash"] = 2 }
        assertTrue(AppRun.texts(cars).toString(), "Registered" in AppRun.texts(cars)) // the car's car-wash service
        val lotMessages = cars.findViewById<android.view.View>(R.id.parkingLotSmsPhoneNumberRow)!!
            .findViewById<android.widget.CompoundButton>(R.id.carProfileItemSwitch)!!
        lotMessages.isPressed = true
        lotMessages.performClick()
        lotMessages.isPressed = false
        run.settle()
        assertEquals(-1, run.parking.customers.single().cars.single().services["lot"])
        assertTrue(AppRun.texts(cars).toString(), "Waiting for approval" in AppRun.texts(cars))
        cars.tap(R.id.nickName)
        val nick = ShadowDialog.getLatestDialog() as AlertDialog
        AppRun.views(nick.window!!.decorView).filterIsInstance<EditText>().single().setText(" Family car ")
        nick.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.settle()
        assertEquals("Family car", run.parking.customers.single().cars.single().nickName)
        assertEquals("Family car", cars.findViewById<TextView>(R.id.nickName)!!.text.toString())
        cars.tap(R.id.deleteButton)
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(run.parking.customers.single().cars.isEmpty())
        assertTrue(cars.findViewById<android.view.View>(R.id.deleteButton)?.isShown != true)
    }

    @Test
    fun e9CarGetsItsBluetoothDeviceAndAGalleryPhoto() = AppRun().use { run ->
        val app = org.robolectric.RuntimeEnvironment.getApplication() as BaseApplication
        shadowOf(app).grantPermissions(permission.BLUETOOTH_CONNECT)
        BluetoothAdapter.getDefaultAdapter().enable()
        val kit = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(kit).setName("Car kit")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(kit))
        val cars = myCar(run) { it.nickName = "Family car" }
        run.parking.customers.single().settings["AutoClosePark"] = true
        refreshServices(run, app)
        cars.tap(R.id.bluetooth)
        run.settle()
        val devices = AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        devices.layoutManager!!.findViewByPosition(0)!!.performClick()
        run.settle()
        assertEquals("Car kit", run.parking.customers.single().cars.single().bluetoothName)
        assertEquals("Family car", run.parking.customers.single().cars.single().nickName)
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
    }

    private fun refreshServices(run: AppRun, app: BaseApplication) {
        app.appManager.refreshAccountServices(false, AppRun.ignored)
        run.settle()
    }

    /** The signed-in user's car, opened from the side menu's my cars. */
    private fun myCar(run: AppRun, car: (stubs.server.ParkingApi.Car) -> Unit = {}): Activity {
        val main = run.signedIn() as MainActivity
        car(run.parking.customers.single().cars.single())
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        main.mainNavigator.navigateFromSideMenu(SideMenuItemType.MY_CARS)
        val cars = run.next<Activity>()!!
        val list = AppRun.views(cars.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        run.settle()
        return cars
    }
}
