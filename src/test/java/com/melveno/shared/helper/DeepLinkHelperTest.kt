/*
 * Checks how DeepLinkHelper's static methods read a link's type and values, and whether a link's
 * screen may open given the login held by the AccountManager it was given.
 */
package com.melveno.shared.helper

import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import android.net.Uri
import com.google.gson.Gson
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.helper.DeepLinkHelper.DeepLinkHandleResult
import com.melveno.shared.helper.DeepLinkHelper.DeepLinkType
import com.melveno.shared.server.response.ILLoginResponse
import com.melveno.shared.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkHelperTest {

    @Test
    fun linksGiveTheirTypeAndValues() {
        // Custom scheme: the host names the type, and the token query parameter carries the value.
        val payment = Uri.parse("quanerex://ParkingLotPayment?token=abc")
        assertEquals(DeepLinkType.ParkingLotPayment, DeepLinkHelper.getDeepLinkType(payment))
        assertEquals("abc", DeepLinkHelper.getParkingLotPaymentToken(payment))

        // the link the app shares for pass-it-on
        val shared = Uri.parse("http://www.parking.example/f/AB12")
        assertEquals(DeepLinkType.PassItOn, DeepLinkHelper.getDeepLinkType(shared))
        // The token is the path segment after /f/.
        assertEquals("AB12", DeepLinkHelper.getPassItOnToken(shared))

        val parking = Uri.parse("https://www.parking.example/WiseSite?CarNumber=1234567&CityID=5&AreaID=7")
        assertEquals(DeepLinkType.WiseSite, DeepLinkHelper.getDeepLinkType(parking))
        // CarNumber stays a string, while CityID and AreaID become the Long values 5 and 7.
        val data = DeepLinkHelper.getOnStreetParkingDeepLinkData(parking)!!
        assertEquals("1234567", data.carId)
        assertEquals(5L, data.cityId)
        assertEquals(7L, data.zoneId)

        // A page.link host maps to DynamicLink, and an unknown custom host maps to null.
        assertEquals(DeepLinkType.DynamicLink, DeepLinkHelper.getDeepLinkType(Uri.parse("https://quanerex.page.link/x1")))
        assertNull(DeepLinkHelper.getDeepLinkType(Uri.parse("quanerex://NoSuchScreen")))
        // A parkingLotId that is not a number gives null.
        assertNull(DeepLinkHelper.getParkingLotIdForSubscription(Uri.parse("quanerex://ParkingLotSubscription?parkingLotId=x")))
    }

    @Test
    fun screensNeedALoginButReferralLinksDoNot() {
        val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
        val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35))
        val accountManager = AccountManager(api, storage)
        // The helper keeps this manager in static state, and getDeepLinkHandleResult reads the
        // login from it.
        DeepLinkHelper.setAccountManager(accountManager)

        // Before any login, the invoices screen is refused while the referral login link is
        // allowed.
        assertEquals(DeepLinkHandleResult.NOT_ALLOWED, DeepLinkHelper.getDeepLinkHandleResult(DeepLinkType.MyInvoices))
        assertEquals(DeepLinkHandleResult.ALLOWED, DeepLinkHelper.getDeepLinkHandleResult(DeepLinkType.ReferralLogin))

        // One business account (type 2) with role 0; the country and phone passed here are null.
        accountManager.handleLoginResponse(Gson().fromJson("""{"Status":200,"Accounts":[
            {"Token":"t","CustomerID":11,"AccountID":1,"AccountType":2,"AccountRole":0}]}""", ILLoginResponse::class.java), null, null)
        assertEquals(DeepLinkHandleResult.ALLOWED, DeepLinkHelper.getDeepLinkHandleResult(DeepLinkType.MyInvoices))
        // a member who does not edit the company has to switch account first
        assertEquals(DeepLinkHandleResult.SWITCH_ACCOUNT_REQUIRED, DeepLinkHelper.getDeepLinkHandleResult(DeepLinkType.EditCompanyMembers))
    }
}
