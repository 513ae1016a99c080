/*
 * Builds one OkHttpClient whose interceptors first add the session headers, then optionally change
 * the base URL, then optionally log bodies, and last copy each raw body into ResponseIdHolder
 * under the request's tag. Retrofit builds the service on that client through
 * RequestIdCallFactory. Each endpoint method wraps the token, builds the call, and hands it to
 * RequestManager, whose returned id goes back to the caller. Header values sit in volatile fields
 * that are read on every request, so a change reaches calls that go out after it. recreateServices
 * swaps the service object, so only calls built after the swap use the new base URL.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.data.entity.CompanyDetails
import air.com.cellogroup.common.server.dto.AccountProfileDTO
import air.com.cellogroup.common.server.dto.ActivateServiceDTO
import air.com.cellogroup.common.server.dto.CarDTO
import air.com.cellogroup.common.server.dto.CompanyMember
import air.com.cellogroup.common.server.dto.ParkingInfo
import air.com.cellogroup.common.server.dto.SendLogDTO
import air.com.cellogroup.common.server.dto.StartParkingDTO
import air.com.cellogroup.common.server.dto.SupportRequestDTO
import air.com.cellogroup.common.server.dto.StopParkingDTO
import air.com.cellogroup.common.server.dto.WriteHistoryDTO
import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.response.ActivateCouponCodeResponse
import air.com.cellogroup.common.server.response.ActivateServiceResponse
import air.com.cellogroup.common.server.response.AddCarResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetCompanyDetailsResponse
import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ChangeLanguageResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.GetAccountProfileResponse
import air.com.cellogroup.common.server.response.GetAccountServicesResponse
import air.com.cellogroup.common.server.response.GetActiveParkingSessionsResponse
import air.com.cellogroup.common.server.response.GetCloseTransactionsResponse
import air.com.cellogroup.common.server.response.GetCompanyMembersResponse
import air.com.cellogroup.common.server.response.GetCreditCardDetailsResponse
import air.com.cellogroup.common.server.response.GetPrepaidPricesResponse
import air.com.cellogroup.common.server.response.GetInvoicesResponse
import air.com.cellogroup.common.server.response.GetLocationsByGeoLocationResponse
import air.com.cellogroup.common.server.response.GetLocationsResponse
import air.com.cellogroup.common.server.response.GetPageNavigationResponse
import air.com.cellogroup.common.server.response.GetParkingInfoResponse
import air.com.cellogroup.common.server.response.GetParkingTariffsResponse
import air.com.cellogroup.common.server.response.GetPaymentMethodResponse
import air.com.cellogroup.common.server.response.GetPromotionMessageResponse
import air.com.cellogroup.common.server.response.GetTransactionHistoryResponse
import air.com.cellogroup.common.server.response.SavePushTokenResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.server.response.StopParkingResponse
import air.com.cellogroup.common.server.response.UpdateCompanyMemberResponse
import air.com.cellogroup.common.server.response.UpdateProfileResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.Call as HttpCall
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the parking server. Every call takes the bare session token, sends it as
 * "Bearer <token>", goes out with the app's session headers and returns the id of the request,
 * which [cancelRequest] takes.
 */
