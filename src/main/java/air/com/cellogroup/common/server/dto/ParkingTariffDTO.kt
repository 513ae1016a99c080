/*
 * Holds one parking tariff as Gson reads it from server JSON, with each property bound to its JSON
 * key through @SerializedName. No logic runs here, so BeginAt and EndAt stay raw strings and any
 * field may be null when its key is absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two tariffs compare by reference and have no
 * generated copy or toString. Only the annotation strings must match the server keys.
 * freeTimeFullDescription reads FreeTimeDescription, which is a separate key from FreeDescription,
 * bound to freeDescription.
 */
class ParkingTariffDTO(@SerializedName("ID") val id: Long?,
                       @SerializedName("TypeID") val typeId: Int?,
                       @SerializedName("CategoryTypeID") val categoryTypeId: Int?,
                       @SerializedName("CityID") val cityID: Long?,
                       @SerializedName("ZoneID") val zoneID: Long?,
                       @SerializedName("DaysOfWeek") val daysOfWeek: Int?,
                       @SerializedName("BeginAt") val beginAt: String?,
                       @SerializedName("EndAt") val endAt: String?,
                       @SerializedName("ParkingMaxTime") val parkingMaxTime: Int?,
                       @SerializedName("FreeTime") val freeTime: Int?,
                       @SerializedName("FreeDescription") val freeDescription: String?,
                       @SerializedName("HourPrice") val hourPrice: Float?,
                       @SerializedName("FirstHourPrice") val firstHourPrice: Float?,
                       @SerializedName("SecondHourPrice") val secondHourPrice: Float?,
                       @SerializedName("ThirdHourPrice") val thirdHourPrice: Float?,
                       @SerializedName("DailyCapPrice") val dailyCapPrice: Float?,
                       @SerializedName("TotalDaysForPeriodPark") val totalDaysForPeriodPark: Int?,
                       @SerializedName("CategoryTypeName") val categoryTypeName: String?,
                       @SerializedName("FreeTimeDescription") val freeTimeFullDescription: String?,
                       @SerializedName("MaxTimeDescription") val maxTimeFullDescription: String?)
