/*
 * Adapts the app's AccountManager and QuanerexApi to SharedCompanyManager, passing the API first;
 * the unchecked cast throws ClassCastException if accountManager is not a SharedAccountManager.
 */
package com.melveno.shared.company

import air.com.cellogroup.common.data.SharedAccountManager
import air.com.cellogroup.common.data.SharedCompanyManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import com.melveno.shared.account.manager.AccountManager

class CompanyManager(accountManager: AccountManager, api: QuanerexApi) :
    SharedCompanyManager(api , accountManager as SharedAccountManager)
