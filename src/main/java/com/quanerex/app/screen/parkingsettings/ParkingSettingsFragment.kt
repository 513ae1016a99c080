/*
 * Renders the parking settings screen as four switches and turns user toggles into presenter
 * calls, while the presenter pushes state back through the View methods. One shared listener
 * serves every switch and tells them apart by identity. Promotions open an upsell screen for a
 * result, and a successful upgrade is passed to the host activity through
 * ParkingSettingsFragmentListener. The injected presenter receives the view in onViewCreated and
 * is notified in onResume each time the screen reappears.
 */
package com.quanerex.app.screen.parkingsettings

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.setVisible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentParkingSettingsBinding
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.extension.setCheckedWithoutListenerCallback
import com.melveno.shared.message.AccountMessage
import javax.inject.Inject

class ParkingSettingsFragment : BaseMvpFragment(), ParkingSettingsContract.View {

    /**
     * Both promotion flows share this code, so onActivityResult cannot tell which one succeeded
     * and reports either outcome the same way.
     */
    private val REQUEST_PROMOTION = 10

    private lateinit var binding: FragmentParkingSettingsBinding

    /**
     * Null when the host does not implement the interface, and again after onDetach; calls through
     * it are then skipped.
     */
    private var listener: ParkingSettingsFragmentListener? = null

