/*
 * Hosts the company-member screens in a single fragment container: the list fragment is placed
 * first, and add/edit requests from the list open an edit fragment on top of it. Results from the
 * edit fragment (added, edited, deleted or cancelled) come back through the listener callbacks.
 * Each callback finds the list fragment by its tag, forwards the result, then pops the back stack
 * to return to the list. The tag used when placing the list must stay identical to the one used in
 * the lookup, or every result is silently dropped.
 */
package com.quanerex.app.screen.companymembers

import air.com.cellogroup.common.server.dto.CompanyMember
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment
import com.melveno.shared.extension.setColorFilter

class CompanyMembersActivity : BaseFragmentInjectionActivity(),
    CompanyMembersListFragment.CompanyMembersListFragmentListener,
    EditCompanyMemberFragment.EditCompanyMemberFragmentListener {

    companion object {
        fun getStartIntent(context: Context) = Intent(context, CompanyMembersActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_members)

        initUI()
        // On recreation the fragment manager restores the existing fragments itself, so placing
        // the list again here would stack a second copy over the restored one.
        if (savedInstanceState == null) {
            showCompanyMembersListFragment()
        }
    }


    private fun initUI() {
        window?.statusBarColor = ContextCompat.getColor(this, R.color.default_background_color_light)

        setSupportActionBar(findViewById(R.id.toolbar))
        // The back arrow drawable is tinted black before being set as the up indicator; if the
        // drawable cannot be loaded, the toolbar keeps its default indicator.
        val backArrow = ContextCompat.getDrawable(this, R.drawable.button_back_arrow)
        backArrow?.setColorFilter(ContextCompat.getColor(this, R.color.color_black))
        supportActionBar?.setHomeAsUpIndicator(backArrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun getAnalyticsScreenName(): String {
        return "Company members"
    }


    private fun showCompanyMembersListFragment() {
        // The tag passed here is the one getListFragment searches for, so the two strings must
        // change together.
        replaceFragment(
            R.id.fragmentContainer, CompanyMembersListFragment.newInstance(),
            "CompanyMembersListFragment"
        )
    }

    override fun showAddNewMemberUI() {
        // Opened with addFragment rather than replaceFragment; the result callbacks below pop the
        // back stack to return from this screen to the list.
        addFragment(
            R.id.fragmentContainer, EditCompanyMemberFragment.newInstance(),
            "EditCompanyMemberFragment",
            true, true
        )
    }

    override fun showEditMemberUI(memberToEdit: CompanyMember, shouldEditCar: Boolean) {
        addFragment(
            R.id.fragmentContainer, EditCompanyMemberFragment.newInstance(memberToEdit, shouldEditCar),
            "EditCompanyMemberFragment",
            true, true
        )
    }

    override fun memberAdded(member: CompanyMember) {
        // If the list fragment cannot be found, nothing happens, including the pop, so the edit
        // screen stays open.
        getListFragment()?.let {
            it.memberAdded(member)
            supportFragmentManager.popBackStack()
        }
    }

    override fun memberEdited(member: CompanyMember) {
        getListFragment()?.let {
            it.memberUpdated(member)
            supportFragmentManager.popBackStack()
        }
    }

    override fun cancelSelected() {
        getListFragment()?.let {
            it.cancelSelected()
            supportFragmentManager.popBackStack()
        }
    }

    override fun memberDeleted(member: CompanyMember) {
        getListFragment()?.let {
            it.memberDeleted(member)
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The safe cast yields null both when no fragment has this tag and when the tagged fragment is
     * of another type.
     */
    private fun getListFragment(): CompanyMembersListFragment? {
        return supportFragmentManager.findFragmentByTag("CompanyMembersListFragment") as? CompanyMembersListFragment
    }


}
