/*
 * Identifies each side menu entry, so the adapter can find rows by type when it updates a badge or
 * new flag.
 */
package com.quanerex.app.screen.main.sidemenu

enum class SideMenuItemType {
    MY_PROFILE,
    LOYALTY,
    MY_CARS,
    ACCOUNT_MEMBERS,
    PAYMENT_DETAILS,
    TRANSACTION_HISTORY,
    INVOICES,
    TARIFFS,
    SUPPORT_CONTACT_US,
    COUPON_CODE,
    SETTINGS,
    SHARE,
    PARKING_SETTINGS,
    BUSINESS_ACCOUNT_PROFILE,
    EMPLOYEES_LIST,
    LEGAL,
    UPDATE_VERSION,
    NOTIFICATION_CENTER,
    STARTER,
    INVITATIONS
}
