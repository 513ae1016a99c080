/*
 * Defines the marketing analytics events. Each constant's raw event name is "mkt_" followed by
 * toSnakeCase of the constant name. CPAnalyticsHelper reports these without setting a platform,
 * and some carry parameters. FirstParking, FriendInstall and ShareFriends are sent only once while
 * their stored flags remain set.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.extension.toSnakeCase

/**
 * MarketingEvent for external analytics events
 * ===================
 */

enum class MarketingEvent : CPAnalytics.Event {
    AppScreenOpenFromBanner,
    CreditCardFirstTime,
    CreditCardUpdated,
    DeepLinkOpened,
    /**
     * Reported only by reportFirstParking, which stops after the first successful report.
     */
    FirstParking,
    FriendAdded,
    FriendInstall,
    InvoicesScreenPresented,        // Fired when user presented Purchase Invoices screen
    LoyaltyWelcomeInfoPressed,
    LoyaltyWelcomeScreenPresented,
    LoyaltyWelcomeMainButtonPressed,
    /**
     * Carries the customer's running count as its value, reported for counts 1 through 10 only.
     */
    NewParkingSession,
    ParkingLotPaymentApprovedBySms,
    ParkingLotPaymentApprovedByApp,
    ParkingSessionManuallyEnded,
    RegistrationPhase1,
    RegistrationPhase2,
    ShareFriends,
    LimeLayer,
    LimeScooter,
    LimeRent,
    LimeNavigate,
    PlSubsMainListPurchase,
    PlSubsPurchaseAutoRenewV,
    PlSubsPurchaseContinue,
    PlSubsPurchaseConfirmation,
    PlSubsCelloPlus,
    PlSubsUserListPurchaseMore,
    PlSubsUserEditPurchaseMore,
    PlSubsUserEditAutoRenewV,
    PlSubsUserEditAutoRenewX,
    PlSubsUserEditDeleteCar,
    PlSubsUserEditEditCar,
    PlSubsUserEditAddNewCar,
    ParkingSummaryView,
    ParkingLotPaymentScreenViewed;

    /**
     * Derived from name, so renaming a constant changes the event string that is sent.
     */
    override fun rawValue(): String {
        return EVENT_PREFIX + name.toSnakeCase()
    }

    companion object {
        private const val EVENT_PREFIX = "mkt_"
    }
}
