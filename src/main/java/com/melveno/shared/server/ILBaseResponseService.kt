/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, from app registration
 * and account login to parking, subscriptions, car services, messaging and payments. Each method
 * returns an unexecuted Call, and nothing goes over the network until the caller runs execute or
 * enqueue on it. Most methods take a token as the first parameter, and Retrofit writes it
 * unchanged into the Authorization header. The eight methods that take no token are
 * registerApplication, sendErrorLogUnAuthorizedUser, getProductOffer, referralLogin,
 * validatePhoneNumber, login, privateRegistration and smbRegistration. Retrofit leaves a null
 * query value out of the URL, so the nullable RavPass credential fields are simply not sent when
 * null. One call returns a bare array of nullable DTOs instead of a response wrapper.
 */
package com.melveno.shared.server

import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import com.melveno.shared.networkerrorhandler.NetworkErrorReport
import com.melveno.shared.passiton.PassItOnPostData
import com.melveno.shared.phoenix.PhoenixGetPriceModel
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import com.melveno.shared.phoenix.PhoenixProfile
import com.melveno.shared.server.accountmembers.AccountMemberDTO
import com.melveno.shared.server.accountmembers.ConvertReferralDataDTO
import com.melveno.shared.server.accountmembers.ReferralLoginDTO
import com.melveno.shared.server.carwash.GetCarWashStationsResponse
import com.melveno.shared.server.carwash.GetCarWashTransactionsResponse
import com.melveno.shared.server.carwash.GetCarWashVehiclesResponse
import com.melveno.shared.server.carwash.JoinCarWashServiceResponse
import com.melveno.shared.server.carwash.PostCarWashVehicleDTO
import com.melveno.shared.server.evcharge.GetEVChargeStationsResponse
import com.melveno.shared.server.flattire.GetFlatTireCarsResponse
import com.melveno.shared.server.flattire.GetFlatTireJoinTextsResponse
import com.melveno.shared.server.flattire.JoinFlatTireServiceResponse
import com.melveno.shared.server.flattire.PostFlatTireCarDTO
import com.melveno.shared.server.account.LoginDTO
import com.melveno.shared.server.account.ValidatePhoneNumberDTO
import com.melveno.shared.server.response.ILLoginResponse
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import air.com.cellogroup.common.data.entity.RegistrationDetails
import com.melveno.shared.server.parkinglot.ApproveParkingLotPaymentDTO
import com.melveno.shared.server.parkinglot.GetParkingLotPaymentDataResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsStatusResponse
import com.melveno.shared.server.messaging.GetAccountMessagesResponse
import com.melveno.shared.server.messaging.GetUpsellMessageResponse
import com.melveno.shared.server.messaging.GetUserNotificationsResponse
import com.melveno.shared.server.invitations.AcceptInvitationDTO
import com.melveno.shared.server.lime.LimeScooterDTO
import com.melveno.shared.server.marketingautomation.AcousticRegistrationDTO
import com.melveno.shared.server.marketingautomation.GetMarketingAutomationInAppsDTO
import com.melveno.shared.server.parkinglotsubscriptions.CancelParkingLotSubscriptionDTO
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionUpdateCarDTO
import com.melveno.shared.server.parkinglotsubscriptions.PurchaseParkingLotSubscriptionDTO
import com.melveno.shared.server.payment.ILUpdateCreditCardResponse
import com.melveno.shared.server.phoenix.PhoenixLeaveDetailsResponse
import com.melveno.shared.server.product.PurchaseProductDTO
import com.melveno.shared.server.response.AcceptInvitationResponse
import com.melveno.shared.server.response.AddAccountMemberResponse
import com.melveno.shared.server.response.AppRegisterResponseIL
import com.melveno.shared.server.response.CancelParkingLotSubscriptionResponse
import com.melveno.shared.server.response.CarServicesResponse
import com.melveno.shared.server.response.EnableParkingLotMessageResponse
import com.melveno.shared.server.response.GetAccountMembersResponse
import com.melveno.shared.server.response.GetInvitationsResponse
import com.melveno.shared.server.response.GetInviteFriendsReportResponse
import com.melveno.shared.server.response.GetLoyaltyScoreResponse
import com.melveno.shared.server.response.GetMarketingAutomationInAppMessagesResponse
import com.melveno.shared.server.response.GetParkingLotConfirmationMessageDataResponse
import com.melveno.shared.server.response.GetParkingLotSubscriptionHistoryResponse
import com.melveno.shared.server.response.GetParkingLotUserSubscriptionsResponse
import com.melveno.shared.server.response.GetProductOfferResponse
import com.melveno.shared.server.response.GetSubscriptionSupportedParkingLotsResponse
import com.melveno.shared.server.response.ILGetStatusResponse
import com.melveno.shared.server.response.InviteFriendsPostRegisterResponse
import com.melveno.shared.server.response.PhoenixCreateProfileResponse
import com.melveno.shared.server.response.PhoenixGetPriceResponse
import com.melveno.shared.server.response.RavKavTransactionsResponse
import com.melveno.shared.server.response.RavPassCredentialsResponse
import com.melveno.shared.server.response.StarterGetMessageResponse
import com.melveno.shared.server.response.UpdateParkingLotSubscriptionResponse
import com.melveno.shared.server.roadservices.PostRoadServicesCarDTO
import com.melveno.shared.server.roadservices.RoadServicesGetCarsResponse
import com.melveno.shared.server.roadservices.RoadServicesJoinServiceResponse
import com.melveno.shared.server.starter.StarterRequirementsStatusDTO
import com.melveno.shared.server.starter.StarterStartParkingDetailsDTO
import com.melveno.shared.server.tollroads.GetTollRoadsCarsResponse
import com.melveno.shared.server.tollroads.JoinTollRoadsServiceResponse
import com.melveno.shared.transportation.RavKavPayment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Being internal, the interface is visible only inside its module, and Retrofit builds the
 * implementation at runtime. No path has a leading slash, so Retrofit resolves each one against
 * the base URL the Retrofit instance was built with, and a base path ending in a slash keeps its
 * prefix.
 */
