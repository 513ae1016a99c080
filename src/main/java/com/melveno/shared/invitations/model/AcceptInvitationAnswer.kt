/*
 * Pairs an invitation with an optional promotion and a logged-in flag.
 */
package com.melveno.shared.invitations.model

import java.io.Serializable

data class AcceptInvitationAnswer(
    val invitation: Invitation,
    val promotion: InvitationPromotion?,
    val isLoggedInUser: Boolean
): Serializable
