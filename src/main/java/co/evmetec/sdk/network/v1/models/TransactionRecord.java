/*
 * Gson maps one transaction JSON object onto these public fields by their @SerializedName keys,
 * which differ from the field names only for fineID and statusID.
 */
package co.evmetec.sdk.network.v1.models;

import com.google.gson.annotations.SerializedName;

public class TransactionRecord {
    @SerializedName("eventDate")
    public String eventDate;

    @SerializedName("eventTime")
    public String eventTime;

    @SerializedName("lineCode")
    public int lineCode;

    @SerializedName("payDateTime")
    public String payDateTime;

    /**
     * Boxed, unlike the other numbers, so an absent or null fineID stays null instead of becoming
     * 0.
     */
    @SerializedName("fineID")
    public Integer fineId;

    @SerializedName("reasonDesc")
    public String reasonDesc;

    @SerializedName("repNo")
    public long repNo;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("statusID")
    public int statusId;

    @SerializedName("statusDesc")
    public String statusDesc;

    @SerializedName("price")
    public float price;

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("firstName")
    public String firstName;
}
