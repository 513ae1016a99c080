/*
 * Shows a text message in a full-width popup below an anchor view. The popup and its text are
 * built when the object is created, and show only positions it.
 */
package com.quanerex.app.common.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quanerex.app.databinding.ViewPopupWindowBinding

class CPPopupWindow(
    private val anchor: View,
    text: String
) {
    private val window: PopupWindow = ViewPopupWindowBinding.inflate(LayoutInflater.from(anchor.context)).let { binding ->
        binding.textView.text = text
        // The last argument makes the popup focusable, so it receives key events such as back.
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    fun show() {
        // Zero offsets with CENTER_HORIZONTAL place it directly below the anchor, centered
        // horizontally on it.
        window.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL)
    }
}
