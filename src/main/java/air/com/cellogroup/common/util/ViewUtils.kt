/*
 * Shows or hides a view; hidden means GONE, taking no layout space.
 */
package air.com.cellogroup.common.util

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
