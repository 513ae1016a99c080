/*
 * Pairs a menu item type with whether it is enabled.
 */
package com.quanerex.app.screen.main.manager.celloplus

data class CelloPlusItem(val type: CelloPlusItemType, val enabled: Boolean)
