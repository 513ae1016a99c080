package co.evmetec.israpasssdk

/**
 * Checks of the family pass forms: a member's full name and an Israeli mobile phone number.
 */
object InputValidator {

    // Letters of any script, with spaces, apostrophes, hyphens and dots between words
    private val namePattern = Regex("^\\p{L}[\\p{L} '.\\-]*\\p{L}$")

    // 05X-XXXXXXX, written with or without the dash or spaces
    private val phonePattern = Regex("^05\\d{8}$")

    /** A full name: at least two letters, nothing but letters and name punctuation. */
    fun isValidName(name: String?): Boolean = name != null && namePattern.matches(name.trim())

    /** A mobile number: ten digits starting with 05; dashes and spaces are ignored. */
    fun isValidPhone(phone: String?): Boolean =
        phone != null && phonePattern.matches(phone.replace("-", "").replace(" ", ""))

    /** The member settings' name field. */
    fun isValid(name: String?): Boolean = isValidName(name)
}
