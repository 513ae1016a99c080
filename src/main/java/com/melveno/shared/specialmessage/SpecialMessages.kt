/*
 * Holds string keys that name special messages (parking, deposit, sharing, road-service, SOS and
 * additional-email cases) and a helper that builds numbered placeholders. The keys are
 * compile-time constants, so their values are inlined wherever they are used. The helper shares no
 * state with the keys.
 */
package com.melveno.shared.specialmessage

object SpecialMessages {

    /**
     * Wraps the number in braces to form an indexed placeholder: 2 gives "{2}". There is no range
     * check, so -1 gives "{-1}".
     */
    fun getLocalizationParameter (parameterCount: Int): String {
        return "{" + parameterCount + "}"
    }

    const val PARKING_LOT_CONFIRMATION: String =
        "ParkingLotConfirmationMessage"

    const val PRE_PAID_DEPOSIT: String = "PrePaidDeposit"
    const val CAR_WASH: String = "ShtifomatSpecialMessage"
    const val LOYALTY_SHARE: String = "LoyaltyShareMessage"
    const val INVITE_FRIENDS: String = "InviteFriendsShareMessage"
    const val PARKING_LOT_PAYMENT: String =
        "ParkingLotSpecialMessage"

    //Road services
    const val ROAD_SERVICES_TAXI_JOIN: String = "RoadServicesTaxiJoin"
    const val ROAD_SERVICES_FLAT_TIRE_JOIN: String = "RoadServicesFlatTireJoin"
    const val ROAD_SERVICES_CAR_MANAGEMENT_TAXI: String = "RoadServicesCarManagementTaxi"
    const val ROAD_SERVICES_CAR_MANAGEMENT_FLAT_TIRE: String =
        "RoadServicesCarManagementFlatTire"

    //SOS
    const val ROAD_SERVICES_SOS_TAXI_JOIN: String = "RoadServicesSosTaxiJoin"
    const val ROAD_SERVICES_SOS_FLAT_TIRE_JOIN: String =
        "RoadServicesSosFlatTireJoin"
    const val ROAD_SERVICES_CAR_MANAGEMENT_SOS_TAXI: String =
        "RoadServicesCarManagementSosTaxi"
    const val ROAD_SERVICES_CAR_MANAGEMENT_SOS_FLAT_TIRE: String =
        "RoadServicesCarManagementSosFlatTire"


    const val SMB_ADDITIONAL_EMAIL_REGISTRATION: String = "SmbAdditionalEmailReg"
    const val SMB_ADDITIONAL_EMAIL_EDIT: String = "SmbAdditionalEmailEdit"
}
