/*
 * Dialog that asks for an email address. onCreate fills the edit field from input and opens the
 * keyboard. Confirm passes the current text to listener. Cancel dismisses the dialog. Both buttons
 * hide the keyboard first.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.KeyboardHelper
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogSendToEmailAddressBinding

class SendToEmailDialog(activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: DialogSendToEmailAddressBinding

    /**
     * Read once in onCreate, so it must be set before the dialog is created; later changes do not
     * reach the field.
     */
    var input = ""
    var listener: SendEmailDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogSendToEmailAddressBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.sendEmailDialogTextEdit.setText(input)

        binding.sendEmailDialogConfirmButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.sendEmailDialogTextEdit)
            // Confirm does not dismiss the dialog itself; if listener is null, the text is
            // dropped.
            listener?.confirmButtonPressed(binding.sendEmailDialogTextEdit.text.toString())
        }

        binding.sendEmailDialogCancelButton.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.sendEmailDialogTextEdit)
            this.dismiss()
        }

        // Posting waits until the field is attached before the keyboard is requested.
        binding.sendEmailDialogTextEdit.post {
            KeyboardHelper.showKeyboard(binding.sendEmailDialogTextEdit)
        }
    }

    interface SendEmailDialogListener {
        fun confirmButtonPressed(emailText: String)
    }
}
