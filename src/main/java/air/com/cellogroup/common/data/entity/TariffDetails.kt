/*
 * Holds one tariff rule as a serializable value built from a server ParkingTariffDTO. fromDTO
 * copies each DTO field one for one, while the type and category come from the caller rather than
 * from the DTO, so the caller must resolve them first.
 */
package air.com.cellogroup.common.data.entity

import air.com.cellogroup.common.server.dto.ParkingTariffDTO
import java.io.Serializable

data class TariffDetails(
    val type: TariffType,
    val categoryType: TariffCategoryType,
    val id: Long?,
    val daysOfWeek: Int?,
    val beginAt: String?,
    val endAt: String?,
    val parkingMaxTime: Int?,
    val freeTime: Int?,
    val freeDescription: String?,
    val hourPrice: Float?,
    val firstHourPrice: Float?,
    val secondHourPrice: Float?,
    val thirdHourPrice: Float?,
    val dailyCapPrice: Float?,
    val totalDaysForPeriodPark: Int?,
    val freeTimeFullDescription: String?,
    val maxTimeFullDescription: String?
) : Serializable {

    companion object {
        /**
         * Nullable DTO fields pass through unchanged, so a missing price, time or description
         * stays null here and no default is filled in.
         */
        fun fromDTO(type: TariffType, categoryType: TariffCategoryType, tariffDTO: ParkingTariffDTO) = TariffDetails(
            type,
            categoryType,
            tariffDTO.id,
            tariffDTO.daysOfWeek,
            tariffDTO.beginAt,
            tariffDTO.endAt,
            tariffDTO.parkingMaxTime,
            tariffDTO.freeTime,
            tariffDTO.freeDescription,
            tariffDTO.hourPrice,
            tariffDTO.firstHourPrice,
            tariffDTO.secondHourPrice,
            tariffDTO.thirdHourPrice,
            tariffDTO.dailyCapPrice,
            tariffDTO.totalDaysForPeriodPark,
            tariffDTO.freeTimeFullDescription,
            tariffDTO.maxTimeFullDescription
        )
    }
}
