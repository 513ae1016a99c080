/*
 * Base for the app's fragments. It injects dependencies on attach, tells subclasses about a parent
 * fragment, and registers result launchers in onCreate, but only for the kinds a subclass opts
 * into through the should... hooks. Each launch stores its request code in a field and hands it
 * back in the callback, then resets it to -1, so only one request of each kind is tracked at a
 * time. Child transactions and dialogs go through childFragmentManager and
 * commitAllowingStateLoss. A single progress dialog is held, and a menu provider is added per view
 * when hasOptionMenu is true.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.CommonBaseFragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.quanerex.app.R
import com.quanerex.app.common.bottomsheet.BottomSheetInputFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog

import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment(), MenuProvider, CommonBaseFragment {

    /**
     * Stays true until the first onResume runs. A subclass that reads isFirstResume after calling
     * super.onResume already sees false.
     */
    private var isResumingForFirsTime = true

    /**
     * -1 means no pending request. Each field holds only the most recent code, so a second launch
     * before the first result returns overwrites it.
     */
    private var requestCode = -1
    private var permissionRequestCode = -1

    /**
     * Null unless the matching should... hook returned true in onCreate, in which case the launch
     * calls below do nothing.
     */
    private var resultHandler: ActivityResultLauncher<Intent>? = null
    private var permissionResultHandler: ActivityResultLauncher<Array<String>>? = null

    private var progressDialog:CPProgressDialog? = null

    override fun onAttach(context: Context) {
        try {
            // An injection failure is logged and swallowed, so the fragment still attaches with
            // its injected members left unset.
            AndroidSupportInjection.inject(this)
        } catch (e: Exception) {
            CLog.e("BaseFragment", "onAttach", "Inject exception - ${e.message}")
            e.printStackTrace()
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let { onAttachToParentFragment(it) }
        // Runs from onCreate because the Activity Result API needs launchers registered before the
        // fragment is started. The should... hooks are therefore called before any view exists.
        registerForActivityResult()
        registerForPermissionResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner with RESUMED: the menu shows only while resumed and is
        // removed when the view is destroyed. A host that is not a MenuHost gets no menu.
        if (hasOptionMenu()) {
            (requireActivity() as? MenuHost)?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isResumingForFirsTime)
            isResumingForFirsTime = false
    }

    protected fun isFirstResume() = isResumingForFirsTime

    fun replaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String? = null,
        addToBackStack: Boolean = false
    ) {
        // Uses commitAllowingStateLoss, so the change still runs after state is saved but may be
        // lost on restore. The back stack entry, when added, has no name.
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag).apply {
                if (addToBackStack) addToBackStack(null)
            }
            .commitAllowingStateLoss()
    }

    protected fun removeFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    /**
     * The activity's manager is searched first, so a tag found there wins over a child with the
     * same tag.
     */
    protected fun findFragment(tag: String): Fragment? {
        // this is needed for fragments from parent activity
        return requireActivity().supportFragmentManager.findFragmentByTag(tag)
            ?: childFragmentManager.findFragmentByTag(tag)
    }

    fun findFragment(@IdRes id: Int): Fragment? {
        return childFragmentManager.findFragmentById(id)
    }

    protected fun showDialogFragment(fragment: DialogFragment, tag: String? = null): DialogFragment {
        fragment.show(childFragmentManager, tag)
        return fragment
    }

    protected fun showBottomSheetFragment(fragment: BottomSheetFragment, tag: String? = null): BottomSheetFragment {
        // With no tag given, the sheet is registered under this fragment's own tag.
        fragment.show(childFragmentManager, tag ?: getTag())
        return fragment
    }

    fun showBottomSheetInputFragment(fragment: BottomSheetInputFragment, tag: String? = null): BottomSheetInputFragment {
        fragment.show(childFragmentManager, tag)
        return fragment
    }

    protected fun dismissDialogFragment(tag: String, listener: DialogInterface.OnDismissListener? = null) {
        // Goes through findFragment(tag), so it also dismisses dialogs held by the activity. A
        // match that is not a DialogFragment is ignored.
        findFragment(tag)?.apply {
            if (this is DialogFragment) {
                // The listener is wrapped so it fires once and then unhooks itself. If the dialog
                // has not been created yet, the fragment is still dismissed but the listener is
                // never called.
                listener?.let { listener ->
                    dialog?.let { dialog ->
                        dialog.setOnDismissListener { di ->
                            listener.onDismiss(di)
                            dialog.setOnDismissListener(null)
                        }
                    }
                }

                this.dismissAllowingStateLoss()
            }
        }
    }

    open fun handleBackPress(): Boolean = false

    /**
     * Null when the host is not an AppCompatActivity or has no support action bar.
     */
    fun getActionBar(): ActionBar? =
        (activity as? AppCompatActivity)?.supportActionBar

    /** The same action bar, for the fragments that read it as a property. */
    val actionBar: ActionBar?
        @JvmName("actionBar") get() = getActionBar()

    protected open fun shouldRegisterForActivityResult() = false

    protected open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    protected open fun shouldRegisterForPermissionResult() = false

    open fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {}

    fun showProgressDialog(
        text: String = getString(R.string.common_please_wait),
        cancelable: Boolean = false
    ) {
        // requireActivity throws if the fragment is detached. The earlier dialog is dismissed
        // first so the field never leaks one.
        val activity = requireActivity()
        dismissProgressDialog()
        progressDialog = CPProgressDialog.show(activity, text)
            .apply {
                setCancelable(cancelable)
                show()
            }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Does nothing unless the host activity is a BaseActivity.
     */
    fun showErrorDialog(
        error: OpError,
        listener: CPDialog.Listener? = null,
        cancelable: Boolean = true,
        overrideListenerIfSendLog: Boolean = true
    ) {
        (activity as? BaseActivity)?.showErrorDialog(error, listener, cancelable, overrideListenerIfSendLog = overrideListenerIfSendLog)
    }

    // =================== CommonBaseFragment ======================
    open fun onAttachToParentFragment(parentFragment: Fragment) {
        // intentional
    }

    open fun onDetachFromParentFragment(parentFragment: Fragment) {
        // intentional
    }

    open fun requestPermission(requestCode: Int, permissions: Array<String>) {
        // The code is stored even when no launcher exists, in which case no callback follows and
        // the code stays set.
        permissionRequestCode = requestCode
        permissionResultHandler?.launch(permissions)
    }

    private fun registerForPermissionResult() {
        if (shouldRegisterForPermissionResult()) {
            permissionResultHandler = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()) { permissionResults ->

                permissionResults?.let {
                    // An empty result map gives no callback and leaves the code set. Granted is
                    // true only when every requested permission was granted.
                    if (it.isNotEmpty()) {
                        // For example, {camera=true, location=false} gives granted=false.
                        val granted = permissionResults.values.all { value -> value }
                        onRequestPermissionsResult(permissionRequestCode, granted)
                        permissionRequestCode = -1
                    }
                }
            }
        }
    }

    override fun fragmentRequestPermissions(permissions: Array<String>, code: Int) {
        // Adapts the interface's (permissions, code) order to requestPermission's (code,
        // permissions).
        requestPermission(code, permissions)
    }

    override fun fragmentShouldShowRequestPermissionRationale(permission: String): Boolean =
        shouldShowRequestPermissionRationale(permission)

    override fun fragmentStartActivityForResult(requestCode: Int, intent: Intent) {
        startActivityForResult(requestCode, intent)
    }

    override fun getFragmentActivity(): Activity? = activity

    // =================== MenuProvider ======================
    protected open fun hasOptionMenu(): Boolean = false

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // intentional
    }

    /**
     * Returning false reports the item as unhandled, so other providers or the host can act on it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }
    // ================================================================

    open fun startActivityForResult(requestCode: Int, intent: Intent) {
        // Takes (requestCode, intent), the reverse of the platform method's order. The callback
        // reports the code back through onActivityResult(data, requestCode, resultCode).
        this.requestCode = requestCode
        resultHandler?.launch(intent)
    }

    private fun registerForActivityResult() {
        if (shouldRegisterForActivityResult())
            // The callback fires for every result, cancellations included; subclasses must check
            // resultCode themselves.
            resultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResult(
                    result.data, requestCode,
                    result.resultCode
                )
                requestCode = -1
            }
    }

}
