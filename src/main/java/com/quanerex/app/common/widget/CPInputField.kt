/*
 * Wraps an inflated input layout and edit text with a label that doubles as an error line.
 * sharedInit copies one XML flag into the edit text's validation switch. enterErrorMode and
 * exitErrorMode toggle the label between an error-colored message and an empty black line. setText
 * can suppress the hint animation for text set from code.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpInputFieldBinding

class CPInputField : FrameLayout {

    private val binding: ViewCpInputFieldBinding =
        ViewCpInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        sharedInit(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sharedInit(attrs)
    }

    private fun sharedInit(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CPInputField, 0, 0)

            try {
                // Attribute index 0: whether validation checking is enabled
                val checkValidation = array.getBoolean(R.styleable.CPInputField_inputFieldCheckValidation, false)
                // Without the attribute the flag is false, so validation checking stays off for
                // fields that do not ask for it.
                binding.editText.setValidationCheckEnabled(checkValidation)
            } catch (ex: Exception) {

            } finally {
                array.recycle()
            }
        }
    }

    fun enterErrorMode(message: String) {
        val color = ContextCompat.getColor(context, R.color.common_input_error_color)
        binding.label.setTextColor(color)

        binding.label.text = message
    }

    fun exitErrorMode() {
        binding.label.setTextColor(ContextCompat.getColor(context, R.color.color_black))
        // This clears the label entirely, so any text shown before error mode is not restored.
        binding.label.text = ""
    }

    val editText: EditText get() = binding.editText

    var hint: CharSequence?
        get() = binding.inputLayout.hint
        set(value) { binding.inputLayout.hint = value }

    /**
     * Both this method and the hint property's setter write the same inputLayout hint, and the
     * last call wins.
     */
    fun setHint(hint: String) {
        binding.inputLayout.hint = hint
    }

    fun setText(text: String, animated: Boolean = true) {
        // The previous animation setting is saved and restored around setText, so animated = false
        // affects only this one change. For example, a stored value can be filled in without
        // animating the hint.
        val currentState = binding.inputLayout.isHintAnimationEnabled
        binding.inputLayout.isHintAnimationEnabled = animated
        binding.editText.setText(text)
        binding.inputLayout.isHintAnimationEnabled = currentState
    }
}
