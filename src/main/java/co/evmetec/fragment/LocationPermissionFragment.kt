/*
 * Asks the user for fine location permission, makes sure device location is switched on, and waits
 * for a first location fix before returning a result to the previous navigation entry. A tap on
 * the start view goes to handleGrantClick, which either requests the permission (answer arrives in
 * onRequestPermissionsResult) or checks location settings. A settings problem that can be resolved
 * opens a system dialog whose answer arrives in onActivityResult. Both paths end in
 * observeLocation and then finishWithResult, which stores the outcome and pops this screen. The
 * action bar is hidden while the screen is resumed and shown again when its view is destroyed.
 */
package co.evmetec.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.LocationPermissionBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.LocationViewModel

class LocationPermissionFragment : BaseFragment() {
    private val logTag = "LocationPermissionFrag"
    /**
     * Set in onViewCreated; every access uses safe calls, so code running without a view does
     * nothing instead of throwing.
     */
    private var binding: LocationPermissionBinding? = null

    /**
     * Scoped to the host activity, so the same LocationViewModel instance is shared with the
     * activity and its other fragments.
     */
    private val viewModel: LocationViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ipsdk_fragment_location_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DrawerLocker).onToggled(true)
        binding = LocationPermissionBinding.bind(view)
        binding?.letsStartWrapper?.setOnClickListener { handleGrantClick(it) }
        binding?.laterText?.setOnClickListener { onCancelClick(it) }

        // Focus is moved to the title only when both buttons exist in the binding, after both have
        // been given the button role.
        binding?.letsStartWrapper?.let { startButton ->
            AccessibilityUtils.setButtonRole(startButton)
            binding?.laterText?.let { laterText ->
                AccessibilityUtils.setButtonRole(laterText)
                binding?.locTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                binding?.locTitle?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
            }
        }
    }

    /**
     * Granted and location on returns 0 at once; granted but location off goes to the settings
     * check; not granted starts the system permission request.
     */
    private fun handleGrantClick(view: View) {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!viewModel.isLocationEnabled(requireActivity())) {
                requestLocationSettings()
            } else {
                finishWithResult(true)
            }
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                102
            )
        }
    }

    private fun onLaterClicked(dialog: DialogInterface, i: Int) {}

    private fun onCancelClick(view: View) {
        finishWithResult(false)
    }

    /**
     * For example, true stores 0 and false stores 1 under the key. With no nav controller or no
     * previous entry, nothing is stored, but the screen is still popped.
     */
    private fun finishWithResult(hasPermission: Boolean) {
        // 0 when the location permission was granted, 1 otherwise
        val result = if (hasPermission) 0 else 1
        getNavController()?.previousBackStackEntry?.savedStateHandle?.set(
            "fragment_result_location_permission",
            result
        )
        activity?.onBackPressed()
    }

    private fun requestLocationSettings() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(viewModel.locationRequest)
        val task = LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        // Proceeds only while the fragment is attached and the settings report location present;
        // otherwise nothing happens and the buttons stay active.
        task.addOnSuccessListener {
            if (isAdded) {
                val states = it.locationSettingsStates
                states?.let {
                    if (it.isLocationPresent) {
                        observeLocation()
                    }
                }
            }
        }
        // Only resolvable failures open the system dialog, whose answer comes back through
        // onActivityResult; other failures leave the screen as it is.
        task.addOnFailureListener { exception ->
            if (isAdded && exception is ResolvableApiException) {
                try {
                    startIntentSenderForResult(
                        exception.resolution.intentSender,
                        viewModel.requestCode, null, 0, 0, 0, null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Clearing the click listeners stops repeated taps from starting updates again while the
     * spinner shows.
     */
    private fun observeLocation() {
        UiUtils.setProgressVisible(binding?.progressLocationPermission, true)
        binding?.letsStartWrapper?.setOnClickListener(null)
        binding?.laterText?.setOnClickListener(null)
        viewModel.startLocationUpdates(requireActivity())
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed. The
        // first non-null recentLocation hides the spinner and finishes with success.
        IsraPassSdk.getInstance().getLocationHolderLiveData()?.observe(viewLifecycleOwner) {
            it.recentLocation?.let { _ ->
                UiUtils.setProgressVisible(binding?.progressLocationPermission, false)
                finishWithResult(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLog.debug(logTag, "onActivityResult")
        // Only an accepted settings dialog starts waiting for a location; a cancelled one leaves
        // the buttons usable for another try.
        if (resultCode == Activity.RESULT_OK) {
            observeLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults, which Android delivers for an interrupted request, counts as not
        // granted.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        when {
            granted -> {
                if (!viewModel.isLocationEnabled(requireActivity())) {
                    requestLocationSettings()
                } else {
                    finishWithResult(true)
                }
            }
            // A denial with no rationale to show is what Android reports once the user has chosen
            // not to be asked again, so the app settings dialog is offered instead.
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) && (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) -> {
                showPermissionDeniedDialog()
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onDestroyView, which shows the action bar again for the screens after this
        // one.
        if (getActivity() is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (getActivity() is AppCompatActivity) {
            (activity as AppCompatActivity).supportActionBar?.show()
        }
    }

    private fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        // The positive button opens this app's system settings page. The negative button only
        // dismisses the dialog, because onLaterClicked does nothing, so the user stays on this
        // screen.
        builder.setMessage(R.string.need_location_permission)
            .setPositiveButton(R.string.open_permission_settings) { _, _ -> openAppSettings() }
            .setNegativeButton(R.string.permission_consent_later) { dialog, i -> onLaterClicked(dialog, i) }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun openAppSettings() {
        // After the user returns from settings, nothing checks the permission again on its own;
        // the user has to tap the start view again.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
