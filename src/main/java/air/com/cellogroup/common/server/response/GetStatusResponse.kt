/*
 * Gson fills each field from the key named in its annotation. Every setter is private, so the
 * values are fixed once the reply is read, and any key the server leaves out stays null. The class
 * is open, so other replies can extend it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.ParkingLotSessionDTO
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import air.com.cellogroup.common.server.dto.SettingsDTO
import com.google.gson.annotations.SerializedName

/**
 * The account status: its settings, name and balance, the flags the app starts with and the
 * sessions that are running now.
 */
open class GetStatusResponse : BaseResponse() {
    @SerializedName("Settings")
    var settings: SettingsDTO? = null
        private set
    @SerializedName("AccountName")
    var accountName: String? = null
        private set
    @SerializedName("AccountBalance")
    var accountBalance: Float? = null
        private set
    /**
     * Only the id of a promotion message is carried here; the message itself is not part of this
     * reply.
     */
    @SerializedName("PromotionMessageID")
    var promotionMessageId: Int? = null
        private set
    /**
     * These nullable Booleans have three states: a missing flag reads as null, not false, so
     * callers must choose a default.
     */
    @SerializedName("ShowTerms")
    var showTerms: Boolean? = null
        private set
    @SerializedName("ShouldUpdateVersion")
    var shouldUpdateVersion: Boolean? = null
        private set
    @SerializedName("BillingProgramName")
    var billingProgramName: String? = null
        private set
    @SerializedName("IsAccountOwner")
    var isAccountOwner: Boolean? = null
        private set
    @SerializedName("ActiveParkingSessions")
    var activeParkingSessions: Array<ParkingSessionDTO?>? = null
        private set
    @SerializedName("ActiveParkingLotSessions")
    var activeParkingLotSessions: Array<ParkingLotSessionDTO?>? = null
        private set
    @SerializedName("AccountRole")
    var accountRole: Int? = null
        private set
}
