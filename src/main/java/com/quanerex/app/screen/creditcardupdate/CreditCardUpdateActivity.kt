/*
 * Hosts the credit card update fragment and turns its callbacks into this screen's result. Callers
 * build the launch intent with getStartIntent, and when this screen returns they call
 * didCreditCardUpdated, which checks for RESULT_OK together with the flag set in
 * creditCardUpdateCompleted. If the fragment asks for onboarding, the result is set first, then
 * the upsell onboarding screen is started, and this activity finishes when that screen returns.
 * Cancel and failure finish without setting a result. The fragment can call
 * shouldIgnoreOnBoarding, which reads the flag passed at launch.
 */
package com.quanerex.app.screen.creditcardupdate

import air.com.cellogroup.common.log.CPLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.creditcard.CreditCardUpdateFragment
import com.quanerex.app.databinding.ActivityCreditCardBinding
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.extension.setColorFilter

class CreditCardUpdateActivity : BaseFragmentInjectionActivity(), CreditCardUpdateFragment.Listener {

    companion object {
        /**
         * Request code that marks the onboarding screen's return in onActivityResult; results with
         * any other request code are ignored.
         */
        private const val REQUEST_ON_BOARDING = 100

        /**
         * Result extra key that is only ever written as true, so readers default it to false.
         */
        private const val CREDIT_CARD_UPDATED = "CREDIT_CARD_UPDATED"

        private const val EXTRA_IGNORE_ON_BOARDING = "IGNORE_ON_BOARDING"
        private const val EXTRA_ALLOWED_TO_SKIP = "EXTRA_ALLOWED_TO_SKIP"

        fun getStartIntent(
            context: Context,
            allowedToSkipCreditCardUpdate: Boolean = false,
            ignoreOnBoarding: Boolean = false
        ): Intent {
            return Intent(context, CreditCardUpdateActivity::class.java).apply {
                putExtra(EXTRA_ALLOWED_TO_SKIP, allowedToSkipCreditCardUpdate)
                putExtra(EXTRA_IGNORE_ON_BOARDING, ignoreOnBoarding)
            }
        }

        /**
         * Both conditions must hold. For example, RESULT_CANCELED with the extra set to true still
         * gives false, and RESULT_OK without the extra also gives false.
         */
        fun didCreditCardUpdated(resultCode: Int, intent: Intent): Boolean {
            return resultCode == Activity.RESULT_OK && intent.getBooleanExtra(CREDIT_CARD_UPDATED, false)
        }

        fun shouldIgnoreOnBoarding(activity: CreditCardUpdateActivity): Boolean {
            // A null intent and a missing extra both give false.
            return activity.intent?.getBooleanExtra(EXTRA_IGNORE_ON_BOARDING, false) ?: false
        }
    }

    private lateinit var binding: ActivityCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The fragment goes into webContainer of the layout just set, so setContentView must run
        // before this.
        showCreditCardFragment()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "UpdateCreditCard")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "UpdateCreditCard")
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Any return from onboarding closes this screen, whether or not onboarding succeeded. The
        // OK result set before onboarding was started stays in place.
        if (requestCode == REQUEST_ON_BOARDING) {
            finish()
        }
    }

    private fun initUI() {
        title = getString(R.string.payment_credit_card_title)
        val drawable = ContextCompat.getDrawable(this, R.drawable.button_back_arrow)
        // If the drawable cannot be loaded, it is not tinted, and the action bar keeps its default
        // up indicator while home-as-up is still enabled.
        drawable?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.color_black
            )
        )
        supportActionBar?.setHomeAsUpIndicator(drawable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showCreditCardFragment() {
        val fragment = CreditCardUpdateFragment.newInstance(false)
        replaceFragment(R.id.webContainer, fragment, CreditCardUpdateFragment::class.java.simpleName)
    }

    override fun cancelSelected() {
        // No result is set here, so didCreditCardUpdated reports false for this exit.
        finish()
    }

    override fun updateFailed() {
        finish()
    }

    override fun creditCardUpdateCompleted(showOnBoarding: Boolean) {
        val intent = Intent().apply {
            putExtra(CREDIT_CARD_UPDATED, true)
        }
        // The result is set before branching so that it holds whether the activity finishes now or
        // after onboarding returns.
        setResult(Activity.RESULT_OK, intent)
        if (showOnBoarding) {
            val onBoardingIntent = UpsellActivity.getStartIntent(this, AppScreen.ONBOARDING.value)
            startActivityForResult(REQUEST_ON_BOARDING, onBoardingIntent)
        } else {
            finish()
        }
    }

    /**
     * Reads the ignore-onboarding flag from this activity's own launch intent.
     */
    override fun shouldIgnoreOnBoarding(): Boolean = Companion.shouldIgnoreOnBoarding(this)

    override fun getAnalyticsScreenName(): String = "Credit card update"

    override fun shouldRegisterForActivityResult(): Boolean = true

    override fun shouldShowCreditCardUpdatedMessage(): Boolean = true
}
