/*
 * Lists wizard analytics events, and each one reports a name made of "wizard_" plus its constant
 * name passed through toSnakeCase.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.extension.toSnakeCase

enum class SmartParkWizardEvent : CPAnalytics.Event {
    WelcomeScreenView,
    WelcomeScreenButtonPressed,
    NoCarsPopupShow,
    AddCarPressed,
    BtScreenView,
    NoBtInCarPressed,
    BtContinuePressed,
    BtDeviceSelected,
    PermissionsScreenView,
    PermissionsDefineLocationSelected,
    PermissionsDefineBatterySelected,
    PermissionsBatteryExplanation,
    PermissionsLaterSelected,
    PermissionsTurnLocationOn,
    PermissionsGoToBatteryOpt,
    PermissionsLocationGranted,
    PermissionsLocationNotGranted,
    WizardCompletedScreenView,
    WizardCompletedFinishPressed;

    /**
     * The reported key comes from the constant's identifier, so renaming or reordering words in a
     * constant changes the event name that analytics receives.
     */
    override fun rawValue(): String = EVENT_PREFIX + name.toSnakeCase()

    companion object {
        private const val EVENT_PREFIX = "wizard_"
    }
}
