/*
 * Dagger module for the viewer presenter. Each time it provides one, it wraps a new download
 * handler bound to the given activity.
 */
package com.quanerex.app.screen.invoiceviewer

import air.com.cellogroup.common.download.DownloadHandlerImpl
import dagger.Module
import dagger.Provides

@Module
class InvoiceViewerModule {

    @Provides
    fun provideInvoiceViewerPresenter(activity: InvoiceViewerActivity): InvoiceViewerContract.Presenter {
        return InvoiceViewerPresenter(DownloadHandlerImpl(activity))
    }
}
