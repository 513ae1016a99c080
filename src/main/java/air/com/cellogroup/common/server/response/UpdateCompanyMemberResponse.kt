package air.com.cellogroup.common.server.response

import com.google.gson.annotations.SerializedName

class UpdateCompanyMemberResponse : BaseResponse() {
    /** The id of the member, new or updated. */
    @SerializedName("MemberID")
    var memberId: Long? = null
        private set
}
