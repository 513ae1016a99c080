package com.quanerex.app.screen.companymembers.editcompanymember

import air.com.cellogroup.common.server.dto.CompanyMember
import com.melveno.shared.configuration.AppConfigurationHelper

/**
 * The checks a member must pass before it is saved: a first and last name, a phone number, and
 * car numbers of at least the minimal plate length, digits only.
 */
class EditCompanyMemberDetailsValidation(member: CompanyMember) {

    val isValidCars: Boolean = member.vehicles.orEmpty().all { car ->
        car.length >= AppConfigurationHelper.getCarPlateNumberMinDigitCount() && car.all { it.isDigit() }
    }

    val isValidName: Boolean = member.firstName.isNotBlank() && member.lastName.isNotBlank()

    val isValidPhone: Boolean = member.phoneNumber.isNotBlank()

    val isValid: Boolean
        get() = isValidCars && isValidName && isValidPhone
}
