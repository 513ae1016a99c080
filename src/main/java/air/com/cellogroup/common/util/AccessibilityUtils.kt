/*
 * Reports whether any spoken-feedback accessibility service, such as a screen reader, is currently
 * enabled.
 */
package air.com.cellogroup.common.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Detect if screen reader is enabled
 * @receiver Context
 * @return Boolean
 */
fun Context.isScreenReaderOn(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    am?.let {
         if (am.isEnabled) {
             // Only services that offer spoken feedback count, so an enabled manager with none of
             // them yields false.
             val result = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
             return result.isNotEmpty()
         }
    }
    return false
}
