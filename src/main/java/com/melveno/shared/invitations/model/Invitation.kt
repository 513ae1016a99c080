/*
 * Converts a server invitation DTO into a serializable Invitation model. fromDTO checks each
 * required field in turn. At the first one that is absent, it logs the field's name and returns
 * null. editable defaults to false, and graceTimeInMinutes passes through unchanged, so it may be
 * null. Times go through DateTimeUtils.toClientTime and the raw status goes through
 * InvitationStatus.fromRawValue, so an unknown status code also yields null. The car is looked up
 * by number in the given CarManager.
 */
package com.melveno.shared.invitations.model

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.server.invitations.InvitationDTO
import java.io.Serializable

data class Invitation(
    val id: Int,
    val invitedBy: String,
    val parkingLotName: String,
    val parkingLotAddress: String,
    val graceTimeInMinutes: Int?,
    val editable: Boolean,
    val disclaimer: String,
    val startTime: Long,
    val endTime: Long,
    val status: InvitationStatus,
    val car: Car?
): Serializable {

    companion object {
        private const val TAG = "Invitation"

        /**
         * Returns null on the first missing or unrecognized required value, so the caller gets
         * either a complete Invitation or nothing; only the log says which field failed.
         */
        fun fromDTO(dto: InvitationDTO?, carManager: CarManager): Invitation? {
            if (dto == null) {
                CLog.i(TAG, "fromDTO", "DTO is null")
                return null
            }

            val id = dto.id
            if (id == null) {
                CLog.i(TAG, "fromDTO", "id is null")
                return null
            }

            val invitedBy = dto.invitedBy
            if (invitedBy == null) {
                CLog.i(TAG, "fromDTO", "invitedBy is null")
                return null
            }

            val parkingLotName = dto.parkingLotName
            if (parkingLotName == null) {
                CLog.i(TAG, "fromDTO", "parkingLotName is null")
                return null
            }

            val parkingLotAddress = dto.parkingLotAddress
            if (parkingLotAddress == null) {
                CLog.i(TAG, "fromDTO", "parkingLotAddress is null")
                return null
            }

            // A missing editable flag counts as not editable instead of rejecting the invitation.
            val editable = dto.editable ?: false

            val disclaimer = dto.disclaimer
            if (disclaimer == null) {
                CLog.i(TAG, "fromDTO", "disclaimer is null")
                return null
            }

            // A null from toClientTime rejects the whole invitation, just like a missing field.
            val startTime = DateTimeUtils.toClientTime(dto.startTime)
            if (startTime == null) {
                CLog.i(TAG, "fromDTO", "startTime is null")
                return null
            }

            val endTime = DateTimeUtils.toClientTime(dto.endTime)
            if (endTime == null) {
                CLog.i(TAG, "fromDTO", "endTime is null")
                return null
            }

            val invitationStatus = dto.status
            if (invitationStatus == null) {
                CLog.i(TAG, "fromDTO", "status is null")
                return null
            }

            // For example, raw 11 maps to ACCEPTED, while 13 maps to null and is logged with its
            // value.
            val status = InvitationStatus.fromRawValue(invitationStatus)
            if (status == null) {
                CLog.i(TAG, "fromDTO", "status is unknown - $invitationStatus")
                return null
            }

            // The car is optional: with no number the car stays null, and a number the manager
            // knows uses the managed car.
            val carNumber = dto.carNumber
            var car: Car? = null
            if (carNumber != null) {
                car = carManager.getCarById(carNumber)
                if (car == null) {
                    // Unknown car: build one from the number alone
                    car = Car(carNumber)
                }
            }

            return Invitation(
                id,
                invitedBy,
                parkingLotName,
                parkingLotAddress,
                dto.graceTimeInMinutes,
                editable,
                disclaimer,
                startTime,
                endTime,
                status,
                car
            )
        }
    }
}
