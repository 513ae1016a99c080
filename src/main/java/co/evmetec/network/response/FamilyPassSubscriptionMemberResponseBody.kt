/*
 * Models the family pass member lookup: one data object holds the member, the pending requests and
 * the alerts, each nested in turn. Member and Request share most fields, including a Subscription
 * that names its Organizer, and only Member adds remaining balance and used amount. Every
 * constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson leaves absent
 * keys at their null defaults.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

data class FamilyPassSubscriptionMemberResponseBody(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("member") val member: Member? = null,
        @SerializedName("requests") val requests: List<Request>? = null,
        @SerializedName("alerts") val alerts: List<Alert>? = null
    )

    /**
     * The JSON id maps to id here but to requestId in Request, so code reading either type must
     * use the matching property name.
     */
    data class Member(
        @SerializedName("id") var id: String? = null,
        @SerializedName("passenger_id") var passengerId: String? = null,
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("subscription_member_status_id") var subscriptionMemberStatusId: Int? = null,
        @SerializedName("send_notification") var sendNotification: Boolean? = null,
        @SerializedName("budget_amount") var budgetAmountCents: String? = null,
        @SerializedName("subscription") var subscription: Subscription? = null,
        @SerializedName("type") var relationTypeText: String? = null,
        @SerializedName("status") var status: String? = null,
        @SerializedName("remaining_balance") var remainingBalanceCents: Int? = null,
        @SerializedName("used_amount") var usedAmountCents: Int? = null
    )

    data class Request(
        @SerializedName("id") var requestId: String? = null,
        @SerializedName("passenger_id") var passengerId: String? = null,
        @SerializedName("full_name") var fullName: String? = null,
        @SerializedName("subscription_member_status_id") var subscriptionMemberStatusId: Int? = null,
        @SerializedName("send_notification") var sendNotification: Boolean? = null,
        @SerializedName("budget_amount") var budgetAmountCents: String? = null,
        @SerializedName("subscription") var subscription: Subscription? = null,
        @SerializedName("type") var relationTypeText: String? = null,
        @SerializedName("status") var status: String? = null
    )

    data class Subscription(
        @SerializedName("name") val name: String? = null,
        @SerializedName("organizer") val organizer: Organizer? = null
    )

    data class Organizer(
        @SerializedName("full_name") val fullName: String? = null
    )

    data class Alert(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null
    )
}
