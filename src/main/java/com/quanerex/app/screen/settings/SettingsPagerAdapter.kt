/*
 * Supplies the settings pager's pages: position TAB_GENERAL holds the general fragment and every
 * other position holds the advanced fragment. SettingsActivity uses the same constants for tab
 * titles and preselection.
 */
package com.quanerex.app.screen.settings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment

class SettingsPagerAdapter(val activity: BaseActivity) :
    FragmentStateAdapter(activity) {

    companion object {
        const val TAB_GENERAL = 0
        const val TAB_ADVANCED = 1
    }

    /**
     * Only its size is read, which gives an item count of 2.
     */
    private var tabs: ArrayList<Int> = arrayListOf(
        TAB_GENERAL,
        TAB_ADVANCED
    )

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Any position other than TAB_GENERAL, which here can only be 1, yields the advanced fragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            TAB_GENERAL -> SettingsGeneralFragment.newInstance()
            else -> SettingsAdvancedFragment.newInstance()
        }
}
