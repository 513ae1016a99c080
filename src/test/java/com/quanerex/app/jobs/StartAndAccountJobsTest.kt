package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.enter
import com.quanerex.app.screen.accountmembers.referrallogin.AccountMembersReferralLoginActivity
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.quanerex.app.tap
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ParkingApi
import java.time.Duration

/** Group A (start and account): each job from the launcher, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class StartAndAccountJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** A user the server already holds (registered on another phone before). */
    private fun AppRun.existingUser(phone: String, firstName: String): ParkingApi.Customer =
        parking.Customer(parking.nextId(), "972-" + phone.trimStart('0'), ParkingApi.TYPE_PRIVATE, 0).also {
            it.firstName = firstName; it.lastName = "Cohen"; it.email = "$firstName@mail.example"
            it.cars.add(ParkingApi.Car(AppRun.CAR))
            parking.customers.add(it)
        }

    /** From the launcher to the login screen, the phone typed and confirmed: the SMS is on its way. */
    private fun AppRun.loginWithPhone(phone: String, link: Uri? = null): LoginActivity {
        start<SplashActivity>(Intent(app, SplashActivity::class.java).setData(link))
        val login = next<LoginActivity>()!!
        login.enter(R.id.mobileNumberEditText, phone)
        login.tap(R.id.connectButton)
        settle()
        dialogTap(R.id.commonDialogButton1)
        return login
    }

    private fun LoginActivity.code(code: String) {
        enter(R.id.passwordEditText, code)
        tap(R.id.connectButton)
    }

    /** The splash's first-start prompts answered, on to the main screen. */
    private fun AppRun.toMain(splash: Activity): Activity {
        shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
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

    private fun dialogTexts() =
        AppRun.views(ShadowDialog.getLatestDialog()!!.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    /** The screens the main screen opened on its own (wizards, offers) are left unopened. */
    private fun AppRun.signedInAndSettled() = signedIn().also { generateSequence { shadowOf(app).nextStartedActivity }.count() }

    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun a2_splashSendsThePushTokenAndAnEmptyOneWhenNotificationsAreOff() = AppRun().use { run ->
        PlayServicesHost.newPushToken("token-of-this-phone")
        run.signedIn()
        val customer = run.parking.customers.single()
        assertEquals("token-of-this-phone", customer.pushToken)

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        assertEquals("", customer.pushToken)
    }

    @Test
    fun a3_userLogsInWithPhoneAndSmsCode_aWrongCodeIsRefusedAndTheResendTimerCounts() = AppRun().use { run ->
        run.existingUser("0521112233", "Noa")
        val login = run.loginWithPhone("0521112233")
        tick(1)
        assertEquals("00:59", login.findViewById<TextView>(R.id.resendText)!!.text.toString())

        login.code("000000")
        run.settle()
        assertTrue(dialogTexts().contains("Wrong code"))
        assertEquals(1, app.storage.totalFailedLoginAttempts)

        login.code(run.smsCode("0521112233"))
        run.settle()
        val main = run.toMain(run.next<SplashActivity>()!!)
        assertTrue(main is MainActivity)
        assertTrue(AppRun.texts(main).contains("Noa Cohen"))
    }

    @Test
    fun a4_fiveWrongCodesBlockTheUserForACountdown() = AppRun().use { run ->
        run.existingUser("0521112233", "Noa")
        val login = run.loginWithPhone("0521112233")
        repeat(5) { login.code("000000"); run.settle() }

        val blocked = run.next<BlockedUserActivity>()!!
        tick(1)
        val left = blocked.findViewById<TextView>(R.id.timerText)!!.text.toString()
        assertTrue(left, left.matches(Regex("00:1[0-6]")))
        blocked.onBackPressed()
        assertFalse(blocked.isFinishing)
    }

    @Test
    fun a11_anEndedSessionLogsTheUserOutToTheLoginScreen() = AppRun().use { run ->
        run.signedInAndSettled()
        run.parking.customers.clear()

        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        assertTrue(run.next<Activity>() is SplashActivity)
        assertFalse(app.accountManager.isUserLoggedIn())
        assertTrue(run.next<Activity>() is LoginActivity)
    }

    @Test
    fun a13_referralLinkLoginJoinsTheInvitersAccountAndSaysSo() = AppRun().use { run ->
        val inviter = run.existingUser("0541234567", "Yossi")
        run.existingUser("0521112233", "Noa")
        run.parking.accountMembers[inviter.id] = arrayListOf(ParkingApi.Member("972-521112233", 1))

        val login = run.loginWithPhone("0521112233", Uri.parse("quanerex://referrallogin?referrer=${inviter.accountKey}"))
        login.code(run.smsCode("0521112233"))
        run.settle()

        val message = run.next<AccountMembersReferralLoginActivity>()!!
        assertTrue(AppRun.texts(message).contains("Joined the account of Yossi"))
        assertEquals(2, run.parking.accountMembers[inviter.id]!!.single().status)
        message.tap(R.id.button)
        run.returnResult(message, login)
        assertTrue(run.next<Activity>() is SplashActivity)
    }

    @Test
    fun a15_pushIsShownAndOpensItsPage_silentDataKeepsTheCarFinderNote() = AppRun().use { run ->
        run.signedInAndSettled()
        val customer = run.parking.customers.single()
        PlayServicesHost.receivePush(mapOf(
            "NotificationID" to "7", "CustomerID" to "${customer.id}", "AppPushScreen" to "general",
            "ContentType" to "0", "PageContent" to "Parking in zone 3 ends at 18:00",
            "NotificationMessage" to """{"Title":"Parking ends soon","Message":"Zone 3, 18:00"}""",
            "PageActionButton" to """{"Text":"Close","ActionType":0}"""))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Parking ends soon", posted.extras.getString(Notification.EXTRA_TITLE))
        run.start<SplashActivity>(shadowOf(posted.contentIntent).savedIntent)
        val page = run.next<UserNotificationActivity>()!!
        assertTrue(AppRun.texts(page).contains("Parking in zone 3 ends at 18:00"))

        PlayServicesHost.receivePush(mapOf("SilentData" to """{"Key":"ParkingLot_Enter","MaxTime":30,"Message":"Your car is at lot 5"}"""))
        assertEquals("Your car is at lot 5", app.storage.carFinderAutoNotification!!.message)
    }
}
