/*
 * A clickable checkbox drawn by swapping one image between a selected and an unselected drawable.
 * The isChecked setter is the only path that updates the image. A click toggles isChecked and then
 * notifies listener. Setting isChecked from code updates the image without calling the listener.
 * Detaching from the window clears listener, so it has to be set again after re-attaching.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpCheckboxBinding

class CPCheckBox : FrameLayout {

    interface OnCheckChangedListener {
        fun onCheckedChanged(value: Boolean)
    }

    var listener: OnCheckChangedListener? = null

    /**
     * Assigned in each constructor before isChecked is first set, because the setter calls
     * internalChange, which reads binding.
     */
    private val binding: ViewCpCheckboxBinding

    var isChecked = false
        set(value) {
            field = value
            internalChange(value)
        }

    constructor(context: Context) : super(context) {
        binding = ViewCpCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        // Goes through the setter so the unselected drawable shows from the start.
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            // The listener gets the new value after the setter has already redrawn the image.
            listener?.onCheckedChanged(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCpCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            listener?.onCheckedChanged(isChecked)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewCpCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            listener?.onCheckedChanged(isChecked)
        }
    }

    private fun internalChange(isChecked: Boolean) {
        if(isChecked) {
            binding.checkBoxView.setImageResource(R.drawable.checkbox_selected)
        } else {
            binding.checkBoxView.setImageResource(R.drawable.checkbox_not_selected)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener releases whatever it holds once the view leaves the window.
        listener = null
    }
}
