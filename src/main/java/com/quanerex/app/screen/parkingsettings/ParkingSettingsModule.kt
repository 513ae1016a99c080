/*
 * Registers the parking settings fragment for Dagger Android injection and supplies its presenter.
 * The contributed subcomponent installs ParkingSettingsScreenModule, which builds a
 * ParkingSettingsPresenter from three managers taken from the enclosing graph.
 */
package com.quanerex.app.screen.parkingsettings

import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class ParkingSettingsModule {
    @ContributesAndroidInjector(modules = [ParkingSettingsScreenModule::class])
    internal abstract fun provideParkingSettingsFragment(): ParkingSettingsFragment

    @Module
    class ParkingSettingsScreenModule {
        /**
         * This provider is unscoped, so each injection of the fragment gets a new presenter
         * instance.
         */
        @Provides
        fun provideParkingSettingsPresenter(
            accountServicesManager: AccountServicesManager,
            appManager: AppManager,
            messagingManager: MessagingManager
        ): ParkingSettingsContract.Presenter {
            return ParkingSettingsPresenter(accountServicesManager, appManager, messagingManager)
        }
    }
}
