/*
 * Describes one input field that a profile requires, as read by Gson, and carries in its nested
 * Type the rules for checking what the user types. Type classifies the field by dataType (gender
 * or date) or by description (ID number or mail). It validates input against the server's
 * validation_regex, a fixed date pattern, or Android's built-in email pattern. Type is Parcelable
 * and writes and reads its three strings in the same order, so it can be passed between Android
 * components.
 */
package co.evmetec.network.response

import android.os.Parcel
import android.os.Parcelable
import android.util.Patterns

import co.evmetec.network.DataCheckException

import com.google.gson.annotations.SerializedName

import java.util.regex.Pattern

class ResponseRequirements {

    /**
     * id
     */
    @SerializedName("id")
    var id: Int? = null

    /**
     * fieldName
     */
    @SerializedName("field_name")
    var fieldName: String = ""

    /**
     * description
     */
    @SerializedName("description")
    var description: String = ""

    /**
     * displayOrder
     */
    @SerializedName("display_order")
    var displayOrder: Int? = null

    /**
     * isMandatory
     */
    @SerializedName("is_mandatory")
    var isMandatory: Boolean? = null

    /**
     * placeHolder
     */
    @SerializedName("place_holder")
    var placeHolder: String = ""

    /**
     * These names are compared to fieldName by exact, case-sensitive equality, so a value such as
     * First_Name matches neither.
     */
    private val FIELD_NAME_FIRST_NAME = "first_name"
    private val FIELD_NAME_LAST_NAME = "last_name"

    /**
     * type
     */
    @SerializedName("type")
    var type: Type? = null

    /**
     * The value is computed on every read, so a change to fieldName shows at once.
     */
    val isFirstName: Boolean
        get() = fieldName == FIELD_NAME_FIRST_NAME

    val isLastName: Boolean
        get() = fieldName == FIELD_NAME_LAST_NAME


