/*
 * Wires the road services presenters for dependency injection. The activity's presenter is built
 * from a RoadServicesManager and an AppManager. Each of the two fragments gets its own injector,
 * with a module that builds its presenter from the same manager. None of the provider methods are
 * scoped, so each injection creates a new presenter.
 */
package com.quanerex.app.screen.roadservices

import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsContract
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsFragment
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsPresenter
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleContract
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleFragment
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehiclePresenter
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.status.manager.AppManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class RoadServicesModule {

    companion object {
        /**
         * Satisfies the presenter field injected into RoadServicesActivity.
         */
        @Provides
        fun providePresenter(roadServicesManager: RoadServicesManager, appManager: AppManager): RoadServicesContract.Presenter {
            return RoadServicesPresenter(roadServicesManager, appManager)
        }
    }

    @Module
    class CarsModule {
        @Provides
        fun providePresenter(roadServicesManager: RoadServicesManager): RoadServicesCarsContract.Presenter {
            return RoadServicesCarsPresenter(roadServicesManager)
        }
    }

    /**
     * Generates an injector for the cars fragment, installing CarsModule so that fragment can
     * receive a RoadServicesCarsContract.Presenter.
     */
    @ContributesAndroidInjector(modules = [CarsModule::class])
    internal abstract fun provideCarsFragment(): RoadServicesCarsFragment

    @Module
    class ManageVehicleModule {
        @Provides
        fun providePresenter(roadServicesManager: RoadServicesManager): RoadServicesManageVehicleContract.Presenter {
            return RoadServicesManageVehiclePresenter(roadServicesManager)
        }
    }

    /**
     * Generates an injector for the management fragment, installing ManageVehicleModule for its
     * presenter.
     */
    @ContributesAndroidInjector(modules = [ManageVehicleModule::class])
    internal abstract fun provideManageVehicleFragment(): RoadServicesManageVehicleFragment

}
