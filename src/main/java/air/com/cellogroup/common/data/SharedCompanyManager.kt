/*
 * Wraps the company calls of the server client. Each method reads the current account's token,
 * makes one request and turns the reply into a listener result. ApiCallbackAdapter is built with
 * the same listener, and only its onSuccess is overridden here. Any status other than 200 becomes
 * an error built from the reply. Every call reads getCurrentAccount() with no login check, so the
 * methods are meant for a logged-in session.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.CompanyDetails
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.CompanyMember
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetCompanyDetailsResponse
import air.com.cellogroup.common.server.response.GetCompanyMembersResponse
import air.com.cellogroup.common.server.response.UpdateCompanyMemberResponse

/**
 * The members of a business account.
 */
open class SharedCompanyManager(
    protected val api: QuanerexApi,
    protected val accountManager: SharedAccountManager
) {

    fun getCompanyMembers(listener: AsyncOperationListener<List<CompanyMember>>) {
        // The token is read when the call is made, not when the manager is created.
        api.getCompanyMembers(accountManager.getCurrentAccount().token,
            object : ApiCallbackAdapter<GetCompanyMembersResponse>(listener) {
                override fun onSuccess(response: GetCompanyMembersResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // A null list gives an empty list and null entries are dropped, so [a, null,
                    // b] yields [a, b].
                    listener.onSuccess(response.members.orEmpty().filterNotNull())
                }
            })
    }

    /**
     * Adds the member (id 0) or updates it; the listener gets the member's id.
     */
    fun updateCompanyMember(member: CompanyMember, listener: AsyncOperationListener<Long>) {
        api.updateCompanyMember(accountManager.getCurrentAccount().token, member,
            object : ApiCallbackAdapter<UpdateCompanyMemberResponse>(listener) {
                override fun onSuccess(response: UpdateCompanyMemberResponse) {
                    // Success needs both status 200 and a member id; a 200 reply without an id is
                    // reported as a general error.
                    val id = response.memberId
                    when {
                        response.status != 200 -> listener.opErrorOccurred(OpError.fromResponse(response))
                        id == null -> listener.opErrorOccurred(OpError.generalError())
                        else -> listener.onSuccess(id)
                    }
                }
            })
    }

    fun getCompanyDetails(listener: AsyncOperationListener<CompanyDetails>) {
        api.getCompanyDetails(accountManager.getCurrentAccount().token,
            object : ApiCallbackAdapter<GetCompanyDetailsResponse>(listener) {
                override fun onSuccess(response: GetCompanyDetailsResponse) {
                    // As for members, a 200 reply without details is a general error rather than a
                    // null result.
                    val details = response.details
                    when {
                        response.status != 200 -> listener.opErrorOccurred(OpError.fromResponse(response))
                        details == null -> listener.opErrorOccurred(OpError.generalError())
                        else -> listener.onSuccess(details)
                    }
                }
            })
    }

    fun updateCompanyDetails(details: CompanyDetails, operation: EmptyOperation) {
        api.updateCompanyDetails(accountManager.getCurrentAccount().token, details,
            object : ApiCallbackAdapter<BaseResponse>(operation) {
                override fun onSuccess(response: BaseResponse) {
                    if (response.status != 200) {
                        operation.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // Unit is the only value an EmptyOperation takes, so success carries no data.
                    operation.onSuccess(Unit)
                }
            })
    }

    fun deleteCompanyMember(member: CompanyMember, operation: EmptyOperation) {
        // Only the member's id is sent; the other fields are not used.
        api.deleteCompanyMember(accountManager.getCurrentAccount().token, member.id,
            object : ApiCallbackAdapter<BaseResponse>(operation) {
                override fun onSuccess(response: BaseResponse) {
                    if (response.status != 200) {
                        operation.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    operation.onSuccess(Unit)
                }
            })
    }
}
