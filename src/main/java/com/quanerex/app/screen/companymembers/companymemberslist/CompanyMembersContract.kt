/*
 * Defines the list screen's presenter and view contract: the presenter handles requests to create
 * or edit a member, and the view shows members together with the current user's id and opens the
 * create or edit UI.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.server.dto.CompanyMember
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CompanyMembersContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun createNewMemberRequested()
        abstract fun editMemberRequested(member: CompanyMember, shouldEditCar: Boolean)
    }

    interface View : BaseView {
        fun showCompanyMembers(list: List<CompanyMember>, currentUserId: Long)
        fun showEditMemberUI(member: CompanyMember, shouldEditCar: Boolean)
        fun showCreateMemberUI()
    }

}
