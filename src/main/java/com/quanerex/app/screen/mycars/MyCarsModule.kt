/*
 * Dagger module that registers injectors for the three car-management fragments, each with its own
 * nested module that supplies that fragment's presenter. The list presenter is built from shared
 * managers. The profile presenter also gets a media handler, a permission handler and an
 * auto-stopper requirements manager, built from the injected fragment and its activity. The
 * Bluetooth presenter gets device and permission handlers bound to the fragment. Because the
 * profile provider calls requireActivity, that fragment must be attached to its activity when it
 * is injected.
 */
package com.quanerex.app.screen.mycars

import air.com.cellogroup.common.bt.BTDeviceHandlerImpl
import air.com.cellogroup.common.permission.PermissionHandlerImpl

import android.content.Context
import android.os.Environment

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManagerImpl
import com.quanerex.app.helper.MediaHandlerImpl
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesContract
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesPresenter
import com.quanerex.app.screen.mycars.carprofile.CarProfileContract
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment
import com.quanerex.app.screen.mycars.carprofile.CarProfilePresenter
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment
import com.quanerex.app.screen.mycars.editcarlist.EditCarListPresenter
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.status.manager.AppManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class MyCarsModule {
    /**
     * Each ContributesAndroidInjector creates a subcomponent for one fragment, so the listed
     * module's bindings apply only to that fragment's injection, and the fragment instance itself
     * can be requested as a parameter there.
     */
    @ContributesAndroidInjector(
        modules = [EditCarListModule::class],
    )
    internal abstract fun provideEditCarListFragment(): EditCarListFragment

    @ContributesAndroidInjector(
        modules = [CarProfileModule::class],
    )
    internal abstract fun provideCarProfileFragment(): CarProfileFragment

    @ContributesAndroidInjector(
        modules = [BTDeviceListModule::class],
    )
    internal abstract fun provideBluetoothDevicesFragment(): BluetoothDevicesFragment

    @Module
    class EditCarListModule {
        /**
         * The provider has no scope annotation, so each injection request builds a new presenter.
         */
        @Provides
        fun provideEditCarListPresenter(
            carManager: CarManager,
            accountManager: AccountManager,
            parkingSessionManager: ParkingSessionManager,
        ): EditCarListContract.Presenter = EditCarListPresenter(carManager, accountManager, parkingSessionManager)
    }

    @Module
    class CarProfileModule {
        @Provides
        fun provideCarProfilePresenter(
            context: Context,
            fragment: CarProfileFragment,
            carManager: CarManager,
            accountManager: AccountManager,
            flatTireManager: FlatTireManager,
            appManager: AppManager,
            carWashManager: CarWashManager,
            roadServicesManager: RoadServicesManager,
            accountServicesManager: AccountServicesManager,
        ): CarProfileContract.Presenter {
            // Points at the app-specific external Downloads directory; when getExternalFilesDir
            // returns null, an empty path is passed instead.
            val mediaHandler =
                MediaHandlerImpl(fragment, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path.orEmpty())

            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this provider must not run before attachment.
            val activity = fragment.requireActivity()
            val permissionHandler = PermissionHandlerImpl(activity)
            // requireActivity is called again here and returns the same activity already held in
            // activity.
            val autoStopperRequirementsManager =
                AutoStopperRequirementsManagerImpl(permissionHandler, fragment.requireActivity())

            return CarProfilePresenter(
                carManager = carManager,
                carWashManager = carWashManager,
                accountManager = accountManager,
                accountServicesManager = accountServicesManager,
                flatTireManager = flatTireManager,
                appManager = appManager,
                roadServicesManager = roadServicesManager,
                autoStopperRequirementsManager = autoStopperRequirementsManager,
                mediaHandler = mediaHandler,
            )
        }
    }

    @Module
    class BTDeviceListModule {
        @Provides
        fun provideBluetoothDevicesPresenter(
            fragment: BluetoothDevicesFragment,
        ): BluetoothDevicesContract.Presenter {
            // Both handlers are bound to the fragment, whereas the profile's permission handler is
            // bound to the activity.
            val btDeviceHandler = BTDeviceHandlerImpl(fragment)
            val permissionHandler = PermissionHandlerImpl(fragment)

            return BluetoothDevicesPresenter(
                btDeviceHandler = btDeviceHandler,
                permissionHandler = permissionHandler,
            )
        }
    }
}
