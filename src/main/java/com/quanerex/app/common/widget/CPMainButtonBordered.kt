/*
 * A button with the same text, font, padding and auto-size setup as CPMainButton, but with the
 * text color from Resourcer.mainTextColor and a bordered oval background. It has no
 * compound-drawable handling. Its style is applied once in its single constructor, which takes
 * attrs.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.app.R
import com.quanerex.app.helper.Resourcer

class CPMainButtonBordered : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle()
        // Removes any state list animator, so pressing does not animate elevation.
        stateListAnimator = null
    }

    private fun applyStyle() {
        isAllCaps = false
        setTextColor(Resourcer.mainTextColor(context))

        typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.large_padding)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, 6, 20, 1,
            TypedValue.COMPLEX_UNIT_SP
        )
        setBackgroundResource(R.drawable.bordered_oval_button)
    }
}
