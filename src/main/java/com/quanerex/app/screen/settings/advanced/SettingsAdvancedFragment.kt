/*
 * Shows the advanced settings screen and passes user toggles to the injected presenter. All four
 * switches share one change listener, which reports an analytics event, logs, and forwards the new
 * state to the presenter. The presenter then pushes the stored states back through the View
 * setters. The binding must exist before init() and presenter.viewCreated run, and onCreateView
 * followed by onViewCreated guarantees that order. For business accounts the GPS question card is
 * hidden.
 */
package com.quanerex.app.screen.settings.advanced

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CPLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSettingsAdvancedBinding
import com.melveno.shared.extension.setCheckedWithoutListenerCallback
import javax.inject.Inject

class SettingsAdvancedFragment : BaseMvpFragment(), SettingsAdvancedContract.View {

    // <- Static ->

    companion object {

        fun newInstance(): SettingsAdvancedFragment {
            return SettingsAdvancedFragment()
        }
    }

    // <- Data binding ->

    private lateinit var binding: FragmentSettingsAdvancedBinding

    // <- MVP components ->

    @Inject
    lateinit var presenter: SettingsAdvancedContract.Presenter

    // <- Listeners ->

    private val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

        when (buttonView) {
            // The when compares buttonView against each bound switch, so a view not listed here
            // falls through with no effect. Each branch fires the enabled or disabled event that
            // matches isChecked before forwarding the value.
            binding.confirmationSwitch -> {
                if (isChecked) CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsConfirmationScreenEnabled) else CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsConfirmationScreenDisabled)
                CPLogger.log("User changed parking approval switch", "SettingsAdvanced")
                // The presenter saves the value, then re-reads all four states and calls back into
                // the setters below.
                presenter.parkingApprovalChangeRequested(isChecked)
            }
            binding.commentSwitch -> {
                if (isChecked) CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsParkingCommentEnabled) else CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsParkingCommentDisabled)
                CPLogger.log("User changed parking comment switch", "SettingsAdvanced")
                presenter.parkingCommentChangeRequested(isChecked)
            }
            binding.terminationQuestionSwitch -> {
                if (isChecked) CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsAutoStopperQuestionEnabled) else CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsAutoStopperQuestionDisabled)
                CPLogger.log("User changed gps question switch", "SettingsAdvanced")
                presenter.autoParkingTerminationByGpsQuestionChangeRequested(isChecked)
            }
            binding.advancedSettingsWhereDidIParkSwitch -> {
                if (isChecked) CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsCarFinderEnabled) else CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsCarFinderDisabled)
                CPLogger.log("User changed whered did i park switch", "SettingsAdvanced")
                presenter.whereDidIParkChangeRequested(isChecked)
            }
        }
    }

    // <- Callbacks ->

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate view through data binding
        binding = FragmentSettingsAdvancedBinding.inflate(inflater, container, false)

        // binding is assigned here, so init() and the View setters can only be used from
        // onViewCreated onward.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ***** Init *****
        init()

        // *** MVP ***
        presenter.viewCreated(this)
    }

    /**
     * Paired with onPause, this logs each time the screen becomes visible or hidden.
     */
    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "SettingsAdvanced")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "SettingsAdvanced")
    }

    /**
     * Tells the presenter the view is gone after the base teardown. binding is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // *** MVP ***
        presenter.viewDestroyed()
    }

    // <- View ->

    private fun init() {

        // Listeners are attached before presenter.viewCreated below, which immediately sets all
        // four switches through the View setters.
        binding.confirmationSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.commentSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.terminationQuestionSwitch.setOnCheckedChangeListener(onCheckedChangedListener)
        binding.advancedSettingsWhereDidIParkSwitch.setOnCheckedChangeListener(onCheckedChangedListener)

        // If there is no activity, or its application is not a BaseApplication, init stops here.
        // The listeners stay attached and the GPS card stays visible.
        val baseApplication = activity?.application as? BaseApplication ?: return

        // Hide the GPS termination question card for business accounts
        if (baseApplication.accountManager.getCurrentAccount().type == Account.AccountType.Business) {
            // GONE hides the card and frees its layout space. The presenter still sets
            // terminationQuestionSwitch whatever the account type.
            binding.advancedSettingsGpsQuestionCard.visibility = View.GONE
        }
    }

    // <- SettingsAdvancedContract.View ->

    override fun setParkingApprovalEnabled(isOn: Boolean) {
        CPLogger.log("Parking approval switch on? - $isOn", "SettingsAdvanced")
        // refreshSwitches calls this after every change request, so the update must not re-enter
        // onCheckedChangedListener. Re-entering would repeat the analytics event, the log and the
        // presenter call.
        binding.confirmationSwitch.setCheckedWithoutListenerCallback(isOn, onCheckedChangedListener)
    }

    override fun setParkingCommentEnabled(isOn: Boolean) {
        CPLogger.log("Parking comment switch on? - $isOn", "SettingsAdvanced")
        binding.commentSwitch.setCheckedWithoutListenerCallback(isOn, onCheckedChangedListener)
    }

    override fun setParkingTerminationByGpsQuestionEnabled(isOn: Boolean) {
        CPLogger.log("Gps termination question switch on? - $isOn", "SettingsAdvanced")
        binding.terminationQuestionSwitch.setCheckedWithoutListenerCallback(isOn, onCheckedChangedListener)
    }

    override fun setWhereDidIParkEnabled(isOn: Boolean) {
        CPLogger.log("Where did i park on? - $isOn", "SettingsAdvanced")
        binding.advancedSettingsWhereDidIParkSwitch.setCheckedWithoutListenerCallback(isOn, onCheckedChangedListener)
    }
}
