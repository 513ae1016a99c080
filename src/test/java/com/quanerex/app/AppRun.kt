package com.quanerex.app

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest.permission
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import java.time.Duration
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melveno.shared.appscreen.AppScreen
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.widget.CPInputField
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ParkingApi
import stubs.server.StubServer

/** Runs the app as its user does: the stand-in servers on this machine, activities started as the app starts them. */
class AppRun : AutoCloseable {
    init { if (System.getProperty("apprun.log") != null) { org.robolectric.shadows.ShadowLog.stream = System.out; air.com.cellogroup.common.log.CLog.setShouldLog(true) } }
    val parking = ParkingApi()
    val transit = StubServer.transitHandlers()
    val server = StubServer(listOf(parking) + transit).start().useAsProxy()

    init {
        // the app's process, named as the platform names it (after the package), starts the app's content providers (the
        // work library's start-up among them); a new process holds no start-up or WorkManager of an earlier run, which
        // this JVM's static state would keep
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        listOf(AppInitializer::class.java to "sInstance", WorkManagerImpl::class.java to "sDefaultInstance",
            WorkManagerImpl::class.java to "sDelegatedInstance").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))?.close()
        }
    }

    /**
     * Lets the app run as time passes (the main thread's tasks, the clock, the server's answers) until it has
     * been quiet for a moment, or [ms] milliseconds at most.
     */
    fun settle(ms: Long = 8000) {
        val end = System.currentTimeMillis() + ms
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle || server.inFlight.get() > 0 ||
                // OkHttp names a thread after the call it is running, until its answer is handed on
                Thread.getAllStackTraces().keys.any {
                    it.name.startsWith("OkHttp http") || (it.name == "OkHttp Dispatcher" && it.state == Thread.State.RUNNABLE)
                }
            looper.idleFor(Duration.ofMillis(10))
            if (busy || System.currentTimeMillis() - server.lastAnswer < 250) quietSince = System.currentTimeMillis()
            else if (System.currentTimeMillis() - quietSince > 250) return
        }
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also {
            settle()
            if (System.getProperty("apprun.screens") != null) println("SCREEN ${type.simpleName}: ${texts(it)}")
        }
    }

    /** The activity that the app started last, started in turn; null when it started none. */
    fun <T : Activity> next(): T? {
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        if (System.getProperty("apprun.log") != null) println("STARTED $started")
        return started.lastOrNull()?.let { start(it) }
    }

    /** The activity of type [T] that the app started last, started in turn (others it started meanwhile, such as prompts, stay unopened). */
    inline fun <reified T : Activity> opened(): T {
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return start(started.last { it.component?.className == T::class.java.name })
    }

    /** The screens the app started and the test leaves unopened (wizards, offers the main screen opens on its own). */
    fun leaveUnopened() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.count()

    /** The screen that the app's router opens for [screen] from [from]. */
    inline fun <reified T : Activity> open(from: BaseActivity, screen: AppScreen): T {
        leaveUnopened()
        check(AppScreenNavigator.navigateToAppScreen(from, screen))
        return opened()
    }

    /**
     * The main screen's side menu: a picked item is opened by the main screen's navigator once the drawer has closed
     * (screens the main screen opened by itself before are left aside).
     */
    fun <T : Activity> fromMenu(main: Activity, item: SideMenuItemType): T {
        leaveUnopened()
        (main as MainActivity).mainNavigator.navigateFromSideMenu(item)
        return next()!!
    }

    /** [child], started by [parent] for a result, has finished: the result goes back to [parent]. */
    fun returnResult(child: Activity, parent: Activity) {
        check(child.isFinishing)
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /** Taps the view [id] of the dialog shown last. */
    fun dialogTap(id: Int) {
        check(ShadowDialog.getLatestDialog()!!.findViewById<View>(id)!!.performClick())
        settle()
    }

    /** What a page shown in the screen's web view does when the user submits it: it goes on to [url]. */
    fun submitPage(activity: Activity, url: String) {
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        settle()
    }

    /** The card page shown by [activity] is filled in with [data] and submitted. */
    fun submitCard(activity: Activity, data: String = "Number=$CARD;Expiry=12/40;Name=Dana Levi") =
        submitPage(activity, "https://static.example/CreditCardUpdate.html?data=" + Uri.encode(data))

    /**
     * A new user as the app's screens take one: phone and SMS code at login, private registration, the
     * payment page, the plan offer, the welcome and the first-start prompts; returns the main screen.
     */
    fun register(phone: String = PHONE, car: String = CAR): Activity {
        start<Activity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        val login = next<Activity>()!!
        login.enter(R.id.mobileNumberEditText, phone)
        login.tap(R.id.connectButton)
        settle()
        dialogTap(R.id.commonDialogButton1)
        login.enter(R.id.passwordEditText, smsCode(phone))
        login.tap(R.id.connectButton)
        settle()
        val registration = next<Activity>()!!
        registration.tap(R.id.privateContainer)
        settle()
        fun field(id: Int) = registration.findViewById<CPInputField>(id)!!.editText
        field(R.id.registrationFirstNameField).setText("Dana")
        field(R.id.registrationLastNameField).setText("Levi")
        field(R.id.registrationEmailField).setText("dana@mail.example")
        field(R.id.registrationCarField).setText(car)
        registration.tap(R.id.termsOfServiceCheckBox)
        registration.tap(R.id.registrationButton)
        settle()
        submitCard(registration)
        val plan = next<Activity>()!!
        plan.tapText("Stay on Basic")
        settle()
        returnResult(plan, registration)
        dialogTap(R.id.registrationWelcomeNextButton)
        return toMain(next()!!)
    }

    /** A registered user (made by the app's own account manager against the server) at the main screen. */
    fun signedIn(phone: String = PHONE, car: String = CAR): Activity {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val israel = CountryHelper.getCountries(app).first { it.phoneCode == "972" }
        app.accountManager.validatePhoneNumber(phone, israel, ignored)
        // the first request of a run can come after settle()'s quiet moment (a loaded machine): the SMS is awaited
        val end = System.currentTimeMillis() + 20_000
        while (parking.outbox.none { it.first.endsWith(phone.trimStart('0')) } && System.currentTimeMillis() < end) settle(200)
        settle()
        app.accountManager.login(israel, phone, smsCode(phone), ignored)
        settle()
        app.accountManager.privateRegistration(israel, RegistrationDetails("972", phone, "Dana", "Levi", "dana@mail.example", car), ignored)
        settle()
        return toMain(start(Intent(app, SplashActivity::class.java)))
    }

    /** From the splash on: the first-start prompts (location, what's new) are answered, up to the main screen. */
    fun toMain(from: Activity): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
        var splash = from
        while (true) {
            val screen = next<Activity>() ?: return splash
            when (screen) {
                is LocationPermissionActivity -> screen.tap(R.id.confirmButton)
                is CommonWebActivity -> screen.onBackPressed()
                else -> return screen
            }
            settle()
            returnResult(screen, splash)
        }
    }

    /** The last SMS code the server sent to the phone. */
    fun smsCode(phone: String): String = parking.outbox.last { it.first.endsWith(phone.trimStart('0')) }.second.filter { it.isDigit() }

    override fun close() = server.stop()

    companion object {
        const val PHONE = "0501234567"
        const val CAR = "1234567"
        const val CARD = "4580000000000000"

        /** The callback for calls whose outcome a test reads from the server or the screens. */
        val ignored = object : EmptyOperation {
            override fun onSuccess(data: Unit) {}
            override fun opErrorOccurred(opError: OpError) {}
        }

        /** The visible texts of a screen, in the order the views stand. */
        fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

        /** The shown texts of [dialog] (the one shown last, unless named). */
        fun dialogTexts(dialog: Dialog = ShadowDialog.getLatestDialog()): List<String> = views(dialog.window!!.decorView)
            .filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

        /** Taps the shown view within [root] that reads [text], or the nearest of its parents that takes a tap. */
        fun tapTextIn(root: View, text: String) {
            val shown = views(root).first { it.isShown && (it as? TextView)?.text?.toString() == text }
            check(generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick())
        }

        /** The map of the screen's map view, as the screen got it. */
        fun map(activity: Activity): GoogleMap {
            var map: GoogleMap? = null
            views(activity.window.decorView).filterIsInstance<MapView>().first().getMapAsync { map = it }
            shadowOf(Looper.getMainLooper()).idle()
            return map!!
        }

        /** A finger's tap on [row] of its list (for lists whose rows take touches rather than clicks). */
        fun touch(row: View) {
            val x = row.left + row.width / 2f
            val y = row.top + row.height / 2f
            val time = SystemClock.uptimeMillis()
            (row.parent as RecyclerView).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            (row.parent as RecyclerView).dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }

        /** The message of the app's common dialog shown last. */
        fun dialogMessage(): String = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.commonDialogMessage)!!.text.toString()

        private fun collect(view: View, into: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
        }
    }
}

fun Activity.enter(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

fun Activity.tap(id: Int) = check(findViewById<View>(id)!!.performClick())

/** Taps the shown view that reads [text] (or the nearest of its parents that takes a tap, such as a list row). */
fun Activity.tapText(text: String) = AppRun.tapTextIn(window.decorView, text)
