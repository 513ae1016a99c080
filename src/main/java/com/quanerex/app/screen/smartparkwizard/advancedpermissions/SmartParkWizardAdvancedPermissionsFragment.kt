/*
 * Hosts the wizard step where the user grants a location permission and sets up battery
 * optimisation. Button taps are reported to analytics and forwarded to the presenter. The
 * presenter answers through the View methods, which toggle the fixed indicators, open native
 * settings or dialogs, or hand control to the host through Listener. Lifecycle events go to the
 * presenter: it is attached in onViewCreated and notified on resume, pause and view destruction.
 * Permission results also trigger viewDidAppear, so the screen state is re-evaluated.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions

import air.com.cellogroup.common.util.DeviceUtils
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.SmartParkWizardEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentSmartParkWizardPermissionsBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener

import javax.inject.Inject

class SmartParkWizardAdvancedPermissionsFragment : BaseMvpFragment(),
    SmartParkWizardAdvancedPermissionsContract.View, SmartParkWizardBatteryOptimizationFragment.Listener {

    /**
     * Callbacks the host must implement to leave this step, either postponed (laterSelected) or
     * finished (wizardCompleted).
     */
    interface Listener {
        fun laterSelected()
        fun wizardCompleted()
    }

    companion object {
        fun newInstance(): SmartParkWizardAdvancedPermissionsFragment {
            return SmartParkWizardAdvancedPermissionsFragment()
        }
    }

    @Inject
    lateinit var presenter: SmartParkWizardAdvancedPermissionsContract.Presenter

    private lateinit var binding: FragmentSmartParkWizardPermissionsBinding

    /**
     * Resolved from the current context on every access. If the host does not implement Listener,
     * this is null and every listener call silently does nothing.
     */
    private val listener: Listener?
        get() = context as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentSmartParkWizardPermissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsScreenView)
        // Click handlers and the description text are set up before the presenter is attached in
        // the next line.
        init()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the location popup or the settings screen,
        // so the presenter can refresh the fixed states.
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    /**
     * Always consumes the back press and routes it to the presenter's quit flow instead of the
     * default back navigation.
     */
    override fun handleBackPress(): Boolean {
        presenter.quitWizardSelected()
        return true
    }

    //region View

    private fun init() {
        binding.batteryActionButton.setOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsDefineBatterySelected)
            presenter.defineBatterySelected()
        }
        binding.permissionActionButton.setOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsDefineLocationSelected)
            presenter.definePermissionSelected()
        }
        binding.batteryExplanation.setUnderlineAndOnClickListener {
            presenter.showExplanationSelected()
        }
        // "Next time" skips the presenter and leaves the step through the host directly.
        binding.nextTime.setUnderlineAndOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsLaterSelected)
            listener?.laterSelected()
        }

        val bgLocationPermissionLabel = DeviceUtils.getBackgroundLocationPermissionLabel(requireContext())
        // The extra line is added only for a non-null, non-empty label. For example, description
        // "A" becomes "A\n" followed by the formatted background-location string.
        if (bgLocationPermissionLabel != null && bgLocationPermissionLabel.isNotEmpty()) {
            val desc = binding.permissionDesc.text
            val otherDesc = getString(R.string.smart_park_permission_selection_location_desc_bg, bgLocationPermissionLabel)
            binding.permissionDesc.text = "$desc\n$otherDesc"
        }
    }

    override fun showPermissionsUI(isStarter: Boolean) {
        // The title depends on the mode the presenter reports: starter or auto-stopper.
        binding.title.text = getString(
            if (isStarter) R.string.smart_park_wizard_starter_permissions_title
            else R.string.smart_park_wizard_auto_stopper_permissions_title
        )
    }

    override fun setPermissionFixed(fixed: Boolean) {
        // INVISIBLE keeps the button's layout space. fixed=true hides the button and shows the
        // permissionV indicator; fixed=false shows the button and removes the indicator.
        binding.permissionActionButton.visibility = if (fixed) View.INVISIBLE else View.VISIBLE
        binding.permissionV.visibility = if (!fixed) View.GONE else View.VISIBLE
    }

    override fun setBatteryFixed(fixed: Boolean) {
        binding.batteryActionButton.visibility = if (fixed) View.INVISIBLE else View.VISIBLE
        // The explanation link is offered only while battery optimisation is not yet fixed.
        binding.batteryExplanation.visibility = if (!fixed) View.VISIBLE else View.GONE
        binding.batteryV.visibility = if (!fixed) View.GONE else View.VISIBLE
    }

    override fun invokeCompletion() {
        listener?.wizardCompleted()
    }

    override fun showLocationNativeUI() {
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsTurnLocationOn)
        // Uses request code 300, which is different from the 100 used for battery settings.
        LocationUtils.showNativeTurnOnLocationPopup(requireActivity(), 300)
    }

    override fun showBatteryOptimisationNativeUI() {
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsGoToBatteryOpt)
        PermissionUtils.showPermissionSettings(requireActivity(), 100)
    }

    override fun showBatteryOptimizationExplanation() {
        showExplanationFragment()
    }

    override fun showExitWithoutFulfilmentMessage() {
        CPDialog.Builder(requireActivity())
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.smart_park_wizard_exit_without_fulfilment_message))
            .okButton(getString(R.string.common_yes))
            .cancelButton(getString(R.string.common_no))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only a which value of 1 leaves the wizard through laterSelected. Any other
                    // value only closes the dialog.
                    if (which == 1) {
                        listener?.laterSelected()
                    }
                }
            })
            .show()
    }

    /**
     * Leaves the step at once, without the confirmation dialog.
     */
    override fun invokeExitWithoutFulfilment() {
        listener?.laterSelected()
    }

    //endregion

    //region MvpFragment Callbacks

    override fun shouldRegisterForPermissionResult() = true

    /**
     * Every request code is reported as a location grant or denial. viewDidAppear is then re-run
     * so the presenter can update the UI.
     */
    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        super.onRequestPermissionsResult(requestCode, granted)
        CPAnalyticsHelper.reportSmartParkWizardEvent(
            if (granted) SmartParkWizardEvent.PermissionsLocationGranted
            else SmartParkWizardEvent.PermissionsLocationNotGranted
        )
        presenter.viewDidAppear()
    }

    //endregion

    //region Private

    private fun showExplanationFragment() {
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.PermissionsBatteryExplanation)
        showDialogFragment(SmartParkWizardBatteryOptimizationFragment.newInstance())
    }

    //endregion

    //region SmartParkWizardBatteryOptimizationFragment.Listener

    override fun definePressed(fragment: SmartParkWizardBatteryOptimizationFragment) {
        // The battery flow starts only once the dialog has actually closed. If the fragment has no
        // dialog, no listener is set and the presenter is not called.
        fragment.dialog?.setOnDismissListener {
            presenter.defineBatterySelected()
        }

        // Allows the dismissal even after the state has been saved.
        fragment.dismissAllowingStateLoss()
    }

    //endregion
}
