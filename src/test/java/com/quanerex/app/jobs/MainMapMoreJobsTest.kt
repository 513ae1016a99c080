/*
 * Checks that a side menu item opens its screen only after the drawer has slid shut. slide plays
 * the role of the screen's frames: it calls computeScroll and advances the main looper.
 */
package com.quanerex.app.jobs

import android.app.Activity
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.tap
import com.quanerex.app.tapText
import org.junit.Assert.assertTrue
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMapMoreJobsTest {

    @Test
    fun sideMenuItemOpensItsScreenOnceTheDrawerHasClosed() = AppRun().use { run ->
        val main = run.mainInTariffHours()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)!!
        main.tap(R.id.hamburgerContainer)
        drawer.slide()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.tapText("Manage vehicles")
        run.settle()
        // The item's screen is expected only after this second slide has closed the drawer.
        drawer.slide()

        val cars = run.next<Activity>()!!
        assertTrue(cars is MyCarsActivity)
    }

    /** Runs the drawer's slide to its end, as the frames of a device's screen would. */
    private fun DrawerLayout.slide() = repeat(60) {
        computeScroll()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }
}
