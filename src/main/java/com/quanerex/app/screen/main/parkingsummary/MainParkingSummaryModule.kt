/*
 * Dagger module that builds the parking summary presenter from an injected PromotionManager; being
 * unscoped, it creates a new presenter for each injection.
 */
package com.quanerex.app.screen.main.parkingsummary

import com.melveno.shared.startupmessage.manager.PromotionManager

import dagger.Module
import dagger.Provides

@Module
class MainParkingSummaryModule {

    @Provides
    fun provideMainParkingSummaryPresenter(promotionManager: PromotionManager): MainParkingSummaryContract.Presenter {
        return MainParkingSummaryPresenter(promotionManager)
    }
}
