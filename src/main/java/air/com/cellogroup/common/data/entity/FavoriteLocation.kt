package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * A zone the user parks in often.
 */
data class FavoriteLocation(val city: City, val zone: Zone) : Serializable
