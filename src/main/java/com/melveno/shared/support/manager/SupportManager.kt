/*
 * Binds the shared support manager to this app's QuanerexApi and AccountManager, adding no
 * behavior of its own.
 */
package com.melveno.shared.support.manager

import air.com.cellogroup.common.data.SharedSupportManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import com.melveno.shared.account.manager.AccountManager

class SupportManager(api: QuanerexApi, accountManager: AccountManager) : SharedSupportManager(api, accountManager)
