/*
 * Builds a service's text and status from the server DTO and returns null, after logging why, when
 * the text or status is missing or the raw status is unknown. A raw -1 becomes ERROR, while 7
 * gives null.
 */
package com.melveno.shared.car

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.cars.CarServiceDTO

data class CarService(
        var text: String,
        var status: CarServices.Status
) {
    companion object {
        private const val TAG = "CarService"

        fun fromDTO(service: CarServiceDTO): CarService? {
            val text = service.statusText ?: run {
                CLog.i(TAG, "fromDTO", "status text is null")
                return null
            }

            return service.status?.let {
                CarServices.Status.fromRawValue(it)?.let {
                    CarService(text, it)
                } ?: run {
                    CLog.i(TAG, "fromDTO", "Wrong status value")
                    return null
                }
            } ?: run {
                CLog.i(TAG, "fromDTO", "status is null")
                null
            }
        }
    }
}
