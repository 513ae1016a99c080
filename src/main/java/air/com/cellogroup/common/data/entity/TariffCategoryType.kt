package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * A category of tariffs (residents, visitors...) as the server names it; ordinal orders the
 * categories.
 */
data class TariffCategoryType(val title: String, val ordinal: Int) : Serializable
