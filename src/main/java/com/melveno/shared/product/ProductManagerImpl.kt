package com.melveno.shared.product

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.product.PurchaseProductDTO
import com.melveno.shared.server.purchaseProduct

class ProductManagerImpl(private val accountManager: AccountManager, private val api: QuanerexApi) : ProductManager {

    companion object {
        private const val TAG = "ProductManagerImpl"
    }

    override fun purchaseProduct(id: Int, listener: AsyncOperationListener<Boolean>) {
        CLog.i(TAG, "purchaseProduct", "id - $id")
        api.purchaseProduct(accountManager.getCurrentAccount().token, PurchaseProductDTO(id),
            object : ApiCallbackAdapter<BaseResponse>(listener) {
                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG, "purchaseProduct::onSuccess", "Status = ${response.status}")
                    listener.onSuccess(response.status == 200)
                }
            })
    }
}
