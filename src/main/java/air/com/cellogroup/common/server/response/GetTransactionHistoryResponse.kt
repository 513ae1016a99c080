package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingDetailsDTO
import com.google.gson.annotations.SerializedName

class GetTransactionHistoryResponse : BaseResponse() {
    @SerializedName("Transactions")
    var transactions: Array<ParkingDetailsDTO?>? = null
        private set
    /** The address of the month's report as a PDF, when there is one. */
    @SerializedName("Pdf")
    var pdf: String? = null
        private set
    @SerializedName("Email")
    var email: String? = null
        private set
}
