package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.tap
import org.junit.Assert.assertTrue
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMapMoreJobsTest {

    @Test
    fun sideMenuItemOpensItsScreenOnceTheDrawerHasClosed() = AppRun().use { run ->
        val main = run.main()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)!!
        main.tap(R.id.hamburgerContainer)
        drawer.slide()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        run.tapShown(main, "Manage vehicles")
        drawer.slide()

        val cars = run.next<Activity>()!!
        assertTrue(cars is MyCarsActivity)
    }

    /** Runs the drawer's slide to its end, as the frames of a device's screen would. */
    private fun DrawerLayout.slide() = repeat(60) {
        computeScroll()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    /** Taps the shown view of [activity] that shows [text] (or its nearest clickable parent). */
    private fun AppRun.tapShown(activity: Activity, text: String) {
        var view: View? = AppRun.views(activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        check(view!!.performClick())
        settle()
    }

    /** signedIn, once the app's first connection to the server is up (as MainMapJobsTest). */
    private fun AppRun.main(): Activity {
        val real = System.currentTimeMillis()
        val wednesday = java.util.Calendar.getInstance().apply { set(2026, 11, 16, 10, 0, 0) }.timeInMillis
        parking.clock = { wednesday + System.currentTimeMillis() - real }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.accountManager.validatePhoneNumber(AppRun.PHONE, CountryHelper.getCounties(app).first { it.phoneCode == "972" },
            object : EmptyOperation {
                override fun onSuccess(data: Unit) {}
                override fun opErrorOccurred(opError: OpError) {}
            })
        while (parking.outbox.isEmpty()) settle(200)
        return signedIn().also { while (shadowOf(app).nextStartedActivity != null) Unit }
    }
}
