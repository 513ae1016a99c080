package com.quanerex.app.jobs

import android.app.Activity
import android.widget.TextView
import com.melveno.shared.appscreen.AppScreen
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.enter
import com.quanerex.app.screen.accountmembers.AccountMembersActivity
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity
import com.quanerex.app.tap
import android.content.Intent
import com.quanerex.app.screen.loyalty.LoyaltyActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.splash.SplashActivity
import stubs.server.ParkingApi
import com.quanerex.app.screen.passiton.PassItOnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ParkingApiServices

@RunWith(RobolectricTestRunner::class)
class AccountScreensJobsTest {

    @Test
    fun accountMemberIsAddedByPhone() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val members = run.open<AccountMembersActivity>(main, AppScreen.ACCOUNT_MEMBERS)
        members.tap(R.id.emptyStateButton)
        run.settle()
        members.enter(R.id.mobileNumberEditText, "0527654321")
        members.tap(R.id.addMemberButton)
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals(listOf("972-527654321"), run.parking.accountMembers.values.single().map { it.phone })
        members.tap(R.id.doneButton)
        run.settle()
        assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).any { "527654321" in it.filter(Char::isDigit) })
    }

    @Test
    fun inviteFriendsSharesTheAccountsCode() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val invite = run.open<PassItOnActivity>(main, AppScreen.INVITE_FRIENDS_MAIN)
        invite.tap(R.id.passItOnMainShareButton)
        run.settle()
        val share = shadowOf(invite.application).nextStartedActivity
        val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains(run.parking.customers.single().accountKey))
    }

    @Test
    fun theLaunchAfterTheParkingsCrossedALevelOpensTheLevelUpAndShares() = AppRun().use { run ->
        val main = run.signedIn()
        assertTrue(main is MainActivity) // the launch before: no level crossed yet
        val me = run.parking.customers.single()
        repeat(9) { run.parking.charge(me, run.parking.clock(), ParkingApi.ON_STREET, AppRun.CAR, "Tel Aviv", 5.0, null) }
        run.start<Activity>(Intent(main, SplashActivity::class.java))
        val loyalty = run.opened<LoyaltyActivity>()
        val score = loyalty.findViewById<TextView>(R.id.loyaltyScoreText)!!.text.toString()
        val next = loyalty.findViewById<TextView>(R.id.loyaltyNextLevelText)!!.text.toString()
        assertTrue("$score / $next", "90" in score && "60" in next)
        loyalty.tap(R.id.loyaltyShareButton)
        run.settle()
        val share = shadowOf(loyalty.application).nextStartedActivity
        val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.startsWith("I moved up a parking level.") && text.endsWith(me.accountKey))
    }

    @Test
    fun invoiceOfTheMonthIsShownAndMailed() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val me = run.parking.customers.single()
        run.parking.charge(me, run.parking.clock(), ParkingApiServices.KIND_WASH, AppRun.CAR, "Bubbles bay", 40.0, null)
        val invoices = run.open<InvoicesActivity>(main, AppScreen.INVOICES)
        assertTrue(AppRun.texts(invoices).toString(), AppRun.texts(invoices).any { "40" in it })
        // the e-mail and PDF buttons: each icon on a circle, in colours of their own
        val circles = listOf(R.id.sendToEmailButton, R.id.viewPdfButton).map { invoices.findViewById<android.view.View>(it)!!.findViewById<android.widget.ImageView>(R.id.circle)!! }
        assertTrue(circles.all { it.isShown && it.drawable != null })
        assertEquals(2, circles.map { it.imageTintList!!.defaultColor }.toSet().size)
        invoices.tap(R.id.sendToEmailButton)
        run.settle()
        val email = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sendEmailDialogTextEdit)
        assertEquals("dana@mail.example", email!!.text.toString())
        run.dialogTap(R.id.sendEmailDialogConfirmButton)
        assertEquals("InvoiceMailed" to "${me.id}-%d%02d dana@mail.example".format(year(), month()), me.history.last())
    }

    @Test
    fun transactionHistoryIsListedAndMailed() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val me = run.parking.customers.single()
        run.parking.charge(me, run.parking.clock(), ParkingApiServices.KIND_WASH, AppRun.CAR, "Bubbles bay", 40.0, null)
        val history = run.open<TransactionHistoryActivity>(main, AppScreen.TRANSACTION_HISTORY)
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).any { "Bubbles bay" in it })
        history.tap(R.id.historySendContainer)
        run.settle()
        run.dialogTap(R.id.sendEmailDialogConfirmButton)
        assertEquals("HistoryMailed" to "${month()}/${year()} 1 dana@mail.example", me.history.last())
    }

    @Test
    fun couponCodeGoesToTheBalance() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val coupon = run.open<CouponCodeActivity>(main, AppScreen.COUPON_CODE)
        val dialogBefore = ShadowDialog.getLatestDialog()
        coupon.tap(R.id.useCouponButton) // no code entered: nothing is sent
        run.settle()
        assertTrue(ShadowDialog.getLatestDialog() === dialogBefore)
        coupon.enter(R.id.enterCouponCodeEditText, "welcome10")
        coupon.tap(R.id.useCouponButton)
        run.settle()
        assertEquals("10.0 added to your balance", AppRun.dialogMessage())
        assertEquals(10.0, run.parking.customers.single().balance, 0.001)
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(coupon.isFinishing)
    }

    private fun year() = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    private fun month() = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1

}
