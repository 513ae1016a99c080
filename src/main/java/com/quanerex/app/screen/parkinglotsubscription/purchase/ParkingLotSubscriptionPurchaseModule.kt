/*
 * Dagger wiring for the purchase flow. Each ContributesAndroidInjector method creates an injector
 * for one fragment. Its nested module supplies that fragment's presenter, built from managers
 * taken from the enclosing graph. The list and summary presenters get a
 * ParkingLotSubscriptionManager and the details presenter gets a CarManager. The result fragment
 * has no module of its own.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase

import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsContract
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsPresenter
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListContract
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListPresenter
import com.quanerex.app.screen.parkinglotsubscription.purchase.success.ParkingLotSubscriptionPurchaseResultFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryContract
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryPresenter
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ParkingLotSubscriptionPurchaseModule {

    @ContributesAndroidInjector(modules = [ParkingLotSubscriptionPurchaseListModule::class])
    internal abstract fun provideParkingLotSubscriptionPurchaseListFragment(): ParkingLotSubscriptionPurchaseListFragment

    @ContributesAndroidInjector(modules = [ParkingLotSubscriptionPurchaseDetailsModule::class])
    internal abstract fun provideParkingLotSubscriptionPurchaseDetailsFragment(): ParkingLotSubscriptionPurchaseDetailsFragment

    @ContributesAndroidInjector(modules = [ParkingLotSubscriptionPurchaseSummaryModule::class])
    internal abstract fun provideParkingLotSubscriptionPurchaseSummaryFragment(): ParkingLotSubscriptionPurchaseSummaryFragment

    /**
     * With no modules, this fragment can be injected only with bindings that already exist in the
     * parent graph.
     */
    @ContributesAndroidInjector()
    internal abstract fun provideParkingLotSubscriptionSuccessfulPurchaseFragment(): ParkingLotSubscriptionPurchaseResultFragment

    @Module
    class ParkingLotSubscriptionPurchaseListModule {

        /**
         * The cast sets the binding's type to the Contract.Presenter interface. Without it, Dagger
         * would bind the concrete class, and a field declared as the interface would have no
         * provider.
         */
        @Provides
        fun provideParkingLotSubscriptionPurchaseListPresenter(
            subscriptionManager: ParkingLotSubscriptionManager
        ) = ParkingLotSubscriptionPurchaseListPresenter(subscriptionManager) as ParkingLotSubscriptionPurchaseListContract.Presenter
    }

    @Module
    class ParkingLotSubscriptionPurchaseDetailsModule {

        /**
         * There is no scope annotation, so each injection builds a new presenter instead of
         * sharing one.
         */
        @Provides
        fun providePresenter(carManager: CarManager) =
            ParkingLotSubscriptionPurchaseDetailsPresenter(carManager) as ParkingLotSubscriptionPurchaseDetailsContract.Presenter
    }

    @Module
    class ParkingLotSubscriptionPurchaseSummaryModule {

        /**
         * The summary uses the same ParkingLotSubscriptionManager binding as the list presenter,
         * so both get whatever instance the parent graph supplies.
         */
        @Provides
        fun provideParkingLotSubscriptionPurchaseSummaryPresenter(
            subscriptionManager: ParkingLotSubscriptionManager
        ) = ParkingLotSubscriptionPurchaseSummaryPresenter(subscriptionManager) as ParkingLotSubscriptionPurchaseSummaryContract.Presenter
    }
}
