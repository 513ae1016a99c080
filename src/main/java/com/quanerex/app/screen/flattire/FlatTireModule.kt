/*
 * Dagger module that wires the three flat tire fragments. Each @ContributesAndroidInjector method
 * generates a subcomponent for its fragment, installed with one nested module that provides that
 * fragment's presenter. The cars and edit-car presenters are built only from FlatTireManager. The
 * stations presenter also receives UserLocationManager and a PermissionHandlerImpl wrapped around
 * the fragment being injected.
 */
package com.quanerex.app.screen.flattire

import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.userlocation.UserLocationManager
import com.quanerex.app.screen.flattire.cars.FlatTireCarsContract
import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment
import com.quanerex.app.screen.flattire.cars.FlatTireCarsPresenter
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarContract
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarPresenter
import com.quanerex.app.screen.flattire.stations.FlatTireStationsContract
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment
import com.quanerex.app.screen.flattire.stations.FlatTireStationsPresenter
import com.melveno.shared.flattire.manager.FlatTireManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class FlatTireModule {

    @Module
    class FlatTireCarsModule {

        /**
         * Unscoped, so each injection of the cars fragment builds a new presenter.
         */
        @Provides
        fun providePresenter(flatTireManager: FlatTireManager): FlatTireCarsContract.Presenter {
            return FlatTireCarsPresenter(flatTireManager)
        }

    }

    @Module
    class FlatTireEditCarModule {

        @Provides
        fun providePresenter(flatTireManager: FlatTireManager): FlatTireEditCarContract.Presenter {
            return FlatTireEditCarPresenter(flatTireManager)
        }

    }

    @Module
    class FlatTireStationsModule {

        /**
         * The fragment parameter resolves because dagger-android binds the instance being injected
         * inside the generated subcomponent. A new PermissionHandlerImpl is created for each
         * stations presenter.
         */
        @Provides
        fun providePresenter(
            flatTireManager: FlatTireManager,
            userLocationManager: UserLocationManager,
            fragment: FlatTireStationsFragment
        ): FlatTireStationsContract.Presenter {
            return FlatTireStationsPresenter(
                flatTireManager,
                userLocationManager,
                PermissionHandlerImpl(fragment)
            )
        }

    }

    /**
     * Each of these three methods generates an injector subcomponent limited to its listed module,
     * so a presenter binding is visible only to its own fragment.
     */
    @ContributesAndroidInjector(modules = [FlatTireCarsModule::class])
    internal abstract fun provideCarsFragment(): FlatTireCarsFragment

    @ContributesAndroidInjector(modules = [FlatTireEditCarModule::class])
    internal abstract fun provideEditCarFragment(): FlatTireEditCarFragment

    @ContributesAndroidInjector(modules = [FlatTireStationsModule::class])
    internal abstract fun provideStationsFragment(): FlatTireStationsFragment

}
