/*
 * Dagger wiring for the fragments of the payment flow. Each @ContributesAndroidInjector method
 * generates an injector for one fragment and installs the nested module that builds that
 * fragment's presenter. Every presenter gets ParkingLotsManager from the surrounding graph. The
 * list and scan presenters also get permission and location helpers, which are built inside the
 * provider on each injection instead of being shared singletons.
 */
package com.quanerex.app.screen.parkinglotpayment

import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.userlocation.UserLocationManager
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeContract
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodePresenter
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListContract
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListPresenter
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment
import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanPresenter
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionContract
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionPresenter
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.sorter.ParkingLotsLocationSorterImpl
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingLotPaymentModule {
    @ContributesAndroidInjector(modules = [ListModule::class])
    internal abstract fun provideListFragment(): ParkingLotPaymentListFragment

    @Module
    class ListModule {
        @Provides
        fun providePresenter(
            parkingLotManager: ParkingLotsManager,
            fragment: ParkingLotPaymentListFragment
        ): ParkingLotPaymentListContract.Presenter {
            // requireActivity throws if the fragment is not attached, so this provider can only
            // run once the fragment has a host activity.
            val mainActivity = fragment.requireActivity()
            val permissionsHandler = PermissionHandlerImpl(mainActivity)
            val userLocationManager = UserLocationManager(mainActivity)
            // The sorter combines the manager, location lookups and permission checks; a fresh
            // sorter and fresh helpers are created each time this presenter is provided.
            val parkingLotsLocationSorter = ParkingLotsLocationSorterImpl(
                parkingLotManager,
                userLocationManager,
                permissionsHandler,
                context = mainActivity
            )
            // The list presenter receives only the sorter, not the manager directly.
            return ParkingLotPaymentListPresenter(parkingLotsLocationSorter)
        }
    }

    @ContributesAndroidInjector(modules = [ParkingLotPaymentSelectionModule::class])
    internal abstract fun provideParkingLotPaymentSelectionFragment(): ParkingLotPaymentSelectionFragment

    @Module
    class ParkingLotPaymentSelectionModule {
        @Provides
        fun provideParkingLotPaymentSelectionPresenter(parkingLotManager: ParkingLotsManager): ParkingLotPaymentSelectionContract.Presenter {
            return ParkingLotPaymentSelectionPresenter(parkingLotManager)
        }
    }

    @ContributesAndroidInjector(modules = [ParkingLotPayByCodeModule::class])
    internal abstract fun provideParkingLotPaymentCodeFragment(): ParkingLotPaymentCodeFragment

    @Module
    class ParkingLotPayByCodeModule {
        @Provides
        fun provideParkingLotPayByCodePresenter(parkingLotManager: ParkingLotsManager): ParkingLotPaymentCodeContract.Presenter {
            return ParkingLotPaymentCodePresenter(parkingLotManager)
        }
    }

    /**
     * Despite its module's name, this scan fragment serves both QR and barcode modes, because the
     * activity creates it for each.
     */
    @ContributesAndroidInjector(modules = [ParkingLotPayByQrModule::class])
    internal abstract fun provideParkingLotPaymentQrFragment(): ParkingLotPayByScanFragment

    @Module
    class ParkingLotPayByQrModule {
        @Provides
        fun provideParkingLotPaymentQrPresenter(
            parkingLotManager: ParkingLotsManager,
            activity: ParkingLotPaymentActivity
        ) : ParkingLotPayByScanContract.Presenter {
            // Unlike the list module, the permission handler here is built from the injected
            // ParkingLotPaymentActivity rather than from the fragment's requireActivity.
            val permissionsHandler = PermissionHandlerImpl(activity)

            return ParkingLotPayByScanPresenter(parkingLotManager, permissionsHandler)
        }
    }
}
