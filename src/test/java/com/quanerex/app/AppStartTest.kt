/*
 * Runs two end-to-end start flows on Robolectric, one for a new user and one for an already
 * registered user, and checks that each ends on the main screen.
 */
package com.quanerex.app

import com.quanerex.app.screen.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun newUserGoesFromTheLauncherThroughLoginAndRegistrationToTheMainScreen() = AppRun().use { run ->
        val main = run.register()

        assertTrue(main is MainActivity)
        // The main screen's visible texts must include all three registration values; containsAll
        // ignores order and any other texts.
        assertTrue(AppRun.texts(main).containsAll(listOf("Dana Levi", "12-345-67", "Start parking")))
    }

    @Test
    fun registeredUserIsTakenFromTheSplashToTheMainScreen() = AppRun().use { run ->
        assertTrue(run.signedIn() is MainActivity)
    }
}
