/*
 * Checks how AccountManager handles login replies parsed from JSON: which account becomes current,
 * what a new manager finds in Storage, and how switching, logout and guest tokens change the login
 * state. Every manager in a test shares one Storage over the same preferences, so a fresh
 * AccountManager shows what was saved.
 */
package com.melveno.shared.account.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.google.gson.Gson
import com.melveno.shared.server.response.ILLoginResponse
import com.melveno.shared.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountManagerTest {

    private val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
    private val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35))
    private val country = Gson().fromJson("""{"code":"IL","name":"Israel","phoneCode":"972"}""", Country::class.java)

    private fun reply(json: String) = Gson().fromJson(json, ILLoginResponse::class.java)

    /**
     * Private account first (type 1, role 0, customer 11), then business (type 2, role 1, customer
     * 22).
     */
    private val twoAccounts = reply("""{"Status":200,"Accounts":[
        {"Token":"t-private","CustomerID":11,"AccountID":1,"AccountType":1,"AccountRole":0},
        {"Token":"t-business","CustomerID":22,"AccountID":2,"AccountType":2,"AccountRole":1}]}""")

    /**
     * Records whether switchAccount reported success; errors are ignored.
     */
    private val done = object : EmptyOperation {
        var succeeded = false
        override fun onSuccess(data: Unit) { succeeded = true }
        override fun opErrorOccurred(opError: OpError) {}
    }

    @Test
    fun loginStateSurvivesRestartAndFollowsSwitchAndLogout() {
        val manager = AccountManager(api, storage)
        assertFalse(manager.isUserLoggedIn())

        // The reply's first account, customer 11, becomes current, and the phone number is saved.
        assertTrue(manager.handleLoginResponse(twoAccounts, country, "0501234567"))
        assertTrue(manager.isUserLoggedIn())
        assertEquals(11L, manager.getCurrentAccount().customerId)
        // The current private account has role 0, so it is not counted as an owner.
        assertFalse(manager.isSmbOwner())
        assertEquals("0501234567", storage.userPhoneNumber)

        // a restarted app finds the same login
        val restarted = AccountManager(api, storage)
        assertEquals("t-private", restarted.getCurrentAccount().token)

        // switching goes to the account of the other type, whose owner role counts there only
        restarted.switchAccount(done)
        assertTrue(done.succeeded)
        assertEquals(Account.AccountType.Business, restarted.getCurrentAccount().type)
        assertTrue(restarted.isSmbOwner())
        // A fresh manager reads customer 22, so the switch was saved and not only held in memory.
        assertEquals(22L, AccountManager(api, storage).getCurrentAccount().customerId)

        restarted.logout()
        assertFalse(AccountManager(api, storage).isUserLoggedIn())
        // After logout the current account is still returned, with an empty token.
        assertEquals("", restarted.getCurrentAccount().token)
    }

    @Test
    fun refusedLoginWithGuestTokenSignsInOnlyAGuest() {
        val manager = AccountManager(api, storage)
        // Status 404 with a GuestToken and no accounts.
        val refused = reply("""{"Status":404,"Message":"No account","GuestToken":"g-1"}""")

        // The reply is refused, but its guest token alone signs in a guest.
        assertFalse(manager.handleLoginResponse(refused, country, "0507654321"))
        assertFalse(manager.isUserLoggedIn())
        assertTrue(manager.isGuestLoggedIn())

        // a 200 without accounts is no login either
        assertFalse(manager.handleLoginResponse(reply("""{"Status":200,"Accounts":[]}"""), country, "0507654321"))
        assertFalse(manager.isUserLoggedIn())

        // registering keeps the guest, whose token still shows the phone's invitations
        assertTrue(manager.handleLoginResponse(twoAccounts, country, "0507654321"))
        // The guest login set by the earlier refused reply stays after accounts arrive.
        assertTrue(manager.isGuestLoggedIn())
    }
}
