/*
 * Checks email addresses against one pattern after trimming; null fails.
 */
package air.com.cellogroup.common.util

object ValidationUtils {

    private val EMAIL = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isValidEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())
}
