/*
 * Dagger module that generates Android injectors for the two tariff fragments, each with its own
 * submodule that binds that fragment's presenter contract. The selection presenter receives
 * LocationManager from the enclosing graph, while the zone tariffs presenter needs no
 * dependencies.
 */
package com.quanerex.app.screen.parkingtariffs

import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionContract
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionPresenter
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsContract
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsPresenter
import com.melveno.shared.location.manager.LocationManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingTariffsModule {

    /**
     * Dagger generates a subcomponent for this fragment that includes TariffSelectionModule, so
     * its Presenter binding is visible only to this fragment.
     */
    @ContributesAndroidInjector(modules = [TariffSelectionModule::class])
    internal abstract fun provideTariffSelectionFragment(): TariffSelectionFragment

    @ContributesAndroidInjector(modules = [ZoneTariffsModule::class])
    internal abstract fun provideZoneTariffsFragment(): ZoneTariffsFragment

    @Module
    class TariffSelectionModule {

        /**
         * This provider has no scope annotation, so Dagger builds a new presenter on every
         * injection.
         */
        @Provides
        fun provideTariffZoneSelectionPresenter(locationManager: LocationManager) : TariffSelectionContract.Presenter {
            return TariffSelectionPresenter(locationManager)
        }
    }

    @Module
    class ZoneTariffsModule {

        /**
         * This is also unscoped, so each ZoneTariffsFragment injection gets a fresh presenter.
         */
        @Provides
        fun provideZoneTariffsPresenter() : ZoneTariffsContract.Presenter {
            return ZoneTariffsPresenter()
        }
    }
}
