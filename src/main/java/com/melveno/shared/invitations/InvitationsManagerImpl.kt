/*
 * Fetches, accepts and re-targets guest invitations through the Quanerex API, and keeps the
 * invitations in an in-memory map keyed by id. Each public operation first asks the account
 * manager for the guest user and then uses that user's token. When there is no guest user, a fetch
 * reports an empty list, while accepting or editing reports a general error. Server replies go
 * through shared handlers that treat any status other than 200 as an error before converting DTOs.
 * Accept and edit share one handler, which also writes the returned invitation into the cache if
 * the cache is loaded.
 */
package com.melveno.shared.invitations

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.guest.GuestUser
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ErrorResponse

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation
import com.melveno.shared.invitations.model.InvitationPromotion
import com.melveno.shared.invitations.model.InvitationStatus
import com.melveno.shared.server.acceptInvitation
import com.melveno.shared.server.editInvitationCar
import com.melveno.shared.server.getInvitations
import com.melveno.shared.server.invitations.AcceptInvitationDTO
import com.melveno.shared.server.response.AcceptInvitationResponse
import com.melveno.shared.server.response.GetInvitationsResponse

/**
 * The carManager is used only to build Invitation objects from server DTOs through
 * Invitation.fromDTO.
 */
class InvitationsManagerImpl (
        private val accountManager: AccountManager,
        private val api: QuanerexApi,
        private val carManager: CarManager
) : InvitationsManager {

    override fun getInvitations(forceRefresh: Boolean, listener: AsyncOperationListener<List<Invitation>>) {
        CLog.i(TAG, "getInvitations", "enter")

        // Without forceRefresh, a loaded cache answers at once. A null cache, meaning it was never
        // loaded or the last fetch was empty, falls through to the network.
        if (!forceRefresh) {
            this.invitations?.let {
                listener.onSuccess(it.values.toList())
                return
            }
        }

        accountManager.getGuestUser(object : AsyncOperationListener<GuestUser?>{
            override fun onSuccess(data: GuestUser?) {
                // With no guest user there can be no invitations, so this reports success with an
                // empty list instead of an error and leaves the cache as it is.
                if (data != null)
                    getInvitationsWithGuestToken(data.token, listener)
                else
                    listener.onSuccess(listOf())

            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getGuestUser::opErrorOccurred", "error - $opError")
                listener.opErrorOccurred(opError)
            }
        })

    }

    /**
     * Internal variant that takes a known token, so it skips the guest-user lookup.
     */
    internal fun getInvitationsWithGuestToken(token: String, listener: AsyncOperationListener<List<Invitation>>) {
        CLog.i(TAG, "getInvitationsWithGuestToken", "enter")

        api.getInvitations(token, object : ApiCallback<GetInvitationsResponse> {
            override fun onSuccess(response: GetInvitationsResponse) {
                CLog.i(TAG, "getInvitationsWithGuestToken::onSuccess", "response: $response")
                handleSuccessfulGetInvitations(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "getInvitationsWithGuestToken::onFailure", "error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulGetInvitations(response: GetInvitationsResponse, listener: AsyncOperationListener<List<Invitation>>) {
        // A reply that arrives but carries a status other than 200 is turned into an OpError, and
        // the cache is left untouched.
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        val localInvitations = HashMap<Int, Invitation>()
        // DTOs that Invitation.fromDTO cannot convert come back null and are dropped. If two DTOs
        // share an id, the later one replaces the earlier one in the map.
        response.invitations?.let { dtos ->
            for (dto in dtos) {
                Invitation.fromDTO(dto, this.carManager)?.let {
                    localInvitations.put(it.id, it)
                }
            }
        }

        // Cache the invitations (if we have at least one)
        if (localInvitations.isEmpty()) {
            // An empty result clears guest data and resets the cache to not loaded, so an empty map
            // is never cached.
            accountManager.clearGuestData()
            // Because the cache becomes null, the next getInvitations without forceRefresh goes
            // back to the server.
            this.invitations = null
        } else
            this.invitations = localInvitations

        // The listener gets a list built from this fetch rather than from the cache, so an empty
        // result still reaches it as an empty list.
        listener.onSuccess(localInvitations.values.toList())
    }

    /**
     * Unlike getInvitations, a missing guest user is an error here, because there is no token to
     * send.
     */
    override fun acceptInvitation(invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>) {
        CLog.i(TAG, "acceptInvitation", "enter")
        accountManager.getGuestUser(object : AsyncOperationListener<GuestUser?> {
            override fun onSuccess(data: GuestUser?) {
                CLog.i(TAG, "acceptInvitation::getGuestUser", "onSuccess - $data")
                if (data != null)
                    acceptInvitationWithGuestToken(data.token, invitation, car, listener)
                else
                    listener.opErrorOccurred(OpError.generalError())
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })

    }

    internal fun acceptInvitationWithGuestToken(token: String, invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>) {
        CLog.i(TAG, "acceptInvitationWithGuestToken", "enter")

        // The same DTO, holding the invitation id and the car id, serves both accepting an
        // invitation and changing its car.
        val dto = AcceptInvitationDTO(invitation.id, car.id)
        api.acceptInvitation(token, dto, object : ApiCallback<AcceptInvitationResponse> {
            override fun onSuccess(response: AcceptInvitationResponse) {
                CLog.i(TAG, "acceptInvitationWithGuestToken", "onSuccess")
                handleSuccessfulAcceptInvitation(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    private fun handleSuccessfulAcceptInvitation(response: AcceptInvitationResponse, listener: AsyncOperationListener<AcceptInvitationAnswer>) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        // A 200 reply whose invitation cannot be converted is still reported as an error built
        // from that response.
        val invitation = Invitation.fromDTO(response.invitation, this.carManager)
        if (invitation == null) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }

        // The login flag is read when the reply is handled, not when the request was sent.
        val answer = AcceptInvitationAnswer(invitation,
                InvitationPromotion.fromDTO(response.promotion),
                accountManager.isUserLoggedIn())

        // The listener runs before the cache update, so a hasInvitations or pending-count call
        // made inside onSuccess still sees the old entry.
        listener.onSuccess(answer)

        // Update our cached invitations
        invitations?.let {
            // Only a loaded cache is updated, and put replaces the entry with the same id. If the
            // cache is null, the returned invitation is not stored.
            it.put(invitation.id, invitation)
        }
    }

    /**
     * Editing the car reuses the accept answer type and the accept response handler, so its errors
     * and cache update behave the same way.
     */
    override fun editInvitationCar(invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>) {
        CLog.i(TAG, "editInvitationCar", "enter")
        accountManager.getGuestUser(object : AsyncOperationListener<GuestUser?> {
            override fun onSuccess(data: GuestUser?) {
                CLog.i(TAG, "acceptInvitation::getGuestUser", "onSuccess - $data")
                if (data != null)
                    editInvitationCarWithGuestToken(data.token, invitation, car, listener)
                else
                    listener.opErrorOccurred(OpError.generalError())
            }

            override fun opErrorOccurred(opError: OpError) {
                listener.opErrorOccurred(opError)
            }
        })

    }

    internal fun editInvitationCarWithGuestToken(token: String, invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>) {
        CLog.i(TAG, "acceptInvitationWithGuestToken", "enter")

        val dto = AcceptInvitationDTO(invitation.id, car.id)
        api.editInvitationCar(token, dto, object : ApiCallback<AcceptInvitationResponse> {
            override fun onSuccess(response: AcceptInvitationResponse) {
                CLog.i(TAG, "acceptInvitationWithGuestToken", "onSuccess")
                handleSuccessfulAcceptInvitation(response, listener)
            }

            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    /**
     * Reads only the cache, so it returns false until a fetch has returned at least one
     * invitation.
     */
    override fun hasInvitations(): Boolean {
        this.invitations?.let {
            return it.isNotEmpty()
        }

        return false
    }

    /**
     * Counts the cached invitations whose status is PENDING. For example, three cached invitations
     * with two pending give 2. A null cache gives 0.
     */
    override fun getPendingInvitationsCount(): Int {
        this.invitations?.let {
            var result = 0

            for ((_, value) in it) {
                if (value.status == InvitationStatus.PENDING)
                    result++
            }

            return result
        }

        return 0
    }

    /**
     * Null means not loaded or last fetch empty. The fetch handler replaces the whole map, and the
     * accept/edit handler updates it in place.
     */
    private var invitations: HashMap<Int, Invitation>? = null

    companion object {
        private const val TAG = "InvitationsManagerImpl"
    }
}
