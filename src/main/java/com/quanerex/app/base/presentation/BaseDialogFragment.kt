/*
 * Base dialog fragment that is injected where possible, shown as a full-screen, title-less,
 * lightly dimmed window, and hosts child fragments through its child manager. Every transaction
 * commits allowing state loss, one progress dialog is tracked at a time, and errors go to the
 * hosting BaseActivity.
 */
package com.quanerex.app.base.presentation

import air.com.cellogroup.common.server.api.error.OpError
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog
import dagger.android.support.AndroidSupportInjection

open class BaseDialogFragment : DialogFragment() {
    /**
     * The progress dialog shown now, or null; the progress methods below replace or clear it.
     */
    private var progressDialog: CPProgressDialog? = null

    override fun onAttach(context: Context) {
        try {
            // A failed injection is swallowed, so a fragment that cannot be injected still
            // attaches normally.
            AndroidSupportInjection.inject(this)
        } catch (_: Exception) {
            // We can just ignore this
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets no title and a translucent status bar style in onCreate, before the dialog is
        // built.
        setStyle(
            STYLE_NO_TITLE,
            R.style.TranslucentStatusBar
        )
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window

        if (window != null) {
            val windowLayoutParams = window.attributes

            // Stretches the window over the whole screen; FLAG_LAYOUT_NO_LIMITS lets it extend
            // past the screen decorations.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

            // A lighter dim than the bottom sheet default; the attributes are written back last so
            // the dim settings take effect.
            windowLayoutParams.dimAmount = 0.2f
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

            window.attributes = windowLayoutParams
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window

        if (window != null) {
            // requestFeature must run before the dialog's content is set, which is why it is
            // called here on the freshly created dialog.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    fun replaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String? = null,
        addToBackStack: Boolean = false
    ) {
        // Replaces whatever occupies containerId; only with addToBackStack can the replace be
        // popped again.
        childFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .apply {
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                }
            .commitAllowingStateLoss()
    }

    /**
     * Removal is committed allowing state loss, like the other transactions in this class.
     */
    protected fun removeFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    protected fun findFragment(tag: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Returns false by default, meaning the back press is not consumed.
     */
    open fun handleBackPress() = false

    // region Common

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits allowing state loss so showing after state is saved does not throw.
        manager.beginTransaction().apply {
            add(this@BaseDialogFragment, tag)
            commitAllowingStateLoss()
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
        // Dismisses any earlier dialog first; returns without showing anything when not attached
        // to an activity.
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
     * Does nothing when the host is not a BaseActivity.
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

    // endregion
}