internal interface ILBaseResponseService {

    /**
     * The secret key travels as a raw String body with no Authorization header, so this call can
     * run before any token exists. Its wire form depends on the converter the Retrofit instance
     * uses.
     */
    @POST("App/RegisterApp")
    fun registerApplication(@Body secretKey : String): Call<AppRegisterResponseIL>

    /**
     * Retrofit sends the token string exactly as given, so any scheme prefix the server expects
     * must already be part of it.
     */
    @GET("App/GetStatus")
    fun getStatus(@Header("Authorization") token: String): Call<ILGetStatusResponse>

    /**
     * The card data is a plain String body rather than a typed DTO, so its format is set entirely
     * by the caller.
     */
    @POST("Payment/UpdateCreditCard")
    fun updateCreditCardIL(@Header("Authorization") token: String, @Body data : String): Call<ILUpdateCreditCardResponse>

    /**
     * Posts the same NetworkErrorReport type as sendErrorLog, but to App/SendErrorLog and with no
     * Authorization header, so errors can still be reported when no token is held.
     */
    @POST("App/SendErrorLog")
    fun sendErrorLogUnAuthorizedUser(@Body report: NetworkErrorReport): Call<BaseResponse>

    /**
     * Returns the parking lots that support subscriptions, while getParkingLotUserSubscriptions
     * below returns the subscriptions the user already holds.
     */
    @GET("ParkingLotSubscriptions/Get")
    fun getSubscriptionSupportedParkingLots(@Header("Authorization") token: String): Call<GetSubscriptionSupportedParkingLotsResponse>

    @GET("ParkingLotSubscriptions/GetExistingSubscriptions")
    fun getParkingLotUserSubscriptions(@Header("Authorization") token: String): Call<GetParkingLotUserSubscriptionsResponse>

    /**
     * Purchase, auto-renew and update-car all return UpdateParkingLotSubscriptionResponse, so one
     * result handler can serve all three.
     */
    @POST("ParkingLotSubscriptions/Purchase")
    fun purchaseParkingLotSubscription(@Header("Authorization") token: String,
                                       @Body dto : PurchaseParkingLotSubscriptionDTO): Call<UpdateParkingLotSubscriptionResponse>

