/*
 * Declares Retrofit endpoints for the passenger: profiles, pricing and plans, station and route
 * lookups, fares, travel records, payment information and subscription members. Retrofit generates
 * the implementation. Each method call or property read returns a new Call that runs once, through
 * execute or through enqueue with a Callback such as those in this package. Paths have no leading
 * slash, so they resolve against the path of the configured base URL. A nullable @Query argument
 * passed as null is left out of the URL.
 */
package co.evmetec.network

import co.evmetec.model.PartnerCreditPlanPurchaseRepo
import co.evmetec.model.PartnerCreditPlanPurchaseRepoSpecialOffer
import co.evmetec.network.request.BoardingRequest
import co.evmetec.network.request.BundleRequest
import co.evmetec.network.request.ConsumeAlertRequest
import co.evmetec.network.request.FamilyPassApproveRequest
import co.evmetec.network.request.InviteMemberRequest
import co.evmetec.network.request.MarketplaceRequest
import co.evmetec.network.request.NearbyDeparturesRequest
import co.evmetec.network.request.OfficeLineStopRequest
import co.evmetec.network.request.PaymentMethodRequest
import co.evmetec.network.request.PlanRequest
import co.evmetec.network.request.PurchaseItemRequest
import co.evmetec.network.request.QrRequest
import co.evmetec.network.request.QrTicketRequest
import co.evmetec.network.request.QrTripRequest
import co.evmetec.network.request.RouteLookupRequest
import co.evmetec.network.request.SignUpRequest
import co.evmetec.network.request.StopArrivalRequest
import co.evmetec.network.request.TripRequest
import co.evmetec.network.request.UpdateMemberRequest
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.BundleResponseSpecialOffer
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.network.response.FamilyPassSubscriptionMemberResponseBody
import co.evmetec.network.response.LoginResponse
import co.evmetec.network.response.MarketplaceResponse
import co.evmetec.network.response.MonthlyPriceResponse
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.NearbyRoutesResponse
import co.evmetec.network.response.NextRideResponse
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.PaymentMethodsInfoResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.QrScanBusResponse
import co.evmetec.network.response.RouteDetailsResponse
import co.evmetec.network.response.RoutesResponse
import co.evmetec.network.response.StationsByRouteResponse
import co.evmetec.network.response.SubscriptionsResponse
import co.evmetec.network.response.SuggestedRidesResponse
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TrainStationsResponse
import co.evmetec.network.response.TravelHistoryResponse
import co.evmetec.network.response.TravelResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface PassengerApi {

    @get:GET("profiles/grouped")
    val profilesGrouped: Call<ProfilesResponse>

    @get:GET("passengers/me/history/latest")
    val latestTravelHistory: Call<TravelResponse>

    @get:GET("services/coupons/subscriptions")
    val subscriptions: Call<SubscriptionsResponse>

    @get:GET("passengers/me")
    val myProfile: Call<MyProfileResponse>


    @POST("services/mot_pricing/monthly_price")
    fun getMonthlyPrice(): Call<MonthlyPriceResponse>

    @POST("passengers/me/delete")
    fun deleteAccount(): Call<DeleteAccountResponse>

    /**
     * Sends a whole SignUpRequest as the PUT body. To change single fields, use
     * updateProfileFields or patchProfileFields.
     */
    @PUT("passengers/me")
    fun updateProfile(@Body editProfileRequest: SignUpRequest): Call<EditAccountResponse>

    /**
     * These station_service calls send their inputs as a PUT body rather than as query parameters.
     */
    @PUT("api_gateway/station_service/nearby_routes/me")
    fun updateNearbyRoutes(@Body nearbyRoutesRequest: StopArrivalRequest): Call<NearbyRoutesResponse>

    @GET("settings")
    fun getAppSettings(): Call<AppSettingsResponse>

    @POST("services/mot_pricing/likely_rides")
    fun getSuggestedRides(@Body suggestedRidesRequest: NearbyDeparturesRequest): Call<SuggestedRidesResponse>

    // For Marketplace
    @POST("services/plans/marketplace")
    fun getMarketplace(@Body marketplaceRequest: MarketplaceRequest): Call<MarketplaceResponse>

    // For Special Offer
    @POST("services/plans/bundle")
    fun getBundle(@Body specialOfferRequest: BundleRequest): Call<BundleResponseSpecialOffer>

    /**
     * Unlike most endpoints here, the two plan-purchase calls return types from co.evmetec.model
     * rather than network.response.
     */
    @POST("services/plans/marketplace/plan-purchases")
    fun purchasePartnerCreditPlan(@Body partnerCreditPlanPurchaseRequest: PurchaseItemRequest): Call<PartnerCreditPlanPurchaseRepo>

    @POST("services/plans/plan-purchases")
    fun purchaseSpecialOfferPlan(@Body partnerCreditPlanPurchaseRequestSpecialOffer: PlanRequest): Call<PartnerCreditPlanPurchaseRepoSpecialOffer>

    @PUT("api_gateway/station_service/routes/me")
    fun updateRoutes(@Body routesRequest: RouteLookupRequest): Call<RoutesResponse>

    @PUT("api_gateway/station_service/route_details/me")
    fun updateRouteDetails(@Body routeDetailsRequest: OfficeLineStopRequest): Call<RouteDetailsResponse>

    @PUT("api_gateway/station_service/stations_by_route/me")
    fun updateStationsByRoute(@Body stationsByRouteRequest: BoardingRequest): Call<StationsByRouteResponse>


    // Silent Login
    @POST("tokens")
    fun loginSilently(
        @Header("Authorization") customerKey: String,
        @Body silentLoginRequest: PaymentMethodRequest
    ): Call<LoginResponse>

    /**
     * PUT and PATCH share this path and body shape: a string-to-string map serialised by the
     * configured converter, with profileId URL-encoded into the {profileId} segment. Both return
     * the raw ResponseBody, which suits ResponseBodyCallback.
     */
    @PUT("passengers/me/profiles/{profileId}")
    fun updateProfileFields(
        @Body map: HashMap<String, String>,
        @Path("profileId") profileId: String
    ): Call<ResponseBody>

    /**
     * Takes the same arguments as updateProfileFields; only the HTTP method differs.
     */
    @PATCH("passengers/me/profiles/{profileId}")
    fun patchProfileFields(
        @Body map: HashMap<String, String>,
        @Path("profileId") profileId: String
    ): Call<ResponseBody>

    /**
     * lat and lon are always sent, while timestamp and accuracy drop out when null. For example,
     * getCheckout(1.5, 2.0, null, null) requests checkout?lat=1.5&lon=2.0.
     */
    @GET("checkout")
    fun getCheckout(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("timestamp") timeStamp: Long?,
        @Query("accuracy") accuracy: Float?
    ): Call<TrainRideResponse>

    /**
     * Uses the same fares path as getFares, but sends a qr query instead of transport_type and is
     * parsed as QrScanBusResponse. The caller picks the variant by choosing the method.
     */
    @GET("fares")
    fun getQrScanBusFares(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("qr") qr: String?,
        @Query("timestamp") timeStamp: Long?,
        @Query("accuracy") accuracy: Float?
    ): Call<QrScanBusResponse>

    @GET("fares")
    fun getFares(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("timestamp") timeStamp: Long?,
        @Query("accuracy") accuracy: Float?,
        @Query("transport_type") tripType: String?
    ): Call<TrainRideResponse>

    @GET("api_gateway/station_service/train_stations/me")
    fun getTrainStations(): Call<TrainStationsResponse>

    /**
     * getNextRide and getNextRideTrain post to the same path. The method called fixes the body
     * type sent and the response type the converter parses.
     */
    @POST("services/mot_pricing/next_ride")
    fun getNextRide(@Body nextRideRequest: TripRequest): Call<NextRideResponse>

    @POST("services/mot_pricing/next_ride")
    fun getNextRideTrain(@Body nextRideTrainRequest: QrTripRequest): Call<NextRideTrainResponse>

    @POST("travel/bus")
    fun postBusTravel(@Body travelBusRequest: QrRequest): Call<TravelResponse>

    /**
     * Every filter is optional, and a null argument omits its key. planPrice is a Double, so 12.5
     * goes out as plan_price=12.5. show_restricted_coupons takes an Int rather than a Boolean.
     */
    @GET("passengers/me/payment_information")
    fun getPaymentInformation(
        @Query("type") type: String?,
        @Query("sub_group") partnerName: String?,
        @Query("plan_id") planId: String?,
        @Query("plan_price") planPrice: Double?,
        @Query("qr") qr: String?,
        @Query("show_restricted_coupons") isToShowRestrictedCoupons: Int?
    ): Call<PaymentMethodsInfoResponse>

    /**
     * number_of_months is required, while member_passenger_id is omitted when null.
     */
    @GET("passengers/me/billing/history/all")
    fun getTravelHistory(
        @Query("number_of_months") numberOfMonths: Int,
        @Query("member_passenger_id") memberPassengerId: String?
    ): Call<TravelHistoryResponse>

    /**
     * PUT and POST on travel/train take the same QrTicketRequest; only the HTTP method tells them
     * apart.
     */
    @PUT("travel/train")
    fun updateTrainTravel(@Body travelTrainRequest: QrTicketRequest): Call<TravelResponse>

    @POST("travel/train")
    fun postTrainTravel(@Body travelTrainRequest: QrTicketRequest): Call<TravelResponse>

    @GET("services/coupons/subscription_members/get_by_passenger_id")
    fun getFamilyPassSubscriptionMember(): Call<FamilyPassSubscriptionMemberResponseBody>

    /**
     * memberId fills the {memberId} segment, and the reply comes back as a raw ResponseBody.
     */
    @PUT("services/coupons/subscription_members/{memberId}")
    fun updateSubscriptionMember(
        @Path("memberId") memberId: String,
        @Body updateMemberRequest: UpdateMemberRequest
    ): Call<ResponseBody>

    @PUT("services/coupons/subscription_members/delete/{memberId}")
    fun deleteSubscriptionMember(@Path("memberId") memberId: String): Call<ResponseBody>

    @POST("services/coupons/subscription_members")
    fun inviteMember(@Body inviteMemberRequest: InviteMemberRequest): Call<ResponseBody>

    @POST("services/coupons/subscription_members/approve")
    fun approveMember(@Body memberApprove: FamilyPassApproveRequest): Call<ResponseBody>

    @POST("services/coupons/subscriptions/notify")
    fun sendConsumeAlert(@Body consumeAlert: ConsumeAlertRequest?): Call<ResponseBody>

    object TravelHistoryCalls {
        // Travel history of the last 12 months, for no particular member
        @JvmStatic
        fun getLastYearTravelHistory(api: PassengerApi) = api.getTravelHistory(12, null)
    }
}
