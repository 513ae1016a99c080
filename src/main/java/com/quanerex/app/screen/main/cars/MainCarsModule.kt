/*
 * A Dagger module that builds a MainCarsPresenter from the car, parking session, account and app
 * managers, for injection into MainCarsFragment.presenter. The provider has no scope, so each
 * injection creates a new presenter.
 */
package com.quanerex.app.screen.main.cars

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager
import dagger.Module
import dagger.Provides

@Module
class MainCarsModule {

    @Provides
    fun provideMainCarsPresenter(
        carManager: CarManager,
        sessionManager: ParkingSessionManager,
        accountManager: AccountManager,
        appManager: AppManager
    ): MainCarsContract.Presenter {
        return MainCarsPresenter(
            carManager,
            sessionManager,
            accountManager,
            appManager
        )
    }
}
