/*
 * Maps a server payment DTO into a client payment method that requires a name, number, expiration
 * date and a recognised card type. Each missing required field is logged at info level and yields
 * null, and only balance falls back to 0. The nested enum turns the raw integer type code into a
 * card type.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.dto.PaymentMethodDTO

data class PaymentMethod(val fullName: String,
                         val number: String,
                         val expirationDate: String,
                         val balance: Float,
                         val type: CardType) {

    companion object {

        private const val TAG = "PaymentMethod"

        /**
         * The checks run in order, so a DTO missing several fields logs only the first failure
         * before returning null.
         */
        fun fromDTO(dto: PaymentMethodDTO): PaymentMethod? {
            val fullName = dto.fullName ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse name")
                return null
            }
            val number = dto.number ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse number")
                return null
            }
            val expirationDate = dto.expirationDate ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse expiration date")
                return null
            }
            val cardType = dto.cardType ?: run {
                CLog.i(TAG, "fromDTO", "Could not parse type")
                return null
            }
            // A code that is present but unknown, such as 3, still fails here because fromRawType
            // returns null.
            val type = CardType.fromRawType(cardType) ?: run {
                CLog.i(TAG, "fromDTO", "Card type not supported")
                return null
            }
            return PaymentMethod(fullName, number, expirationDate, dto.balance ?: 0.0F, type)
        }
    }

    enum class CardType{
        CREDIT_CARD, PREPAID;

        companion object{
            /**
             * Only codes 1 and 2 map to a type, and any other integer gives null.
             */
            fun fromRawType(type: Int): CardType? {
                return when(type){
                    1 -> CREDIT_CARD
                    2 -> PREPAID
                    else -> null
                }
            }
        }
    }
}