    /**
     * This GET changes state through two query values. For example, subscriptionId 42 with
     * autoRenew false produces
     * ParkingLotSubscriptions/AutoRenewal?subscriptionTransactionID=42&autoRenewal=false.
     */
    @GET("ParkingLotSubscriptions/AutoRenewal")
    fun parkingLotSubscriptionAutoRenew(@Header("Authorization") token: String,
                                        @Query(value="subscriptionTransactionID") subscriptionId: Long,
                                        @Query(value = "autoRenewal") autoRenew : Boolean): Call<UpdateParkingLotSubscriptionResponse>


    /**
     * The target subscription and the new car both travel inside the DTO body, not as query
     * values.
     */
    @POST("ParkingLotSubscriptions/UpdateSubscriptionCar")
    fun parkingLotSubscriptionUpdateCar(@Header("Authorization") token: String,
                                        @Body dto : ParkingLotSubscriptionUpdateCarDTO): Call<UpdateParkingLotSubscriptionResponse>

    /**
     * Only a year is sent, so one call returns that whole year's history. Narrowing it to a
     * shorter span is left to the caller.
     */
    @GET("ParkingLotSubscriptions/History")
    fun parkingLotSubscriptionHistory(@Header("Authorization") token: String,
                                      @Query(value = "year") year: Int): Call<GetParkingLotSubscriptionHistoryResponse>

    /**
     * Unlike purchase and update, cancellation has a response type of its own.
     */
    @POST("ParkingLotSubscriptions/Cancel")
    fun cancelParkingLotSubscription(@Header("Authorization") token: String,
                                     @Body dto : CancelParkingLotSubscriptionDTO): Call<CancelParkingLotSubscriptionResponse>

    /**
     * Sends no Authorization header. The Kotlin parameter is named from, but the query key on the
     * wire is accountType.
     */
    @GET("Product/Offer")
    fun getProductOffer(@Query("accountType")from : String ): Call<GetProductOfferResponse>

    /**
     * A purchase yields only a BaseResponse, so no product data comes back from this call.
     */
    @POST("Product/Purchase")
    fun purchaseProduct(@Header("Authorization") token: String,
                        @Body dto : PurchaseProductDTO): Call<BaseResponse>

    /**
     * The authenticated counterpart of sendErrorLogUnAuthorizedUser, posting the same report type
     * to Info/SendErrorLog.
     */
    @POST("Info/SendErrorLog")
    fun sendErrorLog(@Header("Authorization") token: String, @Body report: NetworkErrorReport): Call<BaseResponse>

    /**
     * Fetches in-app messages with a POST, carrying the request criteria in the DTO body.
     */
    @POST("MarketingAutomation/AcousticInAppMessages")
    fun getMarketingAutomationInAppMessages(@Header("Authorization") token: String,
                                            @Body dto : GetMarketingAutomationInAppsDTO): Call<GetMarketingAutomationInAppMessagesResponse>

    /**
     * Registration with the marketing automation endpoint returns only a BaseResponse.
     */
    @POST("MarketingAutomation/AcousticRegistration")
    fun acousticRegisterUser(@Header("Authorization") token: String,
                             @Body dto : AcousticRegistrationDTO): Call<BaseResponse>

    /**
     * Takes no parameter beyond the token, so the server picks the account from the Authorization
     * header alone.
     */
    @GET("Loyalty/GetScore")
    fun getLoyaltyScore(@Header("Authorization") token: String): Call<GetLoyaltyScoreResponse>


    //RoadServices
    @GET("RoadServices/GetCars")
    fun getRoadServicesCars(@Header("Authorization") token: String): Call<RoadServicesGetCarsResponse>

    /**
     * Adding and removing a road-services car take the same PostRoadServicesCarDTO type. Add
     * returns a join response, while remove returns only BaseResponse.
     */
    @POST("RoadServices/AddCar")
    fun addRoadServicesCar(@Header("Authorization") token: String,
                           @Body dto : PostRoadServicesCarDTO): Call<RoadServicesJoinServiceResponse>

