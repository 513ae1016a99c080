/*
 * Models a special credit offer that Gson fills from JSON, with a code, name, price, credit amount
 * and discount, plus a selection flag that callers set. Passing it through a Parcel yields a fresh
 * offer with every field null.
 */
package co.evmetec.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

class SpecialOffer : Parcelable {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("price")
    val price: Double? = null

    @SerializedName("amount_of_credits")
    val credits: Int? = null

    @SerializedName("discount_percent")
    val discountPercent: String? = null

    @SerializedName("expirationDate")
    private val expirationDate: String? = null

    @SerializedName("active")
    private val active: Boolean? = null
    var selected: Boolean? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is parcelled; the fields are not carried over.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SpecialOffer?> = object : Creator<SpecialOffer?> {
            override fun createFromParcel(parcel: Parcel): SpecialOffer {
                // Reads back the single marker int so the parcel position matches what
                // writeToParcel wrote, then returns an empty offer.
                parcel.readInt()
                return SpecialOffer()
            }

            override fun newArray(size: Int): Array<SpecialOffer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
