/*
 * Wires the smart park wizard's fragments, plus the Bluetooth devices list fragment, to their
 * presenters through Dagger's Android injection. Each of the five abstract functions makes Dagger
 * generate a subcomponent for one fragment type with its nested module installed, so that module
 * can take the fragment instance being injected as a parameter. Each nested module then builds a
 * presenter from app-level managers resolved from the wider graph plus helper objects created
 * around that specific fragment. Since these providers are unscoped, each injection builds a fresh
 * presenter and fresh helpers.
 */
package com.quanerex.app.screen.smartparkwizard

import air.com.cellogroup.common.bt.BTDeviceHandlerImpl
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.userlocation.LocationStateWatcherImpl

import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesPresenter
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionContract
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionPresenter
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsContract
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsPresenter
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothContract
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothFragment
import com.quanerex.app.screen.smartparkwizard.bluetooth.SmartParkWizardBluetoothPresenter
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsContract
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsPresenter
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.car.manager.CarManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class SmartParkWizardModule {
    /**
     * The generated subcomponent binds the SmartParkWizardBluetoothFragment being injected, which
     * is what lets BluetoothModule ask for it as a parameter.
     */
    @ContributesAndroidInjector(modules = [BluetoothModule::class])
    internal abstract fun provideBluetoothFragment(): SmartParkWizardBluetoothFragment

    @Module
    class BluetoothModule {
        @Provides
        fun provideBluetoothPresenter(
            carManager: CarManager,
            fragment: SmartParkWizardBluetoothFragment,
            accountServicesManager: AccountServicesManager,
        ): SmartParkWizardBluetoothContract.Presenter {
            // BTDeviceHandlerImpl is wrapped around this fragment, while CarManager and
            // AccountServicesManager are not provided in this module and must be bound elsewhere
            // in the graph.
            return SmartParkWizardBluetoothPresenter(
                btDevicesHandler = BTDeviceHandlerImpl(fragment),
                carManager = carManager,
                accountServicesManager = accountServicesManager
            )
        }
    }

    /**
     * Same pattern as the Bluetooth step: the advanced permissions fragment gets its own
     * subcomponent with PermissionsModule installed.
     */
    @ContributesAndroidInjector(modules = [PermissionsModule::class])
    internal abstract fun providePermissionsFragment(): SmartParkWizardAdvancedPermissionsFragment

    @Module
    class PermissionsModule {
        @Provides
        fun providePresenter(
            requirementsManager: StarterRequirementsManager,
            fragment: SmartParkWizardAdvancedPermissionsFragment,
            accountServicesManager: AccountServicesManager,
        ): SmartParkWizardAdvancedPermissionsContract.Presenter {
            // Both context-based helpers call requireContext, which throws if the fragment has no
            // context yet, so this provider may only run once the fragment is attached.
            return SmartParkWizardAdvancedPermissionsPresenter(
                starterRequirementsManager = requirementsManager,
                permissionHandler = PermissionHandlerImpl(fragment = fragment),
                locationStateWatcher = LocationStateWatcherImpl(fragment.requireContext()),
                batteryManager = BatteryManagerImpl(fragment.requireContext()),
                accountServicesManager = accountServicesManager
            )
        }
    }

    @ContributesAndroidInjector(modules = [NotificationsModule::class])
    internal abstract fun provideSmartParkWizardNotificationsFragment(): SmartParkWizardNotificationsFragment

    @Module
    class NotificationsModule {
        /**
         * Only the fragment is injected here; unlike the Bluetooth and permissions presenters,
         * this one takes no app-level manager.
         */
        @Provides
        fun providePresenter(
            fragment: SmartParkWizardNotificationsFragment,
        ): SmartParkWizardNotificationsContract.Presenter {
            return SmartParkWizardNotificationsPresenter(
                permissionHandler = PermissionHandlerImpl(fragment)
            )
        }
    }


    /**
     * Registers an injector for BluetoothDevicesFragment from the mycars package through this
     * module as well.
     */
    @ContributesAndroidInjector(modules = [BTDevicesModule::class])
    internal abstract fun provideBTDevicesFragment(): BluetoothDevicesFragment

    @Module
    class BTDevicesModule {
        @Provides
        fun provideBluetoothDevicesPresenter(
            fragment: BluetoothDevicesFragment
        ): BluetoothDevicesContract.Presenter = BluetoothDevicesPresenter(
            BTDeviceHandlerImpl(fragment),
            permissionHandler = PermissionHandlerImpl(fragment)
        )
    }

    @ContributesAndroidInjector(modules = [SmartParkWizardActivityRecognitionModule::class])
    internal abstract fun provideSmartParkWizardActivityRecognitionFragment(): SmartParkWizardActivityRecognitionFragment

    @Module
    class SmartParkWizardActivityRecognitionModule {

        /**
         * The presenter receives only a PermissionHandlerImpl built around this fragment.
         */
        @Provides
        fun provideAutoStopperWizardActivityRecognitionPresenter(
            fragment: SmartParkWizardActivityRecognitionFragment
        ): SmartParkWizardActivityRecognitionContract.Presenter =
            SmartParkWizardActivityRecognitionPresenter(
                permissionHandler = PermissionHandlerImpl(fragment = fragment)
            )
    }
}
