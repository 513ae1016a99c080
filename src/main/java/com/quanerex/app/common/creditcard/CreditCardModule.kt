/*
 * Wires the credit card screens into Dagger's Android injection: each fragment gets a generated
 * subcomponent whose nested module builds that fragment's presenter from the shared managers. The
 * providers carry no scope, so every injection constructs a new presenter.
 */
package com.quanerex.app.common.creditcard

import com.quanerex.app.common.creditcard.prepaid.PrepaidContract
import com.quanerex.app.common.creditcard.prepaid.PrepaidFragment
import com.quanerex.app.common.creditcard.prepaid.PrepaidPresenter
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.payment.manager.PaymentManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class CreditCardModule {

    /**
     * The listed module is installed only in this fragment's subcomponent, so its presenter
     * binding reaches this fragment alone.
     */
    @ContributesAndroidInjector(modules = [CreditCardUpdateModule::class])
    internal abstract fun provideCreditCardUpdateFragment(): CreditCardUpdateFragment

    @Module
    internal class CreditCardUpdateModule {
        @Provides
        fun providePresenter(paymentManager: PaymentManager): CreditCardUpdateContract.Presenter {
            return CreditCardUpdatePresenter(paymentManager)
        }
    }

    @ContributesAndroidInjector(modules = [PrepaidModule::class])
    internal abstract fun providePrepaidFragment(): PrepaidFragment

    @Module
    internal class PrepaidModule {
        /**
         * Both managers must be bound in an enclosing component; unlike the update presenter, this
         * one also takes the info manager.
         */
        @Provides
        fun providePresenter(
            paymentManager: PaymentManager,
            infoManager: InfoManager
        ): PrepaidContract.Presenter {
            return PrepaidPresenter(paymentManager, infoManager)
        }
    }
}
