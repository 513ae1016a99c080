package com.quanerex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
    val server = StubServer(listOf(parking) + StubServer.transitHandlers()).start().useAsProxy()

    /** Lets the main thread run what the server's answers posted, for about [ms] milliseconds. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (System.currentTimeMillis() < end)
    }

    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The activity that the app started last, started in turn; null when it started none. */
    fun <T : Activity> next(): T? {
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        if (System.getProperty("apprun.log") != null) println("STARTED $started")
        return started.lastOrNull()?.let { start(it) }
    }

    /** Taps the view [id] of the dialog shown last. */
    fun dialogTap(id: Int) {
        check(ShadowDialog.getLatestDialog()!!.findViewById<View>(id)!!.performClick())
        settle()
    }

    /** The last SMS code the server sent to the phone. */
    fun smsCode(phone: String): String = parking.outbox.last { it.first.endsWith(phone.trimStart('0')) }.second.filter { it.isDigit() }

    override fun close() = server.stop()

    companion object {
        /** The visible texts of a screen, in the order the views stand. */
        fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

        private fun collect(view: View, into: MutableList<String>) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
        }
    }
}

fun Activity.enter(id: Int, text: String) = findViewById<TextView>(id)!!.setText(text)

fun Activity.tap(id: Int) = check(findViewById<View>(id)!!.performClick())
