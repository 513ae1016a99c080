package air.com.cellogroup.common.data.entity

/**
 * The parkings of a month, the report of them as a PDF (when there is one) and the address it can
 * be sent to.
 */
data class TransactionHistory(
    val list: List<ParkingDetails>,
    val pdf: String?,
    val email: String?
)
