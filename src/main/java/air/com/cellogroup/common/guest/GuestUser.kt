package air.com.cellogroup.common.guest

import air.com.cellogroup.common.data.entity.Country
import java.io.Serializable

/**
 * A user who came in by an invitation and is not registered yet: the token of the invitation and
 * the phone it was sent to.
 */
data class GuestUser(
    val token: String,
    val phone: String?,
    val country: Country?
) : Serializable
