/*
 * Gson model for the marketplace product group list.
 */
package co.evmetec.network.response

import co.evmetec.model.ProductCategory

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MarketplaceResponse {

    /**
     * Both levels default to null, so a missing data or productGroups key yields null rather than
     * an empty list.
     */
    class Data {
        // Filled in by Gson through reflection
        @SerializedName("productGroups")
        val transportationTypes: ArrayList<ProductCategory>? = null
    }

    @SerializedName("data")
    val data: Data? = null
}
