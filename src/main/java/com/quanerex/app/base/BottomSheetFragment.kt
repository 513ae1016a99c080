/*
 * Bottom sheet base that shows and dismisses itself even after state is saved and applies a
 * dimmed, animated window. It keeps at most one tracked progress dialog and passes errors to the
 * hosting BaseActivity.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.quanerex.app.R
import com.quanerex.app.common.bottomsheet.BottomSheetInputFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetFragment : BottomSheetDialogFragment() {
    private var progressDialog: CPProgressDialog? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Adds the sheet in its own transaction, committed allowing state loss, so showing it after
     * the host has saved state does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            add(this@BottomSheetFragment, tag)
            commitAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        // There is nothing to dismiss until the dialog has been created.
        val dialog = dialog ?: return

        // Only acts when the dialog is visible and attached; the fragment is then removed
        // synchronously so it does not stay in the manager.
        if (dialog.isShowing && isAdded) {
            dialog.dismiss()
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window

        if (window != null) {
            val windowLayoutParams = window.attributes

            // Applied in onStart because the dialog window exists by then; subclasses override
            // dimAmount to change the default of 0.4.
            windowLayoutParams.dimAmount = dimAmount

            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            windowLayoutParams.windowAnimations = R.style.DialogAnimation

            window.attributes = windowLayoutParams
        }
    }

    open val dimAmount: Float
        get() = 0.4f

    /**
     * Runs block only while the fragment has a view; otherwise it is skipped silently.
     */
    fun runIfViewCreated(block: () -> Unit) {
        if (view != null) {
            block()
        }
    }

    /**
     * Show a progress dialog with the given [text].
     *
     * @param text The text to show in the dialog.
     * @param cancelable Wheter the dialog is cancelable.
     */
    fun showProgressDialog(
        text: String = getString(R.string.common_please_wait),
        cancelable: Boolean = false
    ) {
        val baseActivity = activity ?: return
        // Any earlier dialog is dismissed first so only one stays tracked; with no activity the
        // call does nothing.
        dismissProgressDialog()
        progressDialog = CPProgressDialog.show(baseActivity, text).apply {
            isCancelable = cancelable
            show()
        }
    }

    /**
     * Dismiss current progress dialog.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    fun showErrorDialog(
        error: OpError,
        listener: CPDialog.Listener? = null,
        cancelable: Boolean = true,
        overrideListenerIfSendLog: Boolean = true
    ) {
        (activity as? BaseActivity)?.showErrorDialog(
            error,
            listener,
            cancelable,
            overrideListenerIfSendLog = overrideListenerIfSendLog
        )
    }

    /**
     * Shows the input sheet in this fragment's child manager under this fragment's own tag, then
     * returns it.
     */
    fun showBottomSheetInputFragment(fragment: BottomSheetInputFragment): BottomSheetInputFragment {
        fragment.show(childFragmentManager, tag)
        return fragment
    }
}
