/*
 * Dagger wiring for the company-member screens, declaring injectors for the list fragment and the
 * edit fragment. Each injector gets its own nested module, which builds that fragment's presenter
 * from shared managers supplied elsewhere in the graph. The provider methods carry no scope
 * annotation, so Dagger builds a new presenter for each injection.
 */
package com.quanerex.app.screen.companymembers

import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersContract
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListFragment
import com.quanerex.app.screen.companymembers.companymemberslist.CompanyMembersListPresenter
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberContract
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberPresenter
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.company.CompanyManager
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class CompanyMembersModule {

    /**
     * Generates a subcomponent whose bindings include CompanyMembersListModule, so the list
     * presenter is available only when injecting this fragment.
     */
    @ContributesAndroidInjector(modules = [CompanyMembersListModule::class])
    internal abstract fun provideCompanyMembersListFragment(): CompanyMembersListFragment

    @ContributesAndroidInjector(modules = [EditCompanyMemberModule::class])
    internal abstract fun provideEditFragment(): EditCompanyMemberFragment

    @Module
    class CompanyMembersListModule {

        @Provides
        fun provideCompanyMembersListPresenter(
            accountManager: AccountManager,
            companyManager: CompanyManager
        ): CompanyMembersContract.Presenter {
            // The constructor takes companyManager first, which is the reverse of the provider's
            // parameter order.
            return CompanyMembersListPresenter(companyManager, accountManager)
        }

    }

    @Module
    class EditCompanyMemberModule {

        @Provides
        fun providePresenter(
            accountManager: AccountManager,
            companyManager: CompanyManager,
            carManager: CarManager
        ): EditCompanyMemberContract.Presenter {
            // Here too the presenter's argument order (company, account, car) differs from the
            // provider's parameters; Dagger matches those parameters by type.
            return EditCompanyMemberPresenter(companyManager, accountManager, carManager)
        }
    }


}
