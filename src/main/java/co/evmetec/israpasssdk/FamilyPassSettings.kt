package co.evmetec.israpasssdk

/**
 * One member's settings screen: the member and the member types to choose from.
 */
class FamilyPassSettings(
    val memberTypeOptions: List<MemberOption>?,
    val data: TicketRequest
) {
    val request: TicketRequest
        get() = data

    fun getMemberOptions(): List<MemberOption>? = memberTypeOptions

    /**
     * A member type (e.g. a relation) the organizer can give a member.
     */
    class MemberOption(val id: Int, val title: String) {
        val value: String
            get() = title

        override fun toString(): String = title
    }

    /** The family pass's monthly allowance bounds, the same the invite form's slider uses. */
    val minAmount: Double
        get() = co.evmetec.ipsdk.IsraPassSdk.getInstance().dataRepository.sdkListener.memberTypeData?.value?.minDistance ?: 0.0

    val maxAmount: Double
        get() = co.evmetec.ipsdk.IsraPassSdk.getInstance().dataRepository.sdkListener.memberTypeData?.value?.maxDistance ?: 0.0
}
