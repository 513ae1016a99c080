/*
 * Declares four tab bar item kinds; no behavior is attached to them.
 */
package com.quanerex.app.screen.main.tabbar

enum class TabBarItemType {
    ON_STREET,
    OFF_STREET,
    CELLO_PLUS,
    APP_SCREEN
}
