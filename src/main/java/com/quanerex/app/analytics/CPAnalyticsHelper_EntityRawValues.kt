/*
 * Maps each LegalInformationType constant to the string that reportLegalInformationItemSelected
 * sends under its "value" parameter.
 */
package com.quanerex.app.analytics

import com.quanerex.app.screen.legalinformation.LegalInformationType

/**
 * The when has no else branch, so it must cover every constant; a new LegalInformationType value
 * needs a mapping here before this compiles.
 */
fun LegalInformationType.analyticsValue() =
    when (this) {
        LegalInformationType.TERMS_AND_CONDITIONS -> "terms_and_conditions"
        LegalInformationType.ACCESSIBILITY_STATEMENT -> "accessibility_statement"
        LegalInformationType.PREMIUM_RESCUE -> "premium_rescue"
        LegalInformationType.TOLL_ROADS -> "toll_roads"
        LegalInformationType.INVITE_FRIENDS -> "invite_friends"
        LegalInformationType.CAR_WASH -> "Car wash"
        LegalInformationType.CLASS_ACTION_COMPROMISE -> "class_action_compromise"
        LegalInformationType.PHOENIX -> "phoenix"
        LegalInformationType.PRIVACY -> "privacy_policy"
        LegalInformationType.TIRE_REPAIR -> "tire_repair"
        LegalInformationType.PARKING_LOT_DISCOUNT -> "parking_lot_discount"
    }
