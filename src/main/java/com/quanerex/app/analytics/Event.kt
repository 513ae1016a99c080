package com.quanerex.app.analytics

import java.util.Locale

/**
 * Screen and button events. The constant name is the reported string, lower-cased, with no prefix:
 * MAIN_ACCTYPE is sent as "main_acctype". Renaming a constant, even to fix its spelling, changes
 * the event name seen in reports.
 */
enum class Event: CPAnalytics.Event {

    // map screen
    MAIN_ACCTYPE,                   // Type of driver
    HMB_BUTTON,                     // Opening the SidePanel
    MAIN_LAYERS_BUTTON,             // Opening the Layers drawer
    MAIN_MAP_PARKLOT,               // Open parking lot drawer
    MAIN_MAP_WASHING,               // Open car washing drawer
    MAIN_MAP_ELECTRO,               // Open charger drawer
    MAIN_MAP_LIME,                  // Open LIME scooter/bike
    MAIN_CITY_SEARCH,               // Search placemark
    MAIN_MY_VEHICLES,               // Open My Vehicles
    MAIN_START_PARKING,             // Start on-street parking
    MAIN_PARK_AUTO_FINISH,          // Start parking with auto finish on
    BBAR_01_ONSTREET,               // On-street tab
    BBAR_02_PARKLOTS,               // Parking lots tab
    BBAR_03_SERVICES,               // Achievements tab
    BBAR_04_CARWASH,                // Car wash tab
    BBAR_05_RAVPASS,                // Rav-kav tab
    BBAR_06_MY_DRIVERS,                // My drivers tab
    HMB_USER_DETAILS,               // HMB Profile header
    HMB_LOYALTY_BADGE,              // HMB Loyalty bagde
    HMB_MY_VEHICLES,                // HMN Open Vehicles view
    HMB_MY_DRIVERS,
    HMB_PAYMENT_DETAILS,            // HMB Payment details
    HMB_MUNI_PRICES,                // HMB Muni Paid Rate
    HMB_MY_HISTORY,                 // HMB Open history
    HMB_UPDATE_APP,                 // HMB Update application
    HMB_MY_INVOICES,                // HMB Invoices
    HMB_MY_MESSAGES,                // HMB Messages
    HMB_PARKING_SETTINGS,           // HMB Parking settings
    HMB_APP_SETTINGS,               // HMB Application settings
    HMB_COUPON,                     // HMB Promo code
    HMB_CONTACT_US,                 // HMB Contact us
    HMB_STARTER,                    // HMB Starter
    HMB_TERMS,                      // HMB General terms
    HMB_SHARE_APP,                  // HMB Share app - additional screen

    /**
     * ON and OFF constants share one number per layer, e.g. 01 in both LAYERS_DRWR_01_LIME_ON and
     * LAYERS_DRWR_01_LIME_OFF; keep the pairs in step when adding a layer.
     */
    LAYERS_DRWR_01_LIME_ON,         // Layaers drawer - on LIME scooters
    LAYERS_DRWR_02_PARKING_LOTS_ON, // Layaers drawer - on Parking lots
    LAYERS_DRWR_03_FREE_PARKINGS_ON, // Layaers drawer - on Parking free parking
    LAYERS_DRWR_04_CHARGERS_ON,     // Layaers drawer - on Charging stations spots
    LAYERS_DRWR_05_FLAT_TIRE_ON,    // Layaers drawer - on Flat tire services
    LAYERS_DRWR_06_CARWASH_ON,      // Layaers drawer - on Car wash service
    LAYERS_DRWR_01_LIME_OFF,        // Layaers drawer - off LIME scooters
    LAYERS_DRWR_02_PARKING_LOTS_OFF, // Layaers drawer - off Parking lots
    LAYERS_DRWR_03_FREE_PARKINGS_OFF, // Layaers drawer - off Parking free parking
    LAYERS_DRWR_04_CHARGERS_OFF,    // Layaers drawer - off Charging stations spots
    LAYERS_DRWR_05_FLAT_TIRE_OFF,   // Layaers drawer - off Flat tire services
    LAYERS_DRWR_06_CARWASH_OFF,     // Layaers drawer - off Car wash service
    LAYERS_DRWR_CLOSE,              // Layaers drawer - Close button

