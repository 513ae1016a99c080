/*
 * One nullable x/y point, used in ZoneLayoutDTO's outline list.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PointLayoutDTO(
        @SerializedName("x") val x: Double?,
        @SerializedName("y") val y: Double?
)
