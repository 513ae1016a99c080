/*
 * Turns server DTOs for parking-lot subscriptions into domain objects. When a required field is
 * missing it returns null instead of throwing. Both functions live on the companion object, so
 * they are called on the class with no instance or shared state. The user-subscription path also
 * resolves car numbers through the passed CarManager, so its result depends on what that manager
 * holds at call time.
 */
package com.melveno.shared.parkinglot.subscription.factory

import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscriptionStatus
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscriptionStatusModel
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionDTO
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotUserSubscriptionDTO

class SubscriptionFactory {

    companion object {

        /**
         * Each required field is unwrapped with an early return, so the first null found ends the
         * call with null. For example, a DTO that is complete except for a null expirationDate
         * yields null, not a partial object.
         */
        fun createParkingLotUserSubscription(dto: ParkingLotUserSubscriptionDTO, carManager: CarManager): ParkingLotUserSubscription? {
            val id = dto.id ?: return null
            val parkingLotId = dto.parkingLotId ?: return null
            val parkingLotName = dto.parkingLotName ?: return null
            val parkingLotAddress = dto.parkingLotAddress ?: return null
            val subscriptionDefinitionID = dto.subscriptionDefinitionID ?: return null
            val autoRenewal = dto.autoRenewal ?: return null
            val name = dto.name ?: return null
            val subscriptionDescription = dto.subscriptionDescription ?: return null
            // A missing status rejects the DTO, as does any null that fromDto gives back.
            val status = dto.status?.let { ParkingLotUserSubscriptionStatus.fromDto(it) } ?: return null
            val statusDesc = dto.statusDesc ?: return null
            // A null cancelable becomes false here, and a null pdfUrl below becomes an empty
            // string, rather than rejecting the DTO. originalEntries and remainEntries pass
            // through even when null.
            val cancelable = dto.cancelable ?: false
            val maxCars = dto.maxCars ?: return null
            val created = dto.created ?: return null
            val expirationDate = dto.expirationDate ?: return null
            val enableAutoRenewal = dto.enableAutoRenewal ?: return null
            val pdfUrl = dto.pdfUrl ?: ""
            val subStatusModel = ParkingLotUserSubscriptionStatusModel(status, statusDesc)
            val cars = arrayListOf<Car>()
            val carNumbers = dto.cars ?: mutableListOf()
            val originalEntries = dto.originalEntries
            val remainEntries = dto.remainEntries
            // Null car numbers are skipped, and a null cars list gives an empty list. Each other
            // number uses the Car that getCarById finds, or else a bare Car built from the number;
            // DTO order and any duplicates are kept.
            carNumbers.filterNotNull().forEach { carNumber ->
                var car = carManager.getCarById(carNumber)
                if (car == null) {
                    car = Car(carNumber)
                }
                cars.add(car)
            }
            // Arguments are positional, so their order must match the ParkingLotUserSubscription
            // constructor; subscriptionDefinitionID comes before parkingLotName here.
            return ParkingLotUserSubscription(id, parkingLotId, subscriptionDefinitionID, parkingLotName, parkingLotAddress,
                    autoRenewal, name, subscriptionDescription, subStatusModel, cancelable, created, expirationDate, maxCars, pdfUrl, cars, enableAutoRenewal, originalEntries, remainEntries)
        }

        /**
         * Follows the same rule: id, title, price, description, commission and enableAutoRenewal
         * are required, a null disclaimer becomes empty, and entries may stay null.
         */
        fun createParkingLotSubscription(dto: ParkingLotSubscriptionDTO): ParkingLotSubscription? {
            val id = dto.id ?: return null
            val title = dto.title ?: return null
            val price = dto.price ?: return null
            val description = dto.description ?: return null
            val commission = dto.commission ?: return null
            val enableAutoRenewal = dto.enableAutoRenewal ?: return null
            val disclaimer = dto.disclaimer ?: ""
            val entries = dto.entries
            return ParkingLotSubscription(id, title, price, description, commission, enableAutoRenewal, disclaimer, entries)
        }
    }
}
