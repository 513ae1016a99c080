/*
 * A white row with a text label and a checkbox icon; the icon's checked image and the text color
 * follow the row's selected state.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCommonMultiSelectionRowBinding

class CommonMultiSelectionRow : FrameLayout {
    private val binding = ViewCommonMultiSelectionRowBinding.inflate(LayoutInflater.from(context), this, true)
    private var isRowSelected = false

    constructor(context: Context) : super(context) { sharedInit() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sharedInit() }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { sharedInit() }

    /**
     * Runs from each constructor body after binding is inflated, so the setSelected it triggers
     * can reach the icon and text; every row starts unchecked.
     */
    private fun sharedInit() {
        setBackgroundColor(Color.WHITE)

        isSelected = false
    }

    fun setText(text: String) {
        binding.multiSelectionRowText.text = text
    }

    /**
     * Selection is kept in isRowSelected rather than in the base View, and isSelected reads that
     * flag back. When selected, the row shows the checked box with black text; otherwise it shows
     * the empty box with gray text.
     */
    override fun setSelected(selected: Boolean) {
        if(selected) {
            isRowSelected = true
            binding.multiSelectionRowIcon.setImageResource(R.drawable.checkbox_selected)
            binding.multiSelectionRowText.setTextColor(ContextCompat.getColor(context, R.color.color_black))
        }
        else {
            isRowSelected = false
            binding.multiSelectionRowIcon.setImageResource(R.drawable.checkbox_not_selected)
            binding.multiSelectionRowText.setTextColor(Color.GRAY)
        }
    }

    override fun isSelected(): Boolean {
        return isRowSelected
    }
}
