/*
 * Hosts a push-triggered flow that offers to start parking. It reads either a notification or a
 * transaction id from its launch intent and shows a welcome fragment built from it, finishing at
 * once if neither is present. Fragments report back through listener callbacks: starting parking
 * swaps in the active-parking fragment, while ignoring or completing ends the activity. It
 * registers with the lifecycle watcher in onCreate, unregisters in onDestroy, and finishes
 * whenever the app moves to the background.
 */
package com.quanerex.app.screen.starter.pushflow

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.starter.pushflow.activeparking.StarterActiveParkingFragment
import com.quanerex.app.screen.starter.pushflow.cancelparking.StarterCancelParkingFragment
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.onstreet.OnStreetSession

class StarterPushActivity : BaseFragmentInjectionActivity(),
    StarterPushWelcomeFragment.StarterPushWelcomeFragmentListener, StarterCancelParkingFragment.StarterCancelParkingFragmentListener,
    StarterActiveParkingFragment.StarterActiveParkingFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starter)
        title = getString(R.string.starter_push_title)
        // Registered before the saved-state early return, so a recreated activity also gets
        // background callbacks; onDestroy removes it again.
        AppLifeCycleWatcher.addListener(this)
        // On recreation the fragment manager restores the fragment that was showing.
        if (savedInstanceState != null) {
            return
        }

        // API 33 and above use the typed overload, while older versions use the deprecated one
        // with a safe cast, so an extra of the wrong type yields null instead of throwing.
        val notification: UserNotification? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_NOTIFICATION, UserNotification::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_NOTIFICATION) as? UserNotification
            }
        // The notification takes precedence, so if both extras are set the transaction id is
        // ignored.
        if (notification != null) {
            showStarterPushWelcome(notification)
            return
        }

        val transactionId: String? = intent.getStringExtra(EXTRA_TRANSACTION_ID)
        if (transactionId != null) {
            showStarterPushWelcome(transactionId)
            return
        }

        // With no usable extra there is nothing to show, so the activity closes instead of leaving
        // the container empty.
        finish()
    }

    override fun onDestroy() {
        AppLifeCycleWatcher.removeListener(this)
        super.onDestroy()
    }

    override fun getAnalyticsScreenName(): String = "Starter - push"

    private fun showStarterPushWelcome(notification: UserNotification) {
        replaceFragment(R.id.fragmentContainer, StarterPushWelcomeFragment.newInstance(notification))
    }

    private fun showStarterPushWelcome(transactionId: String) {
        replaceFragment(R.id.fragmentContainer, StarterPushWelcomeFragment.newInstance(transactionId))
    }

    override fun startParkingIgnored() {
        CLog.i(TAG, "startParkingIgnored", "enter")
        finish()
    }

    /**
     * Replaces the welcome fragment; the active-parking fragment's completion callback then ends
     * the flow.
     */
    override fun parkingStarted(session: OnStreetSession, transactionId: String) {
        replaceFragment(R.id.fragmentContainer, StarterActiveParkingFragment.newInstance(session, transactionId))
    }

    override fun starterCancelParkingFragmentCompleted() {
        finish()
    }

    override fun starterActiveParkingFragmentCompleted() {
        finish()
    }

    /**
     * Leaving the app ends this flow rather than keeping it open.
     */
    override fun appMovedToBackground() {
        CLog.i(TAG, "appMovedToBackground", "enter")
        finish()
    }

    companion object {
        private const val TAG = "StarterPushActivity"
        private const val EXTRA_NOTIFICATION = "extra_notification"
        private const val EXTRA_TRANSACTION_ID = "extra_transaction_id"

        /**
         * Each extra is added only when non-null, so calling with neither gives an intent that the
         * activity finishes on immediately.
         */
        fun getStartIntent(context: Context, notification: UserNotification? = null, transactionId: String? = null): Intent {
            val intent = Intent(context, StarterPushActivity::class.java)
            notification?.let { intent.putExtra(EXTRA_NOTIFICATION, it) }
            transactionId?.let { intent.putExtra(EXTRA_TRANSACTION_ID, it) }
            return intent
        }
    }
}
