/*
 * Builds and shows a full-screen alert dialog with a title, a message, an OK button and an
 * optional second button. The Builder fills a BuilderParams, and the private constructor copies it
 * into private fields. Nothing touches the views until onCreate, which inflates the binding and
 * then applies window and dialog settings from those fields. OK, second-button and back-key
 * actions report to a Listener with OK_BUTTON, CANCEL_BUTTON or BACK_BUTTON. When background
 * dismissal is requested, the dialog registers with AppLifeCycleWatcher during setup and
 * unregisters in dismiss.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.setVisible

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.quanerex.app.R
import com.quanerex.app.databinding.DialogCommonBinding

@Suppress("unused", "MemberVisibilityCanBePrivate")
class CPDialog
/**
 * Used directly, this constructor leaves every field at its default, so okButtonTitle stays null
 * and the OK button is not set up; the Builder path fills in a default OK label.
 */
constructor(context: Context) : Dialog(context, R.style.BaseDialogTheme),
    AppLifeCycleWatcherListener {
    // which is OK_BUTTON or CANCEL_BUTTON after the dialog has already been dismissed, or
    // BACK_BUTTON when back is pressed on a non-cancelable dialog that stays open.
    interface Listener {
        @Suppress("UNUSED_PARAMETER")
        fun onClick(which: Int, dialog: CPDialog)
    }

    // Type picks the title and OK button colors, and ERROR also enables the send-logs second
    // button.
    enum class Type {
        INFO, ERROR, SUCCESS
    }

    // A mutable holder that the Builder fills; context is lateinit and is set only in build, so
    // reading it earlier throws.
    class BuilderParams {
        var type = Type.INFO
        var title: String? = null
        var message: String? = null
        var okButtonText: String? = null
        var cancelButtonText: String? = null
        /**
         * cancelButton sets this to true even when its text is null, in which case the label falls
         * back to common_cancel.
         */
        var shouldShowCancelButton: Boolean = false
        var cancelable: Boolean = true
        lateinit var context: Context
        var shouldDismissInBackground = false
        var showSendLogs = false
        var listener: Listener? = null
        var showCloseIcon: Boolean = false
        var titleColor: Int? = null
    }

    // Assigned in onCreate, and applyDialogParameters reads it, so the views can only be
    // configured after onCreate.
    private lateinit var binding: DialogCommonBinding
    // Stays 0 until applyDialogParameters assigns an id, which is then used in every dismissal log
    // line.
    private var popupId = 0

    private var type = Type.INFO
    // The setCancelable override keeps this in sync, and the back-key handler reads it.
    private var isDialogCancelable = true
    private var title: String? = null
    private var message: String? = null
    private var okButtonTitle: String? = null
    private var cancelButtonTitle: String? = null
    private var shouldShowCancelButton = false
    private var onClickListener: Listener? = null
    private var shouldDismissInBackground = false
    private var showSendLogs = false
    private var showCloseIcon = false

    /**
     * Set Title Color
     * By default title color will be based
     * on popup type
     * @return Int
     */
    var titleColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCommonBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        applyWindowParameters()
        applyDialogParameters()
    }

    // Only IllegalArgumentException is caught and logged under "GeneralError"; other exceptions
    // propagate. Unregistering first stops a later background event from dismissing this dialog
    // again.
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

    // The window fills the screen with a transparent background, and FLAG_LAYOUT_NO_LIMITS lets
    // the layout extend past the screen decorations; setFlags changes only that bit.
    private fun applyWindowParameters() {
        window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(TRANSPARENT))
            setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun applyDialogParameters() {
        if (showCloseIcon) {
            binding.closeIcon.setVisible(true)
            // Reserves 40dp at the end of the title container while the close icon is shown; the
            // icon only dismisses and never calls the listener.
            binding.titleContainer.setPaddingRelative(0, 0, DimensionUtils.dpToPx(40F), 0)
            binding.closeIcon.setOnClickListener {
                dismiss()
            }
        }

        // The type color is set first and titleColor overrides it. titleColor is passed to
        // ContextCompat.getColor, so it must be a color resource id. For example, ERROR with a
        // null titleColor gives color_6.
        binding.commonDialogTitle.setTextColor(getTitleColorForType())
        titleColor?.let { binding.commonDialogTitle.setTextColor(ContextCompat.getColor(context, it)) }

        // A null or empty title hides the title view. A message only needs to be non-null, so an
        // empty message still makes its view visible.
        title?.takeIf { it.isNotEmpty() }?.let {
            binding.commonDialogTitle.visibility = View.VISIBLE
            binding.commonDialogTitle.text = it
        } ?: run {
            binding.commonDialogTitle.visibility = View.GONE
        }

        message?.let {
            binding.commonDialogMessage.visibility = View.VISIBLE
            binding.commonDialogMessage.text = it
        }

        okButtonTitle?.let {
            binding.commonDialogButton1.visibility = View.VISIBLE
            binding.commonDialogButton1.text = it
            binding.commonDialogButton1.setTextColor(getOKButtonColor())
            binding.commonDialogButton1.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Ok button pressed")
                dismiss()
                // The listener runs after dismiss, so it receives a dialog that is already
                // dismissed.
                this.onClickListener?.onClick(OK_BUTTON, this)
            }
        }

        // The cancel button wins over send-logs when both are requested, and send-logs appears
        // only for ERROR with no cancel button. Both report CANCEL_BUTTON. The weight is set only
        // if the params are LinearLayout params.
        if (shouldShowCancelButton) {
            val text = this.cancelButtonTitle ?: context.getString(R.string.common_cancel)
            (binding.commonDialogButton2.layoutParams as? LinearLayout.LayoutParams)?.weight = 1F
            binding.commonDialogButton2.text = text
            binding.commonDialogButton2.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Cancel button pressed")
                dismiss()
                this.onClickListener?.onClick(CANCEL_BUTTON, this)
            }
        } else if (type == Type.ERROR && showSendLogs) {
            (binding.commonDialogButton2.layoutParams as? LinearLayout.LayoutParams)?.weight = 1F
            binding.commonDialogButton2.text = context.getString(R.string.error_send_log_title)
            binding.commonDialogButton2.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Cancel button pressed")
                dismiss()
                this.onClickListener?.onClick(CANCEL_BUTTON, this)
            }
        }

        // Only the back key is consumed; other keys reach the default handling. Back acts only on
        // ACTION_UP, so one press is handled once.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // A cancelable dialog closes without notifying the listener; a non-cancelable one
                // stays open and reports BACK_BUTTON.
                if (isDialogCancelable) {
                    CPLogger.log("Dismissing popup ($popupId) - Back button pressed")
                    dismiss()
                } else {
                    this.onClickListener?.onClick(BACK_BUTTON, this)
                }
            }
            // Returns true for back on both ACTION_DOWN and ACTION_UP, so the down event is also
            // consumed.
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // Passes the builder's flag to Dialog; the override writes the same value back into
        // isDialogCancelable.
        setCancelable(isDialogCancelable)

        if (shouldDismissInBackground) {
            AppLifeCycleWatcher.addListener(this)
        }

        // A new id is drawn each time this runs, which is once per onCreate.
        popupId = DialogIdGenerator.generateId()
        buildString {
            append("Showing popup ($popupId): ")
            append("Title: ${title ?: ""}")
            append(", Message: ${message ?: ""}")
            append(", Buttons: OK - ${okButtonTitle ?: ""}")
            // The cancel part is logged only for custom text, so the default common_cancel label
            // and the send-logs label never appear here.
            cancelButtonTitle?.let { append(" | Cancel: $it") }
        }.let { CPLogger.log(it) }
    }

    // INFO and ERROR share color_black; only SUCCESS uses color_3.
    private fun getOKButtonColor() = when (type) {
        Type.INFO -> ContextCompat.getColor(context, R.color.color_black)
        Type.ERROR -> ContextCompat.getColor(context, R.color.color_black)
        Type.SUCCESS -> ContextCompat.getColor(context, R.color.color_3)
    }

    /**
     *
     * Get assigned text color for the popup type
     * @return Color Int
     */
    private fun getTitleColorForType() = when (type) {
        Type.INFO -> ContextCompat.getColor(context, R.color.color_2)
        Type.ERROR -> ContextCompat.getColor(context, R.color.color_6)
        Type.SUCCESS -> ContextCompat.getColor(context, R.color.color_3)
    }

    // Keeping the field in sync means a later setCancelable call also changes how the back key
    // behaves.
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        isDialogCancelable = flag
    }

    companion object {
        const val OK_BUTTON = 1
        const val CANCEL_BUTTON = 2
        const val BACK_BUTTON = 3
    }

    // Each setter returns the same Builder for chaining; build creates a new dialog from the
    // current params on each call.
    class Builder(private val ctx: Context) {
        private val builderParams = BuilderParams()

        fun type(type: Type = Type.INFO): Builder {
            builderParams.type = type
            return this
        }

        fun title(title: String? = null): Builder {
            builderParams.title = title
            return this
        }

        fun message(message: String? = null): Builder {
            builderParams.message = message
            return this
        }

        fun okButton(text: String? = null): Builder {
            builderParams.okButtonText = text
            return this
        }

        fun cancelButton(text: String? = null): Builder {
            builderParams.cancelButtonText = text
            builderParams.shouldShowCancelButton = true
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            builderParams.cancelable = cancelable
            return this
        }

        fun shouldDismissInBackground(): Builder {
            builderParams.shouldDismissInBackground = true
            return this
        }

        fun listener(listener: Listener): Builder {
            builderParams.listener = listener
            return this
        }

        fun showSendLogs(): Builder {
            builderParams.showSendLogs = true
            return this
        }

        fun showCloseIcon(show: Boolean): Builder {
            builderParams.showCloseIcon = show
            return this
        }

        fun titleColor(color: Int?): Builder {
            builderParams.titleColor = color
            return this
        }

        fun build(): CPDialog {
            builderParams.context = ctx
            return CPDialog(builderParams)
        }

        /**
         * The dialog is shown only when the context resolves to an Activity that is neither
         * finishing nor destroyed. Otherwise the dialog is returned unshown, so callers can check
         * isShowing.
         */
        fun show(): CPDialog {
            val dialog = build()
            getActivityFromContext()?.takeIf {
                !it.isFinishing && !it.isDestroyed
            }?.let {
                dialog.show()
            }
            return dialog
        }

        /**
         * Unwraps only a direct Activity or an appcompat ContextThemeWrapper one level deep. Any
         * other context gives null, so show() never displays the dialog.
         */
        private fun getActivityFromContext(): Activity? {
            return when {
                ctx is Activity -> {
                    ctx
                }
                ctx is ContextThemeWrapper && ctx.baseContext is Activity -> {
                    ctx.baseContext as Activity
                }
                else -> {
                    null
                }
            }
        }
    }

    // A null okButtonText falls back to common_ok, so a built dialog always has an OK label.
    private constructor(builderParams: BuilderParams) : this(builderParams.context) {
        title = builderParams.title
        message = builderParams.message
        okButtonTitle = builderParams.okButtonText ?: builderParams.context.getString(
            R.string.common_ok
        )
        cancelButtonTitle = builderParams.cancelButtonText
        shouldShowCancelButton = builderParams.shouldShowCancelButton
        type = builderParams.type
        isDialogCancelable = builderParams.cancelable
        onClickListener = builderParams.listener
        shouldDismissInBackground = builderParams.shouldDismissInBackground
        showSendLogs = builderParams.showSendLogs
        showCloseIcon = builderParams.showCloseIcon
        titleColor = builderParams.titleColor
    }

    override fun appMovedToForeground() {
    }

    // Reached only if the dialog registered during setup, that is when shouldDismissInBackground
    // was set.
    override fun appMovedToBackground() {
        CPLogger.log("Dismissing popup ($popupId) - App went to background")
        dismiss()
    }
}
