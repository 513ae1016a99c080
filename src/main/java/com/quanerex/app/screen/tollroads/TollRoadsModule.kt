/*
 * Dagger wiring for the toll-roads fragments. Each ContributesAndroidInjector installs its own
 * small module, and each module builds that fragment's presenter from the TollRoadsManager in the
 * graph. The welcome fragment has no injector here.
 */
package com.quanerex.app.screen.tollroads

import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsContract
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsFragment
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsPresenter
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleContract
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehiclePresenter
import com.melveno.shared.tollroads.manager.TollRoadsManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class TollRoadsModule {

    @ContributesAndroidInjector(modules = [TollRoadsCarsModule::class])
    internal abstract fun provideTollRoadsCarsFragment(): TollRoadsCarsFragment

    @ContributesAndroidInjector(modules = [TollRoadsEditVehicleModule::class])
    internal abstract fun provideTollRoadsEditVehicleFragment(): TollRoadsEditVehicleFragment

    @Module
    internal class TollRoadsCarsModule {
        /**
         * Has no scope annotation, so each injected cars fragment receives a new presenter. The
         * shared state is only whatever TollRoadsManager keeps.
         */
        @Provides
        fun provideTollRoadsCarsPresenter(tollRoadsManager: TollRoadsManager): TollRoadsCarsContract.Presenter {
            return TollRoadsCarsPresenter(tollRoadsManager)
        }
    }

    @Module
    internal class TollRoadsEditVehicleModule {
        /**
         * Each edit-vehicle fragment, which is pushed anew every time a car is selected, receives
         * its own presenter.
         */
        @Provides
        fun provideTollRoadsEditVehiclePresenter(tollRoadsManager: TollRoadsManager): TollRoadsEditVehicleContract.Presenter {
            return TollRoadsEditVehiclePresenter(tollRoadsManager)
        }
    }
}
