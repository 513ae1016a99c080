/*
 * Dagger wiring for the flow's fragments. Each ContributesAndroidInjector method generates an
 * injector for one fragment, built with the nested module listed beside it. Each nested module
 * supplies that fragment's presenter, constructed from managers that the enclosing graph must
 * already bind. The providers carry no scope annotation, so Dagger builds a new presenter on each
 * injection.
 */
package com.quanerex.app.screen.phoenix

import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionContract
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionPresenter
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsContract
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsPresenter
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileContract
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment
import com.quanerex.app.screen.phoenix.profile.PhoenixProfilePresenter
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.phoenix.manager.PhoenixManager
import com.melveno.shared.profile.manager.ProfileManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class PhoenixModule {

	//region Sub Modules

	@ContributesAndroidInjector(modules = [PhoenixProfileModule::class])
	internal abstract fun providePhoenixProfileFragment(): PhoenixProfileFragment

	/**
	 * PhoenixManager and ProfileManager must be bound in the parent component, or the generated
	 * subcomponent will not compile.
	 */
	@ContributesAndroidInjector(modules = [PhoenixLeaveDetailsModule::class])
	internal abstract fun providePhoenixLeaveDetailsFragment(): PhoenixLeaveDetailsFragment

	@ContributesAndroidInjector(modules = [PhoenixDateSelectionModule::class])
	internal abstract fun providePhoenixDateSelectionFragment(): PhoenixDateSelectionFragment

	//endregion

	//region Dependencies

	@Module
	class PhoenixProfileModule {
		@Provides
		fun providePhoenixProfilePresenter(carManager: CarManager, phoenixManager: PhoenixManager, profileManager: ProfileManager): PhoenixProfileContract.Presenter {
			return PhoenixProfilePresenter(carManager, phoenixManager, profileManager)
		}
	}

	@Module
	class PhoenixLeaveDetailsModule {
		@Provides
		fun providePhoenixLeaveDetailsPresenter(phoenixManager: PhoenixManager, profileManager: ProfileManager): PhoenixLeaveDetailsContract.Presenter {
			// The constructor takes the two managers in the opposite order from this method's
			// parameters. Keep that order if either signature changes.
			return PhoenixLeaveDetailsPresenter(profileManager, phoenixManager)
		}
	}

	@Module
	class PhoenixDateSelectionModule {
		@Provides
		fun providePhoenixDateSelectionPresenter(phoenixManager: PhoenixManager): PhoenixDateSelectionContract.Presenter {
			// Date selection only needs PhoenixManager, so this subcomponent pulls in nothing
			// else.
			return PhoenixDateSelectionPresenter(phoenixManager)
		}
	}

	//endregion
}
