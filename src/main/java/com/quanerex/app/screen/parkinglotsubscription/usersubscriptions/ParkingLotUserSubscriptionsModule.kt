/*
 * Declares the Dagger bindings for the three fragments of the subscriptions screen. Each
 * @ContributesAndroidInjector method makes Dagger generate an injector subcomponent for one
 * fragment. The nested module listed on that method supplies the fragment's presenter as its
 * contract's Presenter type. The managers the presenters need are not provided here, so the graph
 * this module is installed into must bind ParkingLotSubscriptionManager and CarManager.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionContract
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionPresenter
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryContract
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryPresenter
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListContract
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListPresenter
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingLotUserSubscriptionsModule {
    /**
     * The nested module named here is installed only in this fragment's generated subcomponent, so
     * its presenter binding is visible to the list fragment alone.
     */
    @ContributesAndroidInjector(modules = [ParkingLotMySubscriptionsListModule::class])
    internal abstract fun provideParkingLotMySubscriptionsListFragment(): ParkingLotUserSubscriptionsListFragment

    @ContributesAndroidInjector(modules = [EditParkingLotUserSubscriptionModule::class])
    internal abstract fun provideEditParkingLotUserSubscriptionFragment(): EditParkingLotUserSubscriptionFragment

    @ContributesAndroidInjector(modules = [HistoryModule::class])
    internal abstract fun provideHistoryFragment(): ParkingLotUserSubscriptionHistoryFragment

    @Module
    class ParkingLotMySubscriptionsListModule {
        /**
         * Unscoped, so every injection builds a new list presenter around the injected
         * subscription manager.
         */
        @Provides
        fun provideParkingLotMySubscriptionsListPresenter(
            subscriptionManager: ParkingLotSubscriptionManager
        ): ParkingLotUserSubscriptionsListContract.Presenter =
            ParkingLotUserSubscriptionsListPresenter(
                subscriptionManager = subscriptionManager
            )
    }

    @Module
    class EditParkingLotUserSubscriptionModule {
        /**
         * Of the three presenters, only the edit presenter also takes CarManager, and it receives
         * both managers by named argument.
         */
        @Provides
        fun provideEditParkingLotUserSubscriptionFragmentPresenter(
            subscriptionManager: ParkingLotSubscriptionManager,
            carManager: CarManager
        ): EditParkingLotUserSubscriptionContract.Presenter =
            EditParkingLotUserSubscriptionPresenter(
                parkingLotSubscriptionManager = subscriptionManager,
                carManager = carManager
            )
    }

    @Module
    class HistoryModule {
        /**
         * Follows the same pattern: a new history presenter per injection, built from the
         * subscription manager alone.
         */
        @Provides
        fun providePresenter(
            subscriptionManager: ParkingLotSubscriptionManager
        ): ParkingLotUserSubscriptionHistoryContract.Presenter =
            ParkingLotUserSubscriptionHistoryPresenter(manager = subscriptionManager)

    }
}
