/*
 * Forwards its two dependencies to SharedCompanyManager and adds no behavior of its own.
 */
package com.melveno.shared.company

import air.com.cellogroup.common.data.SharedCompanyManager
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import com.melveno.shared.account.manager.AccountManager

/**
 * The superclass takes these arguments in reverse order, api first.
 */
class CompanyManager(accountManager: AccountManager, api: QuanerexApi) :
    SharedCompanyManager(api , accountManager)
