package co.evmetec.utils

import android.widget.ImageView

/**
 * An image that acts as a button (an expand arrow) is announced as one.
 */
object ImageViewUtils {
    fun setup(view: ImageView) {
        AccessibilityUtils.setButtonRole(view)
    }
}
