/*
 * The closed transactions, read from the Transactions key into the field named transaction.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CloseTransactionDTO
import com.google.gson.annotations.SerializedName

class GetCloseTransactionsResponse : BaseParkingResponse() {
    @SerializedName("Transactions")
    var transaction: Array<CloseTransactionDTO>? = null
        private set
}
