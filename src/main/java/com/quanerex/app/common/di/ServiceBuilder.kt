/*
 * Declares Dagger-android injectors for five services, each in its own subcomponent that inherits
 * the parent component's bindings. Only the messaging service adds a module; the other four can
 * inject only what the parent already provides.
 */
package com.quanerex.app.common.di

import com.quanerex.app.bl.parkingtermination.MarketingJobService
import com.quanerex.app.bl.parkingtermination.motion.ParkingTerminationLocationTrackerService
import com.quanerex.app.bl.parkingtermination.service.ParkingTerminationService
import com.quanerex.app.bl.starter.StarterService
import com.quanerex.app.cloudmessaging.QuanerexMessagingModule
import com.quanerex.app.cloudmessaging.QuanerexMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilder {

    /**
     * Factories are keyed by service class, so a service missing from this class has no injector
     * to find.
     */
    @ContributesAndroidInjector
    internal abstract fun bindParkingTerminationService(): ParkingTerminationService


    @ContributesAndroidInjector
    internal abstract fun bindParkingTerminationLocationTrackerService(): ParkingTerminationLocationTrackerService

    @ContributesAndroidInjector
    internal abstract fun bindStarterService(): StarterService

    /**
     * QuanerexMessagingModule is installed only for the messaging service. Its bindings are
     * unavailable to the other services declared here.
     */
    @ContributesAndroidInjector(modules = [QuanerexMessagingModule::class])
    internal abstract fun bindMessagingService(): QuanerexMessagingService

    /**
     * The marketing job service, like the other services here without modules, draws everything
     * from the parent component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindMarketingService():MarketingJobService
}
