/*
 * Gson-mapped purchase result; serverError and resultCode have no annotation and use their own
 * names as JSON keys.
 */
package co.evmetec.model

import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

class PartnerCreditPlanPurchaseRepo {
    class Data {
        @SerializedName("order_id")
        var orderId: String? = null
    }

    @SerializedName("data")
    var data: Data? = null
    var serverError: IPErrorResponse? = null
    var resultCode: Int? = null
}
