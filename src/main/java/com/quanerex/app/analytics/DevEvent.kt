/*
 * Defines the dev analytics events. Each constant's raw event name is "dev_" followed by
 * toSnakeCase of the constant name. CPAnalyticsHelper.reportDevEvent reports these with the
 * Firebase platform, optionally with a "value" parameter. Renaming a constant therefore changes
 * the reported event name, while blank lines and grouping have no effect.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.extension.toSnakeCase

/**
 * DevEvent for internal analytics events (report only to firebase)
 * =============================
 */

enum class DevEvent : CPAnalytics.Event {
    LoginCountrySelected,
    LoginPhoneNumberConfirmed,
    LoginSmsCodeConfirmed,
    /**
     * Sent by reportRegistrationError with the error code as its value.
     */
    RegistrationError,
    LocationPermissionGrantSelected,
    LocationPermissionLaterSelected,
    ExtendParkingSelected,
    AddParkingSelected,
    StopParkingSelected,
    BusinessRegistrationSelected,
    PrivateRegistrationSelected,
    OnStreetTabSelected,
    OffStreetTabSelected,
    CelloPlusTabSelected,
    CarAdded,
    CarDeleted,
    CarBluetoothEdited,
    CarImageChanged,

    /**
     * Sent by reportPrePaidBalanceSelected with the balance as its value.
     */
    PrePaidBalanceSelected,
    PrePaidBalanceCancelled,

    TransactionHistoryFilterSelected,
    TransactionHistoryViewSelected,
    TransactionHistorySendSelected,
    InvoicesChangeDateSelected,
    InvoicesSendSelected,
    InvoicesViewSelected,



    ParkingSettingsAutoStopperEnabled,
    ParkingSettingsAutoStopperDisabled,
    ParkingSettingsAutoExtensionEnabled,
    ParkingSettingsAutoExtensionDisabled,
    ParkingSettingsParkingLotsEnabled,
    ParkingSettingsParkingLotsDisabled,

    AppSettingsChangeLanguageSelected,
    AppSettingsSendLogSelected,
    AppSettingsChangeAccountSelected,
    AppSettingsConfirmationScreenEnabled,
    AppSettingsConfirmationScreenDisabled,
    AppSettingsParkingCommentEnabled,
    AppSettingsParkingCommentDisabled,
    AppSettingsAutoStopperQuestionEnabled,
    AppSettingsAutoStopperQuestionDisabled,
    AppSettingsCarFinderEnabled,
    AppSettingsCarFinderDisabled,
    AppSettingsWhatsNewSelected,



    CouponCodeUseCouponSelected,

    ContactUsFormSendSelected,

    LegalInformationItemSelected,

    AppScreenTabSelected;

    /**
     * Built from the constant name at call time, so the reported string follows any rename.
     */
    override fun rawValue(): String {
        return EVENT_PREFIX + name.toSnakeCase()
    }

    companion object {
        private const val EVENT_PREFIX = "dev_"
    }
}
