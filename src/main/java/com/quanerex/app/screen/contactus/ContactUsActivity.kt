/*
 * Hosts the contact-us flow in a single fragment container. The support form is placed only on
 * first creation, since after a recreation the fragment manager restores it. The log explanation
 * and the app-feedback form replace it on the back stack, so Back returns to the form. The
 * activity receives the fragments' callbacks as their listener and closes once a message is sent.
 */
package com.quanerex.app.screen.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment
import com.quanerex.app.screen.contactus.contactussendlogexplanation.CustomerSupportSendLogExplanationFragment

/**
 * Contact customer support: the support form, the app feedback form and the explanation of
 * sending the app log.
 */
class ContactUsActivity : BaseFragmentInjectionActivity(), CustomerSupportFragment.Listener,
    CustomerSupportSendLogExplanationFragment.CustomerSupportSendLogExplanationFragmentListener {

    companion object {
        private const val SUPPORT_TAG = "CustomerSupportFragment"

        fun getStartIntent(context: Context?): Intent = Intent(context, ContactUsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            replaceFragment(R.id.fragmentContainer, CustomerSupportFragment.newInstance(), SUPPORT_TAG)
        }
    }

    override fun sendLogExplanationSelected() {
        replaceFragment(R.id.fragmentContainer, CustomerSupportSendLogExplanationFragment.newInstance(), addToBackStack = true)
    }

    override fun confirmButtonPressed() {
        // Pops the explanation first so the container holds the form again before it is looked up.
        // The as? cast also matches the app-feedback form, which extends CustomerSupportFragment,
        // and yields null for any other fragment.
        supportFragmentManager.popBackStackImmediate()
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? CustomerSupportFragment)?.logConfirmed()
    }

    override fun appFeedbackSelected() {
        replaceFragment(R.id.fragmentContainer, CustomerSupportAppFeedbackFragment.newInstance(), addToBackStack = true)
    }

    override fun messageSent() {
        finish()
    }

    override fun getAnalyticsScreenName(): String = "Contact us"
}
