/*
 * Defines the prepaid screen's contract: the presenter receives the card data and the chosen
 * price, and the view shows the price list and the result message.
 */
package com.quanerex.app.common.creditcard.prepaid

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

class PrepaidContract {

    interface View : BaseView {
        fun showPrePaidPrices(prices: Array<Float>, message: String, creditCardData: String)

        fun showPrepaidUpdatedMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun priceSelected(price: Float)

        abstract fun dataProvided(data: String)
    }
}
