/*
 * Carries the data for inviting a member under an organizer passenger, which Gson writes with
 * snake_case keys. The primary constructor is private, so callers outside the class must use the
 * six-argument constructor, which supplies the country code. Because this is a data class,
 * equality and hashing cover all seven fields, including the fixed country code.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

data class InviteMemberRequest private constructor(

    @SerializedName("organizer_passenger_id")
    val organizerPassengerId: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("phone_country_code")
    val phoneCountryCode: String,

    @SerializedName("member_type_id")
    val memberTypeId: Int?,

    @SerializedName("receive_notifications")
    val receiveNotifications: Boolean,

    @SerializedName("budget_amount")
    val budgetAmount: Int
) {
    // The phone country code is always "972".
    constructor(
        organizerPassengerId: Int,
        name: String,
        phone: String,
        memberTypeId: Int?,
        receiveNotifications: Boolean,
        budgetAmount: Int
    ) : this(organizerPassengerId, name, phone, "972", memberTypeId, receiveNotifications, budgetAmount)
}
