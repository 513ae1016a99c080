/*
 * Dagger module that supplies the car-number presenter, built on the injected CarManager, wherever
 * the contract's Presenter is requested.
 */
package com.quanerex.app.common.cars

import com.melveno.shared.car.manager.CarManager

import dagger.Module
import dagger.Provides

@Module
class PrepareNewCarModule {

    @Provides
    fun providerPresenter(carManager: CarManager): PrepareNewCarContract.Presenter {
        return PrepareNewCarPresenter(carManager)
    }
}
