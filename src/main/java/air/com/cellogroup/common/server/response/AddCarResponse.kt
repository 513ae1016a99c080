package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

class AddCarResponse : BaseResponse() {
    /**
     * The place the server gave the new car in the account's list.
     */
    @SerializedName("RowNumber")
    var rowNumber: Int? = null
        private set
}
