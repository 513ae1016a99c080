/*
 * Hosts the notification list fragment and opens a selected notification for a result. If that
 * screen returns an app screen, this activity navigates there, with a request code chosen per
 * screen. Results from the credit card, parking settings and upsell screens set two flags.
 * finish() turns those flags into a RESULT_OK intent, which callers decode with the companion
 * helpers. Control runs from list click to presenter to this activity's listener method, then
 * onActivityResult, then optionally a second screen, and back through onActivityResult before
 * finish.
 */
package com.quanerex.app.screen.notificationenter

import air.com.cellogroup.common.log.CLog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityNotificationCenterBinding
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListFragment
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.messaging.UserNotification

class NotificationCenterActivity : BaseFragmentInjectionActivity(), MyNotificationsListFragment.MyNotificationsListFragmentListener {

    companion object {

        private const val TAG = "NotificationCenterActivity"

        /**
         * Request codes tell onActivityResult which launched screen is answering.
         */
        private const val REQUEST_VIEW_NOTIFICATION = 1
        private const val REQUEST_UPDATE_CREDIT_CARD = 2
        private const val REQUEST_PARKING_SETTINGS = 3
        private const val REQUEST_UPSELL = 4

        /**
         * Extra keys are written in finish() and read back by the two companion helpers below.
         */
        private const val USER_PROMOTED = "USER_PROMOTED"
        private const val CREDIT_CARD_UPDATED = "CREDIT_CARD_UPDATED"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, NotificationCenterActivity::class.java)
        }

        /**
         * Each helper is true only for RESULT_OK with its extra set; a missing extra defaults to
         * false, so a plain OK result reads as false.
         */
        fun didPromoteSucceeded(resultCode: Int, intent: Intent) = resultCode == Activity.RESULT_OK && intent.getBooleanExtra(USER_PROMOTED, false)
        fun didCreditCardUpdated(resultCode: Int, intent: Intent) = resultCode == Activity.RESULT_OK && intent.getBooleanExtra(CREDIT_CARD_UPDATED, false)
    }

    /**
     * The latest result wins: a successful parking-settings result followed by a failed upsell
     * result leaves userPromoted false.
     */
    private var userPromoted = false
    private var creditCardUpdated = false

    private lateinit var binding: ActivityNotificationCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationCenterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initUI()
        showMyNotificationsListFragment()
    }

    private fun initUI() {
        setTitle(getString(R.string.notification_center_title))
    }

    private fun showMyNotificationsListFragment() {
        CLog.i(TAG, "showMyNotificationsListFragment", "enter")

        replaceFragment(binding.fragmentContainer.id, MyNotificationsListFragment.newInstance())
    }

    private fun navigateFromAppScreen(appScreen: AppScreen) {
        CLog.i(TAG, "navigateFromAppScreen", "appScreen - $appScreen")

        // Only these screens get a request code; every other screen gets null, and any result it
        // sends matches no branch in onActivityResult.
        val requestCode: Int? = when(appScreen) {
            AppScreen.UPDATE_CREDIT_CARD -> REQUEST_UPDATE_CREDIT_CARD
            // Both upsell variants share one code, so one result branch handles them with
            // UpsellActivity's helper.
            AppScreen.UPSELL_PREMIUM_RESCUE, AppScreen.UPSELL_QUANEREX_PREMIUM -> REQUEST_UPSELL
            // Results for ADDITIONAL_SERVICES are read with ParkingSettingsActivity's helper and
            // feed userPromoted.
            AppScreen.ADDITIONAL_SERVICES -> REQUEST_PARKING_SETTINGS
            else -> null
        }

        AppScreenNavigator.navigateToAppScreen(this, appScreen, requestCode)
    }

    /*  Fragment Listener(s)    */

    override fun notificationSelected(notification: UserNotification) {
        CLog.i(TAG, "notificationSelected", "Enter")

        val intent = UserNotificationActivity.getStartIntent(this, notification)
        // This base-class overload takes the request code before the intent.
        startActivityForResult(REQUEST_VIEW_NOTIFICATION, intent)
    }

    /*  Activity Result */

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when(requestCode) {
            REQUEST_VIEW_NOTIFICATION -> handleShowNotificationResult(resultCode, data)
            // A null data intent counts as not updated, whatever the result code.
            REQUEST_UPDATE_CREDIT_CARD -> creditCardUpdated = data != null && CreditCardUpdateActivity.didCreditCardUpdated(resultCode, data)
            REQUEST_PARKING_SETTINGS -> userPromoted = data != null && ParkingSettingsActivity.didPromoteSucceeded(resultCode, data)
            REQUEST_UPSELL -> userPromoted = data != null && UpsellActivity.didPromoteSucceeded(resultCode, data)
        }
    }

    /**
     * setResult must run before super.finish() for the caller to receive it. Promotion takes
     * precedence: if both flags are true, only USER_PROMOTED is sent. With neither flag set, no
     * result is set here.
     */
    override fun finish() {
        // If user promoted send result ok
        if(userPromoted) {

            val resultIntent = Intent()
            resultIntent.putExtra(USER_PROMOTED, true)

            setResult(Activity.RESULT_OK, resultIntent)
        }
        // else if credit card updated send result okay
        else if(creditCardUpdated) {
            val resultIntent = Intent()
            resultIntent.putExtra(CREDIT_CARD_UPDATED, true)

            setResult(Activity.RESULT_OK, resultIntent)
        }

        super.finish()
    }

    private fun handleShowNotificationResult(resultCode: Int, data: Intent?) {
        // The follow-up navigation happens only for OK with data, and only if an app screen can be
        // read from it; otherwise the user simply stays on the list.
        if(resultCode == Activity.RESULT_OK && data != null) {
            UserNotificationActivity.getAppScreenResult(data)?.let {
                navigateFromAppScreen(it)
            }
        }
    }

    override fun getAnalyticsScreenName() = "Notification center"
    override fun shouldRegisterForActivityResult() = true
}
