/*
 * Converts a server connector DTO into a serializable domain connector. It rejects the connector
 * by logging an error and returning null when any field is missing or its type code matches no
 * EvChargingConnectorType.
 */
package com.melveno.shared.evcharge.model

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.evcharge.EvChargeConnectorDTO
import java.io.Serializable

data class EvChargingConnector(
    val count: Int,
    val type: EvChargingConnectorType,
    val maxPower: Int
) : Serializable {

    companion object {

        fun fromDTO(dto: EvChargeConnectorDTO) : EvChargingConnector? {
            val dtoCount = dto.count
            if (dtoCount == null) {
                CLog.e("EvChargingConnector", "fromDTO", "count is null")
                return null
            }

            val dtoType = dto.type
            if (dtoType == null) {
                CLog.e("EvChargingConnector", "fromDTO", "type is null")
                return null
            }

            // A type code such as 9 matches no enum entry, so the connector is dropped, while code
            // 0 maps to UNKNOWN and is accepted.
            val evChargingConnectorType = EvChargingConnectorType.fromRawValue(dtoType)
            if (evChargingConnectorType == null) {
                CLog.e("EvChargingConnector", "fromDTO", "type $dtoType not supported")
                return null
            }

            val dtoMaxPower = dto.maxPower
            if (dtoMaxPower == null) {
                CLog.e("EvChargingConnector", "fromDTO", "maxPower is null")
                return null
            }

            // Reached only when count, type and maxPower are all non-null.
            return EvChargingConnector(
                dtoCount,
                evChargingConnectorType,
                dtoMaxPower
            )
        }
    }
}
