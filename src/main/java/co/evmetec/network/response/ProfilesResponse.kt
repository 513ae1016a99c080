/*
 * Holds the profile list the server returns, as mapped from JSON by Gson. Each Profile carries its
 * identity, discount and display order, plus the fields a user must fill in to qualify: flat basic
 * requirements and grouped requirements, both built from ResponseRequirements. Callers read data
 * and serverError after parsing and sort or filter profiles themselves.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

/**
 * serverError has no SerializedName, so Gson matches it only to a JSON key spelled serverError.
 * Inside Profile, groupsRequirements is lateinit and throws if read before Gson or code sets it.
 */
class ProfilesResponse {

    /**
     * data
     */
    @SerializedName("data")
    var data: ArrayList<Profile>? = null

    /**
     * errors
     */
    var serverError: String? = null

    /**
     * Profile
     */
    class Profile {

        /**
         * externalId
         */
        @SerializedName("external_id")
        var externalId: String? = null

        /**
         * id
         */
        @SerializedName("id")
        var id: String? = null

        /**
         * name
         */
        @SerializedName("name")
        var name: String? = null

        /**
         * isRavkavProfile
         */
        @SerializedName("is_ravkav_profile")
        val isRavkavProfile: Boolean? = null

        /**
         * discountPercent
         */
        @SerializedName("discount_percent")
        var discountPercent: Int? = null

        /**
         * displayOrder
         */
        @SerializedName("display_order")
        var displayOrder: Int? = null

        /**
         * extraRequirement
         */
        @SerializedName("extra_requirements")
        val extraRequirement: List<ExtraRequirement>? = null

        /**
         * groupsRequirements
         */
        @SerializedName("groups_requirements")
        lateinit var groupsRequirements: ArrayList<ResponseGroupRequirements>

        /**
         * basicRequirements
         */
        @SerializedName("basic_requirements")
        var basicRequirements: ArrayList<ResponseRequirements>? = null

    }
}
