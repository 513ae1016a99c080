/*
 * Attaches accessibility delegates to views so that screen readers get a chosen label, text, role
 * or set of actions, and reformats one date pattern. Most helpers install a new delegate whose
 * onInitializeAccessibilityNodeInfo runs the default first and then overrides fields, so the
 * override wins over what the view reported. A view holds one delegate, so calling two of these
 * helpers on the same view keeps only the last one's changes. clearAccessibilityDelegate removes
 * whichever delegate is installed.
 */
package co.evmetec.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@Suppress("unused")
object AccessibilityUtils {

    /**
     * Passing null drops any delegate installed by the helpers below. The one-shot focus helper
     * calls this from inside its own callback.
     */
    fun clearAccessibilityDelegate(view: View) {
        ViewCompat.setAccessibilityDelegate(view, null)
    }

    /**
     * Converts dashed day-month-year into day, full month name and year. For example, "05-03-2021"
     * becomes "05 March, 2021" in an English locale. Returns null and prints the stack trace when
     * the input cannot be parsed.
     */
    fun formatDate(time: String): String? {
        // Both formats are created on each call with the default locale and are lenient. An
        // out-of-range day such as "32-01-2021" therefore rolls into February instead of failing.
        val inputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
        val targetFormat: DateFormat = SimpleDateFormat("dd MMMM, yyyy")
        return try {
            val date: Date = inputFormat.parse(time)
            return targetFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    fun setAccessibilityLabel(view: View, label: String?) {
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    // Runs after super, so the given label replaces the view's own description. A
                    // null label clears it.
                    info.contentDescription = label
                }
            }
        )
    }

    fun setSelectableAccessibility(view: View, isSelected: Boolean, label: String?) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // Picks one of two raw action ids depending on isSelected. The select and
                // clear-selection actions are removed below, and this id is added in their place.
                val action = if (isSelected) 0x00080000 else 0x00040000
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SELECT)
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_SELECTION)
                info.setCollectionInfo(null)
                info.addAction(action)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLEAR_FOCUS)
                // Unlike setAccessibilityLabel, a null label here leaves the view's own
                // description in place.
                label?.let {
                    info.contentDescription = label
                }
            }
        })
    }


    /**
     * Assigns the platform delegate directly rather than through ViewCompat, replacing any
     * delegate already on the view.
     */
    fun setTextViewLabel(view: TextView, label: String?) {
        view.accessibilityDelegate = TextViewLabelAccessibilityDelegate(label)
    }

    fun setTextAccessibilityAction(view: AppCompatTextView, label: String?) {
        view.accessibilityDelegate = TextAccessibilityDelegate(view, label)
    }

    fun setLayoutLabel(view: LinearLayoutCompat, label: String?) {
        ViewCompat.setAccessibilityDelegate(view, LayoutLabelAccessibilityDelegate(label))
    }

    fun setLayoutClickAction(view: ConstraintLayout) {
        ViewCompat.setAccessibilityDelegate(view, LayoutClickAccessibilityDelegate(view))
    }

    fun setButtonRole(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.roleDescription = "Button"
            }
        })
    }

    /**
     * Sets the node text as well as the role, so the given text is reported instead of the view's
     * own text.
     */
    fun setButtonRoleWithText(view: View, text: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.roleDescription = "Button"
                info.text = text
            }
        })
    }

    fun setLinkRole(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.roleDescription = "Link"
            }
        })
    }

    /**
     * The first time node info is built, the delegate asks for accessibility focus on the view and
     * then removes itself. Later builds use the default behaviour.
     */
    fun performAccessibilityClickOnce(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                clearAccessibilityDelegate(view)
            }
        })
    }

    /**
     * Only emits a focused-type event. It installs no delegate and changes no node info.
     */
    fun sendAccessibilityEvent(view: View) {
        view.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }
}
