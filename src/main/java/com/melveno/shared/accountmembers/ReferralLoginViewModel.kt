/*
 * Carries a referral prompt's message and button label as a Serializable value.
 */
package com.melveno.shared.accountmembers

import java.io.Serializable

data class ReferralLoginViewModel(val message: String, val buttonText: String) : Serializable
