/*
 * Lists every kind of item the CelloPlus list can contain.
 */
package com.quanerex.app.screen.main.manager.celloplus

enum class CelloPlusItemType {
    RAV_KAV, ROAD_SERVICES, INSURANCE, TOLL_ROADS, INVITE_FRIENDS, CAR_WASH,
    RAV_PASS, PARKING_LOT_SUBSCRIPTIONS, FLAT_TIRE, TOWING, SOS
}
