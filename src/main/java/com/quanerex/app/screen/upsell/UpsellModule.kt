/*
 * Wires the upsell screen for Dagger. It contributes an Android injector for UpsellStageFragment,
 * whose subcomponent gets a fresh UpsellStagePresenter from StageModule. It also provides
 * UpsellContract.Presenter as an UpsellPresenter built from the injected AppManager and
 * MessagingManager.
 */
package com.quanerex.app.screen.upsell

import com.quanerex.app.screen.upsell.stage.UpsellStageContract
import com.quanerex.app.screen.upsell.stage.UpsellStageFragment
import com.quanerex.app.screen.upsell.stage.UpsellStagePresenter
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@dagger.Module
abstract class UpsellModule {

    @ContributesAndroidInjector(modules = [StageModule::class])
    internal abstract fun provideStageFragment(): UpsellStageFragment

    @dagger.Module
    class StageModule {
        @Provides
        fun providePresenter(): UpsellStageContract.Presenter {
            return UpsellStagePresenter()
        }
    }

    companion object {
        /**
         * The provider has no scope annotation, so each injection of UpsellContract.Presenter
         * builds a new UpsellPresenter.
         */
        @Provides
        fun providePresenter(
            appManager: AppManager,
            messagingManager: MessagingManager
        ): UpsellContract.Presenter {
            return UpsellPresenter(appManager, messagingManager)
        }
    }
}
