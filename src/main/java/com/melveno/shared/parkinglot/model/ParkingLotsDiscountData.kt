/*
 * Holds discount text, a link and a target app screen built from a server DTO.
 */
package com.melveno.shared.parkinglot.model

import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.server.parkinglot.ParkingLotsDiscountDataDTO

data class ParkingLotsDiscountData(
    val text: String,
    val link: String,
    val appScreen: AppScreen
) {
    companion object {
        /**
         * Returns null for a null DTO, for any null field, or for an app screen value that does
         * not map.
         */
        fun fromDTO(value: ParkingLotsDiscountDataDTO?): ParkingLotsDiscountData? {
            return ParkingLotsDiscountData(
                text = value?.text ?: return null,
                link = value.link ?: return null,
                appScreen = AppScreen.fromRawValue(value.appScreen ?: return null) ?: return null
            )
        }
    }
}
