/*
 * A year's invoices; the array and its entries can be null.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.InvoiceDTO
import com.google.gson.annotations.SerializedName

class GetInvoicesResponse : BaseResponse() {
    @SerializedName("Invoices")
    var invoices: Array<InvoiceDTO?>? = null
        private set
}
