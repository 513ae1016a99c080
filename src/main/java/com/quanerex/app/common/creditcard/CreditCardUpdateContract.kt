/*
 * Defines the update screen's presenter and view pair: the view forwards page-load, web view data
 * and confirmation events to the presenter, which answers through the view's show, hide and invoke
 * commands. Typing the presenter base with this View ties every implementation to this screen's
 * view.
 */
package com.quanerex.app.common.creditcard

import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.PaymentMethod

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CreditCardUpdateContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun shouldIgnoreOnBoarding()

        abstract fun creditCardPageLoaded()

        abstract fun creditCardDetailsUpdatedInWebViewWithData(data: String)

        abstract fun creditCardUpdateSuccessMessageConfirmed()
    }

    interface View : BaseView {

        fun showWholeUI()

        fun hideWholeUI()

        fun showWholeContentLoading()

        fun hideWholeContentLoading()

        fun showCurrentPaymentMethod(method: PaymentMethod)

        fun setFirstCreditCard(isFirstCreditCard: Boolean)

        fun hidePaymentMethod()

        fun showCreditCardUpdateWebView()

        fun startPrepaidFlow(data: String)

        fun showCreditCardUpdatedMessage(message: String)

        /**
         * Both arguments are nullable, so an implementation must handle a failure that arrives
         * without a message or card details.
         */
        fun showCreditCardUpdateFailed(message: String?, creditCardDetails: CreditCardDetails?)

        fun showRecoverableError(message: String?)

        fun invokeCreditCardUpdated(shouldShowOnBoarding: Boolean)
    }
}
