/*
 * Checks how ParkingLotsManagerImpl turns a parsed parking-lot status reply into a
 * ParkingLotsStatus or an error. The manager is built on real account, info and storage objects
 * plus an AppManager proxy. statuses passes JSON straight to handleSuccessfulGetParkingLotsStatus
 * and captures whichever callback the Result listener receives.
 */
package com.melveno.shared.parkinglot.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.google.gson.Gson
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.account.provider.AccountProviderImpl
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import com.melveno.shared.server.parkinglot.GetParkingLotsStatusResponse
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParkingLotsManagerImplTest {

    private val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
    private val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35))
    private val accountManager = AccountManager(api, storage)
    // the status rules use nothing of the app manager
    private val appManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppManager::class.java)) { _, _, _ -> null } as AppManager
    private val manager = ParkingLotsManagerImpl(api, AccountProviderImpl(accountManager), appManager, storage,
        InfoManager(accountManager, api, storage))

    /**
     * Holds whichever of the two callbacks fired; the other field stays null.
     */
    private class Result : AsyncOperationListener<ParkingLotsStatus> {
        var status: ParkingLotsStatus? = null
        var error: OpError? = null
        override fun onSuccess(data: ParkingLotsStatus) { status = data }
        override fun opErrorOccurred(opError: OpError) { error = opError }
    }

    private fun statuses(json: String): Result {
        val result = Result()
        manager.handleSuccessfulGetParkingLotsStatus(Gson().fromJson(json, GetParkingLotsStatusResponse::class.java), result)
        return result
    }

    @Test
    fun lotStatusKeepsTheLastStatusOfEachKnownLot() {
        // Lot 1 appears twice and keeps the later "Open". The entry without ParkingLotID is
        // skipped. Lot 2 has no status and reads null. Lot 3 keeps its empty string rather than
        // reading as missing. Lot 4 was never listed and reads null.
        val status = statuses("""{"Status":200,"Statuses":[
            {"ParkingLotID":1,"Status":"Full"},
            {"Status":"no lot"},
            {"ParkingLotID":2},
            {"ParkingLotID":1,"Status":"Open"},
            {"ParkingLotID":3,"Status":""}]}""").status!!
        assertEquals("Open", status.getParkingLotStatus(1))
        assertNull(status.getParkingLotStatus(2))
        assertEquals("", status.getParkingLotStatus(3))
        assertNull(status.getParkingLotStatus(4))
    }

    @Test
    fun refusedStatusRequestIsAnError() {
        // A non-200 status reaches the error callback and leaves no status.
        val result = statuses("""{"Status":500,"Message":"down"}""")
        assertNull(result.status)
        assertNotNull(result.error)
    }
}
