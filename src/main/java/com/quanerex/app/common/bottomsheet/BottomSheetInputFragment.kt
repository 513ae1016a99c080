/*
 * A bottom sheet dialog fragment that collects one line of text and reports the result through a
 * listener. Button labels and an extra message live in properties whose setters store the value
 * and push it to the views only after onViewCreated has set inflateCompleted; onViewCreated then
 * replays the stored values, falling back to the common OK and Cancel strings. OK and the keyboard
 * Done action both pass the trimmed text to okButtonPressed without dismissing, while Cancel
 * dismisses first. By default the sheet shows the keyboard on resume, dismisses itself on stop and
 * drops its listener on dismiss.
 */
package com.quanerex.app.common.bottomsheet

import air.com.cellogroup.common.helper.KeyboardHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.quanerex.app.R
import com.quanerex.app.databinding.FragmentBottomSheetInputBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomSheetInputFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetInputBinding

    var listener: BottomSheetInputFragmentListener? = null

    /**
     * True only between onViewCreated and onDestroyView; the text setters check it because the
     * lateinit binding has no views outside that window.
     */
    private var inflateCompleted = false

    private var okButtonText: String? = null
        set(value) {
            field = value
            // A null value blanks a label already shown, while onViewCreated substitutes the
            // common OK string for a value that is still null.
            setOkButtonTextInternal(value ?: "")
        }

    var cancelButtonText: String? = null
        set(value) {
            field = value
            setCancelButtonTextInternal(value ?: "")
        }

    var extraMessageText: String? = null
        set(value) {
            field = value
            // A null or empty message hides the message view rather than showing blank text.
            setMessageText(value ?: "")
        }

    private var showKeyboardOnResume: Boolean = true
    private var autoDismissOnStop: Boolean = true

    interface BottomSheetInputFragmentListener {
        fun cancelButtonPressed()

        fun okButtonPressed(text: String)

        fun onCreated(editText: EditText)
    }

    /**
     * Empty implementations let a caller override only the callbacks it needs.
     */
    abstract class BottomSheetInputFragmentAdapter : BottomSheetInputFragmentListener {
        override fun cancelButtonPressed() {}

        override fun okButtonPressed(text: String) {}

        override fun onCreated(editText: EditText) {}
    }

    override fun onAttach(context: Context) {
        try {
            AndroidSupportInjection.inject(this)
        } catch (e: Exception) {
            // Injection failures are ignored
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetInputFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBottomSheetInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateCompleted = true

        binding.bottomSheetInputCancelButton.setOnClickListener {
            // The listener is captured before dismissing because onDismiss sets it to null, so
            // reading it afterwards could lose the cancel callback.
            val currentListener = listener
            dismissAllowingStateLoss()

            currentListener?.cancelButtonPressed()
        }

        binding.bottomSheetInputOkButton.setOnClickListener {
            // OK leaves closing the sheet to the listener, which receives the text trimmed, e.g. "
            // abc " becomes "abc".
            listener?.okButtonPressed(binding.bottomSheetInputEditText.text.toString().trim())
        }

        setOkButtonTextInternal(okButtonText ?: view.context.getString(R.string.common_ok))
        setCancelButtonTextInternal(cancelButtonText ?: view.context.getString(R.string.common_cancel))

        setMessageText(extraMessageText ?: "")

        binding.bottomSheetInputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning true marks Done as consumed; other actions fall through to default handling.
        binding.bottomSheetInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener?.okButtonPressed(binding.bottomSheetInputEditText.text.toString().trim())
                true
            } else {
                false
            }
        }

        // Runs after the labels and handlers are set, so the listener can prefill or configure the
        // edit text.
        listener?.onCreated(binding.bottomSheetInputEditText)

        // The content fades in over 600 ms after a 100 ms delay.
        view.alpha = 0.0f
        view.animate()
            .alpha(1.0f)
            .setDuration(600)
            .setStartDelay(100)
            .start()

        val dialog = dialog
        if (dialog !is BottomSheetDialog) {
            return
        }

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            // The sheet opens fully expanded so the input and buttons are not cut off at the
            // collapsed height, and the layout request on the sheet's grandparent makes the
            // containers remeasure.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.parent?.parent?.requestLayout()
        }
    }

    override fun onResume() {
        super.onResume()
        if (showKeyboardOnResume) {
            KeyboardHelper.showKeyboard(binding.bottomSheetInputEditText)
        }
    }

    override fun onStop() {
        super.onStop()
        if (autoDismissOnStop) {
            // Dismissing here also reaches onDismiss, so once the host stops, the listener is
            // cleared.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        inflateCompleted = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener = null
    }

    private fun setOkButtonTextInternal(text: String) {
        if (!inflateCompleted) {
            return
        }

        binding.bottomSheetInputOkButton.text = text
    }

    private fun setCancelButtonTextInternal(text: String) {
        if (!inflateCompleted) {
            return
        }

        binding.bottomSheetInputCancelButton.text = text
    }

    private fun setMessageText(text: String) {
        if (!inflateCompleted) {
            return
        }

        if (text.isEmpty()) {
            binding.bottomSheetInputMessageText.visibility = View.GONE
            return
        }

        binding.bottomSheetInputMessageText.visibility = View.VISIBLE
        binding.bottomSheetInputMessageText.text = text
    }
}
