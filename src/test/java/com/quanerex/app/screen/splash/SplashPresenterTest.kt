package com.quanerex.app.screen.splash

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.google.gson.Gson
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.response.ILLoginResponse
import com.melveno.shared.storage.Storage
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashPresenterTest {

    private val calls = mutableListOf<String>()
    private var termsDue = true
    private var permissionGranted = false

    /** An interface whose calls are recorded; answer gives the result by method name. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name)
            val result = answer(method.name, args ?: emptyArray())
            result ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val accountManager = AccountManager(
        QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", appVersion = "8.40", device = "test", sdkInt = 35)),
        Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
    )

    private fun presenter(sync: SplashSyncDataManager) = SplashPresenter(
        fake { name, _ -> if (name == "getApplicationKey") "app-key" else null }, accountManager, sync, fake { name, _ -> if (name == "isSMBRegistrationCompleted") true else null },
        fake(), fake { name, _ -> if (name == "hasLocationPermission") permissionGranted else null },
        fake(), fake(),
        fake { name, args ->
            if (name == "getCurrentPromotionMessage") (args[0] as AsyncOperationListener<Any?>).onSuccess(null)
            null
        },
        fake(), fake { name, _ -> if (name == "shouldShowTermsOnStartUp") termsDue else null }, fake(), fake()
    ).also { it.viewCreated(fake<SplashContract.View>()) }

    @Test
    fun newUserGoesToLogin() {
        presenter(fake()).resumeAppFlow()
        assertEquals(listOf("invokeLogin"), calls.filter { it.startsWith("invoke") })
    }

    @Test
    fun loggedInUserSyncsThenSeesTermsAndLocationPromptOnceThenMain() {
        val reply = """{"Status":200,"Accounts":[{"Token":"t","CustomerID":11,"AccountID":1,"AccountType":1,"AccountRole":0}]}"""
        val country = Gson().fromJson("""{"code":"IL","name":"Israel","phoneCode":"972"}""", Country::class.java)
        accountManager.handleLoginResponse(Gson().fromJson(reply, ILLoginResponse::class.java), country, "0501234567")
        var listener: SplashSyncDataManager.SyncDataListener? = null
        val presenter = presenter(fake { name, args ->
            if (name == "syncData") listener = args[1] as SplashSyncDataManager.SyncDataListener
            null
        })

        presenter.resumeAppFlow()
        assertEquals(listOf("syncData"), calls.filter { it == "syncData" || it.startsWith("invoke") })
        listener!!.syncDataSucceeded()
        presenter.resumeAppFlow()
        presenter.resumeAppFlow()
        assertEquals(
            listOf("invokeTermsScreen", "invokeLocationPermission", "invokeMain"),
            calls.filter { it.startsWith("invoke") }
        )
        assertEquals(1, calls.count { it == "setLocationPermissionShown" })
    }
}
