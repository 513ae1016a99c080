/*
 * Gson reads a subscription reply into these classes. data wraps the subscription and optional
 * additional data. The subscription holds an optional organizer, with alerts, and a member list.
 * The additional data lists member type and status options and the maximum member count. Data and
 * Organizer each have a parameter with no default, so Gson builds them without calling their
 * constructors.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class SubscriptionsResponse {
    @SerializedName("data")
    val data: Data? = null

    class Data(
        @SerializedName("subscription")
        val subscription: Subscription,
        @SerializedName("additional_data")
        val additionalData: AdditionalData? = null
    )

    class Subscription(
        @SerializedName("organizer")
        val organizer: Organizer? = null,
        @SerializedName("members")
        val members: List<SubscriptionMember>? = null
    )

    class Organizer(
        @SerializedName("passenger_id")
        val passengerId: String,
        @SerializedName("full_name")
        val fullName: String? = null,
        @SerializedName("alerts")
        val alerts: List<Alert>? = null,
        @SerializedName("profile_title")
        val profileTitle: String? = null
    )

    class SubscriptionMember {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("passenger_id")
        val passengerId: String? = null

        @SerializedName("profile_title")
        val profileTitle: String? = null

        @SerializedName("full_name")
        val fullName: String? = null

        /**
         * Gson fills this private field by reflection. Only code inside this class can read it,
         * and the same holds for usedAmount.
         */
        @SerializedName("phone_country_code")
        private val phoneCountryCode: String? = null

        @SerializedName("phone")
        val phone: String? = null

        @SerializedName("budget_amount")
        val budgetAmount: String? = null

        @SerializedName("status")
        val status: String? = null

        @SerializedName("type")
        val type: String? = null

        @SerializedName("remaining_balance")
        val remainingBalance: Int? = null

        @SerializedName("used_amount")
        private val usedAmount: Int? = null

        @SerializedName("subscription_member_status_id")
        val subscriptionMemberStatusId: Int? = null

        @SerializedName("subscription_member_type_id")
        val subscriptionMemberTypeId: Int? = null

        @SerializedName("send_notifications")
        val sendNotifications: Boolean? = null
    }

    /**
     * The maximum member count arrives as a String, not a number, so callers must parse it before
     * comparing it with a member count.
     */
    class AdditionalData(
        @SerializedName("member_type_options")
        val memberTypeOptions: List<MemberTypeOption>? = null,
        @SerializedName("member_status_options")
        val memberStatusOptions: List<MemberStatusOption>? = null,
        @SerializedName("max_members_number")
        val maxMembersNumber: String? = null
    )

    class MemberTypeOption(
        @SerializedName("id")
        val id: Int? = null,
        val title: String? = null
    )

    data class Alert(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null
    ) {
        /**
         * Builds "Alert(id=…, title=…, message=…)", and StringBuilder prints "null" for any
         * missing value.
         */
        override fun toString(): String {
            return StringBuilder("Alert(id=").append(id)
                .append(", title=").append(title)
                .append(", message=").append(message)
                .append(')').toString()
        }
    }

    /**
     * With no fields, each status option is read as an empty object and its JSON content is
     * dropped.
     */
    class MemberStatusOption

}
