/*
 * Wires the car finder screens into Dagger. Each ContributesAndroidInjector method generates a
 * subcomponent for one fragment and installs a nested module that builds that fragment's
 * presenter. The create presenter receives a MediaHandlerImpl bound to the injected fragment and
 * the app's downloads directory. The watch presenter needs only CarFinderManager.
 */
package com.quanerex.app.screen.carfinder

import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.userlocation.UserLocationManager
import android.content.Context
import android.os.Environment
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.helper.MediaHandlerImpl
import com.quanerex.app.screen.carfinder.create.CarFinderCreateContract
import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment
import com.quanerex.app.screen.carfinder.create.CarFinderCreatePresenter
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchContract
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchFragment
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchPresenter
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class CarFinderModule {

    /**
     * The generated subcomponent binds the injected CarFinderCreateFragment instance, which is why
     * provideCarFinderCreatePresenter can take it as a parameter.
     */
    @ContributesAndroidInjector(modules = [CarFinderCreateModule::class])
    internal abstract fun provideCarFinderCreateFragment(): CarFinderCreateFragment

    @ContributesAndroidInjector(modules = [CarFinderWatchModule::class])
    internal abstract fun provideCarFinderWatchFragment(): CarFinderWatchFragment

    @Module
    class CarFinderCreateModule {

        @Provides
        fun provideCarFinderCreatePresenter(context: Context,
                                            fragment: CarFinderCreateFragment,
                                            carFinderManager: CarFinderManager,
                                            userLocationManager: UserLocationManager): CarFinderCreateContract.Presenter {
            // getExternalFilesDir can return null when shared storage is unavailable, and the
            // elvis operator then passes an empty string rather than throwing.
            val mediaHandler: MediaHandler = MediaHandlerImpl(fragment, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path ?: "")
            return CarFinderCreatePresenter(carFinderManager, mediaHandler, userLocationManager)
        }
    }

    @Module
    class CarFinderWatchModule {

        /**
         * With no scope annotation, each injection builds a new presenter.
         */
        @Provides
        fun provideCarFinderWatchPresenter(carFinderManager: CarFinderManager): CarFinderWatchContract.Presenter {
            return CarFinderWatchPresenter(carFinderManager)
        }
    }

}
