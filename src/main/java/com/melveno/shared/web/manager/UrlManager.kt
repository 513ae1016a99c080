/*
 * Subclasses SharedUrlManager without adding members, passing the account manager and API straight
 * to its constructor.
 */
package com.melveno.shared.web.manager

import air.com.cellogroup.common.data.SharedUrlManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi

import com.melveno.shared.account.manager.AccountManager

class UrlManager(accountManager: AccountManager, api: QuanerexApi) : SharedUrlManager(accountManager, api)
