/*
 * Identifies each legal page; the list rows, their labels and the page opened on a tap are all
 * keyed by this type.
 */
package com.quanerex.app.screen.legalinformation

enum class LegalInformationType {
    PRIVACY, TERMS_AND_CONDITIONS, ACCESSIBILITY_STATEMENT, PREMIUM_RESCUE, TOLL_ROADS, INVITE_FRIENDS,CAR_WASH,
    CLASS_ACTION_COMPROMISE, PHOENIX, TIRE_REPAIR, PARKING_LOT_DISCOUNT
}
