/*
 * Its mutable badgeCount and isNew let the adapter update rows in place.
 */
package com.quanerex.app.screen.main.sidemenu

data class SideMenuItem(
    val title: String,
    val iconResource: Int,
    val type: SideMenuItemType,
    val isSeparator: Boolean = false,
    var badgeCount: Int = 0,
    var isNew: Boolean = false
)
