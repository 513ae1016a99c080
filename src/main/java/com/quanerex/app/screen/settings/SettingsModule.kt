/*
 * Registers Dagger-generated injectors for the two settings fragments and tells each one how to
 * build its presenter. Each ContributesAndroidInjector names its own nested module, so a presenter
 * binding exists only inside that fragment's subcomponent. The managers passed to the presenters
 * must be bound by an enclosing component. The general presenter takes account, info and
 * data-clearing managers, while the advanced presenter takes car-finder and parking-session
 * managers.
 */
package com.quanerex.app.screen.settings

import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedPresenter
import com.quanerex.app.screen.settings.general.SettingsGeneralContract
import com.quanerex.app.screen.settings.general.SettingsGeneralFragment
import com.quanerex.app.screen.settings.general.SettingsGeneralPresenter
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.cleardata.manager.ClearDataManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.logout.manager.LogoutManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class SettingsModule {

    /**
     * Through this subcomponent, the fragment's injected SettingsGeneralContract.Presenter
     * resolves to a SettingsGeneralPresenter.
     */
    @ContributesAndroidInjector(modules = [(SettingsGeneralModule::class)])
    internal abstract fun provideSettingsGeneralFragment(): SettingsGeneralFragment

    @ContributesAndroidInjector(modules = [(SettingsAdvancedModule::class)])
    internal abstract fun provideSettingsAdvancedFragment(): SettingsAdvancedFragment

    @Module
    class SettingsGeneralModule {
        /**
         * The binding is unscoped, so every injection builds a new presenter.
         */
        @Provides
        fun provideSettingsGeneralPresenter(
            appManager: AppManager,
            infoManager: InfoManager,
            logoutManager: LogoutManager,
            authManager: AuthManager,
            clearDataManager: ClearDataManager
        ): SettingsGeneralContract.Presenter =
            SettingsGeneralPresenter(appManager, infoManager, logoutManager, authManager, clearDataManager)
    }

    @Module
    class SettingsAdvancedModule {
        /**
         * The binding is unscoped, so each SettingsAdvancedFragment injection gets its own
         * SettingsAdvancedPresenter.
         */
        @Provides
        fun provideSettingsAdvancedPresenter(
            appManager: AppManager,
            carFinderManager: CarFinderManager,
            parkingSessionManager: ParkingSessionManager
        ): SettingsAdvancedContract.Presenter =
            SettingsAdvancedPresenter(appManager, carFinderManager, parkingSessionManager)
    }
}
