/*
 * Limits the text to what the pattern allows by running an internal watcher ahead of every
 * caller-registered TextWatcher. The internal watcher saves the text before each change and
 * forwards the before and on-change callbacks. It validates in afterTextChanged and only then
 * forwards afterTextChanged, so outside watchers see the restored text at that point. Outside
 * watchers live in a private list, not on the view. The internal watcher is only registered while
 * the view is attached, so edits made while detached are neither checked nor forwarded.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.helper.TextWatcherAdapter
import java.util.regex.Pattern

/**
 * EditText that only accepts characters matching the supported pattern. On unsupported input
 * the previous text is restored and a dialog is shown, unless validation is disabled.
 */
class ServerSupportedEditText : AppCompatEditText {
    /**
     * Created on first use by getTextWatchers, which never returns null after that.
     */
    private var textWatchers: ArrayList<TextWatcher>? = null
    /**
     * When false, every edit is accepted, but watchers are still notified.
     */
    private var isValidationCheckEnabled = true
    /**
     * The whole text must consist of ASCII letters, digits, space, @ _ . ' - and code points
     * U+0590 to U+05FE; an empty string matches.
     */
    private val pattern = Pattern.compile("^[a-zA-Z\\u0590-\\u05fe0-9 @_.'-]*$")
    /**
     * Holds the text from just before the latest edit, which removeLast restores.
     */
    private var previousText = ""
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun getTextWatchers(): ArrayList<TextWatcher>? {
        if (textWatchers == null) {
            textWatchers = arrayListOf()
        }

        return textWatchers
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
            previousText = s.toString()
            notifyBeforeTextChanged(s, start, count, after)
        }

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Validation runs before outside watchers get afterTextChanged, so they receive the
            // text after any restore.
            validate()
            notifyAfterTextChanged()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            notifyOnTextChanged(s, start, before, count)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calling super puts the internal watcher on the view itself, bypassing the override that
        // would only add it to the private list.
        super.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        super.removeTextChangedListener(textWatcher)
    }

    private fun checkPattern(): Boolean {
        return pattern.matcher(this.text.toString()).matches()
    }

    /**
     * Each rejected edit restores the earlier text and shows its own dialog.
     */
    private fun validate() {
        if (isValidationCheckEnabled && !checkPattern()) {
            // remove illegal character's
            removeLast()

            CPDialog.Builder(context)
                    .okButton()
                    .message(context.getString(R.string.common_language_not_supported))
                    .show()
        }
    }

    private fun removeLast() {
        // restore the previous text without notifying the internal watcher, the cursor kept where
        // the edit was
        val cursor = selectionStart - (length() - previousText.length)
        // Without removing the watcher first, setText would re-enter validate and overwrite
        // previousText.
        super.removeTextChangedListener(textWatcher)
        setText(previousText)
        // Example: with "abcd" before, pasting "%%" at index 2 gives "ab%%cd" and selection 4, so
        // cursor = 4 - (6 - 4) = 2. coerceIn keeps the cursor within the restored text.
        setSelection(cursor.coerceIn(0, previousText.length))
        super.addTextChangedListener(textWatcher)
    }

    /**
     * Caller watchers go into the private list and never onto the view, so only the internal
     * watcher drives their callbacks.
     */
    override fun addTextChangedListener(watcher: TextWatcher?) {
        watcher?.let {
            getTextWatchers()?.add(it)
        }
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        // Removing null or a watcher that is not in the list changes nothing.
        getTextWatchers()?.remove(watcher)
    }

    private fun notifyAfterTextChanged() {
        getTextWatchers()?.forEach {
            it.afterTextChanged(this.text)
        }
    }

    private fun notifyBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        getTextWatchers()?.forEach {
            it.beforeTextChanged(s, start, count, after)
        }
    }

    private fun notifyOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        getTextWatchers()?.forEach {
            it.onTextChanged(s, start, before, count)
        }
    }

    /**
     * A change takes effect from the next edit and does not re-check the current text.
     */
    fun setValidationCheckEnabled(enabled: Boolean) {
        isValidationCheckEnabled = enabled
    }
}
