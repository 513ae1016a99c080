package co.evmetec.israpasssdk

/**
 * The invite form: who to invite, whether they get notifications, their monthly allowance (in
 * shekels) and their member type.
 */
class FamilyInviteRequest(
    val name: String,
    val phone: String,
    val notify: Boolean,
    val allowedSpend: Double,
    val selectedType: Int
) {
    val memberTypeId: Int
        get() = selectedType

    val budgetAmount: Double
        get() = allowedSpend
}
