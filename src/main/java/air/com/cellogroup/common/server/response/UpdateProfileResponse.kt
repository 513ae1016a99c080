/*
 * Gson sets the updated account profile from the "AccountProfile" key; it is null when the reply
 * omits it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.AccountProfileDTO
import com.google.gson.annotations.SerializedName

class UpdateProfileResponse : BaseResponse() {
    @SerializedName("AccountProfile")
    var accountProfile: AccountProfileDTO? = null
        private set
}
