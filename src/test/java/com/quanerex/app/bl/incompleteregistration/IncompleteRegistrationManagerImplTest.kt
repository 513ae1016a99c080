/*
 * Checks when an account counts as having finished small-business registration, using real
 * managers instead of mocks. Each case parses a login response holding one account and hands it to
 * the account manager. It then parses an account-services response holding the settings and hands
 * that to an app manager built on the same account manager. The manager under test is built from
 * both and answers from the account type and the two settings. The responses are parsed locally
 * with Gson and given to the handlers, not fetched.
 */
package com.quanerex.app.bl.incompleteregistration

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.GetAccountServicesResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.google.gson.Gson
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.server.response.ILLoginResponse
import com.melveno.shared.status.manager.AppManagerImpl
import com.melveno.shared.storage.Storage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IncompleteRegistrationManagerImplTest {

    /**
     * Backed by the test application's preferences file "prefs"; every manager built in one test
     * shares it.
     */
    private val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
    private val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35))
    private val country = Gson().fromJson("""{"code":"IL","name":"Israel","phoneCode":"972"}""", Country::class.java)
    /**
     * Listener for the services handler whose outcome is ignored; the test reads the result from
     * the manager instead.
     */
    private val ignore = object : EmptyOperation {
        override fun onSuccess(data: Unit) {}
        override fun opErrorOccurred(opError: OpError) {}
    }

    /**
     * The login is handled first, so the account manager already holds the account when the app
     * manager is built on it and given the settings.
     */
    private fun managerFor(accountJson: String, settingsJson: String): IncompleteRegistrationManager {
        val accountManager = AccountManager(api, storage)
        accountManager.handleLoginResponse(
            Gson().fromJson("""{"Status":200,"Accounts":[$accountJson]}""", ILLoginResponse::class.java), country, "0501234567"
        )
        val appManager = AppManagerImpl(api, storage, accountManager, InfoManager(accountManager, api, storage))
        appManager.handleSuccessfulGetAccountServices(
            ignore, Gson().fromJson("""{"Status":200,"Settings":$settingsJson}""", GetAccountServicesResponse::class.java)
        )
        return IncompleteRegistrationManagerImpl(accountManager, appManager)
    }

    /**
     * Business owner: AccountType 2 with AccountRole 1, where the private user below has type 1
     * and role 0.
     */
    private val owner = """{"Token":"t-b","CustomerID":22,"AccountID":2,"AccountType":2,"AccountRole":1}"""

    @Test
    fun smallBusinessOwnerIsRegisteredOnlyWithBillingProgramAndPaymentType() {
        // An owner is complete only with both settings set: 1 and 203 pass, while 1 and 0, or 0
        // and 203, fail.
        assertTrue(managerFor(owner, """{"PaymentType":1,"BillingProgram":203}""").isSMBRegistrationCompleted())
        assertFalse(managerFor(owner, """{"PaymentType":1,"BillingProgram":0}""").isSMBRegistrationCompleted())
        assertFalse(managerFor(owner, """{"PaymentType":0,"BillingProgram":203}""").isSMBRegistrationCompleted())

        // a private user has nothing to finish
        val privateUser = """{"Token":"t-p","CustomerID":11,"AccountID":1,"AccountType":1,"AccountRole":0}"""
        // A private account reports completed even with both settings at 0.
        assertTrue(managerFor(privateUser, """{"PaymentType":0,"BillingProgram":0}""").isSMBRegistrationCompleted())
    }
}
