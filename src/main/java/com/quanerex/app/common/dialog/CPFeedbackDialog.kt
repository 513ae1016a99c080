/*
 * Shows a full-screen dialog with a transparent background, an optional title, a text input and
 * OK/Cancel buttons. Callers configure it through Builder, which fills a BuilderParams and passes
 * it to the private constructor. onCreate inflates the layout, applies the window and dialog
 * settings, then asks for the keyboard on the input field. Each button dismisses the dialog first
 * and then notifies the Listener, and OK passes along the typed text. When
 * shouldDismissInBackground is set, the dialog registers with AppLifeCycleWatcher while it is
 * being set up, unregisters in dismiss, and closes itself when the app goes to the background.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogFeedbackBinding

/**
 * A custom dialog for displaying feedback popup.
 *
 * This dialog allows customization of the title, buttons texts, cancelable behavior, and click listeners.
 * Supports background dismissal
 *
 * Note: Use the [Builder] class to construct a [CPFeedbackDialog] instance.
 */
class CPFeedbackDialog : BaseDialog, AppLifeCycleWatcherListener {

    private lateinit var binding: DialogFeedbackBinding

    private var popupId = 0

    private var isDialogCancelable = true

    private var title: String? = null

    private var okButtonTitle: String? = null

    private var cancelButtonTitle: String? = null

    private var listener: Listener? = null

    private var shouldDismissInBackground = false

    private var inputHint: String? = null

    /**
     * The OK text falls back to the common_ok string, so okButtonTitle is never null on this path
     * and the OK button is always wired. The cancel text is left null here, and its fallback is
     * applied later so the log can tell whether a custom text was given.
     */
    private constructor(builderParams: BuilderParams) : this(builderParams.context) {
        title = builderParams.title
        okButtonTitle = builderParams.okButtonText ?: builderParams.context.getString(R.string.common_ok)
        cancelButtonTitle = builderParams.cancelButtonText
        isDialogCancelable = builderParams.cancelable
        listener = builderParams.listener
        shouldDismissInBackground = builderParams.shouldDismissInBackground
        inputHint = builderParams.inputHint
    }

    constructor(context: Context) : super(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParameters()
        applyDialogParameters()

        // Posting defers the keyboard request until the current onCreate pass has finished and the
        // field is in the window.
        binding.inputField.post {
            KeyboardHelper.showKeyboard(binding.inputField)
        }
    }

    /**
     * Unregistering only when the flag is set mirrors the conditional addListener in
     * applyDialogParameters. An IllegalArgumentException thrown by the base dismiss is logged
     * under "GeneralError" instead of propagating.
     */
    override fun dismiss() {
        if (shouldDismissInBackground) {
            AppLifeCycleWatcher.removeListener(this)
        }

        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            CPLogger.log(e.message ?: "Error dismissing popup", "GeneralError")
        }
    }

    /**
     * window can be null, and in that case nothing is applied; the elvis to Unit keeps the return
     * type Unit.
     */
    private fun applyWindowParameters() = window?.run {
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    } ?: Unit

    private fun applyDialogParameters() {
        // A null or empty title hides the title view entirely, so it takes no layout space.
        title.let { title ->
            if (!title.isNullOrEmpty()) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = title
            } else {
                binding.title.visibility = View.GONE
            }
        }


        // The typed text is read after dismiss(), straight from the still-inflated binding.
        okButtonTitle?.let { okButtonTitle ->
            binding.okButton.visibility = View.VISIBLE
            binding.okButton.text = okButtonTitle
            binding.okButton.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Ok button pressed")
                dismiss()
                listener?.onOKClick(binding.inputField.text.toString())
            }
        }

        binding.inputField.hint = inputHint

        // This local shadows the property, which stays null when no custom text was given; the log
        // below reads this.cancelButtonTitle to tell the two cases apart.
        val cancelButtonTitle = cancelButtonTitle ?: context.getString(R.string.common_cancel)
        binding.cancelButton.text = cancelButtonTitle
        binding.cancelButton.setOnClickListener {
            CPLogger.log("Dismissing popup ($popupId) - Cancel button pressed")
            dismiss()
            listener?.onCancelClick()
        }

        // Only ACTION_UP is handled, so one press does not fire twice. Returning false leaves the
        // default back handling in place, which setCancelable below governs. When the dialog is
        // not cancelable, back only reports onBackClick.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    if (isDialogCancelable) {
                        CPLogger.log("Dismissing popup ($popupId) - Back button pressed")
                        dismiss()
                    } else {
                        listener?.onBackClick()
                    }
                }
            }
            false
        }

        setCancelable(isDialogCancelable)

        if (shouldDismissInBackground) AppLifeCycleWatcher.addListener(this)

        // The id is assigned here, so any log written before onCreate shows 0. For example, with
        // cancel text "No", the Buttons part of the log reads "OK - <ok text> | Cancel: No".
        popupId = DialogIdGenerator.generateId()
        CPLogger.log("Showing popup ($popupId): Title: ${title ?: ""}, Buttons: " + (this.cancelButtonTitle?.let {
            "OK - ${okButtonTitle ?: ""} | Cancel: $it"
        } ?: "OK - ${okButtonTitle ?: ""}"))
    }

    override fun appMovedToBackground() {
        // shouldDismissInBackground is not checked here, since the listener is only added if shouldDismissInBackground is true
        CPLogger.log("Dismissing popup ($popupId) - App went to background")
        dismiss()
    }

    override fun appMovedToForeground() {}

    interface Listener {
        fun onBackClick()
        fun onOKClick(text: String)
        fun onCancelClick()
    }

    /**
     * Lets callers override only the callbacks they need; the rest do nothing.
     */
    abstract class ListenerAdapter : Listener {
        override fun onBackClick() {}
        override fun onOKClick(text: String) {}
        override fun onCancelClick() {}
    }

    /**
     * Builder class for creating instances of [CPFeedbackDialog].
     *
     * Provides a convenient way to configure and construct the dialog.
     *
     * @property ctx Context used to build the dialog.
     */
    class Builder(private var ctx: Context) {

        private val builderParams = BuilderParams()

        fun title(title: String?) = apply { builderParams.title = title }

        fun okButtonText(text: String) = apply { builderParams.okButtonText = text }

        fun cancelButtonText(text: String) = apply { builderParams.cancelButtonText = text }

        fun cancelable(cancelable: Boolean) = apply { builderParams.cancelable = cancelable }

        fun listener(listener: Listener) = apply { builderParams.listener = listener }

        fun inputHint(hint: String) = apply { builderParams.inputHint = hint }

        /**
         * The context is copied in at build time because BuilderParams.context is lateinit, and
         * reading it unset in the constructor would throw.
         */
        fun build() = run {
            builderParams.context = ctx
            CPFeedbackDialog(builderParams)
        }

        /**
         * Builds, shows and returns the same dialog, so the caller can dismiss it later.
         */
        fun show() = build().also { it.show() }
    }

    /**
     * Class for holding the configuration parameters of the [CPFeedbackDialog].
     */
    class BuilderParams {

        lateinit var context: Context

        var cancelable: Boolean = true

        var title: String? = null

        var shouldDismissInBackground = false

        var inputType: Int? = null
        var inputHint: String? = null

        var okButtonText: String? = null
        var cancelButtonText: String? = null
        var listener: Listener? = null
    }
}