    /**
     * Uses the same DTO as addRoadServicesCar, so the same car fields identify the car to detach.
     */
    @POST("RoadServices/RemoveCar")
    fun removeRoadServicesCar(@Header("Authorization") token: String,
                              @Body dto : PostRoadServicesCarDTO): Call<BaseResponse>

    //Invitation
    @POST("Invitation/Accept")
    fun acceptInvitation(@Header("Authorization") token: String,
                         @Body dto : AcceptInvitationDTO): Call<AcceptInvitationResponse>

    /**
     * Reuses AcceptInvitationDTO and AcceptInvitationResponse from acceptInvitation and differs
     * from it only by path.
     */
    @POST("Invitation/EditCar")
    fun editInvitationCar(@Header("Authorization") token: String,
                          @Body dto : AcceptInvitationDTO): Call<AcceptInvitationResponse>

    /**
     * The path is a single segment, unlike the controller/action pairs used by the other
     * endpoints.
     */
    @GET("Invitations")
    fun getInvitations(@Header("Authorization") token: String): Call<GetInvitationsResponse>


    //Invite Friends
    @POST("InviteFriends/GetInviteFriendsCoupon")
    fun inviteFriendsGetCoupon(@Header("Authorization") token: String, @Body phoneNumber : String): Call<BaseResponse>

    /**
     * Like the coupon call just above, this one sends its single value, here the share code, as a
     * raw String body.
     */
    @POST("InviteFriends/PostRegister")
    fun inviteFriendsPostRegistration(@Header("Authorization") token: String, @Body shareCode : String): Call<InviteFriendsPostRegisterResponse>

    /**
     * The report response type belongs to this endpoint alone.
     */
    @GET("InviteFriends/GetReport")
    fun inviteFriendsGetReport(@Header("Authorization") token: String): Call<GetInviteFriendsReportResponse>

    /**
     * Posts a PassItOnPostData body under the InviteFriends path and returns only BaseResponse.
     */
    @POST("InviteFriends/PostParking")
    fun inviteFriendsPostParking(@Header("Authorization") token: String, @Body dto : PassItOnPostData): Call<BaseResponse>

    //PublicTransportation
    @GET("PublicTransportation/GetRavPassCredentialsStatus")
    fun getRavPassCredentialsStatus(@Header("Authorization") token: String,
                                    @Query(value = "passport") passport: String?,
                                    @Query(value = "cvv") cvv: String?,
                                    @Query(value = "shortGlobalID") id: String?): Call<RavPassCredentialsResponse>

    /**
     * Sends the RavKavPayment object as the body and returns only BaseResponse, so no payment
     * details come back.
     */
    @POST("PublicTransportation/RavKavPost")
    fun ravKavPayment(@Header("Authorization") token: String, @Body dto : RavKavPayment): Call<BaseResponse>

    /**
     * The from and to bounds are plain Strings, and the interface imposes no format on them.
     * Whatever the caller passes is what reaches the query.
     */
    @GET("PublicTransportation/GetRavKavTransactions")
    fun getRavKavTransactions(@Header("Authorization") token: String, @Query(value = "from") from: String,
        @Query(value = "to") to: String): Call<RavKavTransactionsResponse>

    /**
     * Returns ILLoginResponse, the same type as login, the registrations and getAccounts, so one
     * handler can process all of their replies.
     */
    @POST("Account/ConvertReferralData")
    fun convertReferralData(@Header("Authorization") token: String, @Body dto : ConvertReferralDataDTO): Call<ILLoginResponse>

    /**
     * No Authorization header is sent. The reply has the same ILLoginResponse type that
     * convertReferralData returns for a token holder.
     */
    @POST("Account/ReferralLogin")
    fun referralLogin(@Body dto : ReferralLoginDTO): Call<ILLoginResponse>

    /**
     * The Get, Add and Remove member calls share the AccountMember path prefix and all require the
     * token.
     */
    @GET("AccountMember/Get")
    fun getAccountMembers(@Header("Authorization") token: String): Call<GetAccountMembersResponse>

