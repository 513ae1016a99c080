/*
 * Maps an invitation status to its title string and text color resource.
 */
package com.quanerex.app.extension

import com.quanerex.app.R
import com.melveno.shared.invitations.model.InvitationStatus

fun InvitationStatus.getTitleResId(): Int {
    return when (this) {
        InvitationStatus.PENDING -> R.string.invitation_status_pending
        InvitationStatus.ACCEPTED -> R.string.invitation_status_accepted
        InvitationStatus.INVALID -> R.string.invitation_status_invalid
    }
}

/**
 * PENDING and INVALID share color_6 and only ACCEPTED uses color_2, so the title text, not the
 * color, tells the first two apart.
 */
fun InvitationStatus.getTextColorResId(): Int {
    return when (this) {
        InvitationStatus.PENDING -> R.color.color_6
        InvitationStatus.ACCEPTED -> R.color.color_2
        InvitationStatus.INVALID -> R.color.color_6
    }
}
