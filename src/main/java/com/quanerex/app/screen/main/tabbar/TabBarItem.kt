/*
 * Immutable description of one tab: its title, icon, optional selected-state variants, type and
 * optional app screen.
 */
package com.quanerex.app.screen.main.tabbar

import androidx.annotation.DrawableRes
import com.melveno.shared.appscreen.AppScreen

data class TabBarItem(
    val title: String,
    val selectedTitle: String? = null,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int? = null,
    val type: TabBarItemType,
    val appScreen: AppScreen? = null,
)
