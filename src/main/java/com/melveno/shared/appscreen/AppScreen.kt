/*
 * Maps each screen of the app to the string identifier it is known by outside the code, and turns
 * such a string back into a screen. The lookup compares the stored strings exactly, so it is
 * case-sensitive and separator-sensitive: "Loyalty" matches but "loyalty" does not.
 */
package com.melveno.shared.appscreen

/**
 * The string value, not the constant name, is what gets matched, so changing a value means the old
 * string no longer resolves to that screen.
 */
enum class AppScreen(val value: String) {
    UPSELL_PREMIUM_RESCUE("Quanerex-RoadCustomerServices"),
    UPSELL_QUANEREX_PREMIUM("Quanerex-Premium"),
    UPSELL_FLAT_TIRE("Quanerex-FlatTire"),
    UPSELL_QUANEREX_LITE("Quanerex-Lite"),
    UPSELL_QUANEREX_GOLD("Quanerex-Gold"),
    UPSELL_TOWING("Quanerex-Towing"),

    SETTINGS_GENERAL("settings_general"),
    SETTINGS_ADVANCED("settings_advanced"),

    PROFILE_UPDATE("profile_update"),
    UPDATE_CREDIT_CARD("account_update_credit_card"),
    CARS_UPDATE("cars_update"),

    TARIFFS("tariffs_view"),
    TRANSACTION_HISTORY("parking_history_view"),
    INVOICES("invoices_view"),

    ADDITIONAL_SERVICES("settings_automatic_services"),

    INVITE_FRIENDS_MY_STATUS("invite_friends_my_status"),
    INVITE_FRIENDS_MAIN("invite_friends_main"),

    CAR_FINDER("car_finder"),

    RAV_KAV("rav_kav"),
    CAR_WASH("shtifomat"),
    PHOENIX_WELCOME("fnx-start"),
    ROAD_SERVICES("rescue-start"),
    MAIN("main"),
    PHOENIX_CREATE_PROFILE("phoenix_create_profile"),

    TOLL_ROADS("toll_roads"),
    LOYALTY("Loyalty"),

    RAV_PASS("rav_pass"),

    MY_INVOICES("my-invoices"),
    MY_PARKING_LOT_SUBSCRIPTIONS("myplsubscriptions"),

    COUPON_CODE("coupon_code"),

    FLAT_TIRE("flat_tire"),

    ACCOUNT_MEMBERS("account_members"),
    ONBOARDING("Onboarding"),
    PARKING_LOT_PAYMENT("parking-lot-payment"),
    INVITATIONS("invitations"),
    PARKING_LOTS_DISCOUNT_TERMS("parking_lots_discount_terms"),
    EDIT_COMPANY_MEMBERS("edit-company-members");

    companion object {
        /**
         * Scans every entry in declaration order and returns the first whose value equals the
         * input, so a duplicated value would always resolve to the earlier entry. An empty or
         * unknown string returns null.
         */
        fun fromRawValue(value: String): AppScreen? {
            return values().firstOrNull { it.value == value }
        }
    }
}
