/*
 * Provides the invoice list presenter to the Dagger graph, building a new InvoiceListPresenter
 * from the injected info and profile managers on each request.
 */
package com.quanerex.app.screen.invoices.invoicelist

import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.manager.ProfileManager

import dagger.Module
import dagger.Provides

@Module
class InvoiceListModule {

    @Provides
    fun provideInvoiceListPresenter(
            infoManager: InfoManager,
            profileManager: ProfileManager
    ): InvoiceListContract.Presenter = InvoiceListPresenter(infoManager, profileManager)
}
