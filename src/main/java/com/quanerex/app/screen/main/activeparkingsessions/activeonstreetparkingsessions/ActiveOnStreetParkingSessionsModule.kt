/*
 * Dagger module that builds the on-street active sessions presenter from the session, account and
 * car managers. The provider is unscoped, so Dagger creates a new presenter for each injection.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import dagger.Module
import dagger.Provides

@Module
class ActiveOnStreetParkingSessionsModule {

    @Provides
    fun provideOnStreetActiveParkingSessionPresenter(
        parkingSessionManager: ParkingSessionManager,
        accountManager: AccountManager,
        carManager: CarManager,
    ): ActiveOnStreetParkingSessionsContract.Presenter {
        return ActiveOnStreetParkingSessionsPresenter(parkingSessionManager, accountManager, carManager)
    }
}
