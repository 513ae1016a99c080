/*
 * Runs the purchase of one product through ProductManager and turns the result into view calls.
 * The id arrives first, and viewCreated then starts a purchase. retrySelected starts another
 * purchase with the same id. Each attempt first tells the view that work is in progress.
 */
package com.quanerex.app.screen.product.productpurchase

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.product.ProductManager

class ProductPurchasePresenter(private val manager: ProductManager) : ProductPurchaseContract.Presenter() {

    companion object {
        private const val TAG = "RegistrationProductPurchasePresenter"
    }

    /**
     * Stays 0 until productIdProvided is called.
     */
    private var id: Int = 0

    override fun productIdProvided(id: Int) {
        CLog.i(TAG, "productIdProvided", "id - $id")
        this.id = id
    }

    override fun viewCreated(view: ProductPurchaseContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        purchase()
    }

    override fun retrySelected() {
        CLog.i(TAG, "retrySelected", "enter")
        purchase()
    }

    private fun purchase() {
        // Progress is shown before the request is sent, so the view is busy even while a retry is
        // running.
        getView()?.purchaseInProgress()
        CLog.i(TAG, "purchase", "enter")
        manager.purchaseProduct(id, object : AsyncOperationListener<Boolean> {
            override fun onSuccess(data: Boolean) {
                // A false result counts as a failure, the same as an operation error, so the view
                // reacts to both in the same way.
                if (data) {
                    getView()?.purchaseSucceeded()
                } else {
                    getView()?.purchaseFailed()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.purchaseFailed()
            }
        })
    }

}
