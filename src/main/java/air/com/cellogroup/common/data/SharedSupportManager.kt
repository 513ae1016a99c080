package air.com.cellogroup.common.data

import air.com.cellogroup.common.server.quanerex.QuanerexApi

/**
 * Support of the account; the app's SupportManager builds on it.
 */
open class SharedSupportManager(
    protected val api: QuanerexApi,
    protected val accountManager: SharedAccountManager
)
