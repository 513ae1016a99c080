/*
 * Holds the editable fields of an account profile and converts them to and from AccountProfileDTO.
 * It also gives a shallow clone, so callers can get a separate copy of a profile.
 */
package com.melveno.shared.profile

import air.com.cellogroup.common.server.dto.AccountProfileDTO

data class AccountProfile(var firstName: String = "",
                          var lastName: String = "",
                          var email: String = "",
                          var address: String = "",
                          var city: String = "",
                          val uniqueId: String? = "") : Cloneable {

    /**
     * Declared in the body, so the generated copy() and componentN() skip it. The hand-written
     * equals and hashCode still compare it, while toString, toDTO and fromDTO ignore it.
     */
    var phoneNumber: String? = null

    /**
     * Object.clone copies every field, including phoneNumber, into a new instance of the same
     * class.
     */
    public override fun clone(): Any = super.clone()

    /**
     * The class check rejects any object of a different runtime class. Two profiles that differ
     * only in phoneNumber are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccountProfile

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (uniqueId != other.uniqueId) return false
        if (address != other.address) return false
        if (city != other.city) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * uniqueId is sent as passport, and cityId is always null.
     */
    fun toDTO(): AccountProfileDTO = AccountProfileDTO(firstName, lastName, email, address, city, cityId = null,
            passport = uniqueId)

    override fun toString(): String {
        return "AccountProfile(firstName=$firstName, lastName=$lastName, email=$email, address=$address, city=$city, uniqueId=$uniqueId)"
    }

    companion object {
        /**
         * Every null DTO field becomes "". For example, a null passport gives uniqueId "" rather
         * than null, and phoneNumber stays null.
         */
        fun fromDTO(accountProfileDTO: AccountProfileDTO): AccountProfile {
            return AccountProfile(
                    accountProfileDTO.firstName ?: "",
                    accountProfileDTO.lastName ?: "",
                    accountProfileDTO.email ?: "",
                    accountProfileDTO.address ?: "",
                    accountProfileDTO.cityName ?: "",
                    accountProfileDTO.passport ?: "")
        }
    }
}
