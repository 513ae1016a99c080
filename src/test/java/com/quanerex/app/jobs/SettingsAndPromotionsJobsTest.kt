package com.quanerex.app.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.whatsnew.WhatsNewData
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, the upsell, the startup promotion and what's new. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndPromotionsJobsTest {

    @Test
    fun settingsStoreTheSwitchesSendTheLogAndChangeTheLanguageAndTheUser() = AppRun().use { run ->
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val settings = run.fromMenu<SettingsActivity>(run.signedIn(), SideMenuItemType.SETTINGS)
        val language = LocaleHelper.getCurrentLanguage(app)
        assertEquals(java.util.Locale(language.value).language, settings.resources.configuration.locales[0].language)
        assertTrue(AppRun.texts(settings).containsAll(listOf("Language", "Change user", "Send log")))
        try {
            // what's new: the page of this version
            settings.tap(R.id.whatsNewButton)
            assertEquals(CommonWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

            // send log
            settings.tap(R.id.sendLogCard)
            run.settle()
            run.dialogTap(R.id.commonDialogButton1)
            assertTrue(run.parking.services.log.any { it.startsWith("Info/SendLog ${run.parking.customers.single().id} ") })
            assertEquals(settings.getString(R.string.settings_general_log_sent_successfully), dialogText())

            // the advanced switches
            settings.findViewById<TabLayout>(R.id.settingsTabLayout)!!.getTabAt(1)!!.view.performClick()
            run.settle()
            val stored = mapOf(R.id.confirmationSwitch to app.appManager::isStartParkingConfirmationEnabled,
                R.id.commentSwitch to app.parkingSessionManager::isParkingCommentEnabled,
                R.id.terminationQuestionSwitch to app.parkingSessionManager::shouldAskForAutoParkingTerminationByGps,
                R.id.advancedSettingsWhereDidIParkSwitch to app.carFinderManager::isCarFinderAutoNotificationEnabled)
            for ((id, value) in stored) {
                val switch = settings.findViewById<CompoundButton>(id)!!
                val before = value()
                assertEquals(before, switch.isChecked)
                assertTrue(switch.isShown)
                switch.performClick()
                assertEquals(!before, value())
            }

            // language
            settings.findViewById<TabLayout>(R.id.settingsTabLayout)!!.getTabAt(0)!!.view.performClick()
            run.settle()
            settings.tap(R.id.changeLanguageCard)
            run.settle()
            dialogRow("English")
            run.settle()
            assertEquals("en-US", run.parking.customers.single().language)
            assertEquals(Language.ENGLISH, LocaleHelper.getCurrentLanguage(app))
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertTrue(settings.isFinishing)

            // change user: the restarted app is signed in until the user confirms
            run.start<Activity>(Intent(app, SplashActivity::class.java))
            val again = run.fromMenu<SettingsActivity>(run.next<MainActivity>()!!, SideMenuItemType.SETTINGS)
            assertEquals("en", again.resources.configuration.locales[0].language)
            again.tap(R.id.changeUserCard)
            run.settle()
            run.dialogTap(R.id.commonDialogButton1)
            assertEquals("", run.parking.customers.single().pushToken)
            assertTrue(!app.accountManager.isUserLoggedIn())
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            LocaleHelper.setCurrentLanguage(app, language)
        }
    }

    @Test
    fun upsellBuysThePlanOnceTheAccountHasACard() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val refused = open<UpsellActivity>(run, main, AppScreen.ONBOARDING)
        assertTrue(AppRun.texts(refused).containsAll(listOf("Your plan", "Take Plus", "Stay on Basic")))
        refused.tap(R.id.confirmButton) // no payment method yet: the server refuses, the offer stays
        run.settle()
        assertEquals("Add a payment method first", dialogText())
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(!refused.isFinishing && run.parking.services.planName(run.parking.customers.single().id) == null)

        // a card added from the menu leads on to the same offer
        val card = run.fromMenu<Activity>(main, SideMenuItemType.PAYMENT_DETAILS)
        run.submitPage(card, "https://static.example/CreditCardUpdate.html?data=" + Uri.encode("Number=${AppRun.CARD};Expiry=12/40;Name=Dana Levi"))
        run.dialogTap(R.id.commonDialogButton1)
        val offer = run.next<UpsellActivity>()!!
        offer.tap(R.id.confirmButton)
        run.settle()
        assertEquals("Plus is your plan from now on", dialogText())
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals("Plus", run.parking.services.planName(run.parking.customers.single().id))
        assertTrue(offer.isFinishing && UpsellActivity.didPromoteSucceeded(shadowOf(offer).resultCode, shadowOf(offer).resultIntent))
    }

    @Test
    fun upsellStageAfterACheckedBoxConfirmsTheNextStage() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        run.parking.data.getAsJsonObject("Upsell").getAsJsonObject("Onboarding").add("PositiveAction", JsonParser.parseString(
            """{"Title": "Take Plus", "Type": 1, "Stage": {"Title": "Plus", "ConfirmationData": {"Title": "Go on", "Type": 0,
            "CheckBoxData": {"Title": "With reminders", "Type": 0, "Stage": {"Title": "Sure?", "ConfirmationData": {"Title": "Done", "Type": 0}}}}}}"""))
        val offer = open<UpsellActivity>(run, main, AppScreen.ONBOARDING)
        offer.tap(R.id.confirmButton)
        run.settle()
        run.dialogTap(R.id.checkbox)
        run.dialogTap(R.id.okButton) // the checked box leads on to a stage without one
        run.dialogTap(R.id.okButton)
        assertTrue(offer.isFinishing)
    }

    @Test
    fun startupPromotionShowsAsOftenAsTheServerAllowsAndOpensItsScreen() = AppRun().use { run ->
        run.signedIn()
        run.parking.services.promotionMessageId = 2 // "A coupon for you", twice at most
        val promotion = startApp<PromotionActivity>(run)
        assertEquals("Redeem a coupon", promotion.findViewById<TextView>(R.id.mainButton)!!.text.toString())
        promotion.tap(R.id.closeIcon)
        assertTrue(run.returnResultToSplash(promotion) is MainActivity)

        val again = startApp<PromotionActivity>(run)
        again.tap(R.id.mainButton)
        assertTrue(run.returnResultToSplash(again) is CouponCodeActivity)

        assertTrue(startApp<Activity>(run) is MainActivity) // both views used
    }

    @Test
    fun whatsNewShowsOncePerAppVersion() = AppRun().use { run ->
        val app = run.signedIn().application as BaseApplication
        val shown = app.storage.whatsNewData!! // the first start showed this version's page
        assertTrue(shown.didShow && shown.versionNumber == "8.40" && shown.url.endsWith("/whats_new.html"))
        assertTrue(startApp<Activity>(run) is MainActivity)

        app.storage.whatsNewData = WhatsNewData("8.39", shown.url).apply { didShow = true } // the app was updated
        val page = startApp<CommonWebActivity>(run)
        assertEquals(app.getString(R.string.whats_new_title), page.title.toString())
        val web = AppRun.views(page.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(shown.url, shadowOf(web).lastLoadedUrl)
        page.onBackPressed()
        assertTrue(run.returnResultToSplash(page) is MainActivity)
        assertTrue(startApp<Activity>(run) is MainActivity)
    }

    private var splash: Activity? = null

    /** The app opened again from the launcher: the splash runs its start-up steps; the screen it opened is started. */
    private fun <T : Activity> startApp(run: AppRun): T {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        splash = run.start(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return run.next()!!
    }

    /** [screen], opened by the splash for a result, has finished: the splash goes on; returns the screen it opens next. */
    private fun AppRun.returnResultToSplash(screen: Activity): Activity {
        returnResult(screen, splash!!)
        return next()!!
    }

    private fun dialogText() = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.commonDialogMessage)!!.text.toString()

    /** Taps the row of the dialog shown last that shows [text]. */
    private fun dialogRow(text: String) = check(AppRun.views(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        .first { (it as? TextView)?.text?.toString() == text }
        .let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick())

    /** The screen that the app's router opens for [screen] from [from]. */
    private inline fun <reified T : Activity> open(run: AppRun, from: BaseActivity, screen: AppScreen): T {
        generateSequence { shadowOf(from.application).nextStartedActivity }.toList()
        assertTrue(AppScreenNavigator.navigateToAppScreen(from, screen))
        return run.start(generateSequence { shadowOf(from.application).nextStartedActivity }.first { it.component?.className == T::class.java.name })
    }

    /** The main screen's side menu: the picked item's screen, as the main screen's navigator opens it. */
    private fun <T : Activity> AppRun.fromMenu(main: Activity, item: SideMenuItemType): T {
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        (main as MainActivity).mainNavigator.navigateFromSideMenu(item)
        return next()!!
    }
}
