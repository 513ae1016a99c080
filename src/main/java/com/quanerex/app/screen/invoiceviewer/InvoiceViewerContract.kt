/*
 * Pairs the viewer's view and presenter: the presenter takes download requests, and the view
 * receives the downloaded file.
 */
package com.quanerex.app.screen.invoiceviewer

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface InvoiceViewerContract {

    interface View : BaseView {
        fun downloadCompleted(file: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun downloadRequested(url: String)
    }
}
