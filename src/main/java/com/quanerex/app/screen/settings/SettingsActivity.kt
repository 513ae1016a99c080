/*
 * Shows the settings screen: a tabbed pager with general and advanced pages, an optional
 * what's-new button and the installed app version. Callers build the launch intent with
 * getStartIntent, which stores the wanted tab as an extra. onCreate inflates the layout, then
 * setup wires the pager and reads that extra back to pick a tab. whatsNewManager must be set
 * before setup runs, because both setup and the click handler read it.
 */
package com.quanerex.app.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.ActivitySettingsBinding
import com.melveno.shared.whatsnew.manager.WhatsNewManager
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class SettingsActivity : BaseFragmentInjectionActivity() {

    @Inject
    lateinit var whatsNewManager: WhatsNewManager

    private lateinit var binding: ActivitySettingsBinding

    companion object {
        private const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"

        /**
         * Defaults to GENERAL; putExtra accepts the enum because Kotlin enums are Serializable.
         */
        fun getStartIntent(context: Context, selectedTab: SelectedTab = SelectedTab.GENERAL): Intent =
            Intent(context, SettingsActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_TAB, selectedTab)
            }
    }

    enum class SelectedTab {
        GENERAL,
        ADVANCED
    }

    /**
     * Compares the clicked view by identity, so any view other than whatsNewButton does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.whatsNewButton -> {
                CPAnalyticsHelper.reportDevEvent(DevEvent.AppSettingsWhatsNewSelected)
                startWhatsNewActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        // With a null URL the button is GONE, taking no layout space, and gets no listener.
        if (whatsNewManager.getWhatsNewUrl() != null) {
            binding.whatsNewButton.visibility = View.VISIBLE
            binding.whatsNewButton.setOnClickListener(onClickListener)
        } else {
            binding.whatsNewButton.visibility = View.GONE
        }

        val adapter = SettingsPagerAdapter(this)
        binding.settingsPager.adapter = adapter
        // A position matching neither adapter constant leaves its tab untitled.
        TabLayoutMediator(binding.settingsTabLayout, binding.settingsPager) { tab, position ->
            when (position) {
                SettingsPagerAdapter.TAB_GENERAL -> tab.text = getString(R.string.settings_general_title)
                SettingsPagerAdapter.TAB_ADVANCED -> tab.text = getString(R.string.settings_advanced_title)
            }
        }.attach()

        supportActionBar?.title = getString(R.string.settings_title)

        // If versionName is null, orEmpty leaves just the label and a trailing space.
        binding.settingsAppVersion.text = getString(R.string.common_app_ver) + " " + packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

        // API 33 and up use the typed overload; older versions use a safe cast, so a missing extra
        // yields null.
        val selectedTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SELECTED_TAB, SelectedTab::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_SELECTED_TAB) as? SelectedTab
        }

        // The mediator is attached above, so the tab exists here; GENERAL or null keeps the first
        // page.
        if (selectedTab == SelectedTab.ADVANCED) {
            binding.settingsTabLayout.getTabAt(SettingsPagerAdapter.TAB_ADVANCED)?.select()
        }
    }

    override fun getAnalyticsScreenName(): String = "Settings"

    private fun startWhatsNewActivity() {
        // The URL is read again at click time, and a null now does nothing.
        val whatsNewUrl = whatsNewManager.getWhatsNewUrl() ?: return
        startActivity(CommonWebActivity.getStartIntent(this, whatsNewUrl, getString(R.string.whats_new_title)))
    }
}
