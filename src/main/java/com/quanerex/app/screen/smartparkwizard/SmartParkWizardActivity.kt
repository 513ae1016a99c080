/*
 * Runs a multi-step setup wizard by swapping one fragment at a time into a single container and
 * choosing the next step from permission checks, the user's car list and callbacks from the step
 * fragments. The usual path is welcome, then notifications if that permission is missing, then a
 * car lookup that leads to a no-cars dialog or the Bluetooth step, then the activity recognition
 * or advanced permissions steps, and finally the completion screen. Each show helper sets
 * showContactButton and then invalidates the options menu, so the contact item follows the current
 * step. Back on the welcome step runs an asynchronous requirements check before deciding whether
 * to close.
 */
package com.quanerex.app.screen.smartparkwizard

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem

import com.quanerex.app.R
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.SmartParkWizardEvent
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.bl.starter.StarterWizardHelper
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.databinding.ActivitySmartParkWizardBinding
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment
import com.quanerex.app.screen.smartparkwizard.complete.SmartParkWizardCompleteFragment
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment
import com.quanerex.app.screen.smartparkwizard.welcome.SmartParkWizardWelcomeFragment
import com.melveno.shared.battery.manager.BatteryManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.configuration.AppConfigurationHelper

import javax.inject.Inject

/**
 * Implements every step fragment's Listener, so all navigation decisions are made here rather than
 * in the fragments.
 */
