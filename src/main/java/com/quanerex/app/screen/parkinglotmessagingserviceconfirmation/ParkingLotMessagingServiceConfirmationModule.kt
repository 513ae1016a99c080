/*
 * Dagger wiring for the parking-lot messaging confirmation screen. The outer module declares an
 * injector subcomponent for the confirmation fragment. The nested module gives that subcomponent a
 * presenter built from a `ParkingLotsManager`, which some enclosing component must provide.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation

import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationContract
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationFragment
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationPresenter
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingLotMessagingServiceConfirmationModule {

    @Module
    class ParkingLotMessagingConfirmationModule {

        /**
         * This method has no scope annotation, so Dagger builds a new presenter for each injection
         * request.
         */
        @Provides
        fun provideParkingLotMessagingConfirmationPresenter(parkingLotsManager: ParkingLotsManager): ParkingLotMessagingServiceConfirmationContract.Presenter {
            return ParkingLotMessagingServiceConfirmationPresenter(parkingLotsManager)
        }
    }

    /**
     * The presenter binding is installed only in the generated fragment subcomponent, so it is
     * visible only inside it.
     */
    @ContributesAndroidInjector(
        modules = [
            ParkingLotMessagingConfirmationModule::class
        ]
    )
    internal abstract fun bindParkingLotMessagingServiceConfirmationFragment(): ParkingLotMessagingServiceConfirmationFragment
}
