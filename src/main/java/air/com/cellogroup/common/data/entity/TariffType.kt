/*
 * Lists the tariff kinds and maps the server's integer codes onto them.
 */
package air.com.cellogroup.common.data.entity

enum class TariffType {
    HOURLY,
    FREE,
    FORBIDDEN,
    DAILY,
    PERIOD;

    companion object {
        /**
         * Codes 1 to 5 follow declaration order; any other code returns null, which callers must
         * handle.
         */
        fun fromDTOType(type: Int): TariffType? {
            return when(type) {
                1 -> HOURLY
                2 -> FREE
                3 -> FORBIDDEN
                4 -> DAILY
                5 -> PERIOD
                else -> null
            }
        }
    }
}
