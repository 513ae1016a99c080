package com.quanerex.app.jobs

import air.com.cellogroup.common.data.entity.Account
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.CPInputField
import com.quanerex.app.enter
import com.quanerex.app.screen.accountmembers.referrallogin.AccountMembersReferralLoginActivity
import com.quanerex.app.screen.authentication.appupdate.AppUpdateActivity
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity
import com.quanerex.app.screen.product.ProductItemFragment
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.terms.TermsActivity
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.quanerex.app.tap
import host.play.PlayServicesHost
import java.time.Duration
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

/** Start and account: each job from the launcher, against the stand-in servers. */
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
        return phoneEntered(next<LoginActivity>()!!, phone)
    }

    private fun AppRun.phoneEntered(login: LoginActivity, phone: String): LoginActivity {
        login.enter(R.id.mobileNumberEditText, phone)
        login.tap(R.id.connectButton)
        settle()
        dialogTap(R.id.commonDialogButton1)
        // the first answers of a fresh test JVM can come after settle()'s quiet moment
        repeat(50) { if (parking.outbox.none { it.first.endsWith(phone.trimStart('0')) }) settle(200) }
        return login
    }

    private fun LoginActivity.code(code: String) {
        enter(R.id.passwordEditText, code)
        tap(R.id.connectButton)
    }

    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun a2_splashSendsThePushTokenAndAnEmptyOneWhenNotificationsAreOff() = AppRun().use { run ->
        PlayServicesHost.newPushToken("token-of-this-phone")
        run.signedIn().also { run.leaveUnopened() }
        val customer = run.parking.customers.single()
        assertEquals("token-of-this-phone", customer.pushToken)

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        assertEquals("", customer.pushToken)
    }

    @Test
    fun a3_userLogsInWithPhoneAndSmsCode_aWrongCodeIsRefusedAndTheResendTimerCounts() = AppRun().use { run ->
        val language = LocaleHelper.getCurrentLanguage(app)
        run.existingUser("0521112233", "Noa")
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        val first = run.next<LoginActivity>()!!
        first.tap(R.id.loginChangeLanguageIcon)
        val languages = AppRun.views(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<RecyclerView>().single()
        languages.layout(0, 0, 1080, 1920)
        check(languages.findViewHolderForAdapterPosition(Language.RUSSIAN.ordinal)!!.itemView.performClick())
        run.settle()
        assertEquals(Language.RUSSIAN, LocaleHelper.getCurrentLanguage(app))
        assertTrue(first.isFinishing)

        run.next<SplashActivity>()
        val login = run.phoneEntered(run.next<LoginActivity>()!!, "0521112233")
        tick(1)
        assertEquals("00:59", login.findViewById<TextView>(R.id.resendText)!!.text.toString())

        login.code("000000")
        run.settle()
        assertTrue(AppRun.dialogTexts().contains("Wrong code"))
        assertEquals(1, app.storage.totalFailedLoginAttempts)

        // a sign typed after the first digits is refused, and the rest of the code goes on after them
        val code = run.smsCode("0521112233")
        val field = login.findViewById<EditText>(R.id.passwordEditText)!!
        fun type(text: String) = field.text!!.replace(field.selectionStart, field.selectionEnd, text)
        field.setText(code.take(3)); field.setSelection(3)
        type("#")
        assertEquals(app.getString(R.string.common_language_not_supported), AppRun.dialogMessage())
        run.dialogTap(R.id.commonDialogButton1)
        type(code.drop(3))
        assertEquals(code, field.text.toString())
        login.tap(R.id.connectButton)
        run.settle()
        val main = run.toMain(run.next<SplashActivity>()!!)
        assertTrue(main is MainActivity)
        assertTrue(AppRun.texts(main).contains("Noa Cohen"))
        LocaleHelper.setCurrentLanguage(app, language) // kept in a static across the tests of one JVM
    }

    @Test
    fun a3_afterARefusedNumberRequestConnectStaysOnForTheTypedNumberAndTheRetrySendsTheSms() = AppRun().use { run ->
        run.parking.refuseOnce.add("Account/ValidatePhoneNumber")
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        val login = run.next<LoginActivity>()!!
        login.enter(R.id.mobileNumberEditText, "0521112233")
        login.tap(R.id.connectButton)
        run.settle()
        run.dialogTap(R.id.commonDialogButton1) // the number is right
        assertTrue(AppRun.dialogTexts().toString(), "The service is busy, try again" in AppRun.dialogTexts())
        run.dialogTap(R.id.commonDialogButton1)

        assertTrue(login.findViewById<View>(R.id.connectButton)!!.isEnabled)
        run.phoneEntered(login, "0521112233")
        assertEquals(6, run.smsCode("0521112233").length)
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
        run.signedIn().also { run.leaveUnopened() }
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
        run.signedIn().also { run.leaveUnopened() }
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

    @Test
    fun a7_smallBusinessOwnerWithoutPaymentIsSentToFinishRegistration() = AppRun().use { run ->
        run.existingUser("0521112233", "Noa").let { run.parking.customers.remove(it) }
        run.parking.customers.add(run.parking.Customer(run.parking.nextId(), "972-521112233", ParkingApi.TYPE_BUSINESS, 1)
            .apply { businessName = "Noa Flowers"; email = "noa@mail.example" })
        val login = run.loginWithPhone("0521112233")
        login.code(run.smsCode("0521112233"))
        run.settle()
        run.next<SplashActivity>()
        val registration = run.next<RegistrationActivity>()!!
        assertTrue(registration.findViewById<View>(R.id.privateButton)!!.isShown)

        registration.tap(R.id.completeRegistration)
        run.settle()
        assertTrue(registration.supportFragmentManager.fragments.any { it is ProductItemFragment })
    }

    @Test
    fun a8_termsScreenRecordsSeeingAndConfirmingTheTerms() = AppRun().use { run ->
        run.signedIn().also { run.leaveUnopened() }
        val terms = run.start<TermsActivity>(TermsActivity.getStartIntent(app))
        terms.tap(R.id.termsConfirmationActionButton)
        run.settle()

        assertTrue(terms.isFinishing)
        assertTrue(run.parking.customers.single().termsAccepted)
        assertEquals(listOf("User saw terms of service for version 8.40", "User confirmed terms of service for version 8.40"),
            run.parking.customers.single().history.filter { it.first == "terms" }.map { it.second })
        assertEquals("8.40", app.storage.termsConfirmedAppVersion)
    }

    @Test
    fun a12_userSwitchesFromThePrivateToTheBusinessAccount() = AppRun().use { run ->
        run.signedIn().also { run.leaveUnopened() }
        run.parking.customers.add(run.parking.Customer(run.parking.nextId(), "972-501234567", ParkingApi.TYPE_BUSINESS, 0)
            .apply { businessName = "Levi Deliveries"; email = "biz@mail.example"; cars.add(ParkingApi.Car("7654321")) })
        val main = run.toMain(run.start<SplashActivity>(Intent(app, SplashActivity::class.java))).also { run.leaveUnopened() }
        main.tap(R.id.toolbarProfileContainer)
        run.settle()
        main.tap(R.id.mainProfileSelectionContent)
        run.settle()

        val again = run.toMain(run.next<SplashActivity>()!!)
        assertEquals(Account.AccountType.Business, app.accountManager.currentAccount.type)
        assertTrue(AppRun.texts(again).contains("Levi Deliveries"))
    }

    @Test
    fun a14_deepLinkOpensItsScreen_aLinkForNoScreenGoesToMain() = AppRun().use { run ->
        run.signedIn().also { run.leaveUnopened() }
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java).setData(Uri.parse("quanerex://Coupons")))
        val screen = run.next<Activity>()!!
        assertTrue(screen.javaClass.simpleName, screen.javaClass.simpleName.contains("Coupon"))

        run.start<SplashActivity>(Intent(app, SplashActivity::class.java).setData(Uri.parse("quanerex://NoSuchScreen")))
        assertTrue(run.next<Activity>() is MainActivity)
    }

    @Test
    fun a6_smallBusinessRegistersWithDetailsPlanCardAndOwner_largeBusinessGetsTheLeadPage() = AppRun().use { run ->
        val login = run.loginWithPhone("0531234567")
        login.code(run.smsCode("0531234567"))
        run.settle()
        val registration = run.next<RegistrationActivity>()!!
        registration.tap(R.id.bizContainer)
        assertTrue(run.next<Activity>() is DynamicWebActivity)

        registration.tap(R.id.smbContainer)
        run.settle()
        fun field(id: Int) = registration.findViewById<CPInputField>(id)!!.editText
        field(R.id.idField).setText("514000001")
        field(R.id.emailField).setText("biz@mail.example")
        registration.tap(R.id.nextButton)
        run.settle()
        assertTrue(run.parking.customers.isEmpty())

        field(R.id.businessNameField).setText("Levi Deliveries")
        registration.tap(R.id.nextButton)
        run.settle()
        registration.tap(R.id.secondPlanButton)
        run.settle()
        registration.tap(R.id.confirmationButton)
        run.settle()
        run.submitCard(registration)
        field(R.id.firstNameField).setText("Dana")
        field(R.id.lastNameField).setText("Levi")
        field(R.id.carField).setText("7654321")
        registration.tap(R.id.nextButton)
        run.settle()
        run.dialogTap(R.id.registrationWelcomeNextButton)

        val company = run.parking.customers.single()
        assertEquals("Levi Deliveries", company.businessName)
        assertEquals("Fleet Plus", run.parking.services.planName(company.id))
        assertEquals(listOf("7654321"), run.parking.services.companyMembers[company.id]!!.single()["Vehicles"])
        val main = run.toMain(run.next<SplashActivity>()!!)
        assertTrue(AppRun.texts(main).contains("Levi Deliveries"))
    }

    @Test
    fun a10_aServerThatNoLongerTakesThisVersionLeavesOnlyTheUpdateScreen() = AppRun().use { run ->
        run.parking.minimumAppVersion = "9.0"
        run.start<SplashActivity>(Intent(app, SplashActivity::class.java))
        repeat(50) { if (shadowOf(app).peekNextStartedActivity() == null) run.settle(200) }

        val update = run.next<AppUpdateActivity>()!!
        update.tap(R.id.updateAppButton)
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    fun a15_aPushForTheUsersOtherAccountSwitchesToItAndOpensItsOwnScreen() = AppRun().use { run ->
        val business = run.parking.Customer(run.parking.nextId(), "972-501234567", ParkingApi.TYPE_BUSINESS, 0)
            .apply { businessName = "Levi Deliveries"; email = "biz@mail.example" }
        run.parking.customers.add(business)
        run.signedIn().also { run.leaveUnopened() }
        assertEquals(Account.AccountType.Private, app.accountManager.currentAccount.type)
        PlayServicesHost.receivePush(mapOf(
            "NotificationID" to "8", "CustomerID" to "${business.id}", "AppPushScreen" to "parkinglot",
            "ContentType" to "0", "PageContent" to "Pay at the lot",
            "NotificationMessage" to """{"Title":"Lot payment","Message":"Approve 12.50"}""",
            "PageActionButton" to """{"Text":"Open","ActionType":2,"ActionData":"lot-7"}"""))

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        run.start<SplashActivity>(shadowOf(posted.contentIntent).savedIntent)
        assertEquals(Account.AccountType.Business, app.accountManager.currentAccount.type)
        assertEquals(ParkingLotPaymentConfirmationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
