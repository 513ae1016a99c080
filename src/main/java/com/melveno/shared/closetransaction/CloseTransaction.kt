/*
 * Builds a CloseTransaction from its server DTO by converting the raw location and then turning
 * the close time into client time. fromDTO returns null when either conversion gives null, so
 * callers must handle a missing result.
 */
package com.melveno.shared.closetransaction

import air.com.cellogroup.common.server.dto.CloseTransactionDTO
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils
import java.util.Date

class CloseTransaction(val geoLocation: GeoLocation, val closeDateTime: Date) {

    companion object {
        fun fromDTO(dto: CloseTransactionDTO): CloseTransaction? {
            val location = GeoLocation.initFromRawLocation(dto.geoLocation)
            // A null location returns early, before any date conversion runs.
            if (location == null) {
                return null
            }

            val localDate = DateTimeUtils.toClientTime(dto.closeDateTime)
            localDate?.let {
                return CloseTransaction(location, Date(it))
            }
            return null
        }
    }
}
