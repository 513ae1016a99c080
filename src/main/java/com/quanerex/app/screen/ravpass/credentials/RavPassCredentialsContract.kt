/*
 * Declares how this screen's presenter and view talk: the presenter reports status and errors
 * through View, and the view hands entered card details back through creditCardDetailsProvided.
 */
package com.quanerex.app.screen.ravpass.credentials

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.transportation.RavPassCredentials

interface RavPassCredentialsContract {

    interface View : BaseView {
        fun shouldSupplyPaymentDetails(creditCardSuffix: String)
        /**
         * shortGlobalIdBlock receives the fetched id, or null when none could be fetched.
         */
        fun shouldFetchShortGlobalIdForLogin(credentials: RavPassCredentials, shortGlobalIdBlock: (String?) -> Unit)
        fun credentialsStatusValidated(credentials: RavPassCredentials)
        fun showIdNumberNotValidError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun creditCardDetailsProvided(cvv: String, passPort: String)
    }
}