    SERVICES_SCR_SOS,               // Achievements drawer - Emergency office call
    SERVICES_SCR_RSRVCS,            // Achievements drawer - Open reservations list
    SERVICES_SCR_TOW,               // Achievements drawer - Car tow services list
    SERVICES_SCR_PL_SBSCR,          // Achievements drawer - Parking lot subscriptions
    SERVICES_SCR_RAV_KAV,           // Achievements drawer - Open RavKav view (in achievements drawer)
    SERVICES_SCR_INSURANCE,         // Achievements drawer - Insurance
    SERVICES_SCREEN_FLAT_TIRE,      // Achievements drawer - Flat tire service open
    SERVICES_SCREEN_SHARE_APP,      // Achievements drawer - Invite friends icon
    SERVICES_SCREEN_RAVPASS,        // Achievements drawer - Rav pass
    SERVICES_SCREEN_PAY_ROADS,      // Achievements drawer - Pay roads flow
    SERVICES_SCREEN_CARWASH,        // Achievements drawer - Car wash open
    SERVICES_SCREEN_CLOSE,          // Achievements drawer - Close button

    PARKLOTS_DRWR_SEARCH,           // Parking lots drawer - Search in the top
    PARKLOTS_DRWR_PAY,
    PARKLOTS_DRWR_NAV,
    MY_VEHICLES_SEARCH,
    MY_VEHICLES_EDIT_01, // edit vehicle
    MY_VEHICLES_ADD, // Add button
    MY_VEHICLES_ONE_TIME, // vehicle as one time
    AUTO_FINISH_DRWR_PREMISSIONS,
    /**
     * PARKLOT_DRWR_* and PARKLOTS_DRWR_* are separate constants with separate reported names;
     * reports for them do not merge.
     */
    PARKLOT_DRWR_NAV,
    PARKLOT_DRWR_PAY,
    HMB_MY_INVITATIONS,

    
    ONBR_USERTYPE_PRIVATE,          // Onboarding - Private user type selected
    ONBR_USERTYPE_SMB,              // Onboarding - SMB user type selected
    ONBR_USERTYPE_BUSINESS,         // Onboarding - Business user type selected
    ONBR_USERTYPE_SKIP,             // Onboarding - Skip user type selection

    ONBR_SMB_PLAN_SELECT_BACK,      // Onboarding - SMB ScreenTracking.ONBOARDING_SMB_PLAN_SELECT back to user type selection
    ONBR_SMB_PLAN_BACK,             // Onboarding - SMB ScreenTracking.ONBOARDING_SMB_PLAN select back to plan selection
    ONBR_SMB_JOIN,                  // Onboarding - SMB Join the program, after account was created
    ONBR_SMB_INFO,                  // Onboarding - SMB Info button pressed

    ONBR_SMB_SMB_DETAILS_BTN_NEXT,  // Onboarding - SMB Details next
    ONBR_SMB_SMB_DETAILS_BACK,       // Onboarding - SMB Details back

    BBAR_INVOICE,

    MY_DRIVERS_ADD_VEHICLE,
    MY_DRIVERS_ADD_DRIVER_TOP,
    MY_DRIVERS_ADD_DRIVER_BOTTOM,
    MY_DRIVERS_EDIT,
    PLANSELECT_BTN_01,
    PLANSELECT_BTN_02,

    ONBR_SCREEN,
    ONBR_PLAN_SELECT_SCREEN,
    ONBR_PLAN_SCREEN,
    ONBR_SMB_SMB_DETAILS_SCREEN,
    ONBR_CCARD_SCREEN,
    ONBR_SMB_OWNER_DTLS_SCREEN,
    /**
     * The semicolon ends the constant list and is required before rawValue.
     */
    ONBR_COMPLETION_SCREEN;

    /**
     * Locale.ENGLISH keeps lower-casing the same on every device; under a Turkish default locale
     * "I" would become a dotless i, so MAIN_MAP_LIME would not be sent as "main_map_lime".
     */
    override fun rawValue(): String {
        return name.lowercase(Locale.ENGLISH)
    }
}
