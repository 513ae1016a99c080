package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest.permission
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.PowerManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity
import com.quanerex.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
     * C3: the account gets the starter; coming back to the main screen opens the smart-park set-up, where
     * continuing before any car has its Bluetooth device is refused, the car's paired device is picked (the
     * server keeps its name), background location is allowed, and the set-up is done and not offered again.
     */
    @Test
    fun smartParkWizardSetsTheCarsBluetooth() = AppRun().use { run ->
        val main = run.signedInOnceReached()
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
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("Bluetooth") })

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
}
