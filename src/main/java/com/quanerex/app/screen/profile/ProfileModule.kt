/*
 * Sets up Dagger injection for the two profile edit fragments. Each ContributesAndroidInjector
 * method creates a subcomponent for its fragment and installs the matching nested module. That
 * module supplies the fragment's presenter from the shared managers. The provides methods have no
 * scope, so each injection builds a new presenter.
 */
package com.quanerex.app.screen.profile

import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileContract
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfilePresenter
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileContract
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfilePresenter
import com.melveno.shared.company.CompanyManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.manager.ProfileManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileModule {

    /**
     * The private edit presenter needs only ProfileManager.
     */
    @Module
    class EditPrivateProfileModule {
        @Provides
        fun providerPresenter(profileManager: ProfileManager): EditPrivateProfileContract.Presenter {
            return EditPrivateProfilePresenter(profileManager)
        }
    }

    /**
     * The business edit presenter also needs CompanyManager and InfoManager, which the private one
     * does not.
     */
    @Module
    class EditBusinessProfileModule {
        @Provides
        fun providerPresenter(
            profileManager: ProfileManager,
            companyManager: CompanyManager,
            infoManager: InfoManager
        ): EditBusinessProfileContract.Presenter {
            return EditBusinessProfilePresenter(profileManager, companyManager, infoManager)
        }
    }

    /**
     * Fragments left out here cannot get their injected presenter.
     */
    @ContributesAndroidInjector(modules = [EditBusinessProfileModule::class])
    internal abstract fun provideBusinessFragment(): EditBusinessProfileFragment

    @ContributesAndroidInjector(modules = [EditPrivateProfileModule::class])
    internal abstract fun providePrivateFragment(): EditPrivateProfileFragment
}
