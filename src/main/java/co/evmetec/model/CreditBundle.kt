/*
 * Models a purchasable credit bundle that Gson fills from JSON, plus a selection flag that callers
 * set. Parcelling carries only a one-int marker, so a bundle sent through a Parcel arrives as a
 * new instance with every field null.
 */
package co.evmetec.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

class CreditBundle : Parcelable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("price")
    val price: Long? = null

    @SerializedName("amount_of_credits")
    val credits: Int? = null

    @SerializedName("discount_percent")
    val discountPercent: String? = null

    @SerializedName("notes")
    private val notes: String? = null
    /**
     * This is the only writable property; the mapped fields are filled by Gson reflection.
     */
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
        val CREATOR: Creator<CreditBundle?> = object : Creator<CreditBundle?> {
            override fun createFromParcel(parcel: Parcel): CreditBundle {
                // Reads back the marker that writeToParcel wrote, so the parcel position matches
                // the write side.
                parcel.readInt()
                return CreditBundle()
            }

            override fun newArray(size: Int): Array<CreditBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
