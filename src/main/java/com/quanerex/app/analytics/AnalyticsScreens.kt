/*
 * Holds fixed screen-name strings, grouped by app area. The recorded name is each string's value,
 * not the constant's identifier.
 */
package com.quanerex.app.analytics

/**
 * Being const, each value is copied into the code that reads it at compile time, so changing a
 * value needs its callers rebuilt to take effect.
 */
object AnalyticsScreens {

    const val MAIN = "Main"
    const val LOGIN = "Login"
    const val NO_INTERNET = "No internet"
    const val APP_UPDATE = "App update"
    const val TERMS_CONFIRMATION = "Terms confirmation"
    const val REGISTRATION = "Registration"
    const val MY_PROFILE = "My profile"
    const val MY_CARS = "My cars"
    const val BLOCKED_USER = "Blocked user"

    /**
     * The explicit String type here matches what is inferred for the other constants and makes no
     * difference.
     */
    const val STARTER_MAIN: String = "Starter - main"
    const val STARTER_PUSH: String = "Starter - push"
    const val CAR_FINDER = "Car finder"
    const val CAR_WASH: String = "Car wash"

    /**
     * Several values differ from their constant names, as here, so match recorded screen names by
     * the string, not by the identifier.
     */
    const val PROMOTION = "Start up message"
    const val NOTIFICATION_CENTER = "Notification center"
    const val SETTINGS = "Settings"
    const val PARKING_SETTINGS = "Parking settings"
    const val LOCATION_PERMISSION = "Location permission"
    const val PUSH_NOTIFICATION = "Push notification"


    // Parking
    const val PARKING_LOT_MY_SUBSCRIPTIONS = "My parking lot subscriptions"
    const val PARKING_LOT_SUBSCRIPTION_PURCHASE = "Parking lot subscription purchase"
    const val PARKING_LOT_PAYMENT = "Parking lot payment"
    const val PARKING_LOT_PAYMENT_CONFIRMATION = "Parking lot payment confirmation"
    const val PARKING_LOT_MESSAGING_SERVICE_CONFIRMATION = "Parking lot messaging service confirmation"
    const val COUPON_CODE = "Coupon code"
    const val PARKING_TARIFFS = "Parking tariffs"


    /**
     * PASS_IT_ON records as "Invite friends", and RAV_PASS as "Ravpass" with no space.
     */
    const val PASS_IT_ON = "Invite friends"
    const val RAV_PASS = "Ravpass"

    const val LOYALTY = "Loyalty"
    const val LOYALTY_INFORMATION = "Loyalty information"

    const val COMPANY_MEMBERS = "Company members"
    const val INVITATIONS = "Invitations"
    const val TRANSACTION_HISTORY = "Transaction history"
    const val INCOMPLETE_SMB_REGISTRATION = "Incomplete SMB registration"

    const val INVOICES = "Invoices"
    const val INVOICE_VIEWER = "Invoice viewer"

    const val PHOENIX = "Phoenix"
    const val AUTO_STOPPER_WIZARD = "AutoStopperWizard"
    const val SMART_PARK_WIZARD = "SmartParkWizard"

    const val CONTACT_US = "Contact us"
    const val LEGAL_INFORMATION = "Legal information"

    const val DYNAMIC_WEB = "Web"

    /**
     * The stored spelling "Upsale" differs from the constant name; editing it changes the recorded
     * screen name, while renaming the constant does not.
     */
    const val UPSELL = "Upsale"
    const val FLAT_TIRE = "FlatTire"
    // Premium services
    const val PREMIUM_SERVICES_RESCUE = "Premium rescue"
    const val PREMIUM_SERVICES_TOLL_ROADS = "Toll roads"

    const val CREDIT_CARD_UPDATE = "Credit card update"

    const val RAV_KAV = "Rav kav"
}
