/*
 * Shows the general settings screen and turns taps on its three cards into dialogs and presenter
 * calls. Taps on the log and language cards open a dialog here first. A tap on the change-user
 * card goes straight to the presenter, which calls back showChangeUserConfirmation. Confirmed
 * choices go to the injected presenter, which answers through the View methods. A language change
 * or a logout ends in restartApplication, which relaunches SplashActivity in a new task. The
 * presenter is bound in onViewCreated after the listeners are set, and released in onDestroyView.
 */
package com.quanerex.app.screen.settings.general

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.databinding.FragmentSettingsGeneralBinding
import com.quanerex.app.screen.splash.SplashActivity
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.Locale
import com.melveno.shared.locale.LocaleHelper
import javax.inject.Inject

class SettingsGeneralFragment : BaseMvpFragment(), View.OnClickListener, SettingsGeneralContract.View {

    /**
     * Set in onCreateView. Reading it earlier throws, because it is lateinit. onClick also
     * compares the clicked view against its cards.
     */
    private lateinit var binding: FragmentSettingsGeneralBinding

    /**
     * Supplied by injection and needed from onViewCreated on, where this fragment is passed to it
     * as its view.
     */
    @Inject
    lateinit var presenter: SettingsGeneralContract.Presenter

    companion object {

        /**
         * Used as the tag for the CLog calls in the language dialog.
         */
        const val TAG = "SettingsGeneralFragment"

        fun newInstance(): SettingsGeneralFragment {
            return SettingsGeneralFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // Binds this fragment as the presenter's view once the card listeners are in place.
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "SettingsGeneral")
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "SettingsGeneral")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the viewCreated call made in onViewCreated.
        presenter.viewDestroyed()
    }

    private fun initListeners() {
        binding.apply {
            sendLogCard.setOnClickListener(this@SettingsGeneralFragment)
            changeLanguageCard.setOnClickListener(this@SettingsGeneralFragment)
            changeUserCard.setOnClickListener(this@SettingsGeneralFragment)
        }
    }

    /**
     * Matches the clicked view by equality against the binding's cards. A view that matches none
     * does nothing. For change user, the presenter answers with showChangeUserConfirmation instead
     * of logging out at once.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.sendLogCard -> sendLogPressed()
            binding.changeLanguageCard -> showChangeLanguageUI()
            binding.changeUserCard -> {
                CPLogger.log("Logout pressed", "SettingsGeneral")
                presenter.changeUserRequested()
            }
        }
    }

    private fun sendLogPressed() {
        CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsSendLogSelected)
        CPLogger.log("Log card pressed", "SettingsGeneral")
        // With no context (fragment not attached), no dialog is shown and nothing is sent.
        context?.let { ctx ->
            CPDialog.Builder(ctx).apply {
                okButton(getString(R.string.common_yes))
                cancelButton(getString(R.string.common_no))
                message(getString(R.string.settings_general_log_confirmation))
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // Only a which of 1 starts the log upload. Any other value just closes the
                        // dialog.
                        when (which) {
                            1 -> {
                                presenter.sendLogRequested()
                            }
                            else -> {
                                // no op
                            }
                        }
                    }
                })
            }.show()
        }
    }

    override fun showLogSuccessfullySent() {
        // Uses the activity as the dialog context. Nothing is shown once the fragment has no
        // activity.
        activity?.let {
            CPDialog.Builder(it).apply {
                type(CPDialog.Type.SUCCESS)
                message(getString(R.string.settings_general_log_sent_successfully))
            }.show()
        }
    }

    override fun invokeLanguageChanged(locale: Locale) {
        activity?.let { activity ->
            LocaleHelper.setCurrentLanguage(activity, LocaleHelper.getLanguageByLocale(locale))
            restartApplication()
        }
    }

    override fun showChangeUserConfirmation() {
        CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsChangeAccountSelected)
        context?.let { ctx ->
            CPDialog.Builder(ctx).apply {
                message(getString(R.string.settings_general_logout_prompt))
                okButton(getString(R.string.common_ok))
                cancelButton(getString(R.string.common_cancel))
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        when (which) {
                            // Only a which of 1 goes on to the logout. Any other value leaves the
                            // user signed in.
                            1 -> presenter.changeUserConfirmed()
                            else -> {
                                // no op
                            }
                        }
                    }
                })
            }.show()
        }
    }

    /**
     * Only restarts the app, because the presenter has already called performLogout before this.
     */
    override fun invokeLogout() {
        restartApplication()
    }

    private fun restartApplication() {
        activity?.let { activity ->
            val intent = SplashActivity.getStartIntent(activity)
            // CLEAR_TASK together with NEW_TASK removes every activity in the current task and
            // starts the splash screen as the root of a new one. Back therefore cannot return
            // here, and finish() also ends this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            activity.startActivity(intent)
            activity.finish()
        }
    }


    private fun showChangeLanguageUI() {
        CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsChangeLanguageSelected)
        CLog.i(TAG, "showChangeLanguageUI", "Enter")
        CPLogger.log("Showing language change popup", "SettingsGeneral")


        context?.let { ctx ->
            val languages = Language.values()

            CPListDialog.Builder<Language>(ctx).apply {
                title(getString(R.string.settings_general_language_title))
                items(languages.asList())
                cancelable(true)
                okButtonText(getString(R.string.common_close))
                listener(object : CPListDialog.ListenerAdapter<Language>() {
                    override fun onItemClick(position: Int, item: Language) {
                        CLog.i(TAG, "showChangeLanguageUI:onItemClick", "item $item")
                        CPLogger.log("${languages[position]} selected", "SettingsGeneral")
                        // Reads the current locale at tap time and leaves it to the presenter to
                        // decide whether the target differs.
                        presenter.changeLanguageRequested(LocaleHelper.getCurrentLocale(ctx),
                            LocaleHelper.getLocaleByLanguage(languages[position]))
                    }

                    // The close button only logs. The language stays as it was.
                    override fun onButtonClick() {
                        CPLogger.log("Cancel selected", "SettingsGeneral")
                        CLog.i(TAG, "showChangeLanguageUI:onButtonClick", "Enter")
                    }
                })
            }.show()
        }
    }
}
