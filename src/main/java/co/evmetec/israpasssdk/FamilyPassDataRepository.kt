/*
 * Connects the family-pass screens to the REST API. Each network method creates a new
 * MutableLiveData, runs a blocking execute() call on dataRepository.executor, and posts the
 * outcome back through that LiveData. Calls must happen in order: fetchSubscriptions caches the
 * SubscriptionsResponse, and both sendInvitation and buildSelectedMember read that cache.
 * selectMember sets memberId, which deleteSelectedMember and updateMember read when their tasks
 * run. Money travels to and from the server as integer cents and is divided by 100 for display. On
 * HTTP 401 every call hands off to handleUnauthorized(true) and posts nothing, so observers get no
 * value.
 */
package co.evmetec.israpasssdk

import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.model.IPDataRepository
import co.evmetec.network.EvmeTecRestClient
import co.evmetec.network.request.ConsumeAlertRequest
import co.evmetec.network.request.FamilyPassApproveRequest
import co.evmetec.network.request.InviteMemberRequest
import co.evmetec.network.request.UpdateMemberRequest
import co.evmetec.network.response.FamilyPassSubscriptionMemberResponseBody
import co.evmetec.network.response.SubscriptionsResponse
import java.net.HttpURLConnection

/**
 * Holds the shared state for one family-pass flow; the companion functions turn server bodies into
 * UI models.
 */
class FamilyPassDataRepository(val dataRepository: IPDataRepository) {

    private val logTag = "FamilyPassDataRepository"
    /**
     * fetchSubscriptions replaces this with a new instance on every call, so observers attached to
     * an earlier instance receive nothing further.
     */
    var organizerData: MutableLiveData<FamilyMembers>? = null
    /**
     * Stays null until a successful fetchSubscriptions whose body is non-null; until then
     * sendInvitation builds no request and buildSelectedMember returns null.
     */
    private var subscriptionsResponse: SubscriptionsResponse? = null
    var memberData: MutableLiveData<FamilyPassSubscriptionData>? = null
    /**
     * Read inside executor tasks when they run, not when deleteSelectedMember or updateMember is
     * called, so a later selectMember changes which member they act on.
     */
    var memberId: String? = null
    var inviteResult: MutableLiveData<FamilyInviteSentData>? = null
    var memberTypeData: MutableLiveData<SearchFilter>? = null
    var selectedMember: MutableLiveData<FamilyPassSettings>? = null
    /**
     * The only way to observe deleteMemberById's result, because that method returns nothing.
     */
    var deleteMemberStatus: MutableLiveData<Boolean>? = null

    fun fetchSubscriptions(): MutableLiveData<Boolean> {
        DebugLog.info(logTag, "fetchSubscriptions")
        val operationSuccess = MutableLiveData<Boolean>()
        organizerData = MutableLiveData()
        memberTypeData = MutableLiveData()
        dataRepository.executor.execute {
            try {
                // If the client, its api or the subscriptions call is null, the task ends without
                // posting, and the returned LiveData never gets a value.
                val response = EvmeTecRestClient.getInstance().api?.subscriptions?.execute() ?: return@execute
                var success = false
                if (response.isSuccessful) {
                    // A successful response with a null body still reports success, but
                    // organizerData and memberTypeData then stay empty.
                    response.body()?.apply {
                        subscriptionsResponse = this
                        organizerData?.postValue(toOrganizerData(this))
                        memberTypeData?.postValue(toMemberTypeData(this))
                    }
                    success = true
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // No value is posted to operationSuccess on 401; the handler owns what happens
                    // next.
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                }
                operationSuccess.postValue(success)
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                operationSuccess.postValue(false)
            }
        }
        return operationSuccess
    }

