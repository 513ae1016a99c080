/*
 * Loads the company's members when the view is created, moves the signed-in account's own entry to
 * the front, and hands the list and that account's customer id to the view. Edit and create
 * requests are passed straight to the view without further work. Every view call is skipped while
 * view is null.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.CompanyMember

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.company.CompanyManager

class CompanyMembersListPresenter(
        private val companyManager: CompanyManager,
        private val accountManager: AccountManager
) : CompanyMembersContract.Presenter() {

    /**
     * Each view creation starts a fresh member load once the base class has handled the view.
     */
    override fun viewCreated(view: CompanyMembersContract.View) {
        super.viewCreated(view)
        getCompanyMembers()
    }

    override fun editMemberRequested(member: CompanyMember, shouldEditCar: Boolean) {
        view?.showEditMemberUI(member, shouldEditCar)
    }

    override fun createNewMemberRequested() {
        view?.showCreateMemberUI()
    }

    private fun getCompanyMembers() {
        CLog.i(TAG, "getCompanyMembers", "enter")
        companyManager.getCompanyMembers(object : AsyncOperationAdapter<List<CompanyMember>>(view) {
            override fun onSuccess(data: List<CompanyMember>) {
                //Set current user as the first item
                val list = ArrayList(data)
                val predicate = { companyMember: CompanyMember -> companyMember.id == accountManager.currentAccount.customerId }

                // Only the first member whose id equals the current customer id moves: [A, B, Me,
                // C] gives index 2 and becomes [Me, A, B, C]; with no match, index is -1 and the
                // order stays.
                val index = list.indices.firstOrNull { predicate(list[it]) } ?: -1
                if (index >= 0 && index < list.size) {
                    val item = list.removeAt(index)
                    list.add(0, item)
                }

                CLog.i(TAG, "getCompanyMembers::onSuccess", "enter")
                view?.hideLoading()
                view?.showCompanyMembers(list, accountManager.currentAccount.customerId)
            }

            // On failure the spinner is hidden and the error shown; no retry follows.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCompanyMembers::opErrorOccurred", "Error - " + opError)
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    companion object {
        private val TAG = "CompanyMembersListPresenter"
    }
}
