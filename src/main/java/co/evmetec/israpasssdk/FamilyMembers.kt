package co.evmetec.israpasssdk

/**
 * The organizer's family pass: the pass and organizer names, its members, the organizer's alerts
 * and the most members it may hold.
 */
class FamilyMembers(
    val familyPassData: FamilyPassName?,
    val families: ArrayList<TicketRequest>?,
    var alerts: ArrayList<OrganizerAlert>?,
    val maxMembers: Int
) {
    val organizer: FamilyPassName?
        get() = familyPassData

    val members: ArrayList<TicketRequest>?
        get() = families

    val familyMembers: ArrayList<TicketRequest>?
        get() = families

    val organizerAlerts: ArrayList<OrganizerAlert>?
        get() = alerts

    /** The family's member limit: the organizer screen shows it and invites below it. */
    val membersCount: Int
        get() = maxMembers

    /**
     * familyPassName is the organizer's full name, organizerName the organizer's profile title.
     */
    class FamilyPassName(val familyPassName: String?, val organizerName: String?) {
        val name: String?
            get() = familyPassName
        val email: String?
            get() = organizerName
        val phoneNumber: String?
            get() = null
    }

    class OrganizerAlert(val id: String?, val title: String?, val message: String?)

    /**
     * A member's state in the pass, from the server's subscription member status id.
     */
    enum class MemberStatus(val value: Int) {
        PENDING(1),
        APPROVE(2),
        DECLINED(3);

        companion object {
            @JvmStatic
            fun fromValue(value: Int): MemberStatus? = values().firstOrNull { it.value == value }
        }
    }
}
