/*
 * Dagger module that builds a new LoyaltyPresenter from the injected LoyaltyManager each time the
 * contract presenter is requested.
 */
package com.quanerex.app.screen.loyalty

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import dagger.Module
import dagger.Provides

@Module
class LoyaltyModule {

    @Provides
    fun provideLoyaltyPresenter(loyaltyManager: LoyaltyManager): LoyaltyContract.Presenter {
        return LoyaltyPresenter(loyaltyManager = loyaltyManager)
    }
}
