/*
 * Declares the parking server's calls for Retrofit, which builds the implementation: each method
 * only builds a Call, and nothing goes out until the caller executes or enqueues it. The
 * Authorization value is passed in on every method except the logged-out log upload, so the caller
 * decides per call which token, if any, goes out. Query parameters are appended to the URL, and
 * @Body objects are serialized by the converter the Retrofit instance was built with. Every reply
 * type except the raw one extends BaseResponse, so those calls fit the RequestManager overload
 * that logs parsed replies. The ResponseBody call needs one of the generic overloads.
 */
package air.com.cellogroup.common.server.quanerex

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
import air.com.cellogroup.common.server.response.ActivateCouponCodeResponse
import air.com.cellogroup.common.server.response.ActivateServiceResponse
import air.com.cellogroup.common.server.response.AddCarResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetCompanyDetailsResponse
import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ChangeLanguageResponse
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The parking server's endpoints. Paths have no leading slash, so they resolve under the path of
 * the base URL. A null Authorization value leaves the header out.
 */
internal interface QuanerexService {

    // Account
    @GET("Account/GetSettings")
    fun getAccountSettings(@Header("Authorization") token: String?): Call<GetAccountServicesResponse>

    /**
     * The language goes in the query string of a POST with no body; the reply is the account
     * status again, as ChangeLanguageResponse extends GetStatusResponse.
     */
    @POST("Account/ChangeLanguage")
    fun changeAppLanguage(@Header("Authorization") token: String?, @Query("language") language: String): Call<ChangeLanguageResponse>

    /**
     * The profile comes back in accountProfile, the same AccountProfileDTO type that
     * updateAccountProfile sends.
     */
    @GET("Account/GetProfile")
    fun getAccountProfile(@Header("Authorization") token: String?): Call<GetAccountProfileResponse>

    /**
     * Takes the same AccountProfileDTO type that getAccountProfile returns, so a fetched profile
     * can be edited and sent back whole.
     */
    @POST("Account/UpdateProfile")
    fun updateAccountProfile(@Header("Authorization") token: String?, @Body profile: AccountProfileDTO): Call<UpdateProfileResponse>

    /**
     * The push token travels as a query parameter, so Retrofit URL-encodes it; there is no body.
     */
    @POST("Account/SavePushToken")
    fun savePushToken(@Header("Authorization") token: String?, @Query("pushToken") pushToken: String): Call<SavePushTokenResponse>

    @POST("Account/ActivateService")
    fun activateService(@Header("Authorization") token: String?, @Body dto: ActivateServiceDTO): Call<ActivateServiceResponse>

    /**
     * The coupon code is sent in the query string, not in a body.
     */
    @POST("Account/ActivateCouponCode")
    fun activateCouponCode(@Header("Authorization") token: String?, @Query("code") code: String): Call<ActivateCouponCodeResponse>

    // Cars
    @GET("Car/GetCars")
    fun getCars(@Header("Authorization") token: String?): Call<CarListResponse>

    /**
     * On success the reply's rowNumber holds the place the server gave the new car.
     */
    @POST("Car/AddCar")
    fun addCar(@Header("Authorization") token: String?, @Body car: CarDTO): Call<AddCarResponse>

    /**
     * The value of carId is sent under the query name carNumber to pick the car, and the body
     * carries its new data.
     */
    @POST("Car/UpdateCar")
    fun updateCar(@Header("Authorization") token: String?, @Query("carNumber") carId: String, @Body car: CarDTO): Call<BaseResponse>

    /**
     * Picks the car the same way as updateCar, by the carNumber query parameter.
     */
    @POST("Car/DeleteCar")
    fun deleteCar(@Header("Authorization") token: String?, @Query("carNumber") carId: String): Call<BaseResponse>

    /**
     * The reply is the bare envelope, so all it carries is status, message, errors and key.
     */
    @GET("Car/GetConfirmationMessage")
    fun getCarConfirmationMessage(@Header("Authorization") token: String?): Call<BaseResponse>

    // On-street parking
    @POST("Parking/StartParking")
    fun startParking(@Header("Authorization") token: String?, @Body dto: StartParkingDTO): Call<StartParkingResponse>

    /**
     * Takes the same body and reply types as startParking, so an extension is built just like a
     * new session.
     */
    @POST("Parking/ExtendParking")
    fun extendParking(@Header("Authorization") token: String?, @Body dto: StartParkingDTO): Call<StartParkingResponse>

    @POST("Parking/StopParking")
    fun stopParking(@Header("Authorization") token: String?, @Body dto: StopParkingDTO): Call<StopParkingResponse>

    /**
     * The reply type extends BaseParkingResponse, so it has the single parkingSession field as
     * well as the activeParkingSessions array.
     */
    @GET("Parking/GetActiveParkingSessions")
    fun getActiveParkingSessions(@Header("Authorization") token: String?): Call<GetActiveParkingSessionsResponse>

    /**
     * A lookup sent as POST because the ParkingInfo object goes in the body.
     */
    @POST("Parking/GetParkingInfo")
    fun getParkingInfo(@Header("Authorization") token: String?, @Body info: ParkingInfo): Call<GetParkingInfoResponse>

    @GET("Parking/GetCloseTransactions")
    fun getCloseTransactions(@Header("Authorization") token: String?): Call<GetCloseTransactionsResponse>

    // Locations and tariffs
    @GET("Location/GetLocations")
    fun getLocations(@Header("Authorization") token: String?, @Query("lastUpdate") lastUpdate: String): Call<GetLocationsResponse>

