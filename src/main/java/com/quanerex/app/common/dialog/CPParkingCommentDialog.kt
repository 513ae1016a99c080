/*
 * Collects a free-text comment in a dialog and can offer up to three earlier comments as shortcuts
 * that fill in the text field. The Builder stores the listener and comments in a BuilderParams,
 * and build passes it to the private constructor, which copies both into fields. onCreate inflates
 * the binding, sets up the window so the keyboard can appear, and then wires the views. OK reports
 * the text field's content, and Cancel reports the cancel. The dialog cannot be cancelled any
 * other way.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.KeyboardHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.ViewParkingCommentBinding

/**
 * Dialog appearing when comment button is clicked.
 * Gives the ability to select one of previously used comments or enter new comment.
 * Contains methods to show dialog.
 * Contains Builder class for dialog.
 *
 * Builder example
 *
 *      CPParkingCommentDialog.Builder(context)
 *          .listener(listener)
 *          .build()
 *          .show()
 */
class CPParkingCommentDialog : BaseDialog {

    /**
     * commentSelected gets whatever the text field holds when OK is pressed, so it can be an empty
     * string.
     */
    interface Listener {
        fun commentSelected(comment: String)
        fun cancelClicked()
    }

    /**
     * context is lateinit and only build assigns it, so the private constructor must not receive a
     * BuilderParams that has not gone through build.
     */
    class BuilderParams {
        lateinit var context: Context
        var listener: Listener? = null
        var comments: Array<String>? = null
    }

    class Builder(private var ctx: Context) {

        private val builderParams: BuilderParams = BuilderParams()

        fun comments(comments: Array<String>): Builder {
            builderParams.comments = comments
            return this
        }

        fun listener(listener: Listener): Builder {
            builderParams.listener = listener
            return this
        }

        /**
         * Creates the dialog without showing it, so the caller can still adjust it before calling
         * show.
         */
        fun build(): CPParkingCommentDialog {
            builderParams.context = ctx
            return CPParkingCommentDialog(builderParams)
        }

        fun show(): CPParkingCommentDialog {
            return build().also {
                it.show()
            }
        }
    }

    private var listener: Listener? = null

    /**
     * Only the first three entries are used, and any further entries are ignored.
     */
    private var comments: Array<String>? = null

    /**
     * Assigned in onCreate; applyDialogParams and onCommentClickListener both read it, so they
     * work only after onCreate has run.
     */
    private lateinit var binding: ViewParkingCommentBinding

    constructor(context: Context) : super(context)

    /**
     * Delegates to the public constructor first, then copies the builder's values.
     */
    private constructor(params: BuilderParams) : this(params.context) {
        listener = params.listener
        comments = params.comments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewParkingCommentBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParams()
        // Must follow setContentView, because it reads views from the freshly inflated binding.
        applyDialogParams()
    }

    private fun applyWindowParams() {
        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Reassigns attributes so that the window picks up the changed dim level.
            window.attributes = window.attributes.apply {
                dimAmount = 0.4f
            }

            // Clearing these flags lets the window take focus and work with the input method;
            // SOFT_INPUT_STATE_VISIBLE then asks for the keyboard to open.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    private fun applyDialogParams() {

        // All three shortcuts start hidden and are revealed by count; for example, two comments
        // show buttons 1 and 2 while button 3 stays gone.
        binding.previousComment1.visibility = View.GONE
        binding.previousComment2.visibility = View.GONE
        binding.previousComment3.visibility = View.GONE

        // With null comments, the title keeps whatever visibility the layout gives it.
        comments?.let {
            if (it.isNotEmpty()) {
                binding.previousCommentsTitle.visibility = View.VISIBLE
                binding.previousComment1.apply {
                    visibility = View.VISIBLE
                    text = it[0]
                    setOnClickListener(onCommentClickListener)
                }
                if (it.size > 1) {
                    binding.previousComment2.apply {
                        visibility = View.VISIBLE
                        text = it[1]
                        setOnClickListener(onCommentClickListener)
                    }
                    if (it.size > 2) {
                        binding.previousComment3.apply {
                            setOnClickListener(onCommentClickListener)
                            visibility = View.VISIBLE
                            text = it[2]
                        }
                    }
                }
            } else {
                binding.previousCommentsTitle.visibility = View.GONE
            }
        }

        binding.apply {
            // Dismisses first and then reads the text, which is still available from the bound
            // view.
            okButton.setOnClickListener {
                dismiss()
                listener?.commentSelected(commentEditText.text.toString())
            }

            // The listener runs before dismiss here, the reverse of OK.
            cancelButton.setOnClickListener {
                listener?.cancelClicked()
                dismiss()
            }
        }
        // Back presses and outside touches do not close the dialog, so it ends only through OK or
        // Cancel.
        setCancelable(false)

        KeyboardHelper.showKeyboard(binding.commentEditText)
    }

    /**
     * Created with the object but reads binding only on click, after onCreate. View matching uses
     * identity, and a click only copies the text into the field; it does not submit.
     */
    private val onCommentClickListener = View.OnClickListener { v ->
        when (v) {
            binding.previousComment1 -> binding.commentEditText.setText(binding.previousComment1.text)
            binding.previousComment2 -> binding.commentEditText.setText(binding.previousComment2.text)
            binding.previousComment3 -> binding.commentEditText.setText(binding.previousComment3.text)
        }
    }
}