    /**
     * Adding a member returns a dedicated response, while removal below returns only BaseResponse
     * even though both take the same AccountMemberDTO.
     */
    @POST("AccountMember/Add")
    fun addAccountMember(@Header("Authorization") token: String, @Body member: AccountMemberDTO): Call<AddAccountMemberResponse>

    /**
     * Identifies the member to remove with the same DTO type used for adding.
     */
    @POST("AccountMember/Remove")
    fun removeAccountMember(@Header("Authorization") token: String, @Body member: AccountMemberDTO): Call<BaseResponse>

    // starter
    @GET("Starter/CheckLocation")
    fun starterCheckLocation(@Header("Authorization") token: String, @Query(value = "geoLocation") location: String,
        @Query(value = "carNumber") carNumber: String): Call<BaseResponse>

    /**
     * The Kotlin parameter is transactionId, but it is sent under the query key saveDataID, as in
     * the blacklist and auto-start calls below.
     */
    @GET("Starter/GetMessage")
    fun starterGetMessage(@Header("Authorization") token: String,
                          @Query(value = "saveDataID") transactionId: String): Call<StarterGetMessageResponse>

    /**
     * Returns StartParkingResponse from the shared common response package, not a type from this
     * module's own response package.
     */
    @POST("Starter/StartParking")
    fun starterStartParking(@Header("Authorization") token: String,
                            @Body details: StarterStartParkingDetailsDTO): Call<StartParkingResponse>

    /**
     * A GET that changes server state, keyed by the saveDataID query value.
     */
    @GET("Starter/AddToBlackList")
    fun starterAddZoneToBlacklist(@Header("Authorization") token: String,
                                  @Query(value = "saveDataID") transactionId: String): Call<BaseResponse>

    /**
     * Despite the whitelist name, this request goes to Starter/AutoStartParking.
     */
    @GET("Starter/AutoStartParking")
    fun starterAddZoneToWhitelist(@Header("Authorization") token: String,
                                  @Query(value = "saveDataID") transactionId: String): Call<BaseResponse>

    /**
     * Returns the same StarterGetMessageResponse type as starterGetMessage, so both replies can go
     * through one handler.
     */
    @POST("Starter/RequirementsStatus")
    fun updateStarterRequirementsStatus(@Header("Authorization") token: String,
                                        @Body requirements: StarterRequirementsStatusDTO): Call<StarterGetMessageResponse>

    //ParkingSession
    @GET("ParkingSession/NotifyOnAutoTerminationTrigged")
    fun notifyOnAutoTerminationTrigged(@Header("Authorization") token: String,
                                       @Query(value = "transactionID") transactionId: Long): Call<BaseResponse>

    /**
     * This call and the two after it share the FnxProvider path prefix, and each one posts a typed
     * body object.
     */
    @POST("FnxProvider/GetPrice")
    fun phoenixGetPrice(@Header("Authorization") token: String, @Body details: PhoenixGetPriceModel): Call<PhoenixGetPriceResponse>

    /**
     * Posts the profile object and returns a creation response of its own type.
     */
    @POST("FnxProvider/CreateProfile")
    fun createPhoenixProfile(@Header("Authorization") token: String, @Body profile: PhoenixProfile): Call<PhoenixCreateProfileResponse>

    /**
     * Posts the contact details to FnxProvider/ContactUs.
     */
    @POST("FnxProvider/ContactUs")
    fun phoenixSendDetails(@Header("Authorization") token: String, @Body details: PhoenixLeaveDetailsData): Call<PhoenixLeaveDetailsResponse>

    // parking lot
    @POST("ParkingLot/ApproveParkingLotMessageToPhone")
    fun approveParkingLotMessageToPhone(@Header("Authorization") token: String,
                                        @Query(value = "token") carNumber: String,
                                        @Query(value = "isConfirmed") enable: Boolean): Call<BaseResponse>

    /**
     * Like the approve call above, this POST has no body and passes everything as query values.
     * The meaning of the Int type codes is not defined in this interface.
     */
    @POST("ParkingLot/EnableParkingLotMessage")
    fun enableParkingLotMessage(@Header("Authorization") token: String,
                                @Query(value = "carNumber") carNumber: String,
                                @Query(value = "type") type: Int): Call<EnableParkingLotMessageResponse>

