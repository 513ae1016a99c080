/*
 * Hosts transaction history by placing the list fragment in one container and swapping in a web
 * fragment for a PDF the list reports as selected.
 */
package com.quanerex.app.screen.transactionhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.fragment.CommonWebFragment
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListFragment

class TransactionHistoryActivity : BaseFragmentInjectionActivity(), TransactionHistoryListFragment.TransactionHistoryListFragmentListener {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, TransactionHistoryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_history)

        // After recreation the fragment manager restores the existing list fragment, so adding it
        // again would stack a duplicate list.
        if (savedInstanceState == null) {
            showTransactionHistoryListFragment()
        }
    }

    private fun showTransactionHistoryListFragment() {
        addFragment(R.id.fragmentContainer, TransactionHistoryListFragment.newInstance())
    }

    override fun viewPdfSelected(pdf: String) {
         // The list is put on the back stack, so pressing Back removes the PDF view and shows the
         // list again.
         replaceFragment(R.id.fragmentContainer, CommonWebFragment.newInstance(pdf), addToBackStack = true)
    }

    override fun getAnalyticsScreenName(): String = "Transaction history"
}
