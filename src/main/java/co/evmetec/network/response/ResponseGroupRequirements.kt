/*
 * Groups related ResponseRequirements under a title. A missing title key keeps the empty-string
 * default, and a missing list stays null.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class ResponseGroupRequirements {

    /**
     * id
     */
    @SerializedName("id")
    var id: Int? = null

    /**
     * title
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * requirements
     */
    @SerializedName("requirements")
    var requirements: ArrayList<ResponseRequirements>? = null
}
