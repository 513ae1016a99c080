package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner that doesn't fire any item selection event on init. You can enable spinner & listen to events
 * using [setOnItemSelectedListener] function
 */
class NoDefaultSelectionSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    var listener: AdapterView.OnItemSelectedListener? = null

    /**
     * This is the only path that notifies the listener, and only programmatic selections reach it.
     * Parent and view are null and the id is always 0.
     */
    override fun setSelection(position: Int) {
        super.setSelection(position)
        listener?.onItemSelected(null, null, position, 0)
    }

    /**
     * The listener is not passed to super, so the platform's own selection callbacks never reach
     * it.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }
}
