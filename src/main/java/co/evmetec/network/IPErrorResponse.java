/*
 * Gson target for API error bodies: a missing "resultCode" reads as 0, while a missing
 * "responseCode" stays null.
 */
package co.evmetec.network;

import com.google.gson.annotations.SerializedName;

public class IPErrorResponse {

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("responseCode")
    public Integer responseCode;

    @SerializedName("message")
    public String message;

    @SerializedName("errors")
    public String[] errors;
}
