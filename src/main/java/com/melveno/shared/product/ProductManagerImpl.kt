/*
 * Fetches a product offer for the current account's type and buys a product by id, both through
 * QuanerexApi, with every outcome passed to the caller's listener.
 */
package com.melveno.shared.product

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.getProductOffer
import com.melveno.shared.server.product.PurchaseProductDTO
import com.melveno.shared.server.purchaseProduct
import com.melveno.shared.server.response.GetProductOfferResponse

class ProductManagerImpl(private val accountManager: AccountManager, private val api: QuanerexApi) : ProductManager {

    companion object {
        private const val TAG = "ProductManagerImpl"
    }

    override fun getProductOffer(listener: AsyncOperationListener<ProductOffer>) {
        // The offer request sends only the account type's raw value as text, with no token; the
        // purchase below sends the token instead.
        val type = accountManager.getCurrentAccount().type.rawValue.toString()
        CLog.i(TAG, "getProductOffer", "type - $type")
        api.getProductOffer(type, object : ApiCallbackAdapter<GetProductOfferResponse>(listener) {
            override fun onSuccess(response: GetProductOfferResponse) {
                // The response status is not checked here. A missing offer, or one fromDTO
                // rejects, becomes a general error, and any parsable offer is a success.
                val offer = response.offer?.let { ProductOffer.fromDTO(it) }
                if (offer == null) {
                    CLog.i(TAG, "getProductOffer::onSuccess", "No valid offer")
                    listener.opErrorOccurred(OpError.generalError())
                } else {
                    listener.onSuccess(offer)
                }
            }
        })
    }

    override fun purchaseProduct(id: Int, listener: AsyncOperationListener<Boolean>) {
        CLog.i(TAG, "purchaseProduct", "id - $id")
        api.purchaseProduct(accountManager.getCurrentAccount().token, PurchaseProductDTO(id),
            object : ApiCallbackAdapter<BaseResponse>(listener) {
                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG, "purchaseProduct::onSuccess", "Status = ${response.status}")
                    // Any status other than 200 is a refusal, delivered as false through onSuccess
                    // rather than through opErrorOccurred.
                    listener.onSuccess(response.status == 200)
                }
            })
    }
}
