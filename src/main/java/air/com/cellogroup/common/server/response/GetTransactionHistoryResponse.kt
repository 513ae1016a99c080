package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingDetailsDTO
import com.google.gson.annotations.SerializedName

class GetTransactionHistoryResponse : BaseResponse() {
    @SerializedName("Transactions")
    var transactions: Array<ParkingDetailsDTO?>? = null
        private set
    /** The report of the month as a PDF, base64, when there is one. */
    @SerializedName("Pdf")
    var pdf: String? = null
        private set
    @SerializedName("Email")
    var email: String? = null
        private set
}