    @Inject
    lateinit var presenter: ParkingSettingsContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ParkingSettingsFragmentListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = FragmentParkingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners go on first so that any switch state the presenter pushes from viewCreated
        // lands on switches already wired to onCheckedChangedListener.
        initListeners()

        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the upsell screen, so the presenter
        // hears about each reappearance.
        presenter.viewDidAppear()
        CPLogger.log("Screen appear", "ParkingSettings")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "ParkingSettings")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initListeners() {
        // All four switches share one listener, which picks the presenter call by comparing the
        // sender with each binding switch by reference. The lambda reads binding when it fires, so
        // it follows the binding created by the latest onCreateView, and a sender matching none is
        // ignored.
        binding.parkingLotsSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.autoCloseParkingSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.autoExtendParkingSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.starterSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
    }

    override fun setParkingLots(on: Boolean) {
        if (on) CPLogger.log("Parking lots switch on", "ParkingSettings")
        else CPLogger.log("Parking lots switch off", "ParkingSettings")
        // A plain isChecked change would invoke onCheckedChangedListener and echo the presenter's
        // own update back as a user action, so the state is set through
        // setCheckedWithoutListenerCallback instead.
        binding.parkingLotsSwitch.setCheckedWithoutListenerCallback(on, onCheckedChangedListener)
        // The description text follows the same flag, so the switch and its text stay in step.
        binding.parkingLotsDescription.text = getString(
            if (on) R.string.parking_settings_parking_lots_active_description
            else R.string.parking_settings_parking_lots_description
        )
    }

    override fun showPromotionSuccess(message: String) {
        // Dialogs need the host activity, so if the fragment is detached the prompt is dropped
        // silently. The same guard applies to every dialog and upsell launch below.
        val context = activity ?: return
        CPDialog.Builder(context)
            .type(CPDialog.Type.SUCCESS)
            .title(getString(R.string.common_info_title_success))
            .message(message)
            .show()
    }

    override fun setAutoCloseParkingServiceEnabled(enabled: Boolean) {
        CLog.i(TAG, "setAutoCloseParkingServiceEnabled", "Enabled - $enabled")
        binding.autoCloseParkingSwitch.setCheckedWithoutListenerCallback(enabled, onCheckedChangedListener)
    }

    override fun showAutoCloseParkingPromotion(message: AccountMessage) {
        val context = activity ?: return

        CLog.i(TAG, "showAutoCloseParkingPromotion", "enter")
        // The outcome arrives in onActivityResult under REQUEST_PROMOTION.
        startActivityForResult(REQUEST_PROMOTION, UpsellActivity.getStartIntent(context, message))
    }

    override fun showAutoCloseParkingDowngradeWarning() {
        CLog.i(TAG, "showAutoCloseParkingDowngradeWarning", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.parking_settings_auto_close_parking_warning))
            .show()
    }

    override fun setAutoParkingExtensionEnabled(enabled: Boolean) {
        binding.autoExtendParkingSwitch.setCheckedWithoutListenerCallback(enabled, onCheckedChangedListener)
    }

    override fun showAutoParkingExtensionDowngradeWarning() {
        CLog.i(TAG, "showAutoParkingExtensionDowngradeWarning", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.parking_settings_auto_extension_disable_description))
            .show()
    }

    override fun showBusinessCannotDisableService() {
        CLog.i(TAG, "showBusinessCannotDisableService", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.parking_settings_business_account_cannot_disable_services))
            .show()
    }

    override fun showAutoParkingExtensionPromotion(message: AccountMessage) {
        val context = activity ?: return

        CLog.i(TAG, "showAutoParkingExtensionPromotion", "enter")
        startActivityForResult(REQUEST_PROMOTION, UpsellActivity.getStartIntent(context, message))
    }

    override fun setStarterVisible(visible: Boolean) {
        binding.starter.setVisible(visible)
    }

    override fun setStarterEnabled(enabled: Boolean) {
        binding.starterSwitch.setCheckedWithoutListenerCallback(enabled, onCheckedChangedListener)
    }

    override fun showStarterDowngradeWarning() {
        CLog.i(TAG, "showStarterDowngradeWarning", "enter")
        val context = activity ?: return
        CPDialog.Builder(context)
            .title(getString(R.string.common_info_title))
            .message(getString(R.string.parking_settings_starter_disable_description))
            .show()
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Other request codes are ignored, and a null intent (the upsell screen set no result) is
        // treated as no promotion.
        if (requestCode == REQUEST_PROMOTION && data != null) {
            if (UpsellActivity.didPromoteSucceeded(resultCode, data)) {
                // Forwards to the host; ParkingSettingsActivity turns this into a RESULT_OK extra
                // for its own caller.
                listener?.userPromoted()
            }
        }
    }

    override fun shouldRegisterForActivityResult() = true

    // region listener

    interface ParkingSettingsFragmentListener {
        /**
         * Implemented by the host activity to learn that a promotion started from this screen
         * succeeded.
         */
        fun userPromoted()
    }

    // endregion

    private val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (buttonView === binding.parkingLotsSwitch) {
            // Only this switch writes a plain log line of the user's choice; isChecked is the new
            // state after the tap.
            CPLogger.log("User pressed on parking lots switch - is on? - $isChecked", "ParkingSettings")
            if (isChecked) {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsParkingLotsEnabled)
                presenter.userEnabledParkingLots()
            } else {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsParkingLotsDisabled)
                presenter.userDisabledParkingLots()
            }
        } else if (buttonView === binding.autoCloseParkingSwitch) {
            if (isChecked) {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsAutoStopperEnabled)
                presenter.userEnableAutoCloseParking()
            } else {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsAutoStopperDisabled)
                presenter.userDisabledAutoCloseParking()
            }
        } else if (buttonView === binding.autoExtendParkingSwitch) {
            if (isChecked) {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsAutoExtensionEnabled)
                presenter.userEnabledAutoParkingExtension()
            } else {
                CPAnalyticsHelper.reportDevEvent(DevEvent.ParkingSettingsAutoExtensionDisabled)
                presenter.userDisabledAutoParkingExtension()
            }
        } else if (buttonView === binding.starterSwitch) {
            // Unlike the other switches, the starter toggle reports no analytics event.
            if (isChecked) presenter.userEnabledStarter()
            else presenter.userDisabledStarter()
        }
    }

    companion object {
        private const val TAG = "ParkingSettingsFragment"

        fun newInstance(): ParkingSettingsFragment = ParkingSettingsFragment()
    }
}
