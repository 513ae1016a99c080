/*
 * Shows a screen asking the user to grant background location, then reports the outcome to the
 * previous navigation destination and backs out of itself. The start button returns success at
 * once if the permission is already held; otherwise, on Android 10 and up, it requests
 * ACCESS_BACKGROUND_LOCATION. The later button returns failure. Permission results either return
 * success, open a dialog that links to the app settings, or chain into further requests. Location
 * tracking disables both buttons and shows a progress bar. It then waits for the SDK's live
 * location to carry a non-null fix before returning success.
 */
package co.evmetec.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.LocationPermissionBinding2
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.ipsdk.RecentLocation
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.LocationViewModel

class BackgroundLocationPermissionFragment : BaseFragment() {

    companion object {
        /**
         * Request codes that tell onRequestPermissionsResult which permission request a result
         * belongs to.
         */
        private const val FOREGROUND_RESULT_ID = 102
        private const val BACKGROUND_RESULT_ID = 103
    }

    /**
     * Set in onViewCreated and reached only through safe calls, so a call made without a view does
     * nothing.
     */
    private var binding: LocationPermissionBinding2? = null
    /**
     * Kept so that onDestroyView can dismiss a dialog that is still showing.
     */
    private var dialog: AlertDialog? = null
    /**
     * Scoped to the host activity, so the permission checks and location updates are shared with
     * other fragments of that activity.
     */
    val viewModel by activityViewModels<LocationViewModel>()

    private val logTag = "BgLocPermissionFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ipsdk_fragment_background_location_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerLocker).onToggled(true)

        binding = LocationPermissionBinding2.bind(view)
        binding?.letsStartButton?.setOnClickListener { onPermissionButtonClicked(it) }
        binding?.later?.setOnClickListener { onSkipButtonClicked(it) }

        // Initialize accessibility support
        binding?.letsStartButton?.let { letsStartButton ->
            AccessibilityUtils.setButtonRole(letsStartButton)
            binding?.later?.let { later ->
                AccessibilityUtils.setButtonRole(later)

                // Announce screen for accessibility
                binding?.locTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                binding?.locTitle?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
            }
        }
    }

    private fun onPermissionButtonClicked(view: View) {
        // A permission that is already held skips the system prompt entirely.
        if (viewModel.hasBackgroundLocationPermission(requireContext())) {
            returnResult(true)
        } else {
            // The background location permission exists only from API 29, so on older versions the
            // tap only logs a warning and the screen stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!viewModel.hasBackgroundLocationPermission(requireContext())) {
                    requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        BACKGROUND_RESULT_ID
                    )
                } else {
                    startLocationTracking()
                }
            } else {
                DebugLog.warn(logTag, "checkPermissions: RequiresApi 29")
            }
        }
    }

    private fun onSkipButtonClicked(view: View) {
        returnResult(false)
    }

    /**
     * Stores the code in the previous back-stack entry's saved state under a fixed key, which the
     * caller reads when it returns. If there is no nav controller or previous entry, the value is
     * dropped, but the back press still happens.
     */
    fun returnResult(answer: Boolean) {
        // Pass the result back to the previous destination: 0 when granted, 1 otherwise
        val result = if (answer) 0 else 1
        getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
            "fragment_result_location_permission",
            result
        )
        activity?.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLog.debug(logTag, "onActivityResult")

        // Any request code with RESULT_OK starts tracking; other result codes are ignored.
        if (resultCode == RESULT_OK) {
            startLocationTracking()
        }
    }

    /**
     * Both the grant check and the request-code dispatch below run for every permission result,
     * except a granted background result, which returns to the caller before the dispatch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked. An empty array, as from an interrupted request,
        // skips both branches and reaches the super call.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // All good!
            returnResult(true)
            // A granted background request has already navigated back, so the dispatch below is
            // skipped for it.
            if (requestCode == BACKGROUND_RESULT_ID) return
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {

            // The user denied and chose "don't ask again"
            showRationaleDialog()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        val context = context
        when (requestCode) {
            // A granted foreground result chains straight into the background request. A denial
            // hides the SDK's loading indicator and shows the settings dialog.
            FOREGROUND_RESULT_ID -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (context != null) {
                        IsraPassSdk.getInstance().ipsdkInternalInterface?.hideLoading()
                    }
                    showRationaleDialog()
                } else {
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), BACKGROUND_RESULT_ID)
                }
            }
            BACKGROUND_RESULT_ID -> {
                // The loading indicator is hidden only on a denial while the fragment still has a
                // context.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED && context != null) {
                    IsraPassSdk.getInstance().ipsdkInternalInterface?.hideLoading()
                }

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationTracking()
                }
            }
        }
    }

    /**
     * Both click listeners are cleared first, so further taps cannot issue another request or
     * return a second result while waiting for a fix.
     */
    private fun startLocationTracking() {
        UiUtils.setProgressVisible(binding?.progressBar, true)
        binding?.letsStartButton?.setOnClickListener(null)
        binding?.later?.setOnClickListener(null)
        viewModel.startLocationUpdates(requireActivity())

        val locationHolderLiveData = IsraPassSdk.getInstance().locationHolderLiveData
        // Tied to viewLifecycleOwner, so the observer stops receiving updates once this view is
        // destroyed.
        locationHolderLiveData?.observe(viewLifecycleOwner, Observer { recentLocation: RecentLocation -> onLocationUpdate(recentLocation) })
    }

    private fun onLocationUpdate(location: RecentLocation) {
        // An update without a location keeps the progress bar visible and keeps waiting.
        if (location.recentLocation != null) {
            UiUtils.setProgressVisible(binding?.progressBar, false)
            returnResult(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val activity = activity
        // Restores the action bar that onResume hid.
        if (activity != null && activity is AppCompatActivity) {
            activity.supportActionBar?.show()
        }

        // Dismissing here keeps the dialog window from outliving the fragment's view.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        DebugLog.verbose(logTag, "onResume")
        val activity = activity
        if (activity != null && activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        }
    }

    private fun showRationaleDialog() {
        // requireActivity below throws when the fragment is detached, so the dialog is skipped in
        // that case.
        if (!isAdded) return
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(R.string.need_location_permission)
            .setPositiveButton(R.string.open_permission_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package URI makes the settings screen open this app's own details page.
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(R.string.permission_consent_later) { _, _ ->
            }
        dialog = builder.create()
        dialog?.show()
    }
}
