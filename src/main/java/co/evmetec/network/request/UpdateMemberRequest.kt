/*
 * Gson body for editing a member. Every field is nullable, so a caller can leave any subset of
 * fields unset.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

data class UpdateMemberRequest(

    @SerializedName("name")
    val name: String?,

    @SerializedName("member_type_id")
    val memberTypeId: Int?,

    @SerializedName("receive_notifications")
    val receiveNotifications: Boolean?,

    @SerializedName("budget_amount")
    val budgetAmount: Int?
)
