package com.quanerex.app.screen.product

import com.melveno.shared.product.ProductOffer
import com.melveno.shared.product.ProductPlan
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

/**
 * The product catalog of a business registration: the offer with its plans, then one plan.
 */
interface ProductItemContract {

    interface View : BaseView {
        fun showOfferLoading()
        fun hideOfferLoading()
        fun showOffer(offer: ProductOffer)
        fun showPlan(plan: ProductPlan)
        fun invokeProductItemSelected(id: Int)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun planSelected(plan: ProductPlan)
        abstract fun purchasePlanConfirmed(id: Int)
    }
}
