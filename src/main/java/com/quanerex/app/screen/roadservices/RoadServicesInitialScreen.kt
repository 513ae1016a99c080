/*
 * Screens the flow can be asked to open first, passed as an intent extra.
 */
package com.quanerex.app.screen.roadservices

enum class RoadServicesInitialScreen {

    TOWING_SERVICE_UPSELL,
}
