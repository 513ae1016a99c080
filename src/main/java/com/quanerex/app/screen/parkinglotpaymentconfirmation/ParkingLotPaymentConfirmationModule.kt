/*
 * Dagger module that builds the presenter for the activity's injected field from three managers
 * the graph supplies. The provider has no scope annotation, so each injection builds a new
 * presenter.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.startupmessage.manager.PromotionManager

import dagger.Module
import dagger.Provides

@Module
class ParkingLotPaymentConfirmationModule {

    @Provides
    fun provideParkingLotPaymentConfirmationPresenter(
            parkingLotsManager: ParkingLotsManager,
            promotionManager: PromotionManager,
            accountManager: AccountManager
    ): ParkingLotPaymentConfirmationContract.Presenter {
        return ParkingLotPaymentConfirmationPresenter(
                parkingLotsManager,
                promotionManager,
                accountManager
        )
    }

}
