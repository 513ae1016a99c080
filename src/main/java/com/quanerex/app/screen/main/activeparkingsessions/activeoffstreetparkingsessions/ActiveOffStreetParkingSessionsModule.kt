/*
 * Tells Dagger how to build the contract's Presenter for the off-street active sessions screen.
 * Dagger supplies the four managers from its graph, and the method passes them on in constructor
 * order. The method has no scope annotation, so every request runs it and gets a new presenter.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import dagger.Module
import dagger.Provides

@Module
class ActiveOffStreetParkingSessionsModule {

    @Provides
    fun provideOffStreetActiveParkingSessionPresenter(
        parkingSessionManager: ParkingSessionManager,
        accountManager: AccountManager,
        parkingLotsManager: ParkingLotsManager,
        infoManager: InfoManager,
    ): ActiveOffStreetParkingSessionsContract.Presenter {
        return ActiveOffStreetParkingSessionsPresenter(parkingSessionManager, accountManager, parkingLotsManager, infoManager)
    }
}
