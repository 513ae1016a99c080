package com.melveno.shared.invitations

import air.com.cellogroup.common.AsyncOperationListener

import com.melveno.shared.car.Car
import com.melveno.shared.invitations.model.AcceptInvitationAnswer
import com.melveno.shared.invitations.model.Invitation

/**
 * Invitation actions here need a guest user. The count and presence checks answer from already
 * loaded data, not from the server.
 */
interface InvitationsManager {

    /**
     * With forceRefresh false, an implementation may answer from invitations it already loaded
     * instead of asking the server.
     */
    fun getInvitations(forceRefresh: Boolean, listener: AsyncOperationListener<List<Invitation>>)

    /**
     * Accept an invitation
     *
     * @param invitation invitation to accept
     * @param car car with which we accept an invitation
     * @param listener response listener
     */
    fun acceptInvitation(invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>)

    /**
     * Edit car for a previously accepted invitation
     *
     * @param invitation invitation in which the car should be edited
     * @param car car to which we change previous one with this action
     * @param listener response listener
     */
    fun editInvitationCar(invitation: Invitation, car: Car, listener: AsyncOperationListener<AcceptInvitationAnswer>)

    /**
     * Do we have any invitations for the user
     *
     * @return true if we have at least one invitation for the user
     */
    fun hasInvitations(): Boolean

    /**
     * Get the number of invitations waiting for user action
     *
     * @return number of pending invitations
     */
    fun getPendingInvitationsCount(): Int
}
