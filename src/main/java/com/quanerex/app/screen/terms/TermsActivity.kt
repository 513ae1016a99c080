/*
 * Shows the terms-confirmation fragment as the whole content of this screen and closes the screen
 * when that fragment reports an outcome. onCreate inflates the binding before it places the
 * fragment, because the fragment container id comes from the binding. Both listener callbacks only
 * log and finish, and neither sets an activity result, so a caller cannot tell a confirmation from
 * a cancellation here.
 */
package com.quanerex.app.screen.terms

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityTermsConfirmationBinding
import com.quanerex.app.screen.terms.confirmation.TermsConfirmationFragment

class TermsActivity : BaseFragmentInjectionActivity(), TermsConfirmationFragment.TermsConfirmationFragmentListener {
    override fun getAnalyticsScreenName() = "Terms confirmation"

    /**
     * Assigned in onCreate before showTermsConfirmationFragment reads fragmentContainer, so any
     * earlier access throws.
     */
    private lateinit var binding: ActivityTermsConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsConfirmationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        showTermsConfirmationFragment()
        // Up navigation is hidden, and back presses are consumed, so the fragment's callbacks are
        // the only way out of this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun showTermsConfirmationFragment() {
        replaceFragment(
            binding.fragmentContainer.id,
            TermsConfirmationFragment.newInstance()
        )
        title = getString(R.string.terms_confirmation_title)
    }

    // Back presses are consumed by this screen
    override fun handleBackPressed() = true

    /**
     * Finishes with no result set, the same as the cancel path.
     */
    override fun termsSuccessfullyConfirmed() {
        CLog.i(TAG, "termsSuccessfullyConfirmed", "enter")
        finish()
    }

    override fun termsConfirmationCancelled() {
        CLog.i(TAG, "termsConfirmationCancelled", "enter")
        finish()
    }

    companion object {
        private const val TAG = "TermsActivity"

        /**
         * The intent carries no extras.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, TermsActivity::class.java)
        }
    }
}
