package air.com.cellogroup.common.data.entity

import java.io.Serializable

/**
 * The tariffs of one zone, by category, in the order the categories were met.
 */
class ZoneTariffs(val zone: Zone) : Serializable {

    /**
     * The tariffs of one category of the zone.
     */
    class CategoryTariffs : Serializable {
        val tariffs: MutableList<TariffDetails> = ArrayList()

        fun addParkingTariff(tariff: TariffDetails): CategoryTariffs {
            tariffs.add(tariff)
            return this
        }
    }

    val categories: LinkedHashMap<TariffCategoryType, CategoryTariffs> = LinkedHashMap()

    /**
     * All the tariffs of the zone.
     */
    val tariffs: List<TariffDetails>
        get() = categories.values.flatMap { it.tariffs }

    /**
     * The category's entry, made when it is new.
     */
    fun createTariffCategory(category: TariffCategoryType): CategoryTariffs =
        categories.getOrPut(category) { CategoryTariffs() }
}
