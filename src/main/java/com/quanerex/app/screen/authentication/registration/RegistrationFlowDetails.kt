package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.data.entity.Country

import java.io.Serializable

/**
 * Bundle of data information held during Registration flow.
 *
 */
data class RegistrationFlowDetails(
    val country: Country?,
    val phoneNumber: String?
) : Serializable