    /**
     * The query key token carries a transaction token, separate from the Authorization header
     * token.
     */
    @GET("ParkingLot/GetParkingLotConfirmationMessageData")
    fun getParkingLotConfirmationMessageData(@Header("Authorization") token: String,
                                             @Query(value = "token") transactionToken: String): Call<GetParkingLotConfirmationMessageDataResponse>

    //FlatTire Service
    @GET("FlatTire/GetJoinInfo")
    fun getFlatTireJoinServiceMessage(@Header("Authorization") token: String): Call<GetFlatTireJoinTextsResponse>

    /**
     * Mirrors the road-services pair: add and remove take the same PostFlatTireCarDTO, but only
     * add returns a join response.
     */
    @POST("FlatTire/AddCar")
    fun addFlatTireCar(@Header("Authorization") token: String,
                           @Body dto : PostFlatTireCarDTO): Call<JoinFlatTireServiceResponse>

    /**
     * Returns only BaseResponse for the removal.
     */
    @POST("FlatTire/RemoveCar")
    fun removeFlatTireCar(@Header("Authorization") token: String,
                              @Body dto : PostFlatTireCarDTO): Call<BaseResponse>

    /**
     * Lists the cars enrolled in the flat-tire service for the account behind the token.
     */
    @GET("FlatTire/GetCars")
    fun getFlatTireCars(@Header("Authorization") token: String): Call<GetFlatTireCarsResponse>

    /**
     * Takes no location parameters, so the same token always sends the same request.
     */
    @GET("EVCharge/Stations")
    fun getEVChargeStations(@Header("Authorization") token: String): Call<GetEVChargeStationsResponse>

    /**
     * Looks up services for a single car, passed as the carNumber query value.
     */
    @GET("Car")
    fun getILCarServices(@Header("Authorization") token: String, @Query(value = "carNumber")carNumber : String): Call<CarServicesResponse>


    // car wash
    @GET("Shtifomat/GetStations")
    fun getCarWashStations(@Header("Authorization") token: String, @Query(value = "lastUpdate")from : String): Call<GetCarWashStationsResponse>

    /**
     * Joining the car-wash service posts a vehicle DTO to the PostCar path.
     */
    @POST("Shtifomat/PostCar")
    fun joinCarWashService(@Header("Authorization") token: String,
                           @Body dto : PostCarWashVehicleDTO): Call<JoinCarWashServiceResponse>

    /**
     * Returns the vehicles registered for car wash under the Shtifomat path.
     */
    @GET("Shtifomat/GetCars")
    fun getCarWashVehicles(@Header("Authorization") token: String): Call<GetCarWashVehiclesResponse>

    /**
     * Year and month are sent as plain Ints, and the interface does not change or check them.
     * Whatever numbering convention the caller uses is what the server receives.
     */
    @GET("Shtifomat/GetTransactionsHistory")
    fun getCarWashTransactions(@Header("Authorization") token: String, @Query(value = "year") year: Int, @Query(value = "month") month: Int): Call<GetCarWashTransactionsResponse>

    //Toll Roads
    @GET("TollRoads/GetCars")
    fun getTollRoadsCars(@Header("Authorization") token: String): Call<GetTollRoadsCarsResponse>

    /**
     * Leaving the toll-roads service posts the car number as a raw String body to DeleteCar.
     */
    @POST("TollRoads/DeleteCar")
    fun disconnectFromTollRoadsService(@Header("Authorization") token: String, @Body carNumber : String): Call<BaseResponse>

    /**
     * The join counterpart of the call above. It takes the same raw String body and returns a
     * dedicated join response.
     */
    @POST("TollRoads/PostCar")
    fun joinTollRoadsService(@Header("Authorization") token: String, @Body carNumber : String): Call<JoinTollRoadsServiceResponse>
    //Lime
    @GET("LimeBike")
    fun getLimeScooters(@Header("Authorization") token: String,
                          @Query(value = "lat")lat : Double,
                          @Query(value = "lng")lng : Double): Call<Array<LimeScooterDTO?>>


    //Messaging
    @GET("Messaging/GetAccountMessages")
    fun getAccountMessages(@Header("Authorization") token: String): Call<GetAccountMessagesResponse>

