package com.quanerex.app.screen.main.onstreet

/**
 * Result for auto-GPS closing preferences.
 */
enum class StartParkingWithAutoCloseGpsAnswer {
    ACTIVATE_ALWAYS,
    ACTIVATE_ONE_TIME,
    DO_NOT_ACTIVATE,
    /**
     * The trailing semicolon closes the constant list, so members can follow.
     */
    ;
}
