/*
 * Binds the app's AccountManager, QuanerexApi and SharedStorage to the shared SharedInfoManager
 * base. The cast throws ClassCastException unless the account manager also extends
 * SharedAccountManager.
 */
package com.melveno.shared.info.manager

import air.com.cellogroup.common.data.SharedAccountManager
import air.com.cellogroup.common.data.SharedInfoManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.storage.SharedStorage

import com.melveno.shared.account.manager.AccountManager

class InfoManager(
    accountManager: AccountManager,
    api: QuanerexApi,
    storage: SharedStorage
) : SharedInfoManager(api, storage, accountManager as SharedAccountManager) {
}
