/*
 * Hosts the invoice list fragment in a generic container layout. It also reports a marketing event
 * whenever the activity is created.
 */
package com.quanerex.app.screen.invoices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment

class InvoicesActivity : BaseFragmentInjectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the list fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showInvoiceListFragment()
        }

        // This runs outside the null check, so the event fires again on every recreation, such as
        // a rotation.
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.InvoicesScreenPresented)
    }

    override fun getAnalyticsScreenName() = "Invoices"

    private fun showInvoiceListFragment() {
        replaceFragment(R.id.fragmentContainer, InvoiceListFragment.newInstance())
    }

    companion object {
        /**
         * The intent carries no extras because the screen needs no input.
         */
        fun getStartIntent(context: Context) = Intent(context, InvoicesActivity::class.java)
    }
}
