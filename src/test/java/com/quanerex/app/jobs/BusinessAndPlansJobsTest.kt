package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melveno.shared.appscreen.AppScreen
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.common.widget.CPInputField
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.tap
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ParkingApi
import stubs.server.ParkingApiServices

/** A plan bought in registration, company members and their cars, one invoice PDF. */
@RunWith(RobolectricTestRunner::class)
class BusinessAndPlansJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Test
    fun smallBusinessBuysThePlanItLooksAtAfterGoingBackFromAnother() = AppRun().use { run ->
        val company = run.smallBusiness()
        val registration = run.signIn().let { run.next<RegistrationActivity>()!! }
        registration.tap(R.id.completeRegistration)
        run.settle()
        registration.tap(R.id.secondPlanButton)
        run.settle()
        registration.onBackPressed() // back from a plan: the offer again, nothing bought
        run.settle()
        registration.tap(R.id.firstPlanButton)
        run.settle()
        assertEquals("\u20AA29.9  29.9 a month", registration.findViewById<TextView>(R.id.price)!!.text.toString())
        registration.tap(R.id.confirmationButton)
        run.settle()
        run.submitPage(registration, "https://static.example/CreditCardUpdate.html?data=" + Uri.encode("Number=${AppRun.CARD};Expiry=12/40;Name=Dana Levi"))

        assertEquals("Fleet", run.parking.services.planName(company.id))
        assertEquals(listOf(29.9), company.charges.filter { it.kind == ParkingApiServices.KIND_PLAN }.map { it.amount })
        assertTrue(registration.supportFragmentManager.fragments.any { it is SmbRegistrationOwnerDetailsFragment })
    }

    @Test
    fun companyMemberIsAddedGivenASecondCarAndDeleted_aShortCarNumberIsRefused() = AppRun().use { run ->
        val company = run.smallBusiness(finished = true)
        val members = run.fromMenu<Activity>(run.toMain(run.signIn()), SideMenuItemType.EMPLOYEES_LIST)
        assertTrue(AppRun.texts(members).toString(), AppRun.texts(members).contains("Dana Levi"))
        fun field(id: Int) = members.findViewById<CPInputField>(id)!!.editText

        members.tap(R.id.newMemberButton)
        run.settle()
        field(R.id.firstNameField).setText("Avi")
        field(R.id.lastNameField).setText("Cohen")
        field(R.id.phoneField).setText("0541234567")
        field(R.id.car1Field).setText("123")
        members.tap(R.id.saveChangesButton)
        run.settle()
        assertTrue(dialogMessage(), dialogMessage().contains("5 digits"))
        run.dialogTap(R.id.commonDialogButton1)
        field(R.id.car1Field).setText("7654321")
        members.tap(R.id.saveChangesButton)
        run.settle()
        val stored = { run.parking.services.companyMembers[company.id]!!.map { "${it["FirstName"]} ${it["Vehicles"]}" } }
        assertEquals(listOf("Dana [${AppRun.CAR}]", "Avi [7654321]"), stored())

        memberRow(members, "Avi Cohen").findViewById<View>(R.id.editTextView)!!.performClick()
        run.settle()
        field(R.id.car2Field).setText("2345678")
        members.tap(R.id.saveChangesButton)
        run.settle()
        run.dialogTap(R.id.commonDialogButton1) // save the changes
        assertEquals(listOf("Dana [${AppRun.CAR}]", "Avi [7654321, 2345678]"), stored())

        memberRow(members, "Avi Cohen").findViewById<View>(R.id.editTextView)!!.performClick()
        run.settle()
        members.tap(R.id.toolBarActionText)
        run.settle()
        run.dialogTap(R.id.commonDialogButton1) // delete
        assertEquals(listOf("Dana [${AppRun.CAR}]"), stored())
        assertTrue(AppRun.texts(members).none { it == "Avi Cohen" })
    }

    private fun memberRow(activity: Activity, name: String): View {
        val list = AppRun.views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            AppRun.views(row).any { (it as? TextView)?.text?.toString() == name }
        }
    }

    @Test
    fun washInvoicePdfIsDownloadedAndOpenedInAViewer() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        run.parking.customers.single().cars.single().services["wash"] = 2
        assertTrue(run.parking.services.carWash(AppRun.CAR, 2))
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(AppScreenNavigator.navigateToAppScreen(main, AppScreen.CAR_WASH))
        val wash = run.next<Activity>()!!
        wash.tap(R.id.hearMoreButton)
        run.settle()
        wash.tap(R.id.transactions)
        run.settle()
        val list = AppRun.views(wash.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        list.layoutManager!!.findViewByPosition(0)!!.performClick()
        val viewer = run.next<InvoiceViewerActivity>()!!
        shadowOf(viewer).clickMenuItem(R.id.download)
        run.settle()

        // The system's download manager fetches the file the app asked for and says it is done.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        val id = downloads.requestCount - 1L // the ids count from 0
        val request = shadowOf(downloads.getRequest(id))
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        run.settle()

        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        val pdf = app.contentResolver.openInputStream(view.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf, pdf.startsWith("%PDF") && "Bubbles bay" in pdf && "Car ${AppRun.CAR}" in pdf)
    }

    /** A small business the server holds as it does once its registration is done: card, plan and its owner as a member. */
    private fun AppRun.smallBusiness(finished: Boolean = false): ParkingApi.Customer =
        parking.Customer(parking.nextId(), "972-" + AppRun.PHONE.trimStart('0'), ParkingApi.TYPE_BUSINESS, 1).apply {
            businessName = "Levi Deliveries"; email = "biz@mail.example"; firstName = "Dana"; lastName = "Levi"
            cars.add(ParkingApi.Car(AppRun.CAR))
            parking.customers.add(this)
            if (finished) {
                parking.services.cards[id] = ParkingApiServices.Card(AppRun.CARD, "12/40", "Dana Levi", 1)
                parking.services.companyMembers[id] = arrayListOf(mapOf("ID" to parking.nextId(), "PhoneNumber" to "",
                    "FirstName" to "Dana", "LastName" to "Levi", "EmployeeNumber" to "", "Vehicles" to listOf(AppRun.CAR)))
            }
        }

    /** The phone signed in with its SMS code by the app's own account manager; the app opened at its splash. */
    private fun AppRun.signIn(): SplashActivity {
        val israel = CountryHelper.getCountries(app).first { it.phoneCode == "972" }
        val done = object : EmptyOperation {
            override fun onSuccess(data: Unit) {}
            override fun opErrorOccurred(opError: OpError) {}
        }
        app.accountManager.validatePhoneNumber(AppRun.PHONE, israel, done)
        repeat(50) { if (parking.outbox.isEmpty()) settle(200) }
        app.accountManager.login(israel, AppRun.PHONE, smsCode(AppRun.PHONE), done)
        settle()
        return start(Intent(app, SplashActivity::class.java))
    }

    private fun dialogMessage() = ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.commonDialogMessage)?.text.toString()
}