    fun sendInvitation(familyPassInviteInputData: FamilyInviteRequest): MutableLiveData<RepoResponse> {
        DebugLog.info(logTag, "sendInvitation")
        val responseData = MutableLiveData<RepoResponse>()
        // The request is built on the calling thread from the cached organizer passengerId; the
        // budget is converted to cents, so 12.5 becomes 1250. If no subscriptions are cached, or
        // passengerId is not an integer, request is null and the task posts nothing.
        val request: InviteMemberRequest? = subscriptionsResponse?.data?.subscription?.organizer?.passengerId?.toIntOrNull()?.let {
            InviteMemberRequest(
                organizerPassengerId = it,
                name = familyPassInviteInputData.name,
                phone = familyPassInviteInputData.phone,
                memberTypeId = familyPassInviteInputData.memberTypeId,
                receiveNotifications = familyPassInviteInputData.notify,
                budgetAmount = Math.round(familyPassInviteInputData.budgetAmount * 100).toInt()
            )
        }
        // Replaced before the call runs, so any previous invite result is dropped even when this
        // request fails.
        inviteResult = MutableLiveData()
        dataRepository.executor.execute {
            request ?: return@execute
            try {
                val response = EvmeTecRestClient.getInstance().api?.inviteMember(request)?.execute() ?: return@execute
                if (response.isSuccessful) {
                    // inviteResult carries only the invitee name for a confirmation screen;
                    // responseData separately reports success to the caller.
                    inviteResult?.postValue(FamilyInviteSentData(request.name))
                    responseData.postValue(RepoResponse(true))
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                } else {
                    val errorBody = response.errorBody()
                    // Non-401 errors are converted by the shared repository so the error body can
                    // reach the UI.
                    responseData.postValue(dataRepository.toErrorResult(errorBody))
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                responseData.postValue(RepoResponse(false))
            }
        }
        return responseData
    }

    fun fetchMemberData(): MutableLiveData<Boolean> {
        DebugLog.info(logTag, "fetchMemberData")
        val result = MutableLiveData<Boolean>()
        memberData = MutableLiveData()
        dataRepository.executor.execute {
            try {
                val call = EvmeTecRestClient.getInstance().api?.getFamilyPassSubscriptionMember()
                val response = call?.execute() ?: return@execute
                var success = false
                if (response.isSuccessful) {
                    // If body or data is null, memberData keeps no value while result still
                    // reports true.
                    response.body()?.data?.apply {
                        memberData?.postValue(toMemberData(this))
                    }
                    success = true
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                }
                result.postValue(success)
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                result.postValue(false)
            }
        }
        return result
    }

    fun selectMember(id: String) {
        memberId = id
        selectedMember = MutableLiveData()
        // buildSelectedMember makes no network call and reads only the cache, so it runs twice
        // here and the second, equal object is the one posted.
        if (buildSelectedMember() != null) {
            selectedMember?.postValue(buildSelectedMember())
        }
    }

    /**
     * Returns null when no subscriptions are cached, no member is selected, or the selected id is
     * absent from the cached member list. Cent fields become amounts, so a remainingBalance of
     * 2550 turns into 25.5, and a missing budget or balance becomes 0.0.
     */
    fun buildSelectedMember(): FamilyPassSettings? {
        val subscriptionsResponse = subscriptionsResponse ?: return null
        val memberId = memberId ?: return null

        // Member options
        val memberOptions = subscriptionsResponse.data?.additionalData?.memberTypeOptions?.mapNotNull {
            // Options missing an id or a title are dropped, not passed on half-filled.
            if (it.id != null && it.title != null) FamilyPassSettings.MemberOption(it.id, it.title) else null
        }
        // Matches by exact id string against the list from the last fetchSubscriptions, so a
        // member added after that fetch is not found.
        val memberInSubscription =
            subscriptionsResponse.data?.subscription?.members?.find { it.id == memberId } ?: return null
        var memberStatus: FamilyMembers.MemberStatus? = null
        memberInSubscription.subscriptionMemberStatusId?.let {
            memberStatus = FamilyMembers.MemberStatus.fromValue(it)
        }

        // Setting the member data
        return FamilyPassSettings(
            memberTypeOptions = memberOptions,
            data = TicketRequest(
                memberInSubscription.id,
                memberInSubscription.fullName,
                memberInSubscription.phone,
                memberInSubscription.profileTitle,
                memberStatus,
                (memberInSubscription.remainingBalance ?: 0) / 100.0,
                memberInSubscription.type,
                memberInSubscription.subscriptionMemberTypeId,
                memberInSubscription.sendNotifications ?: false,
                (memberInSubscription.budgetAmount?.toInt() ?: 0) / 100.0,
                memberInSubscription.passengerId
            )
        )
    }

    /**
     * Attempts to delete the [memberId], setting status live data based on whether it was successful.
     */
    fun deleteMemberById(memberId: String) {
        // Uses the parameter and leaves memberId and the cached response unchanged.
        DebugLog.info(logTag, "familyPassDeleteMemberByMemberId")
        DebugLog.debug(logTag, "familyPassDeleteMemberByMemberId: $memberId")
        val operationSuccess = MutableLiveData<Boolean>()
        // Assigned before the task starts, so callers can read deleteMemberStatus right after this
        // call returns.
        deleteMemberStatus = operationSuccess
        dataRepository.executor.execute {
            try {
                val call = EvmeTecRestClient.getInstance().api?.deleteSubscriptionMember(memberId)
                val response = call?.execute() ?: return@execute
                if (response.isSuccessful) {
                    operationSuccess.postValue(true)
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                } else {
                    operationSuccess.postValue(false)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                operationSuccess.postValue(false)
            }
        }
    }

    /**
     * requestId is the value that toMemberData copies into each PendingInvite; approved is sent
     * unchanged in the request.
     */
    fun approveMember(requestId: Int, approved: Boolean) : MutableLiveData<RepoResponse> {
        DebugLog.info(logTag, "familyPassApproveMember")
        val responseData = MutableLiveData<RepoResponse>()
        dataRepository.executor.execute {
            try {
                // Built inside the try, so any failure while building the request is logged and
                // reported as RepoResponse(false).
                val request = FamilyPassApproveRequest(requestId, approved)
                val call = EvmeTecRestClient.getInstance().api?.approveMember(request)
                val response = call?.execute() ?: return@execute
                if (response.isSuccessful) {
                    responseData.postValue(RepoResponse(true))
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                } else {
                    val errorBody = response.errorBody()
                    responseData.postValue(dataRepository.toErrorResult(errorBody))
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                responseData.postValue(RepoResponse(false))
            }
        }
        return responseData
    }

    /**
     * Deletes the member that is currently selected ([memberId]).
     * Call [selectMember] before this method.
     */
    fun deleteSelectedMember(): MutableLiveData<Boolean> {
        DebugLog.info(logTag, "familyPassDeleteSelectedMember")
        DebugLog.debug(logTag, "familyPassDeleteSelectedMember: $memberId")
        val operationSuccess = MutableLiveData<Boolean>()
        dataRepository.executor.execute {
            // With no selected member the task exits before any request, and the returned LiveData
            // never gets a value.
            val memberId = memberId ?: return@execute
            try {
                val call = EvmeTecRestClient.getInstance().api?.deleteSubscriptionMember(memberId)
                val response = call?.execute() ?: return@execute
                if (response.isSuccessful) {
                    operationSuccess.postValue(true)
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                } else {
                    operationSuccess.postValue(false)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                operationSuccess.postValue(false)
            }
        }
        return operationSuccess
    }

    fun updateMember(updateData: FormState): MutableLiveData<Boolean> {
        DebugLog.info(logTag, "familyPassUpdateMember")
        val operationSuccess = MutableLiveData<Boolean>()
        // Built on the calling thread from FormState: text is the name, count the member type,
        // enabled the notification flag, and amount the budget in cents (40.0 becomes 4000). A
        // null amount sends a null budget.
        val updateMemberRequest = UpdateMemberRequest(
            name = updateData.text,
            memberTypeId = updateData.count,
            receiveNotifications = updateData.enabled,
            budgetAmount = updateData.amount?.let { Math.round(it * 100).toInt() }
        )
        dataRepository.executor.execute {
            val memberId = memberId ?: return@execute
            try {
                val call = EvmeTecRestClient.getInstance().api?.updateSubscriptionMember(memberId, updateMemberRequest)
                val response = call?.execute() ?: return@execute
                if (response.isSuccessful) {
                    operationSuccess.postValue(true)
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                    return@execute
                } else {
                    operationSuccess.postValue(false)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
                operationSuccess.postValue(false)
            }
        }
        return operationSuccess
    }

    fun consumeOrganizerAlert(id: String) {
        DebugLog.info(logTag, "consumeOrganizerAlert id $id")
        organizerData?.apply {
            // Makes a new list without the consumed alert and assigns it back to the current value
            // object. setValue then re-notifies observers, which requires the main thread. The
            // server is told afterwards even when there is no local value to update.
            val updatedAlerts = value?.alerts?.filterTo(ArrayList()) {
                it.id != id
            }
            value?.alerts = updatedAlerts
            setValue(value)
        }
        consumeAlert(id)
    }

    fun consumeMemberAlert(id: String) {
        DebugLog.info(logTag, "consumeMemberAlert id $id")
        memberData?.apply {
            // Same local removal as consumeOrganizerAlert, applied to the member's own alerts.
            val updatedAlerts = value?.alerts?.filterTo(ArrayList()) {
                it.id != id
            }
            value?.alerts = updatedAlerts
            setValue(value)
        }
        consumeAlert(id)
    }

    /**
     * Sends the alert without waiting for a result: nothing is posted, a 401 triggers the handler,
     * and exceptions are only logged.
     */
    private fun consumeAlert(id: String) {
        DebugLog.debug(logTag, "consumeAlert id $id")
        dataRepository.executor.execute {
            try {
                val response = EvmeTecRestClient.getInstance().api?.sendConsumeAlert(ConsumeAlertRequest(AlertId = id))?.execute() ?: return@execute
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    dataRepository.remoteDataSource.handleUnauthorized(true)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(logTag, e)
            }
        }
    }

    companion object {
        /**
         * maxMembers arrives as a string and falls back to 0 when it is missing or not numeric.
         */
        private fun toOrganizerData(response: SubscriptionsResponse): FamilyMembers {
            return FamilyMembers(
                familyPassData = response.data?.subscription?.organizer.let {
                    FamilyMembers.FamilyPassName(
                        familyPassName = it?.fullName,
                        organizerName = it?.profileTitle
                    )
                },
                families = response.data?.subscription?.members?.mapTo(ArrayList()){
                    // Members listed here get fixed values for member type id (null),
                    // notifications (false) and budget (0.0), and it.status as the last argument.
                    // Only balance and status come from the server; balance cents become amounts,
                    // so 700 turns into 7.0.
                    TicketRequest(
                        it.id,
                        it.fullName,
                        it.phone,
                        it.profileTitle,
                        it.subscriptionMemberStatusId?.let { statusId ->
                            FamilyMembers.MemberStatus.fromValue(statusId)
                        },
                        (it.remainingBalance?.toDouble() ?: 0.0) / 100.0,
                        it.type,
                        null,
                        false,
                        0.0,
                        it.status
                    )
                },
                alerts = response.data?.subscription?.organizer?.alerts?.mapTo(ArrayList()) {
                    // Organizer alerts become the list that consumeOrganizerAlert later filters by
                    // id.
                    FamilyMembers.OrganizerAlert(
                        id = it.id,
                        title = it.title,
                        message = it.message
                    )
                },
                maxMembers = response.data?.additionalData?.maxMembersNumber?.toIntOrNull() ?: 0
            )
        }

        /**
         * Uses the same option filter as buildSelectedMember, so both views list the same member
         * types.
         */
        private fun toMemberTypeData(response: SubscriptionsResponse): SearchFilter {
            return SearchFilter(
                response.data?.additionalData?.memberTypeOptions?.mapNotNull {
                    if (it.id != null && it.title != null) FamilyPassSettings.MemberOption(it.id, it.title) else null
                },
                // the allowance bounds and starting value are SearchFilter's defaults (0 to 1000, 1000)
                0.0, 1000.0, 1000.0
            )
        }

        /**
         * The approved membership yields at most one entry. Pending invite budgets arrive as
         * strings, so "1500" becomes 15.0, and a missing or non-numeric value becomes 0.0.
         */
        private fun toMemberData(data: FamilyPassSubscriptionMemberResponseBody.Data): FamilyPassSubscriptionData {
            // Approved invite
            val approvedInvite = data.member?.let {
                FamilyPassSubscriptionData.ApprovedInvite(
                    memberName = it.fullName,
                    usedAmount = (it.usedAmountCents?.toDouble() ?: 0.0) / 100.0,
                    balance = (it.remainingBalanceCents?.toDouble() ?: 0.0) / 100.0,
                    memberId = it.id
                )
            }

            // Pending invite(s)
            val pendingInvites = data.requests?.mapTo(ArrayList()) {
                // requestId is kept so approveMember can answer this specific invite.
                FamilyPassSubscriptionData.PendingInvite(
                    organizerName = it.subscription?.organizer?.fullName,
                    memberName = it.fullName,
                    balance = (it.budgetAmountCents?.toIntOrNull() ?: 0).toDouble() / 100,
                    requestId = it.requestId
                )
            }

            // Alerts
            val alerts = data.alerts?.mapTo(ArrayList()) {
                FamilyPassSubscriptionData.Alert(
                    id = it.id,
                    title = it.title,
                    message = it.message
                )
            }

            // When the user has no membership, approveInvites is null rather than an empty list.
            return FamilyPassSubscriptionData(
                pendingInvites = pendingInvites,
                approveInvites = if (approvedInvite != null) listOf(approvedInvite) else null,
                alerts = alerts
            )
        }
    }
}
