/*
 * The company details, in the same CompanyDetails type that updateCompanyDetails sends.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.data.entity.CompanyDetails
import com.google.gson.annotations.SerializedName

class GetCompanyDetailsResponse : BaseResponse() {
    @SerializedName("Details")
    var details: CompanyDetails? = null
        private set
}
