/*
 * Dagger wiring that lets the station info fragment be injected with a presenter built from the
 * user location manager.
 */
package com.quanerex.app.screen.evcharge

import air.com.cellogroup.common.userlocation.UserLocationManager
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoContract
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class EvChargeModule {

    @Module
    class EvChargeStationInfoModule {

        /**
         * The method has no scope annotation, so every injection gets a new presenter.
         */
        @Provides
        fun provideEvChargeStationInfoPresenter(
            userLocationManager: UserLocationManager
        ): EvChargeStationInfoContract.Presenter {

            return EvChargeStationInfoPresenter(userLocationManager)
        }
    }

    /**
     * Generates an injector for the fragment that includes EvChargeStationInfoModule, which makes
     * the presenter binding reachable when the fragment is injected.
     */
    @ContributesAndroidInjector(modules = [EvChargeStationInfoModule::class])
    internal abstract fun provideEvChargeStationInfoFragment(): EvChargeStationInfoFragment
}
