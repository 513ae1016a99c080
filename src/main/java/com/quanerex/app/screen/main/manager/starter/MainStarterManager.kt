/*
 * Asks whether the starter screen should show and checks its requirements.
 */
package com.quanerex.app.screen.main.manager.starter

interface MainStarterManager {

    fun shouldShowStarterScreen(): Boolean

    fun checkStarterRequirements()
}
