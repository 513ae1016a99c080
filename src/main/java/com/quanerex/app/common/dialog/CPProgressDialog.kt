package com.quanerex.app.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.quanerex.app.R
import com.quanerex.app.databinding.DialogProgressBinding

/**
 * Progress dialog to track long operations at the foreground.
 * If this dialog is needed, the companion show method should be used.
 *
 * @sample
 *
 * Running in coroutine scope
 * ```
 * dispatcher.launch{
 *  val dialog = CPProgressDialog.show(context, "Authorization pending")
 *  delay(10_000)
 *  dialog.dismiss()
 * }
 * ```
 * Normal way
 * ```
 * val dialog = CPProgressDialog.show(context, "Authorization pending")
 * val handler = Handler()
 * handler.postDelayed({
 *  dialog.dismiss()
 * }, 10000)
 * ```
 * @param context context to use [CPProgressDialog]
 */
class CPProgressDialog(context: Context) : Dialog(context, R.style.BaseDialogTheme) {

    var message: String? = null
        private set

    private lateinit var binding: DialogProgressBinding

    companion object {

        /**
         * Creates the dialog and immediately shows it.
         *
         * @param activity [Activity] context for dialog
         * @param message display message for [CPProgressDialog]
         * @return newly created instance of [CPProgressDialog]
         */
        fun show(activity: Activity, message: String? = null): CPProgressDialog {
            return CPProgressDialog(activity).apply {
                // The message has to be set before show(), because onCreate reads it when the
                // dialog is first shown. The setter is private, so this is the only place it is
                // assigned.
                this.message = message
                show()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must run before any content is added, so it precedes setContentView.
        // Calling it afterwards throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParameters()
        // A null or empty message leaves the text view at its layout visibility.
        message?.let {
            if (it.isNotEmpty()) {
                binding.progressDialogText.visibility = View.VISIBLE
                binding.progressDialogText.text = it
            }
        }
    }

    private fun applyWindowParameters() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window may extend outside the screen bounds, so the transparent overlay can also
            // cover system bar areas.
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
}