    /**
     * The key query value selects which upsell message the server returns.
     */
    @GET("Messaging/GetUpsellMessage")
    fun getUpsellMessage(@Header("Authorization") token: String, @Query(value = "key") key: String): Call<GetUpsellMessageResponse>

    /**
     * Returns the account's notifications. Marking one as read below needs the Long ID of an entry
     * from this list.
     */
    @GET("Messaging/GetNotifications")
    fun getUserNotifications(@Header("Authorization") token: String): Call<GetUserNotificationsResponse>

    /**
     * Sends no body. The notification is identified only by the notificationID query value.
     */
    @POST("Messaging/MarkNotificationAsRead")
    fun markNotificationAsRead(@Header("Authorization") token: String,
                               @Query(value = "notificationID") notificationId: Long): Call<BaseResponse>

    /**
     * Lists the parking lots, while getParkingLotsStatus below returns their status in a separate
     * response type.
     */
    @GET("ParkingLot/GetParkingLots")
    fun getParkingLots(@Header("Authorization") token: String): Call<GetParkingLotsResponse>

    /**
     * Takes only the token, so the server works out whose lot status to return.
     */
    @GET("ParkingLot/GetParkingLotsStatus")
    fun getParkingLotsStatus(@Header("Authorization") token: String): Call<GetParkingLotsStatusResponse>

    /**
     * Approve and reject take the same ApproveParkingLotPaymentDTO and differ only by path, so the
     * path alone decides the outcome.
     */
    @POST("ParkingLot/ApprovePayment")
    fun approveParkingLotPayment(@Header("Authorization") token: String,
                                 @Body dto: ApproveParkingLotPaymentDTO): Call<BaseResponse>

    /**
     * Posts the same DTO type as the approval call.
     */
    @POST("ParkingLot/RejectPayment")
    fun rejectParkingLotPayment(@Header("Authorization") token: String,
                                @Body dto: ApproveParkingLotPaymentDTO): Call<BaseResponse>

    /**
     * Cancels by a Long session ID in the query, with no body.
     */
    @POST("ParkingLot/CancelPayment")
    fun cancelParkingLotPayment(@Header("Authorization") token: String,
                                @Query(value = "sessionID") sessionId: Long): Call<BaseResponse>

    /**
     * The transaction ID is a String here, while notifyOnAutoTerminationTrigged takes it as a
     * Long. The result is typed only as BaseResponse.
     */
    @GET("ParkingLot/GetActiveSessionMessage")
    fun getActiveParkingLotSessionMessage(@Header("Authorization") token: String,
                                          @Query(value = "transactionID") transactionId: String): Call<BaseResponse>

    /**
     * The query key token again carries a payment token, separate from the Authorization header.
     */
    @GET("ParkingLot/GetPaymentData")
    fun getParkingLotPaymentData(@Header("Authorization") token: String,
                                 @Query(value = "token") paymentToken: String): Call<GetParkingLotPaymentDataResponse>

    // Account
    /**
     * Sends the phone a code by SMS, which login then takes as its password.
     */
    @POST("Account/ValidatePhoneNumber")
    fun validatePhoneNumber(@Body dto: ValidatePhoneNumberDTO): Call<BaseResponse>

    /**
     * Login sends no Authorization header and returns ILLoginResponse.
     */
    @POST("Account/Login")
    fun login(@Body dto: LoginDTO): Call<ILLoginResponse>

    /**
     * Private and company registration post different entity types from the common data package,
     * but both return ILLoginResponse.
     */
    @POST("Account/PrivateRegistration")
    fun privateRegistration(@Body details: RegistrationDetails): Call<ILLoginResponse>

    /**
     * Sends no Authorization header, so a company can register without an existing token.
     */
    @POST("Account/SmbRegistration")
    fun smbRegistration(@Body details: CompanyRegistrationDetails): Call<ILLoginResponse>

    /**
     * A token-authenticated GET that returns the same ILLoginResponse type as login.
     */
    @GET("Account/GetAccounts")
    fun getAccounts(@Header("Authorization") token: String): Call<ILLoginResponse>
}