    /**
     * The coordinates are written into the query with their Double text form; the reply lists
     * cities, each with its zones.
     */
    @GET("Location/GetLocationsByGeoLocation")
    fun getLocationsByGeoLocation(@Header("Authorization") token: String?, @Query("lat") lat: Double,
                                  @Query("lng") lng: Double): Call<GetLocationsByGeoLocationResponse>

    /**
     * Both ids are nullable, and Retrofit leaves out a query parameter whose value is null, so
     * either filter can be omitted.
     */
    @GET("Location/GetParkingTariffs")
    fun getParkingTariffs(@Header("Authorization") token: String?, @Query("cityID") cityId: Long?,
                          @Query("zoneID") zoneId: Long?): Call<GetParkingTariffsResponse>

    // Info
    @GET("Info/GetPromotionMessage")
    fun getPromotionMessage(@Header("Authorization") token: String?, @Query("messageID") messageId: Int): Call<GetPromotionMessageResponse>

    @GET("Info/GetSpecialMessage")
    fun getSpecialMessage(@Header("Authorization") token: String?, @Query("key") key: String): Call<BaseResponse>

    @POST("Info/SendLog")
    fun sendLog(@Header("Authorization") token: String?, @Body log: SendLogDTO): Call<BaseResponse>

    /**
     * Goes to App/SendLog rather than Info/SendLog and has no Authorization parameter, so it can
     * be used before login.
     */
    @POST("App/SendLog")
    fun sendLogForNonLoggedInUser(@Body log: SendLogDTO): Call<BaseResponse>

    @POST("Info/SendSupportRequest")
    fun sendSupportRequest(@Header("Authorization") token: String?, @Body request: SupportRequestDTO): Call<BaseResponse>

    @POST("Info/WriteHistory")
    fun writeHistory(@Header("Authorization") token: String?, @Body entry: WriteHistoryDTO): Call<BaseResponse>

    @GET("Info/GetInvoices")
    fun getInvoices(@Header("Authorization") token: String?, @Query("year") year: Int): Call<GetInvoicesResponse>

    /**
     * A POST whose invoice number and email both travel in the query string, with no body.
     */
    @POST("Info/SendInvoice")
    fun sendInvoice(@Header("Authorization") token: String?, @Query("invoiceNumber") number: String,
                    @Query("email") email: String): Call<BaseResponse>

    /**
     * The Boolean invoice flag is written into the query as true or false.
     */
    @GET("Info/GetTransactionHistory")
    fun getTransactionHistory(@Header("Authorization") token: String?, @Query("year") year: Int,
                              @Query("month") month: Int, @Query("invoice") invoice: Boolean): Call<GetTransactionHistoryResponse>

    /**
     * Takes the same query as GetTransactionHistory plus the email address that receives the
     * result.
     */
    @POST("Info/SendTransactionHistory")
    fun sendHistoryToEmail(@Header("Authorization") token: String?, @Query("year") year: Int, @Query("month") month: Int,
                           @Query("invoice") invoice: Boolean, @Query("email") email: String): Call<BaseResponse>

    @GET("Info/GetPageNavigation")
    fun getPageNavigation(@Header("Authorization") token: String?, @Query("pageType") pageType: String): Call<GetPageNavigationResponse>

    @GET("Info/GetResourceUrl")
    fun getResourceUrl(@Header("Authorization") token: String?, @Query("resourceType") resourceType: String): Call<BaseResponse>

    // Payment
    @POST("Payment/GetCreditCardDetails")
    fun getCreditCardDetails(@Header("Authorization") token: String?, @Body data: String): Call<GetCreditCardDetailsResponse>

    @GET("Payment/GetPaymentMethod")
    fun getPaymentMethod(@Header("Authorization") token: String?): Call<GetPaymentMethodResponse>

    @GET("Payment/GetPrepaidPrices")
    fun getPrepaidPrices(@Header("Authorization") token: String?): Call<GetPrepaidPricesResponse>

    /**
     * The amount goes in the query string and the card data in the body, in one request.
     */
    @POST("Payment/UpdatePrepaidCreditCard")
    fun updatePrepaidCreditCard(@Header("Authorization") token: String?, @Query("amount") amount: Float, @Body data: String): Call<BaseResponse>

    // Company
    @GET("Company/GetMembers")
    fun getCompanyMembers(@Header("Authorization") token: String?): Call<GetCompanyMembersResponse>

    /**
     * Sends the same CompanyMember type that GetCompanyMembersResponse lists, so a listed member
     * can be edited and sent back.
     */
    @POST("Company/UpdateMember")
    fun updateCompanyMember(@Header("Authorization") token: String?, @Body member: CompanyMember): Call<UpdateCompanyMemberResponse>

    @GET("Company/GetDetails")
    fun getCompanyDetails(@Header("Authorization") token: String?): Call<GetCompanyDetailsResponse>

    /**
     * Sends the same CompanyDetails type that getCompanyDetails returns.
     */
    @POST("Company/UpdateDetails")
    fun updateCompanyDetails(@Header("Authorization") token: String?, @Body details: CompanyDetails): Call<BaseResponse>

    /**
     * The member is named by its Long id in the query string.
     */
    @POST("Company/DeleteMember")
    fun deleteCompanyMember(@Header("Authorization") token: String?, @Query("memberId") memberId: Long): Call<BaseResponse>

    // A URL handed over by the server itself (push messages, generic operations).
    @GET
    fun performGeneralUrlRequest(@Header("Authorization") token: String?, @Url url: String): Call<BaseResponse>

    @GET
    fun performGeneralUrlRequestRaw(@Header("Authorization") token: String?, @Url url: String): Call<ResponseBody>
}