class SmartParkWizardActivity : BaseFragmentInjectionActivity(),
    SmartParkWizardWelcomeFragment.Listener,
    SmartParkWizardBluetoothFragment.Listener,
    SmartParkWizardAdvancedPermissionsFragment.Listener,
    SmartParkWizardNotificationsFragment.Listener,
    SmartParkWizardActivityRecognitionFragment.Listener {

    /**
     * The injected managers are only touched from callbacks that run after onCreate, namely back
     * handling, the car lookup and activity recognition resolution.
     */
    @Inject
    lateinit var starterRequirementsManager: StarterRequirementsManager
    @Inject
    lateinit var carManager: CarManager
    @Inject
    lateinit var batteryManager: BatteryManager

    private lateinit var binding: ActivitySmartParkWizardBinding

    /**
     * Built during construction with this activity, but it is only queried from later callbacks.
     */
    private val permissionHandler: PermissionHandler = PermissionHandlerImpl(this)

    /**
     * True on the Bluetooth, permissions, notifications and activity recognition steps, and false
     * on welcome and complete. onCreateOptionsMenu combines it with the helper flag.
     */
    private var showContactButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If saved instance is not null, close activity
        if (null != savedInstanceState) {
            finish()
            // Returning here leaves binding uninitialised and adds no fragment, so the finishing
            // instance never shows a step.
            return
        }

        // Recorded before any UI is built, so the wizard counts as shown even if the user leaves
        // at once.
        StarterWizardHelper.setWizardShown()

        binding = ActivitySmartParkWizardBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A missing extra starts the welcome step as a non-update.
        showWelcomeFragment(isVersionUpdate(intent))

        title = getString(R.string.smart_park_wizard_title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both conditions must hold. For example, the helper may allow the button, but on the
        // welcome or complete step showContactButton is false, so the menu falls back to super.
        return if (StarterWizardHelper.shouldShowWizardContactButton() && showContactButton) {
            menuInflater.inflate(R.menu.starter_menu, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the contact item is handled here. It opens a confirmation dialog rather than
        // contacting anyone directly.
        if (item.itemId == R.id.contact) {
            showContactPopup()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Runs on every destroy, including the early finish after recreation, so the helper's flag
        // is reset to true however the wizard ends.
        StarterWizardHelper.setShowContactUsButton(true)

        super.onDestroy()
    }

    private fun showWelcomeFragment(isVersionUpdate: Boolean) {
        showContactButton = false
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardWelcomeFragment.newInstance(isVersionUpdate))
        // Must come after the flag is set, because the rebuilt menu reads showContactButton.
        invalidateOptionsMenu()
    }

    private fun showBluetoothFragment() {
        showContactButton = true
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardBluetoothFragment.newInstance())
        invalidateOptionsMenu()
    }

    private fun showPermissionsFragment() {
        showContactButton = true
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardAdvancedPermissionsFragment.newInstance())
        invalidateOptionsMenu()
    }

    private fun showCompleteFragment() {
        showContactButton = false
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardCompleteFragment.newInstance())
        invalidateOptionsMenu()
    }

    private fun showNotificationsFragment() {
        showContactButton = true
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardNotificationsFragment.newInstance())
        invalidateOptionsMenu()
    }

    private fun showActivityRecognitionFragment() {
        showContactButton = true
        replaceFragment(binding.fragmentContainer.id, SmartParkWizardActivityRecognitionFragment.newInstance())
        invalidateOptionsMenu()
    }

    override fun welcomeScreenContinueButtonPressed() {
        // If notifications are already allowed, the notifications step is skipped and the flow
        // goes straight to the car lookup.
        if (PermissionUtils.hasNotificationPermission(this)) {
            handleNotificationsFixed()
        } else {
            showNotificationsFragment()
        }
    }

    // SmartParkWizardBluetoothFragment.Listener methods

    override fun noBTInCarSelected() {
        // Activity recognition is requested first when missing. Otherwise the flow goes directly
        // to the advanced permissions step.
        if (permissionHandler.hasActivityRecognitionPermission()) {
            showPermissionsFragment()
        } else {
            showActivityRecognitionFragment()
        }
    }

    override fun continueSelected(isStarter: Boolean) {
        // A non-starter car skips the permissions step and ends the wizard.
        if (!isStarter) {
            showCompleteFragment()
        } else {
            showPermissionsFragment()
        }
    }

    override fun laterSelected() {
        finish()
    }

    override fun wizardCompleted() {
        showCompleteFragment()
    }

    private fun showNoCarsPopup() {
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.NoCarsPopupShow)

        val builder = CPDialog.Builder(this)
        builder.message(getString(R.string.smart_park_wizard_welcome_no_cars_message))
        builder.okButton(getString(R.string.smart_park_wizard_welcome_no_cars_update))
        builder.cancelButton(getString(R.string.smart_park_wizard_welcome_no_cars_later))
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only which == 1 opens the car list screen. Any other value does nothing further,
                // so the wizard stays on its current step.
                if (which == 1) {
                    CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.AddCarPressed)
                    val intent = MyCarsActivity.getStartIntent(this@SmartParkWizardActivity, false, false, true)
                    startActivity(intent)
                }
            }
        })
        builder.show()
    }

    private fun showContactPopup() {
        val builder = CPDialog.Builder(this)
        builder.message(getString(R.string.smart_park_wizard_contact_title))
        builder.okButton(getString(R.string.common_continue))
        builder.cancelButton(getString(R.string.common_cancel))
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only which == 1 launches WhatsApp with the number taken from app configuration.
                if (which == 1) {
                    IntentUtils.startWhatsappIntent(this@SmartParkWizardActivity, AppConfigurationHelper.getWhatsAppContactNumber())
                }
            }
        })
        builder.show()
    }

    override fun handleBackPressed(): Boolean {
        // The check is asynchronous, so true is returned at once to consume the back press. The
        // activity then finishes or shows the prompt once the listener is called. Steps other than
        // welcome use the default back behaviour.
        if (shouldHandlePrompt()) {
            starterRequirementsManager.checkRequirements(object : StarterRequirementsManager.Listener {
                override fun starterRequirementsFulfilled() {
                    finish()
                }
                override fun starterRequirementsNotFulfilled(status: Int) {
                    showStarterRequirementsNotFixed()
                }
            })
            return true
        } else {
            return super.handleBackPressed()
        }
    }

    private fun shouldHandlePrompt(): Boolean {
        // If no fragment is in the container, the is check yields false and back behaves normally.
        val fragment = findFragment(binding.fragmentContainer.id)
        return fragment is SmartParkWizardWelcomeFragment
    }

    private fun showStarterRequirementsNotFixed() {
        CLog.i(TAG, "showStarterRequirementsNotFixed", "enter")

        // The dialog is not cancelable, so the user must pick one of the three items.
        val builder = CPListDialog.Builder<String>(this)
        builder.message(getString(R.string.smart_park_wizard_welcome_inactive_prompt))
        builder.cancelable(false)

        val items = ArrayList<String>()
        items.add(getString(R.string.smart_park_wizard_welcome_inactive_fix))
        items.add(getString(R.string.smart_park_wizard_welcome_inactive_later))
        items.add(getString(R.string.smart_park_wizard_welcome_inactive_do_not_show_again))
        builder.items(items)

        builder.listener(object : CPListDialog.ListenerAdapter<String>() {
            override fun onItemClick(position: Int, item: String) {
                // Position 0 (fix) has no branch here, so the activity stays on the welcome step.
                // Positions 1 and 2 store the user's choice with the helper and then close the
                // wizard.
                when (position) {
                    1 -> {
                        StarterWizardHelper.userSelectedShowWizardLater()
                        finish()
                    }
                    2 -> {
                        StarterWizardHelper.userSelectedDoNotShowWizardAgain()
                        finish()
                    }
                }
            }
        })

        builder.show()
    }

    override fun getAnalyticsScreenName() = "SmartParkWizard"

    override fun notificationRequirementFixed() {
        // Shares the same car lookup as the welcome path when the permission already exists.
        handleNotificationsFixed()
    }

    private fun handleNotificationsFixed() {
        // Only onSuccess is overridden, so a failed lookup leaves the wizard on its current step.
        // An empty list shows the no-cars dialog, and one or more cars moves to the Bluetooth
        // step.
        carManager.getCars(true, object : AsyncOperationAdapter<List<Car>>(null, false) {
            override fun onSuccess(data: List<Car>) {
                if (data.isEmpty()) {
                    showNoCarsPopup()
                } else {
                    showBluetoothFragment()
                }
            }
        })
    }

    override fun activityRecognitionResolved() {
        // Both background location and ignored battery optimisation are needed to finish. If
        // either is missing, the advanced permissions step is shown.
        if (permissionHandler.hasBackgroundLocationPermission() && batteryManager.isIgnoringBatteryOptimization) {
            showCompleteFragment()
        } else {
            showPermissionsFragment()
        }
    }

    companion object {

        private const val TAG = "SmartParkWizardActivity"

        private const val EXTRA_VERSION_UPDATE = "extra_version_update"

        fun getStartIntent(context: Context, isVersionUpdate: Boolean): Intent {
            val intent = Intent(context, SmartParkWizardActivity::class.java)
            intent.putExtra(EXTRA_VERSION_UPDATE, isVersionUpdate)
            return intent
        }

        /**
         * A null intent or a missing extra both give false.
         */
        fun isVersionUpdate(intent: Intent?) = intent?.getBooleanExtra(EXTRA_VERSION_UPDATE, false) ?: false
    }
}
