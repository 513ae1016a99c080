/*
 * Wires the contact-us screens into Dagger. Each ContributesAndroidInjector method makes a
 * subcomponent for one fragment type with ContactUsScreenModule installed, so both the support
 * form and the app-feedback form receive a CustomerSupportPresenter built from the injected
 * SupportManager and InfoManager.
 */
package com.quanerex.app.screen.contactus

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.support.manager.SupportManager
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment
import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportPresenter

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContactUsModule {

    @ContributesAndroidInjector(modules = [ContactUsScreenModule::class])
    internal abstract fun provideCustomerSupportFragment(): CustomerSupportFragment

    @ContributesAndroidInjector(modules = [ContactUsScreenModule::class])
    internal abstract fun provideCustomerSupportFeedBackFragment(): CustomerSupportAppFeedbackFragment

    @Module
    class ContactUsScreenModule {

        /**
         * Unscoped, so each injection builds a new presenter and the two fragments never share
         * one.
         */
        @Provides
        fun provideCustomerSupportPresenter(supportManager: SupportManager, infoManager: InfoManager): CustomerSupportContract.Presenter =
            CustomerSupportPresenter(supportManager, infoManager)
    }
}
