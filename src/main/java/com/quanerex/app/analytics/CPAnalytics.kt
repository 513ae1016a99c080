package com.quanerex.app.analytics

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog

import android.content.Context

import com.quanerex.app.base.BaseActivity

/**
 * The app's analytics reporter. No analytics service is reached from here: each launch, screen,
 * event and user property is written to the log and kept in this process, where [reports] holds
 * them in order.
 */
class CPAnalytics {

    companion object {
        private const val TAG = "CPAnalytics"
        private const val APP_LAUNCH = "app_launch"
        private const val SCREEN_VIEW = "screen_view"
        private const val COMPLETE_REGISTRATION = "fb_mobile_complete_registration"
    }

    /** An event reported by its raw name. */
    interface Event {
        fun rawValue(): String
    }

    /** Where an event goes; [All] is every platform. */
    enum class Platform {
        Firebase, Adjust, Facebook, All
    }

    data class Report(val name: String, val params: Map<String, String>, val platform: Platform)

    private val reportList = mutableListOf<Report>()

    val reports: List<Report>
        get() = synchronized(reportList) { reportList.toList() }

    var userProperties: Map<String, String> = emptyMap()
        private set

    private var isInitialized = false

    fun initialize(context: Context) {
        isInitialized = true
        CLog.i(TAG, "initialize", context.packageName)
    }

    fun trackAppLaunch() {
        report(APP_LAUNCH, emptyMap(), Platform.All)
    }

    fun refreshUserProperties(account: Account, billingProgram: Int?) {
        userProperties = mapOf(
            "customer_id" to account.customerId.toString(),
            "account_type" to account.type.title(),
            "billing_program" to (billingProgram?.toString() ?: "")
        )
        CLog.i(TAG, "refreshUserProperties", userProperties.toString())
    }

    /** Screens without a name are not reported. */
    fun trackScreen(activity: BaseActivity) {
        val name = activity.getAnalyticsScreenName() ?: return
        report(SCREEN_VIEW, mapOf("screen_name" to name), Platform.Firebase)
    }

    fun reportEvent(event: Event, params: Map<String, String>? = null, platform: Platform = Platform.All) {
        report(event.rawValue(), params ?: emptyMap(), platform)
    }

    fun facebookReportEventCompleteRegistration() {
        report(COMPLETE_REGISTRATION, emptyMap(), Platform.Facebook)
    }

    private fun report(name: String, params: Map<String, String>, platform: Platform) {
        if (!isInitialized) {
            CLog.i(TAG, "report", "not initialized, dropping $name")
            return
        }
        synchronized(reportList) { reportList.add(Report(name, params, platform)) }
        CLog.i(TAG, "report", "$platform: $name $params")
    }
}