class QuanerexApi(
    private val configuration: ApiConfiguration,
    urlInterceptor: ChangeableBaseUrlInterceptor? = null,
    interceptorProvider: () -> ApiInterceptor? = { null }
) {
    companion object {
        private const val TAG = "QuanerexApi"
    }

    // Read by withSessionHeaders on every request. @Volatile lets a value set on one thread be
    // seen by OkHttp's threads. While a value is null its header is left out.
    @Volatile private var appKey: String? = null
    @Volatile private var sessionId: String? = null
    @Volatile private var language: String? = null
    // The only header value readable from outside. Setting it to null drops the AccountKey header
    // from requests sent afterwards.
    @Volatile var accountKey: String? = null

    // Connect, read and write each get configuration.timeoutSec; with 30, each phase has 30 s, not
    // the call as a whole. Interceptors run in the order they are added on the way out, and the
    // reverse on the way back. So the headers are in place before the URL interceptor and the
    // logger, and keepRawBody, being innermost, sees each response first.
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(configuration.timeoutSec.toLong(), TimeUnit.SECONDS)
        .readTimeout(configuration.timeoutSec.toLong(), TimeUnit.SECONDS)
        .writeTimeout(configuration.timeoutSec.toLong(), TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain -> chain.proceed(withSessionHeaders(chain.request())) })
        .apply { urlInterceptor?.let { addInterceptor(it) } }
        .apply {
            // Body logging is added only when configuration.logHttp is true.
            if (configuration.logHttp) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
        .addInterceptor(Interceptor { chain -> keepRawBody(chain.proceed(chain.request())) })
        .build()

    // keepRawBody reads a String tag from each request. A request without one passes through with
    // no body kept.
    val callFactory: HttpCall.Factory = RequestIdCallFactory(httpClient)

    // Shared by every endpoint method. The provider itself is passed rather than an interceptor,
    // so one that becomes available later can still be reached; the default provider returns null.
    val requestManager = RequestManager(interceptorProvider)

    // Assigned in init before any endpoint can run. @Volatile makes a service swapped by
    // recreateServices visible to other threads, while calls built earlier keep the old base URL.
    @Volatile
    private lateinit var service: QuanerexService

    // Must stay below httpClient and callFactory. Kotlin runs initialisers in declaration order,
    // and recreateServices needs callFactory to be set.
    init {
        recreateServices(configuration.baseUrl)
    }

    // Null clears the AppKey header for requests sent afterwards.
    fun setAppKey(appKey: String?) {
        this.appKey = appKey
    }

    // Takes no null, so once SessionID is set it can only be replaced, not removed.
    fun setSessionID(sessionId: String) {
        this.sessionId = sessionId
    }

    // Like setSessionID: non-null only, and it changes the Language header of later requests.
    fun setLanguage(language: String) {
        this.language = language
    }

    // The var accountKey already generates a JVM setter named setAccountKey(String), so this
    // function needs another JVM name to avoid a clash.
    @JvmName("updateAccountKey")
    fun setAccountKey(accountKey: String?) {
        this.accountKey = accountKey
    }

    /**
     * The Authorization value for a session token.
     */
    fun wrapToken(token: String): String = "Bearer $token"

    // Null stays null and goes to the service as it is; "abc" becomes "Bearer abc".
    private fun auth(token: String?): String? = token?.let { wrapToken(it) }

    /**
     * Builds the services again against another base URL, for instance a fallback domain.
     */
    fun recreateServices(baseUrl: String) {
        // Runs for the first build from init too, so each base URL in use is logged.
        CLog.i(TAG, "recreateServices", "base url - $baseUrl")
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(callFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(QuanerexService::class.java)
    }

    // Takes the id returned by any of the enqueue methods below, retry included.
    fun cancelRequest(id: String) = requestManager.cancelRequest(id)

    /**
     * Sends a call again, as a fresh copy; its reply goes to the given callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseResponse?> retry(call: Call<T>, callback: ApiCallback<T>): String =
        requestManager.enqueueRequest(call.clone() as Call<BaseResponse>, callback as ApiCallback<BaseResponse>)

    // region account
    fun getAccountSettings(token: String?, callback: ApiCallback<GetAccountServicesResponse>): String =
        requestManager.enqueueRequest(service.getAccountSettings(auth(token)), callback)

    // The language goes to the server as a call argument. The Language header of later calls
    // changes only through setLanguage.
    fun changeAppLanguage(token: String?, language: String, callback: ApiCallback<ChangeLanguageResponse>): String =
        requestManager.enqueueRequest(service.changeAppLanguage(auth(token), language), callback)

    fun getAccountProfile(token: String?, callback: ApiCallback<GetAccountProfileResponse>): String =
        requestManager.enqueueRequest(service.getAccountProfile(auth(token)), callback)

    // The default Gson of the converter does not serialize nulls, so profile fields left null are
    // left out of the body.
    fun updateAccountProfile(token: String?, profile: AccountProfileDTO, callback: ApiCallback<UpdateProfileResponse>): String =
        requestManager.enqueueRequest(service.updateAccountProfile(auth(token), profile), callback)

    fun savePushToken(token: String?, pushToken: String, callback: ApiCallback<SavePushTokenResponse>): String =
        requestManager.enqueueRequest(service.savePushToken(auth(token), pushToken), callback)

    fun activateService(token: String?, dto: ActivateServiceDTO, callback: ApiCallback<ActivateServiceResponse>): String =
        requestManager.enqueueRequest(service.activateService(auth(token), dto), callback)

    fun activateCouponCode(token: String?, code: String, callback: ApiCallback<ActivateCouponCodeResponse>): String =
        requestManager.enqueueRequest(service.activateCouponCode(auth(token), code), callback)
    // endregion

    // region cars
    fun getCars(token: String?, callback: ApiCallback<CarListResponse>): String =
        requestManager.enqueueRequest(service.getCars(auth(token)), callback)

    // As with the profile, CarDTO fields left null are not sent.
    fun addCar(token: String?, car: CarDTO, callback: ApiCallback<AddCarResponse>): String =
        requestManager.enqueueRequest(service.addCar(auth(token), car), callback)

    // carId picks the car to change, and the body may carry its own CarNumber; both go to the
    // service as given.
    fun updateCar(token: String?, carId: String, car: CarDTO, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.updateCar(auth(token), carId, car), callback)

    // Removes the car named by carId; the reply is a plain BaseResponse.
    fun deleteCar(token: String?, carId: String, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.deleteCar(auth(token), carId), callback)

    fun getCarConfirmationMessage(token: String?, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.getCarConfirmationMessage(auth(token)), callback)
    // endregion

    // region on-street parking
    fun startParking(token: String?, dto: StartParkingDTO, callback: ApiCallback<StartParkingResponse>): String =
        requestManager.enqueueRequest(service.startParking(auth(token), dto), callback)

    // Takes the same StartParkingDTO as startParking; only the service method called differs.
    fun extendParking(token: String?, dto: StartParkingDTO, callback: ApiCallback<StartParkingResponse>): String =
        requestManager.enqueueRequest(service.extendParking(auth(token), dto), callback)

    // The DTO carries the session id and a close type, and its geoLocation may be null.
    fun stopParking(token: String?, dto: StopParkingDTO, callback: ApiCallback<StopParkingResponse>): String =
        requestManager.enqueueRequest(service.stopParking(auth(token), dto), callback)

    // Lists running sessions; it takes nothing but the token.
    fun getActiveParkingSessions(token: String?, callback: ApiCallback<GetActiveParkingSessionsResponse>): String =
        requestManager.enqueueRequest(service.getActiveParkingSessions(auth(token)), callback)

    // cityId is required in ParkingInfo, while zoneId and dateOut may be null.
    fun getParkingInfo(token: String?, info: ParkingInfo, callback: ApiCallback<GetParkingInfoResponse>): String =
        requestManager.enqueueRequest(service.getParkingInfo(auth(token), info), callback)

    fun getCloseTransactions(token: String?, callback: ApiCallback<GetCloseTransactionsResponse>): String =
        requestManager.enqueueRequest(service.getCloseTransactions(auth(token)), callback)
    // endregion

    // region locations
    fun getLocations(token: String?, lastUpdate: String, callback: ApiCallback<GetLocationsResponse>): String =
        requestManager.enqueueRequest(service.getLocations(auth(token), lastUpdate), callback)

    // Coordinates are sent as two Doubles, not as the "lat,lng" string some DTOs carry.
    fun getLocationsByGeoLocation(token: String?, lat: Double, lng: Double,
                                  callback: ApiCallback<GetLocationsByGeoLocationResponse>): String =
        requestManager.enqueueRequest(service.getLocationsByGeoLocation(auth(token), lat, lng), callback)

    // Either id may be null and is passed on as null.
    fun getParkingTariffs(token: String?, cityId: Long?, zoneId: Long?, callback: ApiCallback<GetParkingTariffsResponse>): String =
        requestManager.enqueueRequest(service.getParkingTariffs(auth(token), cityId, zoneId), callback)
    // endregion

    // region info
    fun getPromotionMassage(token: String?, messageId: Int, callback: ApiCallback<GetPromotionMessageResponse>): String =
        requestManager.enqueueRequest(service.getPromotionMessage(auth(token), messageId), callback)

    // key picks the message; the reply is a plain BaseResponse.
    fun getSpecialMessage(token: String?, key: String, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.getSpecialMessage(auth(token), key), callback)

    fun sendLog(token: String?, log: SendLogDTO, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.sendLog(auth(token), log), callback)

    // The only call without a token. The session headers are still added, since every request goes
    // through httpClient.
    fun sendLogForNonLoggedInUser(log: SendLogDTO, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.sendLogForNonLoggedInUser(log), callback)

    // Subject and message are non-null in SupportRequestDTO.
    fun sendSupportRequest(token: String?, request: SupportRequestDTO, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.sendSupportRequest(auth(token), request), callback)

    // One entry per call; type and description are non-null strings.
    fun writeHistory(token: String?, entry: WriteHistoryDTO, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.writeHistory(auth(token), entry), callback)

    // Invoices are fetched one year at a time.
    fun getInvoices(token: String?, year: Int, callback: ApiCallback<GetInvoicesResponse>): String =
        requestManager.enqueueRequest(service.getInvoices(auth(token), year), callback)

    // number picks the invoice and email is where the server sends it.
    fun sendInvoice(token: String?, number: String, email: String, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.sendInvoice(auth(token), number, email), callback)

    // One month of one year; invoice is passed to the service as a flag.
    fun getTransactionHistory(token: String?, year: Int, month: Int, invoice: Boolean,
                              callback: ApiCallback<GetTransactionHistoryResponse>): String =
        requestManager.enqueueRequest(service.getTransactionHistory(auth(token), year, month, invoice), callback)

    // Same selection as getTransactionHistory, plus the address to send it to.
    fun sendHistoryToEmail(token: String?, year: Int, month: Int, invoice: Boolean, email: String,
                           callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.sendHistoryToEmail(auth(token), year, month, invoice, email), callback)

    // pageType is passed through as a string.
    fun getPageNavigation(token: String?, pageType: String, callback: ApiCallback<GetPageNavigationResponse>): String =
        requestManager.enqueueRequest(service.getPageNavigation(auth(token), pageType), callback)

    // The reply is a plain BaseResponse, so the URL must be read from it by the caller.
    fun getResourceUrl(token: String?, resourceType: String, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.getResourceUrl(auth(token), resourceType), callback)
    // endregion

    // region payment
    fun getCreditCardDetails(token: String?, data: String, callback: ApiCallback<GetCreditCardDetailsResponse>): String =
        requestManager.enqueueRequest(service.getCreditCardDetails(auth(token), data), callback)

    // Takes nothing but the token.
    fun getPaymentMethod(token: String?, callback: ApiCallback<GetPaymentMethodResponse>): String =
        requestManager.enqueueRequest(service.getPaymentMethod(auth(token)), callback)

    // Takes nothing but the token.
    fun getPrepaidPrices(token: String?, callback: ApiCallback<GetPrepaidPricesResponse>): String =
        requestManager.enqueueRequest(service.getPrepaidPrices(auth(token)), callback)

    // The service receives (amount, data), the reverse of this method's parameter order.
    fun updatePrepaidCreditCard(token: String?, data: String, amount: Float, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.updatePrepaidCreditCard(auth(token), amount, data), callback)
    // endregion

    // region company
    fun getCompanyMembers(token: String?, callback: ApiCallback<GetCompanyMembersResponse>): String =
        requestManager.enqueueRequest(service.getCompanyMembers(auth(token)), callback)

    // The whole member is sent, including its vehicles array, which may be null.
    fun updateCompanyMember(token: String?, member: CompanyMember, callback: ApiCallback<UpdateCompanyMemberResponse>): String =
        requestManager.enqueueRequest(service.updateCompanyMember(auth(token), member), callback)

    // Takes nothing but the token.
    fun getCompanyDetails(token: String?, callback: ApiCallback<GetCompanyDetailsResponse>): String =
        requestManager.enqueueRequest(service.getCompanyDetails(auth(token)), callback)

    // The body is the CompanyDetails entity, not a DTO of this package.
    fun updateCompanyDetails(token: String?, details: CompanyDetails, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.updateCompanyDetails(auth(token), details), callback)

    // memberId names the member to remove.
    fun deleteCompanyMember(token: String?, memberId: Long, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.deleteCompanyMember(auth(token), memberId), callback)
    // endregion

    // region urls handed over by the server
    fun performGeneralUrlRequest(token: String?, url: String, callback: ApiCallback<BaseResponse>): String =
        requestManager.enqueueRequest(service.performGeneralUrlRequest(auth(token), url), callback)

    /**
     * The raw body goes to the callback as text, whatever it holds.
     */
    fun performGeneralUrlRequest(token: String?, url: String, callback: GenericCallback): String =
        requestManager.enqueueRequest(service.performGeneralUrlRequestRaw(auth(token), url),
            object : GeneralApiCallback<ResponseBody> {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only this once.
                override fun onSuccess(response: ResponseBody) {
                    callback.onSuccess(response.string())
                }

                // Failures pass through unchanged.
                override fun onFailure(error: ErrorResponse) {
                    callback.onFailure(error)
                }
            })
    // endregion

    private fun withSessionHeaders(request: okhttp3.Request): okhttp3.Request {
        // header() replaces any value of the same name already on the request, so these four fixed
        // values always win.
        val builder = request.newBuilder()
            .header("AppVersion", configuration.appVersion)
            .header("Platform", configuration.platform)
            .header("Device", configuration.device)
            .header("OSVersion", configuration.sdkInt.toString())
        // Each volatile field is read once per request, and a field that is null adds no header.
        appKey?.let { builder.header("AppKey", it) }
        sessionId?.let { builder.header("SessionID", it) }
        language?.let { builder.header("Language", it) }
        accountKey?.let { builder.header("AccountKey", it) }
        return builder.build()
    }

    /**
     * Keeps the raw body under the request id for the file log; the body itself stays readable.
     */
    private fun keepRawBody(response: okhttp3.Response): okhttp3.Response {
        // A request without a String tag is passed through untouched.
        val id = response.request.tag() as? String ?: return response
        try {
            // peekBody with Long.MAX_VALUE copies the whole body into memory and leaves the
            // original unread for Retrofit.
            ResponseIdHolder.addResponse(id, response.peekBody(Long.MAX_VALUE).string())
        } catch (e: Exception) {
            // A failed copy is only logged; the response still goes on, so the call itself does
            // not fail.
            CLog.w(TAG, "keepRawBody", "cannot read body of $id - ${e.message}")
        }
        return response
    }
}
