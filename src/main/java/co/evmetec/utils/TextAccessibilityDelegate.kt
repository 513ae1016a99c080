/*
 * One-shot platform delegate. The first time node info is built, it sets the node text, requests
 * accessibility focus on the view and removes itself, so later builds fall back to the default.
 */
package co.evmetec.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatTextView

class TextAccessibilityDelegate(private val view: AppCompatTextView, private val text: String?) :
    View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.text = text
        // request accessibility focus
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // remove the accessibility delegate from the view
        AccessibilityUtils.clearAccessibilityDelegate(view)
    }
}
