package com.quanerex.app.screen.transactionhistory

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import android.os.Looper
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.storage.Storage
import com.melveno.shared.transaction.ILTransactionType
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListContract
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionHistoryListPresenter
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionListFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.HostHandler
import stubs.server.StubRequest
import stubs.server.StubResponse
import stubs.server.StubServer

/** The history of a month is fetched once; other transaction types of that month are filtered from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionHistoryListPresenterTest {

    private var server: StubServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    private class View : TransactionHistoryListContract.View {
        var shown: List<ParkingDetails>? = null
        var empty = false
        var failed = false
        override fun showTransactionHistory(history: List<ParkingDetails>) { shown = history; empty = false }
        override fun hideTransactionHistory() { shown = null }
        override fun hideEmptyState() { empty = false }
        override fun showEmptyState(filter: TransactionListFilter) { empty = true }
        override fun showDateSelection(filter: TransactionListFilter) {}
        override fun showEmailInputDialog(email: String) {}
        override fun showSendToEmailSuccessMessage() {}
        override fun showPdfView() {}
        override fun hidePdfView() {}
        override fun showPdfContent(url: String) {}
        override fun showHistoryContentLoading() {}
        override fun hideHistoryContentLoading() {}
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun showErrorMessage(error: OpError) { failed = true }
    }

    private val noProfile = object : ProfileManager {
        override fun getProfile(listener: AsyncOperationListener<AccountProfile>) {}
        override fun updateProfile(profile: AccountProfile, listener: EmptyOperation) {}
        override fun saveProfileImage(props: SaveImageProps, listener: AsyncOperationListener<AccountProfile>) {}
        override fun getAccountProfileImagePath(): String = ""
        override fun getAccountProfileFirstName(): String? = null
        override fun clearCache() {}
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private var requests = 0

    /** A presenter whose history requests the stub server answers with [answer] of the request's number. */
    private fun presenter(answer: (Int) -> String): TransactionHistoryListPresenter {
        val history = object : HostHandler {
            override val hosts = listOf("api.example")
            override fun handle(request: StubRequest) = StubResponse(200, answer(++requests))
        }
        server = StubServer(listOf(history)).start().useAsProxy()
        val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35))
        val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
        return TransactionHistoryListPresenter(InfoManager(AccountManager(api, storage), api, storage), noProfile)
    }

    @Test
    fun typeFilterOfTheLoadedMonthNeedsNoRequestAndShowsNewestFirst() {
        val presenter = presenter {
            """{"Status":200,"Transactions":[
                {"CarNumber":"1111111","Location":"A","StartTime":"01-03-2026 08:00:00","EndTime":"01-03-2026 09:00:00","Price":5,"Type":1},
                {"CarNumber":"1111111","Location":"B","StartTime":"03-03-2026 08:00:00","EndTime":"03-03-2026 09:00:00","Price":7,"Type":2},
                {"CarNumber":"1111111","Location":"C","StartTime":"02-03-2026 08:00:00","EndTime":"02-03-2026 09:00:00","Price":9,"Type":1}]}"""
        }
        val view = View()

        presenter.viewCreated(view)
        idleUntil { view.shown != null }
        assertEquals(listOf("B", "C", "A"), view.shown?.map { it.location })

        presenter.newFilterApproved(TransactionListFilter(transactionTypes = setOf(ILTransactionType.ON_STREET)))
        assertEquals(listOf("C", "A"), view.shown?.map { it.location })

        presenter.newFilterApproved(TransactionListFilter(transactionTypes = setOf(ILTransactionType.TOLL_ROAD)))
        assertEquals(true, view.empty)
        assertEquals(1, requests)
    }

    @Test
    fun monthWhoseRequestFailedIsRequestedAgainWhenAppliedAgain() {
        val presenter = presenter { request ->
            if (request == 2) """{"Status":500}""" else """{"Status":200,"Transactions":[
                {"CarNumber":"1111111","Location":"A","StartTime":"01-03-2026 08:00:00","EndTime":"01-03-2026 09:00:00","Price":5,"Type":1}]}"""
        }
        val view = View()

        presenter.viewCreated(view)
        idleUntil { view.shown != null }
        presenter.newFilterApproved(TransactionListFilter(year = 2000, month = 1))
        idleUntil { view.failed }

        presenter.newFilterApproved(TransactionListFilter(year = 2000, month = 1))
        idleUntil { view.shown != null }
        assertEquals(3, requests)
        assertEquals(listOf("A"), view.shown?.map { it.location })
    }
}
