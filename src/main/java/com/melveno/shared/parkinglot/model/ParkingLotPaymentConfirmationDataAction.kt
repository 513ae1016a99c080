/*
 * Converts a server DTO into a confirmation action for paying at a parking lot. The result is null
 * if a required field is missing or the customer type is not recognised. Fields are checked in a
 * fixed order, and the first failure logs a message and stops the conversion.
 */
package com.melveno.shared.parkinglot.model

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.ParkingLotPaymentConfirmationDataActionDTO

import com.melveno.shared.account.AccountPaymentType

data class ParkingLotPaymentConfirmationDataAction(
    val text: String,
    val token: String,
    val hasPaymentMethod: Boolean,
    val type: Account.AccountType,
    val noPaymentConfirmationText: String? // text used in case the customer doesn't have a valid payment method
) {
    companion object {
        /**
         * Only the no-payment text may be absent. It is passed through as given, so it can be null
         * even when hasPaymentMethod is false.
         */
        fun fromDto(dto: ParkingLotPaymentConfirmationDataActionDTO): ParkingLotPaymentConfirmationDataAction? {
            val text = dto.text ?: run {
                CLog.i("ParkingLotPaymentConfirmationDataActionDTO", "fromDTO", "text is null")
                return null
            }
            val token = dto.token ?: run {
                CLog.i("ParkingLotPaymentConfirmationDataActionDTO", "fromDTO", "token is null")
                return null
            }
            val rawPaymentType = dto.paymentType ?: run {
                CLog.i("ParkingLotPaymentConfirmationData", "fromDTO", "paymentMethod is null")
                return null
            }

            val customerTypeRawValue = dto.customerType ?: run {
                CLog.i("ParkingLotPaymentConfirmationData", "fromDTO", "paymentMethod is null")
                return null
            }

            val type = Account.AccountType.fromRawValue(customerTypeRawValue) ?: run {
                CLog.i("ParkingLotPaymentConfirmationData", "fromDTO", "invalid customer type")
                return null
            }

            // hasPaymentMethod is true only when the raw payment type maps to CREDIT_CARD. Any
            // other payment type counts as having no payment method.
            return ParkingLotPaymentConfirmationDataAction(
                text = text,
                token = token,
                hasPaymentMethod = AccountPaymentType.fromRawType(rawPaymentType) == AccountPaymentType.CREDIT_CARD,
                type = type,
                noPaymentConfirmationText = dto.noPaymentMethodConfirmationText
            )
        }
    }
}
