/*
 * Maps one billing-history entry from a JSON response through Gson field names, and nests the
 * rides it covers as `Ride` objects that can also travel through an Android `Parcel`. Entries sort
 * by parsed `billingTime` through `compareTo`, and `type` is matched against fixed strings to tell
 * plan deals from ravkav deals. `Ride.writeToParcel` and `RideCreator.createFromParcel` form one
 * pair: they share a field order and a presence-flag scheme for nullable numbers, so a change to
 * one must be made in the other.
 */
package co.evmetec.network.response

import android.os.Parcel
import android.os.Parcelable
import co.evmetec.utils.DateUtils
import com.google.gson.annotations.SerializedName

class TravelHistory(
        @SerializedName("billing_status")
        val billingStatus: Int = 0,
        @SerializedName("rides")
        val rides: ArrayList<Ride>? = null,
        @SerializedName("invoice_url")
        val invoiceUrl: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("partner")
        val partner: String? = null,
        @SerializedName("amount_of_credits")
        val amountOfCredits: Int? = null,
        @SerializedName("discount")
        val partnerDiscount: String? = null,
        @SerializedName("color")
        val partnerColor: String? = null,
        @SerializedName("coupon_code")
        val couponCode: String? = null,
        @SerializedName("text_color")
        val textColor: String? = null,
        @SerializedName("amount_cc")
        val amountCC: Long? = null,
        @SerializedName("total_amount")
        val totalAmount: Long? = null,
        @SerializedName("is_refund")
        val isRefund: Boolean? = null,
        @SerializedName("contract_details")
        val contractDetails: String? = null

) : Comparable<TravelHistory> {

    /**
     * Compared with `type` in `isPartnerDeal`; the match is exact and case-sensitive.
     */
    private val historyTypePartners = "plans"

    private val historyTypeRavKav = "ravkav"

    private val historyPartnerWind = "wind"

    private val historyPartnerBubble = "bubble"

    private val historyPartnerTelOfun = "Tel-O-Fun"

    /**
     * Declared outside the constructor, so Gson fills it by reflection after construction; an
     * instance built in code keeps null until it is assigned, and `compareTo` relies on this
     * value.
     */
    @SerializedName("billing_time")
    var billingTime: String? = null

    @SerializedName("total_amount_charged")
    var totalAmountCharged: Long? = null

    // Orders by billing time, newest first; 0 when the other's time can't be parsed
    override fun compareTo(other: TravelHistory): Int =
            DateUtils.parseUtcDateTime(other.billingTime)?.compareTo(
                    DateUtils.parseUtcDateTime(billingTime) ?: 0L
            ) ?: 0

    /**
     * A null `type` gives false, because `==` on a nullable String is null-safe.
     */
    fun isPartnerDeal() = type == historyTypePartners

    /**
     * Same exact match as `isPartnerDeal`, against `historyTypeRavKav`.
     */
    fun isRavkavDeal() = type == historyTypeRavKav

    /**
     * One ride inside a history entry. It is filled by Gson and is Parcelable, so it can be put
     * into Bundles or Intents.
     */
    class Ride(
            @SerializedName("original_price")
            val originalPrice: Long? = null,
            @SerializedName("amount")
            val amount: Long? = null,
            @SerializedName("boarding_date")
            val boardingDate: String? = null,
            @SerializedName("arrival_date")
            val arrivalDate: String? = null,
            @SerializedName("line_number")
            val lineNumber: String? = null,
            @SerializedName("line_destination_name")
            val destinationStationName: String? = null,
            @SerializedName("boarding_station_name")
            val boardingStationName: String? = null,
            @SerializedName("route_id")
            val routeId: Int = 0,
            @SerializedName("cancel_date")
            val cancelDate: String? = null,
            @SerializedName("agency_color")
            val agencyColor: String? = null,
            @SerializedName("extra_passengers_count")
            val extraPassengersCount: Int? = 0,
            @SerializedName("agency_id")
            val agencyId: String? = null, // 2 for train
            @SerializedName("encrypted_qr_data")
            val encryptedQrData: ArrayList<String>? = null
    ) : Parcelable {

        /**
         * Compares the string value, so a null `agencyId` gives false.
         */
        fun isTrain() = agencyId == "2"

        /**
         * Returns 0 because the ride holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Writes fields by position, and `createFromParcel` must read them in exactly this order.
         * Each nullable Long first gets a presence flag, for example `originalPrice = 150` writes
         * 1 and then 150, while null writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (originalPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(originalPrice)
            }
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(amount)
            }
            parcel.writeString(boardingDate)
            parcel.writeString(arrivalDate)
            parcel.writeString(lineNumber)
            parcel.writeString(destinationStationName)
            parcel.writeString(boardingStationName)
            // `routeId` is non-null, so it is written with no flag.
            parcel.writeInt(routeId)
            parcel.writeString(cancelDate)
            parcel.writeString(agencyColor)
            // This field defaults to 0 but can still be null from JSON, so it needs the same flag
            // scheme as the Longs.
            if (extraPassengersCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(extraPassengersCount)
            }
            parcel.writeString(agencyId)
            // A null list is written as a null marker, and `createStringArrayList` turns that
            // marker back into null.
            parcel.writeStringList(encryptedQrData)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Ride> = RideCreator()
        }

        class RideCreator : Parcelable.Creator<Ride> {

            /**
             * Arguments are passed in constructor order and mirror `writeToParcel`. Each flag
             * `readInt` has to run before its value read, or every later field shifts.
             */
            override fun createFromParcel(parcel: Parcel): Ride =
                    Ride(
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.createStringArrayList()
                    )

            /**
             * Returns an array of the requested size filled with nulls, as `Parcelable.Creator`
             * requires.
             */
            override fun newArray(size: Int): Array<Ride?> = arrayOfNulls(size)
        }

    }
}
