/*
 * Extends GetStatusResponse with per-account feature switches and related data that Gson reads
 * from the status payload. Each property maps a JSON key through @SerializedName and has a private
 * setter, so outside code can only read it while Gson fills the backing fields by reflection.
 * Every property starts as null, which also marks a key the server did not send.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.GetStatusResponse
import com.melveno.shared.server.parkinglot.ParkingLotsDiscountDataDTO
import com.melveno.shared.status.StatusDataLastUpdate
import com.google.gson.annotations.SerializedName

class ILGetStatusResponse : GetStatusResponse() {
    /**
     * Several property names differ from their keys, for example AllowInviteFriends becomes
     * passItOnEnabled, so match by key when tracing the payload. Readers must tell a missing flag
     * (null) from an explicit false.
     */
    @SerializedName("AllowEVCharge")
    var evChargeEnabled: Boolean? = null
        private set
    @SerializedName("AllowInviteFriends")
    var passItOnEnabled: Boolean? = null
        private set
    @SerializedName("AllowFnx")
    var phoenixEnabled: Boolean? = null
        private set
    @SerializedName("SupportTempCar")
    var supportTempCar: Boolean? = null
        private set
    @SerializedName("DataLastUpdate")
    var dataLastUpdate: StatusDataLastUpdate? = null
        private set
    @SerializedName("AccountKey")
    var accountKey: String? = null
        private set
    @SerializedName("AllowShtifomat")
    var carWashEnabled: Boolean? = null
        private set
    @SerializedName("AllowUseRavKav")
    var ravKavEnabled: Boolean? = null
        private set

    @SerializedName("AllowUseRavPass")
    var ravPassEnabled: Boolean? = null
        private set

    @SerializedName("ParkingLotSubscriptionsPurchased")
    var parkingLotSubscriptionPurchased: Boolean? = null
        private set

    /**
     * Holds an empty list when the server sends an empty array, and null when the key is absent.
     */
    @SerializedName("ParkingLotsSubscriptions")
    var parkingLotsSubscriptions: List<Long>? = null
        private set

    @SerializedName("AllowPoiGeoSearch")
    var allowPoiGeoSearch: Boolean? = null
        private set

    @SerializedName("ParkingLotsDiscountData")
    var parkingLotsDiscountData: ParkingLotsDiscountDataDTO? = null
        private set
}
