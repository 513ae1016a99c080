/*
 * Dagger module that generates an injector subcomponent for InvoiceListFragment, using the
 * bindings from InvoiceListModule.
 */
package com.quanerex.app.screen.invoices

import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvoicesModule {

    @ContributesAndroidInjector(modules = [InvoiceListModule::class])
    internal abstract fun provideInvoiceListFragment(): InvoiceListFragment
}
