/*
 * Wires the registration child screens into Dagger. Each fragment gets its own injector
 * subcomponent, and each nested module builds that fragment's presenter from managers supplied by
 * the enclosing graph. None of the provider methods is scoped, so every injection request gets a
 * newly constructed presenter rather than a shared one. The product purchase screen is registered
 * here as well, with its own presenter module.
 */
package com.quanerex.app.screen.authentication.registration

import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationContract
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationPresenter
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationContract
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationPresenter
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsContract
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsPresenter
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsContract
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsPresenter
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseContract
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment
import com.quanerex.app.screen.product.productpurchase.ProductPurchasePresenter
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.company.CompanyManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.product.ProductManager
import com.melveno.shared.terms.manager.TermsManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class RegistrationModule {

    /**
     * Generates an AndroidInjector subcomponent for this fragment whose graph also includes the
     * listed module, so the fragment's injected presenter comes from that module's provider.
     */
    @ContributesAndroidInjector(modules = [PrivateRegistrationModule::class])
    internal abstract fun providePrivateRegistrationFragment(): PrivateRegistrationFragment

    @ContributesAndroidInjector(modules = [SmbRegistrationModule::class])
    internal abstract fun provideSmbRegistrationDetailsFragment(): SmbRegistrationDetailsFragment

    @ContributesAndroidInjector(modules = [SmbRegistrationOwnerDetailsModule::class])
    internal abstract fun provideSmbRegistrationOwnerDetailsFragment(): SmbRegistrationOwnerDetailsFragment

    @ContributesAndroidInjector(modules = [IncompleteSMBRegistrationModule::class])
    internal abstract fun provideIncompleteRegistration(): IncompleteSMBRegistrationFragment

    @ContributesAndroidInjector(modules = [RegistrationProductPurchaseModule::class])
    internal abstract fun providePurchaseFragment(): ProductPurchaseFragment

    /**
     * Builds the private-user presenter; unlike the small-business details module it also passes
     * PassItOnManager.
     */
    @Module
    class PrivateRegistrationModule {

        @Provides
        fun providePresenter(
            accountManager: AccountManager,
            infoManager: InfoManager,
            passItOnManager: PassItOnManager,
            termsManager: TermsManager,
        ): PrivateRegistrationContract.Presenter {
            // The managers are not created here; Dagger must be able to supply each of them from a
            // parent component, or the graph fails to compile.
            return PrivateRegistrationPresenter(accountManager, infoManager, passItOnManager, termsManager)
        }
    }

    @Module
    class SmbRegistrationModule {

        @Provides
        fun providePresenter(
            accountManager: AccountManager,
            infoManager: InfoManager,
            termsManager: TermsManager,
        ): SmbRegistrationDetailsContract.Presenter {
            // Same managers as the private module, minus PassItOnManager.
            return SmbRegistrationDetailsPresenter(accountManager, infoManager, termsManager)
        }
    }

    @Module
    class SmbRegistrationOwnerDetailsModule {

        @Provides
        fun providePresenter(companyManager: CompanyManager): SmbRegistrationOwnerDetailsContract.Presenter {
            // Owner details depend only on CompanyManager, not on AccountManager.
            return SmbRegistrationOwnerDetailsPresenter(companyManager)
        }
    }

    @Module
    class IncompleteSMBRegistrationModule {

        @Provides
        fun providePresenter(accountManager: AccountManager): IncompleteSMBRegistrationContract.Presenter {
            // The incomplete-registration screen depends only on AccountManager.
            return IncompleteSMBRegistrationPresenter(accountManager)
        }
    }

    @Module
    class RegistrationProductPurchaseModule {

        @Provides
        fun providePresenter(productManager: ProductManager): ProductPurchaseContract.Presenter {
            // Binds the purchase contract to ProductPurchasePresenter using only ProductManager;
            // because this module is attached just to the purchase fragment's subcomponent, the
            // binding does not reach the other fragments.
            return ProductPurchasePresenter(productManager)
        }
    }
}
