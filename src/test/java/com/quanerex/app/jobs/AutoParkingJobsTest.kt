package com.quanerex.app.jobs

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest.permission
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import android.os.SystemClock
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.quanerex.app.AppRun
import com.quanerex.app.screen.upsell.UpsellActivity
import android.widget.CompoundButton
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import air.com.cellogroup.common.AsyncOperationListener
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.melveno.shared.onstreet.StartParkingAnswer
import com.melveno.shared.onstreet.StartParkingDetails
import com.quanerex.app.bl.parkingtermination.MarketingJobService
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService
import stubs.server.ParkingApi
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment
import com.quanerex.app.tap
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AutoParkingJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val carBt = BTDevice("My car", "00:11:22:33:44:55")

    /** What the smart-park set-up leaves on the phone: permissions, Bluetooth and location on, the car's device, the starter on. */
    private fun smartParkReady(run: AppRun) {
        shadowOf(app).grantPermissions(permission.BLUETOOTH_CONNECT, permission.ACCESS_FINE_LOCATION,
            permission.ACCESS_COARSE_LOCATION, permission.ACCESS_BACKGROUND_LOCATION, permission.POST_NOTIFICATIONS)
        BluetoothAdapter.getDefaultAdapter().enable()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        carManager().updateCarBluetooth(AppRun.CAR, carBt)
        app.accountServiceManager.setStarterEnabledLocally(true)
        run.parking.customers.single().settings["StarterService"] = true
        app.appManager.checkStatus(AppRun.ignored)
        run.settle()
    }

    private fun bluetooth(action: String) {
        app.sendBroadcast(Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(carBt.address)))
    }

    private fun fix(accuracy: Float) = PlayServicesHost.setLocation(Location("fused").apply {
        latitude = 32.0601; longitude = 34.7702; this.accuracy = accuracy
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    /** The service the app started last, run as the system runs it. */
    private inline fun <reified T : Service> startedService(run: AppRun): T {
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == T::class.java.name }
        return Robolectric.buildService(T::class.java, intent).create().startCommand(0, 1).get().also { run.settle() }
    }

    /**
     * The car's Bluetooth drops; the starter waits for a fix good enough (a 50 m one is not), the server
     * finds the zone and pushes the offer, and the offer opened from the notification starts the parking.
     */
    @Test
    fun disconnectFromTheCarOffersToStartParkingThere() = AppRun().use { run ->
        run.signedIn()
        smartParkReady(run)

        bluetooth(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        run.settle()
        startedService<com.quanerex.app.bl.starter.StarterService>(run)
        fix(50f); fix(50f)
        run.settle()
        assertFalse(run.parking.outbox.any { it.second.startsWith("starter") })
        fix(8f)
        run.settle()
        val offer = run.parking.outbox.last().second
        assertTrue(offer, offer.matches(Regex("starter \\S+ for car ${AppRun.CAR} in Tel Aviv")))

        run.openPush("starter_openapp", offer.split(' ')[1], "Start parking here?")
        val starter = run.opened<StarterPushActivity>()
        assertTrue(AppRun.texts(starter).contains("Start parking car ${AppRun.CAR} in Tel Aviv?"))
        starter.tap(R.id.startParkingButton)
        run.settle()
        val parked = run.parking.sessions.single()
        assertEquals(listOf(AppRun.CAR, 1L, 12L), listOf(parked.car, parked.cityId, parked.zoneId))

        // turned on its side, the screen still shows the parking, not the offer again
        starter.recreate()
        run.settle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<StarterPushActivity>().single()
        assertEquals(StarterActiveParkingFragment::class.java, again.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.javaClass)
    }

    /** Parking (in a zone with a time limit, so it has an end) as the main screen starts it when the user asked for auto-stop ([detection]) or not (marketing trigger only). */
    private fun parkWithAutoStop(run: AppRun, detection: Boolean): ParkingApi.Session {
        app.parkingSessionManager.startParking(StartParkingDetails(city = 1, zone = 12, car = AppRun.CAR,
            autoCloseParkingDetection = detection, autoCloseParkingMarketingTrigger = !detection),
            object : AsyncOperationListener<StartParkingAnswer> {
                override fun onSuccess(data: StartParkingAnswer) {}
                override fun opErrorOccurred(opError: OpError) {}
            })
        run.settle()
        return run.parking.sessions.single()
    }

    /** Parked with auto-stop; the phone meets the car's Bluetooth again, and the parking is stopped on the server. */
    @Test
    fun reconnectingToTheCarStopsTheParking() = AppRun().use { run ->
        run.signedIn()
        smartParkReady(run)
        val parked = parkWithAutoStop(run, detection = true)

        bluetooth(BluetoothDevice.ACTION_ACL_CONNECTED)
        run.settle()
        startedService<ParkingTerminationService>(run)

        assertTrue(parked.closedAt != null)
        assertEquals(listOf("Parking ended. Price: ${parked.amount}"), shadowOf(app.getSystemService(NotificationManager::class.java))
            .allNotifications.map { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() }.filter { it?.startsWith("Parking ended") == true })
    }

    /** The auto-stop that the server refuses once is retried by the worker once the network is there, and the parking ends. */
    @Test
    fun refusedAutoStopIsRetriedByTheWorker() = AppRun().use { run ->
        run.signedIn()
        smartParkReady(run)
        val parked = parkWithAutoStop(run, detection = true)
        run.parking.refuseOnce.add("Parking/StopParking")

        bluetooth(BluetoothDevice.ACTION_ACL_CONNECTED)
        run.settle()
        startedService<ParkingTerminationService>(run)
        assertTrue(run.parking.refuseOnce.isEmpty())
        assertEquals(null, parked.closedAt)

        // the network is there (validated): the platform tells the network callbacks, and the worker sends the stop again
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
        run.settle()
        assertTrue(parked.closedAt != null)
    }

    /** Parked without auto-stop; where auto-stop would have stopped it, the marketing job tells the server, and the parking goes on. */
    @Test
    fun reconnectingWithoutAutoStopOnlyTellsTheServer() = AppRun().use { run ->
        run.signedIn()
        smartParkReady(run)
        val parked = parkWithAutoStop(run, detection = false)

        bluetooth(BluetoothDevice.ACTION_ACL_CONNECTED)
        run.settle()
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        val service = Robolectric.buildService(MarketingJobService::class.java).create().get()
        assertTrue(service.onStartJob(jobParameters(job)))
        run.settle()

        assertEquals(null, parked.closedAt)
        assertEquals(listOf("AutoTermination" to "session ${parked.id}"), run.parking.customers.single().history.filter { it.first == "AutoTermination" })
        assertTrue(shadowOf(service).isJobFinished)
    }

    /** The parameters the system hands a job when it runs it (built through the platform's hidden constructor). */
    private fun jobParameters(job: JobInfo): JobParameters {
        val make = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!.apply { isAccessible = true }
        val args = make.parameterTypes.map { type ->
            when (type) {
                Int::class.java -> if (type == make.parameterTypes.first { it == Int::class.java }) job.id else 0
                Boolean::class.java -> false
                android.os.PersistableBundle::class.java -> job.extras
                else -> null
            }
        }
        return make.newInstance(*args.toTypedArray()) as JobParameters
    }

    /**
     * From the main screen to the parking extras; the starter, which the account does not have, is not offered; the lots
     * service is turned off at the server, and auto-stop, which the account's plan does not include, stays off and the plan's
     * offer opens.
     */
    @Test
    fun parkingExtrasAreSwitched() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        main.userRequestedToGoToParkingSettings()
        val extras = run.opened<ParkingSettingsActivity>()
        assertFalse(AppRun.texts(extras).contains(extras.getString(R.string.parking_settings_starter)))
        val lots = extras.findViewById<CompoundButton>(R.id.parkingLotsSwitch)!!
        assertTrue(lots.isChecked)

        lots.performClick()
        run.settle()
        assertEquals(false, run.parking.customers.single().settings["ParkingLotsService"])
        assertFalse(lots.isChecked)

        val autoStop = extras.findViewById<CompoundButton>(R.id.autoCloseParkingSwitch)!!
        autoStop.performClick()
        run.settle()
        assertFalse(autoStop.isChecked)
        assertTrue(AppRun.texts(run.opened<UpsellActivity>()).contains("Auto-stop and auto-extend come with Premium"))
    }
}
