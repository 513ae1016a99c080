/*
 * Binds SharedInfoManager to this package's AccountManager, forwarding api, storage and
 * accountManager in the parent's argument order and adding nothing.
 */
package com.melveno.shared.info.manager

import air.com.cellogroup.common.data.SharedInfoManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.storage.SharedStorage

import com.melveno.shared.account.manager.AccountManager

class InfoManager(
    accountManager: AccountManager,
    api: QuanerexApi,
    storage: SharedStorage
) : SharedInfoManager(api, storage, accountManager) {
}
