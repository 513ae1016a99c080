/*
 * Android entry point that builds the app-wide dependency graph and wires shared helpers and
 * managers before any screen runs. onCreate calls init, which runs a fixed sequence. Logging,
 * language and configuration come first. Dagger injection follows, and only then the steps that
 * read the injected lateinit fields. The API client is set up last. The class also exposes
 * process-wide actions that other code calls on the application instance: sending the push token,
 * logging out, restarting to the splash or update screen, and clearing stored configuration.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.CelloparkCommon
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.util.DeviceUtils
import air.com.cellogroup.common.util.PermissionUtils

import android.app.Application
import android.content.Intent

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.bl.starter.StarterWizardHelper
import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.bl.transportation.manager.TransportationManager
import com.quanerex.app.cloudmessaging.SilentNotificationUtil
import com.quanerex.app.common.di.DaggerAppComponent
import com.quanerex.app.helper.ActivityLifeCycleHelper
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.helper.BatterySaverHelper
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.helper.GoogleCrashFix
import com.quanerex.app.helper.MarketingHelper
import com.quanerex.app.helper.PushNotificationHelper
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.logs.LogHelper
import com.quanerex.app.screen.authentication.appupdate.AppUpdateActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.thirdparty.AcousticSdkWrapper
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.configuration.CPBuildConfig
import com.melveno.shared.helper.DeepLinkHelper
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.logout.manager.LogoutManager
import com.melveno.shared.marketing.MarketingManager
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.server.QuanerexILApi
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import com.melveno.shared.whatsnew.manager.WhatsNewManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.util.UUID

import javax.inject.Inject

import retrofit2.Call

class BaseApplication : Application(), HasAndroidInjector {

    companion object {
        private const val TAG = "BaseApplication"

        /**
         * Restarts from the splash screen using the last activity recorded by
         * ActivityLifeCycleHelper. If that weak reference is null or already collected, the call
         * does nothing.
         */
        fun startFromScratch() {
            ActivityLifeCycleHelper.lastActivity?.get()?.run {
                SplashActivity.startSelfFromScratch(this)
            }
        }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var quanerexCommon: CelloparkCommon

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var starterManager: StarterManager

    @Inject
    lateinit var carFinderManager: CarFinderManager

    @Inject
    lateinit var passItOnManager: PassItOnManager

    @Inject
    lateinit var transportationManager: TransportationManager

    @Inject
    lateinit var infoManager: InfoManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var marketingManager: MarketingManager

    @Inject
    lateinit var marketingAutomationManager: MarketingAutomationManager

    @Inject
    lateinit var logoutManager: LogoutManager

    @Inject
    lateinit var whatsNewManager: WhatsNewManager

    @Inject
    lateinit var accountServiceManager: AccountServicesManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager

    /**
     * Handed to parkingSessionManager in initTerminationManager rather than used directly here.
     */
    @Inject
    lateinit var terminationStarter: ParkingTerminationManager

    /**
     * A new random UUID for each process start. It reaches the API client only through initApis,
     * so assigning a new value later has no effect unless setSessionID is called again.
     */
    var applicationSessionId: String = UUID.randomUUID().toString()

    override fun onCreate() {
        super.onCreate()

        // This log call runs before initCLog passes false to CLog.setShouldLog.
        CLog.i(TAG, "onCreate", "enter")

        GoogleCrashFix.handleGoogleCrashFix(this)

        init()
    }

    /**
     * Order matters here. initAppConfiguration must come before initApis, which reads the base
     * URL. initDi must come before initDeepLinkHelper and every later step that touches injected
     * fields. initCommon installs the interceptor before initApis creates the services. Message
     * sync runs only after everything else is in place.
     */
    private fun init() {
        initFirebase()
        initCLog()
        initLanguage()
        initAppConfiguration()
        initDi()
        initCPLogger()
        initDeepLinkHelper()
        initPushNotificationHelper()
        initPermissions()
        initWriteHistory()
        initTerminationManager()
        initSilentNotificationUtil()
        initLifeCycleCallbacks()
        initApplicationLifeCycleObserver()
        initCommon()
        initApis()
        initAnalytics()
        initBatterySaverManager()
        initFeatureDiscovery()
        initRateHelper()
        initMarketingHelper()
        initAutoStopperWizardHelper()
        initStarterWizardHelper()
        initAcousticSdk()
        marketingAutomationManager.syncMessages()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initCLog() {
        CLog.setShouldLog(false)
    }

    private fun initLanguage() {
        LocaleHelper.getCurrentLanguage(this)
    }

    private fun initAppConfiguration() {
        // Sets the build configuration that AppConfigurationHelper.getBaseURL later returns to
        // initApis.
        AppConfigurationHelper.initialize(this, CPBuildConfig("https://api.example/SmartPhoneAPI/", "8.40"))
    }

    private fun initDi() {
        // Fills all @Inject fields of this instance, including androidInjector.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
    }

    private fun initCPLogger() {
        LogHelper.initialize(this)
    }

    private fun initDeepLinkHelper() {
        DeepLinkHelper.setAccountManager(accountManager)
        DeepLinkHelper.setAppManager(appManager)
        DeepLinkHelper.setAccountServicesManager(accountServiceManager)
    }

    private fun initPushNotificationHelper() {
        PushNotificationHelper.setAccountManager(accountManager)
    }

    private fun initPermissions() {
        PermissionUtils.refreshPermissionDenial(this)
    }

    private fun initWriteHistory() {
        WriteHistoryHelper.initialize(this, infoManager)
    }

    private fun initTerminationManager() {
        // Gives the parking session manager the termination manager to use as its motion
        // termination starter.
        parkingSessionManager.setMotionTerminationStarter(terminationStarter)
    }

    private fun initSilentNotificationUtil() {
        SilentNotificationUtil.init(carFinderManager, infoManager)
    }

    private fun initLifeCycleCallbacks() {
        // ActivityLifeCycleHelper is registered as the callbacks object here. Its lastActivity is
        // what startFromScratch depends on.
        registerActivityLifecycleCallbacks(ActivityLifeCycleHelper)
    }

    private fun initApplicationLifeCycleObserver() {
        AppLifeCycleWatcher.initialize()
    }

    private fun initCommon() {
        // Installs one interceptor on the shared common instance. Unauthorized responses are
        // routed to handleUnAuthorizedState on this application.
        quanerexCommon.apiInterceptor = object : ApiInterceptor {
            override fun handleUnauthorizedUser(response: BaseResponse) =
                this@BaseApplication.handleUnAuthorizedState(response)

            // Only the parsed response and request id are passed on. rawResponse is not forwarded.
            override fun logResponseToFile(response: BaseResponse, rawResponse: String, requestId: String) =
                LogHelper.logResponseToFile(response, requestId)

            // This method and the two below return false for every call without touching the call,
            // callback or response string.
            override fun <T : BaseResponse?> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<T>): Boolean =
                false

            override fun <T : BaseResponse?> handleProtocolError(call: Call<T>, code: Int, responseString: String?): Boolean =
                false

            override fun <T : BaseResponse?> handleServiceError(call: Call<T>): Boolean =
                false
        }
    }

    private fun initApis() {
        // The app key, session id and server language are set on the shared api before
        // QuanerexILApi.createServices receives that same api instance.
        quanerexCommon.api.setAppKey(authManager.getApplicationKey())
        quanerexCommon.api.setSessionID(applicationSessionId)
        quanerexCommon.api.setLanguage(LocaleHelper.getCurrentLocale(this).serverLanguage)

        QuanerexILApi.createServices(quanerexCommon.api, AppConfigurationHelper.getBaseURL())
    }

    private fun initAnalytics() {
        CPAnalyticsHelper.initialize(this)
    }

    private fun initBatterySaverManager() {
        BatterySaverHelper.initialize(storage, accountServiceManager)
    }

    private fun initFeatureDiscovery() {
        FeatureDiscoveryHelper.initialize(this)
    }

    private fun initRateHelper() {
        RateAppHelper.initialize(this)
    }

    private fun initMarketingHelper() {
        MarketingHelper.initialize(this)
    }

    private fun initAutoStopperWizardHelper() {
        AutoStopperWizardHelper.initialize(this)
    }

    private fun initStarterWizardHelper() {
        StarterWizardHelper.init(this)
    }

    private fun initAcousticSdk() {
        // Checked once at process start. An account that logs in or changes type later does not
        // start the SDK until the next launch.
        if (accountManager.isUserLoggedIn() &&
            accountManager.getCurrentAccount().type == Account.AccountType.Private
        ) {
            AcousticSdkWrapper.onCreate(this, marketingAutomationManager, storage)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Reports the push token asynchronously, with four possible outcomes. A logged-out user sends
     * nothing. Disabled notifications send an empty string. A Firebase success sends the token. A
     * Firebase failure sends an empty string.
     */
    fun sendPushToken() {
        if (!accountManager.isUserLoggedIn()) {
            CLog.i(TAG, "sendPushToken", "User isn't logged in, avoiding push send")
            return
        }

        if (!DeviceUtils.areNotificationsEnabled(this)) {
            CLog.i(TAG, "sendPushToken", "User disabled notifications")
            sendPushTokenToServer("")
            return
        }

        // The name token is bound to the pending task here and then shadowed by the listener
        // parameter holding the actual string.
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener { token ->
            sendPushTokenToServer(token)
        }.addOnFailureListener { exception ->
            CLog.i(TAG, "push token ERROR", exception.message ?: "")
            exception.printStackTrace()
            sendPushTokenToServer("")
        }
    }

    /**
     * Logs the token and saves it through authManager. Both callback paths only log, and there is
     * no retry.
     */
    private fun sendPushTokenToServer(token: String) {
        CLog.i(TAG, "sendPushToken", "token: $token")
        authManager.savePushToken(token, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                // push token saved
                CLog.i(TAG, "sendPushTokenToServer::onSuccess", "pushTokenSaved")
            }

            override fun opErrorOccurred(opError: OpError) {
                // ignore error
                CLog.i(TAG, "sendPushTokenToServer::opErrorOccurred", "pushTokenSaved")
            }
        })
    }

    /**
     * Delegates all logout work to the injected LogoutManager.
     */
    fun performLogout() {
        CLog.i(TAG, "performLogout", "enter")
        logoutManager.performLogout()
    }

    fun restartToSplash() {
        val intent = SplashActivity.getStartIntent(this)
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing task stack and only takes effect together
        // with FLAG_ACTIVITY_NEW_TASK. NEW_TASK is also required because the application context
        // is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun restartToApplicationUpdate() {
        val startIntent = AppUpdateActivity.getStartIntent(this)
        // Same flag pair as restartToSplash, so the update screen becomes the only activity in a
        // fresh task.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startIntent)
    }

    /**
     * Clears stored configuration, the API account key and the saved credentials. The app key,
     * session id and language set in initApis stay on the api client.
     */
    fun clearAppConfiguration() {
        CLog.i(TAG, "clearAppConfiguration", "enter")
        AppConfigurationHelper.clearConfiguration()
        quanerexCommon.api.setAccountKey(null)
        authManager.clearCredentials()
    }
}
