/*
 * Parses a special-offer bundle reply: its data object carries the bundle type, the transit
 * operators it covers and the display strings for the offer prompt.
 */
package co.evmetec.network.response

import co.evmetec.model.TransitOperator

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BundleResponseSpecialOffer {

    /**
     * Every field is nullable and defaults to null, so any key absent from the JSON stays null and
     * callers must check before use.
     */
    class Data {
        @SerializedName("bundle_type")
        var bundleType: String? = null

        @SerializedName("transport_types")
        var transportationTypes: ArrayList<TransitOperator>? = null

        @SerializedName("deals_offer_header")
        var dealsOfferHeader: String? = null

        @SerializedName("deals_offer_subtext")
        var dealsOfferSubtext: String? = null

        @SerializedName("deals_offer_package")
        var dealsOfferPackage: String? = null

        /**
         * Declared as String, so the checkbox value arrives as raw text rather than a Boolean.
         */
        @SerializedName("deals_offer_ask_checkbox")
        var dealsOfferAskCheckbox: String? = null

        @SerializedName("deals_offer_no_button")
        var dealsOfferNoButton: String? = null
    }

    // Filled in by Gson through reflection
    @SerializedName("data")
    val data: Data? = null
}
