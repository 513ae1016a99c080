/*
 * Converts server transaction DTOs into car wash transactions. Any DTO that lacks a station name,
 * address, car number, wash time, price or status is logged and turned into null. The integer
 * status maps through Status.fromRawValue, and the PDF and invoice URLs pass through as optional
 * values. Unlike CarWashStation, this type is not Serializable.
 */
package com.melveno.shared.carwash

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.server.carwash.CarWashTransactionDTO

data class CarWashTransaction(
    val carNumber: String,
    val washTime: String,
    val price: Float,
    val stationName: String,
    val stationAddress: String,
    val status: Status,
    val pdfUrl: String? = null,
    val invoiceUrl: String? = null
)  {

    companion object {
        private const val TAG = "CarWashTransaction"

        fun fromDTO(transactionDTO : CarWashTransactionDTO) : CarWashTransaction? {
            val stationName = transactionDTO.stationName
            if (stationName == null) {
                CLog.i(TAG, "fromDTO", "Name is null")
                return null
            }

            val address = transactionDTO.address
            if (address == null) {
                CLog.i(TAG, "fromDTO", "Address is null")
                return null
            }

            val carNumber = transactionDTO.carNumber
            if (carNumber == null) {
                CLog.i(TAG, "fromDTO", "Car number is null")
                return null
            }

            val washTime = transactionDTO.washTime
            if (washTime == null) {
                CLog.i(TAG, "fromDTO", "Wash time is null")
                return null
            }

            val price = transactionDTO.price
            if (price == null) {
                CLog.i(TAG, "fromDTO", "Price is null")
                return null
            }

            val statusAsInt = transactionDTO.status
            if (statusAsInt == null) {
                CLog.i(TAG, "fromDTO", "Status is null")
                return null
            }

            // This step cannot fail, because every integer maps to a Status, so an unknown code
            // becomes REJECTED rather than null.
            val status = Status.fromRawValue(statusAsInt)

            return CarWashTransaction(carNumber, washTime, price, stationName, address, status, transactionDTO.pdfUrl, transactionDTO.invoiceUrl)
        }
    }

    enum class Status {
        APPROVED,
        REJECTED;

        companion object {
            fun fromRawValue(value : Int) : Status {
                // Only 1 means APPROVED, while 0, 2 or -1 all yield REJECTED.
                return if (value == 1) APPROVED else REJECTED
            }
        }
    }
}
