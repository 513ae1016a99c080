package co.evmetec.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Reads the label instead of the text view's own text; a null label keeps the text.
 */
class TextViewLabelAccessibilityDelegate(private val label: String?) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        label?.let { info.text = it }
    }
}

/**
 * Announces a layout by its label; a null label keeps the layout's own description.
 */
class LayoutLabelAccessibilityDelegate(private val label: String?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        label?.let { info.contentDescription = it }
    }
}

/**
 * Announces a layout as a clickable button that performs the layout's own click.
 */
class LayoutClickAccessibilityDelegate(private val view: View) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = android.widget.Button::class.java.name
        info.isClickable = view.isClickable || view.hasOnClickListeners()
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
    }
}
