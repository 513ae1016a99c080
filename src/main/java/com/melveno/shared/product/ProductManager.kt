package com.melveno.shared.product

import air.com.cellogroup.common.AsyncOperationListener

interface ProductManager {
    /**
     * Gives the offer for the current account's type; an offer without a valid item is an error.
     */
    fun getProductOffer(listener: AsyncOperationListener<ProductOffer>)

    /**
     * Gives true when the server bought the product for the account, false when it refused.
     */
    fun purchaseProduct(id: Int, listener: AsyncOperationListener<Boolean>)
}
