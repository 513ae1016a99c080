/*
 * Declares the product purchase screen's presenter and view: the presenter takes a product id and
 * retry requests, and the view shows progress, failure or success.
 */
package com.quanerex.app.screen.product.productpurchase

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

class ProductPurchaseContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun productIdProvided(id: Int)
        abstract fun retrySelected()
    }

    interface View : BaseView {
        fun purchaseFailed()
        fun purchaseInProgress()
        fun purchaseSucceeded()
    }

}
