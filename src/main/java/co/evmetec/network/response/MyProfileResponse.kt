/*
 * Gson maps a profile response onto these classes: the top level holds one Profile under "data",
 * and that Profile holds personal and contact fields plus a list of ProfileEntitlement entries.
 * Each entitlement turns its valid_until string into a Date, and isValid compares that Date with
 * the current time. Nothing is cached, so each read of validUntilDate or isValid parses the string
 * again and builds a new Calendar. Every field is read-only after parsing.
 */
package co.evmetec.network.response

import co.evmetec.DebugLog
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyProfileResponse {

  @SerializedName("data")
  val data: Profile? = null

  class Profile {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("last_name")
    val lastName: String? = null

    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null

    @SerializedName("phone_country_code")
    val phoneCountryCode: Int? = null

    @SerializedName("phone")
    val phone: Long? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("street_address")
    val streetAddress: String? = null

    @SerializedName("house_number")
    val houseNumber: Int? = null

    @SerializedName("zip")
    val zip: String? = null

    @SerializedName("photo_url")
    val photoUrl: String? = null

    @SerializedName("region_id")
    val regionId: Int? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("updated_at")
    val updatedAt: String? = null

    @SerializedName("merged_passenger_id")
    val mergedPassengerId: Int? = null

    @SerializedName("profiles")
    val profiles: ArrayList<ProfileEntitlement>? = null

    @SerializedName("short_global_account_id")
    val shortGlobalAccountId: String? = null

    @SerializedName("last_terms_agreement")
    val lastTermsAgreement: String? = null

    @SerializedName("support_number")
    val supportNumber: String? = null

    /**
     * The empty-string defaults stay in place when a key is missing from the JSON, because the
     * class has a no-argument constructor that runs these initializers. An explicit JSON null can
     * still be written into them by Gson's reflection.
     */
    class ProfileEntitlement {

      @SerializedName("valid_from")
      val validFrom: String = ""

      @SerializedName("valid_until")
      val validUntil: String? = null

      @SerializedName("created_at")
      val createdAt: String = ""

      @SerializedName("updated_at")
      val updatedAt: String = ""

      @SerializedName("profile_id")
      val profileId: String? = null

      @SerializedName("profile_name")
      val profileName: String = ""

      @SerializedName("id")
      val id: String? = null

      @SerializedName("entity_profile_id")
      val entityProfileId: String? = null

      @SerializedName("name")
      val name: String? = null

      @SerializedName("request_data")
      val requestData: RequestData? = null

      @SerializedName("is_anonymous")
      val isAnonymous: Boolean? = null

      @SerializedName("status")
      val status: EntitlementStatus? = null

      @SerializedName("external_id")
      val externalId: String? = null

      class RequestData {

        @SerializedName("date_of_birth")
        val dateOfBirth: String? = null

        @SerializedName("email")
        val email: String? = null

        @SerializedName("first_name")
        val firstName: String? = null

        @SerializedName("id_number")
        val idNumber: String? = null

        @SerializedName("last_name")
        val lastName: String? = null

        @SerializedName("student_id")
        val studentId: String? = null
      }

      class EntitlementStatus {

        @SerializedName("name")
        val name: String? = null

        @SerializedName("description")
        val description: String? = null
      }

      /**
       * Returns null both when valid_until is absent and when it fails to parse; the parse failure
       * is logged as a warning. parse(String) ignores text after the seconds, such as a fraction
       * or a zone suffix. The time is read in the device's default time zone.
       */
      val validUntilDate: Date?
        get() {
          return if (validUntil == null) {
            null
          } else {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between threads.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
              .run {
                try {
                  parse(validUntil)
                } catch (e: ParseException) {
                  DebugLog.warnWithException("validUntilDate", e)
                  null
                }
              }
          }
        }

      // True once the current time is within 20 days of (or past) validUntil.
      val isValid: Boolean
        get() {
          val modified = Calendar.getInstance()
          validUntilDate?.let {
            modified.time = it
            // Moves the expiry back 20 days to get the threshold. With 30 days left, the threshold
            // is 10 days ahead, so the result is false. With 15 days left, the threshold was 5
            // days ago, so the result is true.
            modified.add(Calendar.DATE, -20)
            val validateDate = modified.time
            return Calendar.getInstance().time.after(validateDate)
          }
          // A missing or unparseable valid_until always gives false.
          return false
        }
    }
  }
}
