package com.quanerex.app.helper

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing until overridden.
 */
abstract class TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // intentional
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // intentional
    }

    override fun afterTextChanged(s: Editable) {
        // intentional
    }
}
