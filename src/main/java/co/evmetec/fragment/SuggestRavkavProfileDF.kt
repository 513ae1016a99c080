/*
 * Builds a non-cancelable, full-width alert dialog whose buttons run callbacks set by the caller.
 * The positive button runs onConfirmAction, and both the negative and close buttons run
 * onDismissAction. Each button dismisses the dialog only when its callback is set, so callers must
 * assign the actions before showing it.
 */
package co.evmetec.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.evmetec.R
import co.evmetec.databinding.IpAlertBinding

class SuggestRavkavProfileDF: DialogFragment() {

    var onConfirmAction: (() -> Unit)? = null
    var onDismissAction: (() -> Unit)? = null

    private var binding: IpAlertBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = layoutInflater.inflate(R.layout.ipsdk_suggest_ravkav_profile_df, null)

        binding = IpAlertBinding.bind(rootView)

        binding?.positiveAction?.setOnClickListener {
            onConfirmAction?.let {
                // Dismisses before invoking, so the callback runs with the dialog already closing.
                dismiss()
                it.invoke()
            }
        }
        binding?.negativeAction?.setOnClickListener {
            onDismissAction?.let {
                dismiss()
                it.invoke()
            }
        }
        binding?.ipCloseAlert?.setOnClickListener {
            onDismissAction?.let {
                dismiss()
                it.invoke()
            }
        }

        val dialog = Dialog(requireContext(), R.style.dialog1)
        dialog.setContentView(rootView)
        val window = dialog.window
        // Set after setContentView so the window spans the full width and wraps its content's
        // height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches cannot close the dialog, so the buttons are the only
        // way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

}
