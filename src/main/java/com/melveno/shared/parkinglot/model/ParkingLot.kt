/*
 * Models a Serializable parking lot built from a server ParkingLotDTO. fromDTO rejects a DTO that
 * lacks an id, a title or a parsable location. It defaults missing text fields to empty strings
 * and missing flags to false, and maps the raw payment type onto TicketCodeType. Each
 * TicketCodeType reuses the integer of the ApprovePaymentType entry with the same name, so a
 * ticket code type lines up numerically with an approval type.
 */
package com.melveno.shared.parkinglot.model

import air.com.cellogroup.common.server.dto.ParkingLotDTO
import air.com.cellogroup.common.userlocation.GeoLocation
import java.io.Serializable

data class ParkingLot(
    val id: Long,
    val title: String,
    val ticketCodeType: TicketCodeType?,
    val geoLocation: GeoLocation,
    val address: String,
    val imageUrl: String,
    val description: String,
    val discount: Int?,
    val hasSubscriptions: Boolean,
    val supportCancelPayment: Boolean
) : Serializable {

    companion object {
        /**
         * Returns null rather than a partial lot when a required field is missing. For example, a
         * DTO with an id and title but an unparsable location yields null.
         */
        fun fromDTO(dto: ParkingLotDTO): ParkingLot? {
            val id = dto.id ?: return null
            val title = dto.title ?: return null
            val geolocation = GeoLocation.initFromRawLocation(dto.geoLocation) ?: return null
            // An unknown or missing payment type leaves ticketCodeType null instead of failing the
            // whole conversion.
            val type = TicketCodeType.fromRawValue(dto.paymentType)
            val imageUrl = dto.imageURL ?: ""
            val description = dto.description ?: ""
            val address = dto.address ?: ""
            val hasSubscriptions = dto.hasSubscriptions ?: false
            val supportCancelPayment = dto.supportCancelPayment ?: false
            return ParkingLot(
                id,
                title,
                type,
                geolocation,
                address,
                imageUrl,
                description,
                dto.discount,
                hasSubscriptions,
                supportCancelPayment
            )
        }
    }

    enum class ApprovePaymentType(val value: Int) {
        TRANSACTION_ID(0),
        SMS(1),
        PUSH(2),
        QR_CODE(3),
        SIMPLE_CODE(4),
        BARCODE(7)
    }

    enum class TicketCodeType(val value: Int) {
        QR_CODE(ApprovePaymentType.QR_CODE.value),
        SIMPLE_CODE(ApprovePaymentType.SIMPLE_CODE.value),
        BARCODE(ApprovePaymentType.BARCODE.value);

        companion object {
            /**
             * Only the three ticket values are matched. For example, 7 gives BARCODE, while 0
             * (TRANSACTION_ID's value), 2 or null all give null.
             */
            fun fromRawValue(value: Int?): TicketCodeType? {
                return when (value) {
                    QR_CODE.value -> QR_CODE
                    BARCODE.value -> BARCODE
                    SIMPLE_CODE.value -> SIMPLE_CODE
                    else -> null
                }
            }
        }
    }

}
