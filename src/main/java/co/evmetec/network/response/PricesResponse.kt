/*
 * Holds the price list Gson reads from the "prices" key, null if absent.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class PricesResponse {

    @SerializedName("prices")
    var prices: ArrayList<ResponsePrice>? = null

}
