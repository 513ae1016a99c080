/*
 * Sits between the product fragment and ProductManager. It fetches the offer when a view first
 * arrives, and otherwise turns view callbacks into view commands. The cached offer decides whether
 * a view attached later triggers a new load.
 */
package com.quanerex.app.screen.product

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.product.ProductManager
import com.melveno.shared.product.ProductOffer
import com.melveno.shared.product.ProductPlan

/**
 * Loads the offer once and shows it; a chosen plan is shown next, and its confirmation hands the
 * plan's id to the registration.
 */
class ProductItemPresenter(private val productManager: ProductManager) : ProductItemContract.Presenter() {

    companion object {
        private const val TAG = "ProductItemPresenter"
    }

    /**
     * Set only by a successful load; after a failure it stays null, so the next viewCreated loads
     * again.
     */
    private var offer: ProductOffer? = null

    override fun viewCreated(view: ProductItemContract.View) {
        super.viewCreated(view)
        // A recreated view keeps the pages its fragment manager restored.
        if (offer != null) return
        view.showOfferLoading()
        productManager.getProductOffer(object : AsyncOperationListener<ProductOffer> {
            override fun onSuccess(data: ProductOffer) {
                CLog.i(TAG, "getProductOffer::onSuccess", "Items - ${data.items.size}")
                offer = data
                getView()?.hideOfferLoading()
                getView()?.showOffer(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getProductOffer::opErrorOccurred", "Error - $opError")
                getView()?.hideOfferLoading()
                // Leaves the offer unset and shows the generic error.
                getView()?.showErrorMessage(opError)
            }
        })
    }

    override fun planSelected(plan: ProductPlan) {
        CLog.i(TAG, "planSelected", "Plan - ${plan.id}")
        // No server call; the view replaces the offer page with the plan.
        getView()?.showPlan(plan)
    }

    override fun purchasePlanConfirmed(id: Int) {
        CLog.i(TAG, "purchasePlanConfirmed", "Plan - $id")
        // Only passes the id on; no request is made here.
        getView()?.invokeProductItemSelected(id)
    }
}
