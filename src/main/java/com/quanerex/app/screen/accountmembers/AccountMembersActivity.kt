/*
 * Hosts the account members flow in one fragment container. The list fragment is shown first.
 * Selecting add member replaces it with the add-member fragment, and completing the addition pops
 * the back stack to return to the list.
 */
package com.quanerex.app.screen.accountmembers

import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment
import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment

class AccountMembersActivity : BaseFragmentInjectionActivity(),
    AccountMembersListFragment.Listener,
    AccountMembersAddMemberFragment.Listener {

    companion object {
        /**
         * The intent has no extras, so the screen always opens on the member list.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AccountMembersActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_members)

        title = getString(R.string.account_members_title)

        // On recreation the fragment manager restores the current fragment, and adding the list
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            showAccountMembersListFragment()
        }
    }

    private fun showAccountMembersListFragment() {
        val fragment = AccountMembersListFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    override fun addMemberSelected() {
        CLog.i("AccountMembersActivity", "addMemberSelected", "enter")

        val fragment = AccountMembersAddMemberFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment, "AccountMembersAddMemberFragment", true)
    }

    /**
     * Popping the back stack removes the add-member fragment and shows the list again.
     */
    override fun addMemberCompleted() {
        supportFragmentManager.popBackStack()
    }

    override fun getAnalyticsScreenName(): String {
        return "Account-Members"
    }
}
