/*
 * Dagger module that builds MainSmartParkPresenter from the injected
 * AutoStopperRequirementsManager, without scoping, for every Presenter request.
 */
package com.quanerex.app.screen.main.smartpark

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager

import dagger.Module
import dagger.Provides

@Module
class MainSmartParkModule {

	@Provides
	fun provideMainSmartParkPresenter(requirementsManager: AutoStopperRequirementsManager): MainSmartParkContract.Presenter = MainSmartParkPresenter(requirementsManager)

}
