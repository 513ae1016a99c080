package co.evmetec.fragment.familypass

import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyMembers

/**
 * Run when the organizer closes an alert: the alert is consumed, so it is not shown again.
 */
class CancelInviteAction(
    private val alert: FamilyMembers.OrganizerAlert,
    private val fragment: FamilyPassOrganizerFragment
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        alert.id?.let { IsraPassSdk.getInstance().dataRepository.sdkListener.consumeOrganizerAlert(it) }
    }
}
