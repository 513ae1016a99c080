/*
 * Names the web pages the app can open and supplies, through IWebPageType, the key string used to
 * look up each page's address. getKey maps every entry in an exhaustive when expression, so adding
 * an entry without a key fails to compile. Keys are returned exactly as written, in mixed casing
 * styles, so editing a string changes which page is requested.
 */
package com.melveno.shared.web

import air.com.cellogroup.common.web.IWebPageType

enum class WebPageType : IWebPageType {
    QUANEREX_BIZ,
    FAQ,
    ONLINE_ACCOUNT,
    NEWS_AND_UPDATES,
    TERMS_AND_CONDITIONS,
    ACCESSIBILITY_STATEMENT,
    BAY_AVAILABILITY,
    CONTACT_US,
    PREMIUM_RESCUE,
    TOLL_ROAD,
    RAV_KAV,
    RAV_KAV_INVOICE,
    INVITE_FRIENDS,
    PHOENIX_PRIVACY_TRANSFER,
    PHOENIX_TERMS,
    CLASS_ACTION_COMPROMISE,
    WHATS_NEW,
    CAR_WASH_TERMS,
    PRIVACY_POLICY,
    TIRE_REPAIR,
    PARKING_LOT_SUBSCRIPTION_TERMS,
    TIRE_REPAIR_TERMS,
    PARKING_LOT_DISCOUNT_TERMS,
    GUEST_MODULE_TERMS
    ;

    /**
     * Example: WHATS_NEW yields "whats_new", which WhatsNewManagerImpl passes to
     * getInformationPageUrl to fetch that page's URL.
     */
    override fun getKey(): String {
        return when (this) {
            QUANEREX_BIZ -> "Businesses"
            FAQ -> "FAQ"
            ONLINE_ACCOUNT -> "OnlineAccountBrowser"
            NEWS_AND_UPDATES -> "NewsAndUpdates"
            TERMS_AND_CONDITIONS -> "TAndC"
            BAY_AVAILABILITY -> "BayAvailability"
            CONTACT_US -> "ContactUs"
            PREMIUM_RESCUE -> "RoadCustomerServices"
            TOLL_ROAD -> "FastLane"
            RAV_KAV -> "RavKavTAndC"
            RAV_KAV_INVOICE -> "RavKavInvoiceUrl"
            INVITE_FRIENDS -> "InviteFriends"
            PHOENIX_PRIVACY_TRANSFER -> "phoenix_privacy_transfer"
            PHOENIX_TERMS -> "phoenix_terms"
            ACCESSIBILITY_STATEMENT -> "accessibility_statement"
            CLASS_ACTION_COMPROMISE -> "class_action_compromise"
            WHATS_NEW -> "whats_new"
            // This key does not echo its entry name, so search by key string rather than by entry
            // name.
            CAR_WASH_TERMS -> "shtifomat_terms"
            PRIVACY_POLICY -> "privacy_policy"
            TIRE_REPAIR -> "tire_repair"
            PARKING_LOT_SUBSCRIPTION_TERMS -> "parking_lot_subscription_terms"
            TIRE_REPAIR_TERMS -> "tire_repair_terms"
            PARKING_LOT_DISCOUNT_TERMS -> "ParkingLotDiscountTerms"
            GUEST_MODULE_TERMS -> "GuestModuleTerms"

        }
    }
}
