/*
 * A payment confirmation for a parking lot. It ties the lot and transaction ids to a primary and a
 * secondary choice of account and payment type, and either choice may be absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class ParkingLotPaymentConfirmationDataDTO(
    @SerializedName("Title") val title: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("ParkingLotID") val parkingLotId: Long?,
    @SerializedName("TransactionID") val transactionId: Long?,
    @SerializedName("ActionTitle") val actionTitle: String?,
    @SerializedName("Disclaimer") val disclaimer: String?,
    @SerializedName("PrimaryAction") val primaryAction: ParkingLotPaymentConfirmationDataActionDTO?,
    @SerializedName("SecondaryAction") val secondaryAction: ParkingLotPaymentConfirmationDataActionDTO?
)
