/*
 * Dagger module that makes the car wash fragments injectable and supplies each one's presenter.
 * Each ContributesAndroidInjector method generates a subcomponent for one fragment and installs
 * the nested module listed for it. That nested module builds the presenter from managers resolved
 * from the enclosing graph. The stations presenter also takes the fragment instance, wrapped in a
 * permission handler.
 */
package com.quanerex.app.screen.carwash

import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.userlocation.UserLocationManager

import com.quanerex.app.screen.carwash.cars.CarWashCarsContract
import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment
import com.quanerex.app.screen.carwash.cars.CarWashCarsPresenter
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleContract
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehiclePresenter
import com.quanerex.app.screen.carwash.stations.CarWashStationsContract
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment
import com.quanerex.app.screen.carwash.stations.CarWashStationsPresenter
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryContract
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryPresenter
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.info.manager.InfoManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class CarWashModule {

    // region Fragments injection

    @ContributesAndroidInjector(modules = [CarWashHistoryModule::class])
    internal abstract fun provideCarWashHistoryFragment(): CarWashHistoryFragment

    /**
     * Because each fragment has its own subcomponent, a presenter binding is visible only to the
     * fragment whose module declares it.
     */
    @ContributesAndroidInjector(modules = [CarWashCarModule::class])
    internal abstract fun provideCarWashCarsFragment(): CarWashCarsFragment

    @ContributesAndroidInjector(modules = [CarWashEditVehicleModule::class])
    internal abstract fun provideCarWashEditVehicleFragment(): CarWashEditVehicleFragment

    @ContributesAndroidInjector(modules = [CarWashStationsModule::class])
    internal abstract fun provideCarWashStationsFragment(): CarWashStationsFragment

    // endregion

    // region Modules

    @Module
    class CarWashHistoryModule {
        /**
         * No scope annotation is present, so Dagger builds a new presenter each time one is
         * requested.
         */
        @Provides
        fun provideCarWashTransactionsPresenter(carWashMangaer: CarWashManager): CarWashHistoryContract.Presenter {
            return CarWashHistoryPresenter(carWashMangaer)
        }
    }

    @Module
    class CarWashCarModule {
        @Provides
        fun provideCarWashCarsPresenter(carWashManager: CarWashManager): CarWashCarsContract.Presenter {
            return CarWashCarsPresenter(carWashManager)
        }
    }

    @Module
    class CarWashEditVehicleModule {
        /**
         * The edit presenter is the only one that needs InfoManager besides CarWashManager.
         */
        @Provides
        fun provideCarWashEditVehiclePresenter(carWashManager: CarWashManager, infoManager: InfoManager): CarWashEditVehicleContract.Presenter {
            return CarWashEditVehiclePresenter(carWashManager, infoManager)
        }
    }

    @Module
    class CarWashStationsModule {
        /**
         * The fragment parameter resolves because the subcomponent created for
         * CarWashStationsFragment binds the fragment being injected.
         */
        @Provides
        fun provideCarWashStationsPresenter(locationManager: UserLocationManager, carWashManager: CarWashManager, fragment: CarWashStationsFragment): CarWashStationsContract.Presenter {
            // A new permission handler is built for each injection, tied to this fragment
            // instance.
            val permissionHandlerImpl = PermissionHandlerImpl(fragment)
            return CarWashStationsPresenter(carWashManager, locationManager, permissionHandlerImpl)
        }
    }

    // endregion
}
