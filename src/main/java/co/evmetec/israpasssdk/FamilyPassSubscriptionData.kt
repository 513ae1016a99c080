/*
 * Holds a family pass subscription's state: pending invites, approved invites, a cancel flag and
 * alerts. Every field has a default, so an empty object can be built.
 */
package co.evmetec.israpasssdk

import java.util.Date

data class FamilyPassSubscriptionData(
    val pendingInvites: List<PendingInvite>? = null,
    val approveInvites: List<ApprovedInvite>? = null,
    val isSubscriptionCanceled: Boolean = false,
    var alerts: List<Alert>? = null
){
    data class PendingInvite(
        val organizerName: String? = null,
        val memberName: String? = null,
        val usedAmount: Double? = null,
        val balance: Double? = null,
        val requestId: String? = null,
    )

    /**
     * Unlike a pending invite, an approved one carries a validFrom/validUntil window and a
     * memberId instead of a requestId.
     */
    data class ApprovedInvite(
        val memberName: String? = null,
        val usedAmount: Double? = null,
        val balance: Double? = null,
        val validFrom: Date? = null,
        val validUntil: Date? = null,
        val memberId: String? = null
    )

    data class Alert(
        val id: String? = null,
        val title: String? = null,
        val message: String? = null
    )
}
