/*
 * The company's members, each in the CompanyMember type that updateCompanyMember takes.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CompanyMember
import com.google.gson.annotations.SerializedName

class GetCompanyMembersResponse : BaseResponse() {
    @SerializedName("Members")
    var members: Array<CompanyMember?>? = null
        private set
}