    /**
     * Type
     * @param description String?
     * @param dataType String?
     * @param validationRegex String?
     */
    class Type(
            val description: String?,

            @SerializedName("data_type")
            val dataType: String?,

            @SerializedName("validation_regex")
            val validationRegex: String?
    ) : Parcelable {


        companion object TypeConstants {

            private const val DESCRIPTION_NUMBER: String = "Id number"
            private const val DESCRIPTION_EMAIL: String = "mail"
            private const val DESCRIPTION_DATE: String = "date"
            private const val DESCRIPTION_GENDER: String = "gender"

            private const val DATA_TYPE_GENDER: String = "gender"
            private const val DATA_TYPE_DATE: String = "date"

            /**
             * These are the gender values exposed through maleGender and femaleGender. The user
             * interface can offer them as the only choices for a gender field.
             */
            private const val DATE_TYPE_GENDER_MALE: String = "MALE"
            private const val DATE_TYPE_GENDER_FEMALE: String = "FEMALE"

            /**
             * The pattern is wrapped in slashes like the server's validation_regex, so
             * regexJavaDate can strip it the same way. Between the slashes it accepts four digits,
             * a hyphen, a month from 1 to 12 with an optional leading zero, a hyphen, and a day
             * from 1 to 31. The day is not checked against the month.
             */
            private const val DATE_REGEX: String = "^/\\d{4}\\-(0?[1-9]|1[012])\\-(0?[1-9]|[12][0-9]|3[01])$/"

            val maleGender: String
                get() = DATE_TYPE_GENDER_MALE

            val femaleGender: String
                get() = DATE_TYPE_GENDER_FEMALE

            val dateDescription: String
                get() = DESCRIPTION_DATE

            val genderDescription: String
                get() = DESCRIPTION_GENDER

            /**
             * Android looks up a static field named CREATOR to rebuild a Parcelable. JvmField
             * exposes this companion property as that static field on Type.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = TypeCreator()

        }


        /**
         * get regex java
         * @return String
         */
        private val regexJava: String
            get() {
                // With no regex, the pattern becomes empty and matches only empty input. Because
                // isValid rejects empty input first, it then returns false for every input.
                if (null == validationRegex) {
                    return ""
                }

                // The pattern lies between the first and last slash. For example, the text
                // /^\\d+$/ gives start 0 and end 7, and the result is ^\d+$ once the doubled
                // backslash is collapsed. With no slash, end is -1, and the substring call throws.
                val start = validationRegex.indexOf("/")
                val end = validationRegex.lastIndexOf("/")
                return validationRegex
                        .substring(startIndex = start + 1, endIndex = end)
                        .replace("\\\\", "\\")
            }


        /**
         * get regex java date
         * @return String
         */
        private val regexJavaDate: String
            get() {
                // The leading ^ lies before the first slash and is dropped. This has no effect on
                // the result because matches() already requires the whole input to match.
                return DATE_REGEX
                        .substring(startIndex = DATE_REGEX.indexOf("/") + 1, endIndex = DATE_REGEX.lastIndexOf("/"))
                        .replace("\\\\", "\\")
            }


        /**
         * get regex java email
         * @return Pattern?
         */
        private val regexJavaEmail: Pattern?
            get() {
                // This is Android's email pattern from android.util.Patterns, not a regex sent by
                // the server.
                return Patterns.EMAIL_ADDRESS
            }


        /**
         * check data
         */
        @Throws(DataCheckException::class)
        fun checkData() {
            // Only dataType is required. The description and the regex may be null, and the
            // exception message names the Type class.
            if (null == dataType) {
                throw DataCheckException("${Type::class.java.name} " + "null == dataType")
            }
        }

        /**
         * describe contents
         * @return Int
         */
        override fun describeContents(): Int {
            // The parcel holds only strings and no file descriptors, so no content flags are set.
            return 0
        }

        /**
         * is gender
         * @return Boolean
         */
        fun isGender(): Boolean {
            // Gender and date are decided by dataType, while ID number and email are decided by
            // description. All of these are exact, case-sensitive text comparisons.
            return dataType == DATA_TYPE_GENDER
        }

        /**
         * is IDNumber
         * @return Boolean
         */
        fun isIDNumber(): Boolean {
            return description == DESCRIPTION_NUMBER
        }


        /**
         * is email
         * @return Boolean
         */
        fun isEmail(): Boolean {
            return description == DESCRIPTION_EMAIL
        }


        fun isDate(): Boolean {
            return dataType == DATA_TYPE_DATE
        }

        /**
         * is valid
         * @param input String
         * @return Boolean
         */
        fun isValid(input: String): Boolean {
            // Empty input is rejected before any pattern runs, so even a pattern such as .* fails
            // on an empty string.
            if (input.isEmpty()) {
                return false
            }
            // The pattern is compiled again on every call. Because matches() is used, the whole
            // input must fit the pattern, not just a part of it.
            return Pattern.compile(regexJava).matcher(input).matches()
        }


        /**
         * is valid date
         * @param input String
         * @return Boolean
         */
        fun isValidDate(input: String): Boolean {
            if (input.isEmpty()) {
                return false
            }
            return Pattern.compile(regexJavaDate).matcher(input).matches()
        }


        /**
         * is valid email
         * @param input String
         * @return Boolean
         */
        fun isValidEmail(input: String): Boolean {
            if (input.isEmpty()) {
                return false
            }
            // The email check also needs the whole input to match, and it yields false if no
            // pattern is available.
            return regexJavaEmail?.matcher(input)?.matches() ?: false
        }

        /**
         * write to parcel
         * @param parcel Parcel
         * @param flags Int
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel, or the fields would
            // be swapped.
            parcel.writeString(description)
            parcel.writeString(dataType)
            parcel.writeString(validationRegex)
        }


        /**
         * TypeCreator
         */
        class TypeCreator : Parcelable.Creator<Type> {

            /**
             * create from parcel
             * @param parcel Parcel
             * @return Type
             */
            override fun createFromParcel(parcel: Parcel): Type {
                // The strings are read in the order they were written: description, then dataType,
                // then validationRegex. Any of them may come back null.
                return Type(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            /**
             * new array
             * @param size Int
             * @return Array<Type?>
             */
            override fun newArray(size: Int): Array<Type?> {
                return arrayOfNulls(size)
            }

        }

    }
}
