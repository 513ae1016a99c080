/*
 * Getters read the in-memory server configuration first and fall back to the build's values, fixed
 * defaults or an empty string; applicationKey and the fallback domain stay null without it.
 * initialize has to run before setConfiguration and clearConfiguration can persist anything,
 * because both skip storage while prefs is null. The parking lot, invoice and history values all
 * follow the same rule: the server's field if present, else the constant below.
 */
package com.melveno.shared.configuration

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Holds the app configuration: the build's values given at start by initialize, and the
 * configuration the server sends when the application registers (setConfiguration). The server's
 * configuration is kept on the device, so it still applies after a restart, until
 * clearConfiguration.
 */
object AppConfigurationHelper {

    private const val PREFS_NAME = "app_configuration"
    private const val KEY_CONFIGURATION = "configuration"

    private const val DEFAULT_YEAR_COUNT = 3
    private const val CAR_PLATE_MIN_DIGITS = 5
    private const val CAR_PLATE_MAX_DIGITS = 8
    private const val DEFAULT_PARKING_LOT_SEARCH_RADIUS = 1500
    private const val DEFAULT_PARKING_LOT_MAX_DISPLAY_COUNT = 3

    private val gson = Gson()
    private var prefs: SharedPreferences? = null
    private var buildConfig: CPBuildConfig? = null
    /**
     * Null until initialize finds a stored copy or setConfiguration runs; every getter treats null
     * as "use the fallback".
     */
    private var configuration: AppConfiguration? = null

    fun initialize(context: Context, buildConfig: CPBuildConfig) {
        this.buildConfig = buildConfig
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        this.prefs = prefs
        // Reassigned even when nothing is stored, so calling initialize again resets the field to
        // whatever storage holds.
        configuration = prefs.getString(KEY_CONFIGURATION, null)?.let {
            gson.fromJson(it, AppConfiguration::class.java)
        }
    }

    fun setConfiguration(appConfiguration: AppConfiguration) {
        configuration = appConfiguration
        // The field is set even while prefs is null, so before initialize the configuration lasts
        // only for this process; apply writes to disk asynchronously.
        prefs?.edit()?.putString(KEY_CONFIGURATION, gson.toJson(appConfiguration))?.apply()
    }

    fun clearConfiguration() {
        configuration = null
        prefs?.edit()?.remove(KEY_CONFIGURATION)?.apply()
    }

    /**
     * The server's domain once the application is registered, else the build's.
     */
    fun getBaseURL(): String = configuration?.baseUrl ?: buildConfig?.baseUrl ?: ""

    /**
     * JvmName gives this getter the Java name baseURL, because the default name would clash with
     * the getBaseURL function's JVM signature.
     */
    @get:JvmName("baseURL")
    val baseURL: String
        get() = getBaseURL()

    val applicationKey: String?
        get() = configuration?.appKey

    fun getFallbackDomain(): String? = configuration?.fallbackDomain

    fun getEvmetecContactNumber(): String = configuration?.evmetecContactNumber ?: ""

    fun getWhatsAppContactNumber(): String = configuration?.whatsAppContactNumber ?: ""

    fun getPremiumRescuePhoneNumber(): String = configuration?.premiumRescueContactNumber ?: ""

    /**
     * The plate digit bounds are fixed constants and never come from the server configuration.
     */
    fun getCarPlateNumberMinDigitCount(): Int = CAR_PLATE_MIN_DIGITS

    fun getCarPlateNumberMaxDigitCount(): Int = CAR_PLATE_MAX_DIGITS

    /**
     * Example: with no configuration, or one whose invoicesYearCount is null, this returns 3.
     */
    fun getInvoicesYearCount(): Int = configuration?.invoicesYearCount ?: DEFAULT_YEAR_COUNT

    /**
     * Same JvmName reason as baseURL: it avoids a clash with getInvoicesYearCount.
     */
    @get:JvmName("invoicesYearCount")
    val invoicesYearCount: Int
        get() = getInvoicesYearCount()

    fun getParkingHistoryYearCount(): Int = configuration?.parkingHistoryYearCount ?: DEFAULT_YEAR_COUNT

    /** In metres. */
    val parkingLotPaymentSearchRadius: Int
        get() = configuration?.parkingLotPayment?.radius ?: DEFAULT_PARKING_LOT_SEARCH_RADIUS

    val parkingLotPaymentSearchMaxDisplayCount: Int
        get() = configuration?.parkingLotPayment?.maxDisplayCount ?: DEFAULT_PARKING_LOT_MAX_DISPLAY_COUNT

    /**
     * Off unless the server configuration sets it to true.
     */
    fun creditCardShouldEnableSkip(): Boolean = configuration?.creditCardUpdateEnableSkip ?: false
}
