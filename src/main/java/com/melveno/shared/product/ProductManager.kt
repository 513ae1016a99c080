package com.melveno.shared.product

import air.com.cellogroup.common.AsyncOperationListener

interface ProductManager {
    /**
     * Gives true when the server bought the product for the account, false when it refused.
     */
    fun purchaseProduct(id: Int, listener: AsyncOperationListener<Boolean>)
}
