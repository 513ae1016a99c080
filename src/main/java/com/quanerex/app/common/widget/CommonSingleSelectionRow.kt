/*
 * A white row with a text label and a confirmation icon that is shown only while the row is
 * selected, with the text turning black at the same time.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCommonSingleSelectionRowBinding

class CommonSingleSelectionRow : FrameLayout {
    private val binding = ViewCommonSingleSelectionRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var isRowSelected = false

    constructor(context: Context) : super(context) { sharedInit() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sharedInit() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { sharedInit() }

    /**
     * Runs from each constructor body after binding is inflated, so the setSelected call below can
     * reach the icon and text; every row starts unselected.
     */
    private fun sharedInit() {
        setBackgroundColor(Color.WHITE)

        isSelected = false
    }

    fun setText(text: String) {
        binding.singleSelectionRowConfirmationText.text = text
    }

    /**
     * Selected state lives in isRowSelected, which isSelected returns; the base View's own
     * selected flag is not changed by this override.
     */
    override fun setSelected(selected: Boolean) {
        if(selected) {
            isRowSelected = true
            binding.singleSelectionRowConfirmationIcon.visibility = View.VISIBLE
            binding.singleSelectionRowConfirmationText.setTextColor(ContextCompat.getColor(context, R.color.color_black))
        }
        else {
            isRowSelected = false
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the text stays
            // in place when the selection changes.
            binding.singleSelectionRowConfirmationIcon.visibility = View.INVISIBLE
            binding.singleSelectionRowConfirmationText.setTextColor(Color.GRAY)
        }
    }

    override fun isSelected(): Boolean {
        return isRowSelected
    }
}
