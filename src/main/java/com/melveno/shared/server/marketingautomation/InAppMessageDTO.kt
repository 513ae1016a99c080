/*
 * Holds one in-app message parsed by Gson and makes it Parcelable so it can travel through Android
 * parcels. writeToParcel and the Parcel constructor must handle fields in the same order. The
 * content field is never written, so it is null after a round trip.
 */
package com.melveno.shared.server.marketingautomation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class InAppMessageDTO(
	@SerializedName("inAppMessageId")
	val inAppMessageId: String?,

	@SerializedName("attribution")
	val attribution: String?,

	@SerializedName("inAppContentId")
	val inAppContentId: String?,

	@SerializedName("expirationDate")
	val expirationDate: String?,

	@SerializedName("sendDate")
	val sendDate: String?,

	@SerializedName("maxViews")
	val maxViews: Int?,

	@SerializedName("numViews")
	val numViews: Int?,

	@SerializedName("content")
	val content: JsonObject?,

	@SerializedName("template")
	val template: String?,

	@SerializedName("rules")
	val rules: List<String>?
): Parcelable {
	/**
	 * Reads fields back in writeToParcel's order; readValue lets a null Int written by writeValue
	 * come back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readValue(Int::class.java.classLoader) as? Int,
		null,
		parcel.readString(),
		parcel.createStringArrayList()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(inAppMessageId)
		parcel.writeString(attribution)
		parcel.writeString(inAppContentId)
		parcel.writeString(expirationDate)
		parcel.writeString(sendDate)
		parcel.writeValue(maxViews)
		parcel.writeValue(numViews)
		// content is skipped between numViews and template, which matches the null the constructor
		// passes in that slot.
		parcel.writeString(template)
		parcel.writeStringList(rules)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so the Parcelable framework can find it and rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<InAppMessageDTO> {
		override fun createFromParcel(parcel: Parcel): InAppMessageDTO {
			return InAppMessageDTO(parcel)
		}

		override fun newArray(size: Int): Array<InAppMessageDTO?> {
			return arrayOfNulls(size)
		}
	}
}
