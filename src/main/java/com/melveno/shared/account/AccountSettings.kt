/*
 * Builds an account settings snapshot from the server settings DTO, turning each nullable service
 * flag into a plain Boolean that defaults to false. The payment type is decoded through
 * AccountPaymentType. The road services code goes through RoadServicesType.fromRawValue, and NONE
 * is used when the DTO value or its decoded result is null. Billing program and server language
 * are passed through unchanged and may stay null.
 */
package com.melveno.shared.account

import air.com.cellogroup.common.server.dto.SettingsDTO

import com.melveno.shared.roadservices.RoadServicesType

data class AccountSettings(
    val serviceStatus: Boolean = false,
    val memorixService: Boolean = false,
    val remindersService: Boolean = false,
    val autoCloseParkService: Boolean = false,
    val autoExtensionParkService: Boolean = false,
    val starterService: Boolean = false,
    val parkingLotsService: Boolean = false,
    val paymentType: AccountPaymentType?,
    val billingProgram: Int?,
    val serverLanguage: String?,
    val flatTireService: Boolean = false,
    val roadServicesType: RoadServicesType,
) {
    companion object {
        fun fromDTO(settingsDTO: SettingsDTO): AccountSettings {
            return AccountSettings(
                serviceStatus = settingsDTO.serviceStatus ?: false,
                memorixService = settingsDTO.memorix ?: false,
                remindersService = settingsDTO.reminders ?: false,
                autoCloseParkService = settingsDTO.autoClosePark ?: false,
                autoExtensionParkService = settingsDTO.autoExtensionPark ?: false,
                starterService = settingsDTO.starterService ?: false,
                parkingLotsService = settingsDTO.parkingLotsService ?: false,
                flatTireService = settingsDTO.flatTireService ?: false,
                paymentType = settingsDTO.paymentType?.let {
                    // A null DTO payment type stays null here, while any non-null code, even an
                    // unknown one, becomes at least NON_PAID.
                    AccountPaymentType.fromRawType(it)
                },
                billingProgram = settingsDTO.billingProgram,
                serverLanguage = settingsDTO.serverLanguage,
                roadServicesType = settingsDTO.roadServicesType?.let { RoadServicesType.fromRawValue(it) }
                    ?: RoadServicesType.NONE
            )
        }
    }
}
