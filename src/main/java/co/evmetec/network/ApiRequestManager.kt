package co.evmetec.network

import android.location.Location
import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.israpasssdk.RepoResponse
import co.evmetec.network.busnearby.BusNearbyClient
import co.evmetec.network.busnearby.BusRoute
import co.evmetec.network.request.BoardingRequest
import co.evmetec.network.request.BundleRequest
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
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.ArrivalTimeResponse
import co.evmetec.network.response.BundleResponseSpecialOffer
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.network.response.LoginResponse
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.NearbyRoutesResponse
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.PaymentMethodsInfoResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.QrScanBusResponse
import co.evmetec.network.response.RouteDetailsResponse
import co.evmetec.network.response.RoutesResponse
import co.evmetec.network.response.StationsByRouteResponse
import co.evmetec.network.response.SuggestedRidesResponse
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TrainStationsResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.model.PartnerCreditPlanPurchaseRepo
import co.evmetec.model.PartnerCreditPlanPurchaseRepoSpecialOffer
import co.evmetec.utils.AppStore
import co.evmetec.utils.DateUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService

/**
 * The request layer over PassengerApi (and the bus-arrival client): each call goes out on
 * EvmeTecRestClient's api and its answer reaches the listener through the matching Retrofit
 * callback. A 401 anywhere sets sessionLiveData to true. Blocking calls run on the executor
 * shared with IPDataRepository.
 */
class ApiRequestManager(private val executor: ExecutorService) {

    @JvmField
    val tag: String = "ApiRequestManager"

    /**
     * True once the server has rejected the session (401); false after a logout.
     */
    @JvmField
    val sessionLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private var appSettings: AppSettingsResponse? = null

    fun getTag(): String = tag

    fun postSessionState(expired: Boolean) {
        sessionLiveData.postValue(expired)
    }

    fun handleUnauthorized(expired: Boolean) {
        DebugLog.warn(tag, "handleUnauthorized")
        postSessionState(expired)
    }

    fun parseError(errorBody: ResponseBody?): IPErrorResponse? {
        return EvmeTecRestClient.getInstance().parseError(errorBody)
    }

    private fun api(): PassengerApi? {
        val api = EvmeTecRestClient.getInstance().api
        if (api == null) DebugLog.error(tag, "api == null")
        return api
    }

    // region blocking calls

    /**
     * Runs a call on the calling thread. Returns the body of a successful answer, or null; a 401
     * also flags the session.
     */
    private fun <T> executeSync(call: Call<T>?): T? {
        if (call == null) return null
        return try {
            val response = call.execute()
            if (response.isSuccessful) {
                response.body()
            } else {
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) postSessionState(true)
                null
            }
        } catch (e: Exception) {
            DebugLog.warnWithException(tag, e)
            null
        }
    }

    fun getAppSettingsCached(): AppSettingsResponse? = appSettings

    /**
     * The settings from the server (blocking); a successful answer is kept as the cached copy.
     */
    fun fetchAppSettingsSync(): AppSettingsResponse? {
        val settings = executeSync(api()?.getAppSettings())
        if (settings != null) appSettings = settings
        return settings
    }

    fun getMyProfileSync(): MyProfileResponse? = executeSync(api()?.myProfile)

    /**
     * The passenger's last ride (blocking).
     */
    fun fetchTravelSync(): TravelResponse? = executeSync(api()?.latestTravelHistory)

    // endregion

    fun loginSilently(
        clientKey: String,
        externalAccountId: String,
        paymentMethodExternalId: String?,
        directBilling: Boolean
    ): MutableLiveData<LoginResponse> {
        val liveData = MutableLiveData<LoginResponse>()
        val call = api()?.loginSilently(
            clientKey,
            PaymentMethodRequest(externalAccountId, paymentMethodExternalId, directBilling)
        ) ?: return liveData
        call.enqueue(object : Callback<LoginResponse> {
            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                if (response.isSuccessful) {
                    liveData.postValue(response.body())
                } else {
                    ErrorBodyLogger.logErrorBody(response, StringBuilder("loginSilently:"), tag)
                    liveData.postValue(null)
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                ThrowableLogger.logThrowable(t, StringBuilder("loginSilently:"), tag)
                liveData.postValue(null)
            }
        })
        return liveData
    }

    fun scanQrBus(qr: String, location: Location?, listener: ResponseCallback<QrScanBusResponse>) {
        val call = api()?.getQrScanBusFares(
            location?.latitude ?: 0.0, location?.longitude ?: 0.0, qr,
            location?.time, location?.accuracy
        ) ?: return
        call.enqueue(QrScanBusCallback(listener, this))
    }

    fun getNextRide(
        routeId: String,
        tripId: String?,
        departureStopCode: String,
        arrivalStopCode: String,
        departureDate: String,
        listener: ResponseCallback<co.evmetec.network.response.NextRideResponse>
    ) {
        val call = api()?.getNextRide(
            TripRequest(routeId, null, tripId, departureStopCode, arrivalStopCode, departureDate)
        ) ?: return
        call.enqueue(object : Callback<co.evmetec.network.response.NextRideResponse> {
            override fun onResponse(
                call: Call<co.evmetec.network.response.NextRideResponse>,
                response: Response<co.evmetec.network.response.NextRideResponse>
            ) {
                deliver(response, listener)
            }

            override fun onFailure(call: Call<co.evmetec.network.response.NextRideResponse>, t: Throwable) {
                ThrowableLogger.logThrowable(t, StringBuilder("onFailure: "), tag)
                listener.onError(null)
            }
        })
    }

    /**
     * Price of the next ride (train or light rail) for the scanned QR and extra passengers.
     */
    fun getNextRideTrain(
        qr: String?,
        departureStopCode: String?,
        arrivalStopCode: String?,
        extraPassengers: Int,
        isTrain: Boolean,
        listener: ResponseCallback<NextRideTrainResponse>
    ) {
        val call = api()?.getNextRideTrain(
            QrTripRequest(
                qr, departureStopCode, arrivalStopCode, extraPassengers, isTrain,
                DateUtils.formatIsoDateTime(System.currentTimeMillis())
            )
        ) ?: return
        call.enqueue(object : Callback<NextRideTrainResponse> {
            override fun onResponse(call: Call<NextRideTrainResponse>, response: Response<NextRideTrainResponse>) {
                deliver(response, listener)
            }

            override fun onFailure(call: Call<NextRideTrainResponse>, t: Throwable) {
                ThrowableLogger.logThrowable(t, StringBuilder("onFailure: "), tag)
                listener.onError(null)
            }
        })
    }

    /**
     * Prices the ride between two stops of a route for extraPassengers more passengers, then (on
     * success) creates the bus ticket for the QR; the listener gets the ticket.
     */
    fun getNextRideForStop(
        qr: String?,
        extraPassengers: Int,
        routeId: String,
        departureStopCode: String,
        arrivalStopCode: String,
        listener: ResponseCallback<TravelResponse>
    ) {
        val call = api()?.getNextRide(
            TripRequest(
                routeId, extraPassengers, qr, departureStopCode, arrivalStopCode,
                DateUtils.formatIsoDateTime(System.currentTimeMillis())
            )
        ) ?: return
        call.enqueue(NextRideCallback(this, qr ?: "", listener))
    }

    /**
     * Creates the bus ticket for the scanned QR key.
     */
    fun getTravel(key: String, listener: ResponseCallback<TravelResponse>) {
        val call = api()?.postBusTravel(QrRequest(key)) ?: return
        call.enqueue(TravelCallback(listener, this))
    }

    /**
     * Updates the open train ticket: id is the number of stops travelled (its index).
     */
    fun getTravelByIndex(travelTicketId: String?, stopsCount: Int, listener: ResponseCallback<TravelResponse>) {
        val call = api()?.updateTrainTravel(QrTicketRequest(stopsCount, travelTicketId)) ?: return
        call.enqueue(TravelCallback(listener, this))
    }

    /**
     * Creates the station ticket (train or light rail) for the station's QR. Its callers pass true
     * for the train and false for the light rail; both enter by travel/train, so the flag is not
     * sent.
     */
    fun getTravelWithTravelTrain(
        qr: String?,
        stopCode: String?,
        extraPassengers: Int,
        isBusLine: Boolean,
        listener: ResponseCallback<TravelResponse>
    ) {
        DebugLog.debug(tag, "getTravelWithTravelTrain stop:$stopCode extra:$extraPassengers")
        val api = api() ?: return
        val call = api.postTrainTravel(QrTicketRequest(qr))
        call.enqueue(TravelCallback(listener, this))
    }

    fun getStationsByRoute(
        boardingStopCode: String,
        destinationStopCode: String,
        routeId: String,
        listener: ResponseCallback<StationsByRouteResponse>
    ) {
        val call = api()?.updateStationsByRoute(
            BoardingRequest(boardingStopCode, destinationStopCode, routeId)
        ) ?: return
        call.enqueue(StationsByRouteCallback(listener, this))
    }

    fun getRoutes(agencyId: String, routeShortName: String, listener: ResponseCallback<RoutesResponse>) {
        val call = api()?.updateRoutes(RouteLookupRequest(agencyId, routeShortName)) ?: return
        call.enqueue(RoutesCallback(listener, this))
    }

    /**
     * The routes of a line around a point: minutesFromNow and previewInterval set the time window,
     * distance the radius in metres. A route name in the passengers' language, when given, is
     * sent instead of the short name.
     */
    fun getRouteDetails(
        latitude: Double,
        longitude: Double,
        officeLineId: String,
        minutesFromNow: Int,
        previewInterval: Int,
        distance: Int,
        routeShortName: String,
        nativeRouteName: String?,
        listener: ResponseCallback<RouteDetailsResponse>
    ) {
        val call = api()?.updateRouteDetails(
            OfficeLineStopRequest(
                latitude, longitude, officeLineId, minutesFromNow, previewInterval, distance,
                nativeRouteName ?: routeShortName, null
            )
        ) ?: return
        call.enqueue(RouteDetailsCallback(listener, this))
    }

    fun getNearbyRoutes(
        latitude: Double,
        longitude: Double,
        agencyId: String,
        stopCode: String?,
        listener: ResponseCallback<NearbyRoutesResponse>
    ) {
        val call = api()?.updateNearbyRoutes(
            StopArrivalRequest(latitude, longitude, null, null, null, agencyId, true, stopCode)
        ) ?: return
        call.enqueue(NearbyRoutesCallback(listener, this))
    }

    fun getBusArrivalTime(
        latitude: Double,
        longitude: Double,
        destinationStopCode: String,
        routeId: String,
        listener: ResponseCallback<ArrivalTimeResponse>
    ) {
        val call = BusNearbyClient.getInstance().api
            .getEstimatedArrivalTime(latitude, longitude, destinationStopCode, routeId)
        call.enqueue(ArrivalTimeCallback(listener, this))
    }

    /**
     * The route's path hops from the bus-arrival service; null is posted on any failure.
     */
    fun getBusNearbyPolyline(routeId: String): MutableLiveData<ArrayList<BusRoute>?> {
        val liveData = MutableLiveData<ArrayList<BusRoute>?>()
        BusNearbyClient.getInstance().api.getRouteHops(routeId).enqueue(object : Callback<ArrayList<BusRoute>> {
            override fun onResponse(call: Call<ArrayList<BusRoute>>, response: Response<ArrayList<BusRoute>>) {
                liveData.postValue(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<ArrayList<BusRoute>>, t: Throwable) {
                ThrowableLogger.logThrowable(t, StringBuilder("getBusNearbyPolyline: "), tag)
                liveData.postValue(null)
            }
        })
        return liveData
    }

    fun getSuggestedRides(
        agencyId: String,
        meanOfTransportId: Int,
        location: Location?,
        departureDate: String,
        listener: ResponseCallback<SuggestedRidesResponse>
    ) {
        val call = api()?.getSuggestedRides(
            NearbyDeparturesRequest(
                agencyId, meanOfTransportId, location?.latitude, location?.longitude,
                departureDate, null
            )
        ) ?: return
        call.enqueue(SuggestedRidesCallback(listener, this))
    }

    fun getTrainStations(listener: ResponseCallback<TrainStationsResponse>) {
        val call = api()?.getTrainStations() ?: return
        call.enqueue(TrainStationsCallback(listener, this))
    }

    /**
     * Checkout of the open train ride at the current location.
     */
    fun getTrainRide(location: Location, listener: ResponseCallback<TrainRideResponse>) {
        val call = api()?.getCheckout(location.latitude, location.longitude, location.time, location.accuracy) ?: return
        call.enqueue(TrainRideCallbackB(listener, this))
    }

    /**
     * Fares at the station the passenger stands in, for the train.
     */
    fun getTrainOnlyRide(location: Location?, listener: ResponseCallback<TrainRideResponse>) {
        val call = api()?.getFares(
            location?.latitude ?: 0.0, location?.longitude ?: 0.0, location?.time, location?.accuracy, "train"
        ) ?: return
        call.enqueue(TrainRideCallbackAlt(listener, this))
    }

    /**
     * Fares at the station the passenger stands in, for light rail and other trains.
     */
    fun getOtherRide(location: Location?, listener: ResponseCallback<TrainRideResponse>) {
        val call = api()?.getFares(
            location?.latitude ?: 0.0, location?.longitude ?: 0.0, location?.time, location?.accuracy, "other"
        ) ?: return
        call.enqueue(TrainRideCallback(listener, this))
    }

    fun getPaymentMethodsInfo(
        type: String?,
        partnerName: String?,
        planId: String?,
        planPrice: Double?,
        qr: String?,
        showRestrictedCoupons: Int?,
        listener: ResponseCallback<PaymentMethodsInfoResponse>
    ) {
        val call = api()?.getPaymentInformation(type, partnerName, planId, planPrice, qr, showRestrictedCoupons) ?: return
        call.enqueue(object : Callback<PaymentMethodsInfoResponse> {
            override fun onResponse(call: Call<PaymentMethodsInfoResponse>, response: Response<PaymentMethodsInfoResponse>) {
                deliver(response, listener)
            }

            override fun onFailure(call: Call<PaymentMethodsInfoResponse>, t: Throwable) {
                ThrowableLogger.logThrowable(t, StringBuilder("onFailure: "), tag)
                listener.onError(null)
            }
        })
    }

    fun getProfiles(listener: ResponseCallback<ProfilesResponse>) {
        val call = api()?.profilesGrouped ?: return
        call.enqueue(ProfilesCallback(listener, this))
    }

    fun getMyProfile(listener: ResponseCallback<MyProfileResponse>) {
        val call = api()?.myProfile ?: return
        call.enqueue(MyProfileCallback(listener, this))
    }

    fun editProfile(request: SignUpRequest, listener: ResponseCallback<EditAccountResponse>) {
        val call = api()?.updateProfile(request) ?: return
        call.enqueue(EditAccountCallback(listener, this))
    }

    fun deleteAccount(listener: ResponseCallback<DeleteAccountResponse>) {
        val call = api()?.deleteAccount() ?: return
        call.enqueue(DeleteAccountCallback(listener, this))
    }

    fun submitProfile(parameters: HashMap<String, String>, profileId: String, listener: ResponseCallback<ResponseBody>) {
        val call = api()?.updateProfileFields(parameters, profileId) ?: return
        call.enqueue(ResponseBodyCallback(listener, this))
    }

    fun submitProfileBody(parameters: HashMap<String, String>, profileId: String, listener: ResponseCallback<ResponseBody>) {
        val call = api()?.patchProfileFields(parameters, profileId) ?: return
        call.enqueue(ResponseBodyCallback(listener, this))
    }

    fun purchasePartnerCreditPlan(request: PurchaseItemRequest, listener: ResponseCallback<PartnerCreditPlanPurchaseRepo>) {
        val call = api()?.purchasePartnerCreditPlan(request) ?: return
        call.enqueue(PartnerCreditPlanPurchaseCallback(listener, this))
    }

    fun purchasePartnerCreditPlanSpecialOffer(
        request: PlanRequest,
        listener: ResponseCallback<PartnerCreditPlanPurchaseRepoSpecialOffer>
    ) {
        val call = api()?.purchaseSpecialOfferPlan(request) ?: return
        call.enqueue(PartnerCreditPlanPurchaseSpecialOfferCallback(listener, this))
    }

    /**
     * The bundles offered around a location; null is posted when they cannot be had.
     */
    fun requestSpecialOffer(location: Location?, count: Int, offersExternalId: ArrayList<Int>?): MutableLiveData<BundleResponseSpecialOffer> {
        val liveData = MutableLiveData<BundleResponseSpecialOffer>()
        val call = api()?.getBundle(
            BundleRequest(location?.latitude, location?.longitude, count, offersExternalId ?: ArrayList())
        ) ?: return liveData
        executor.execute {
            val offer = executeSync(call)
            // Kept for the special-offer screen, which reads the repository's copy.
            if (offer != null) AppStore.specialOffer = offer
            liveData.postValue(offer)
        }
        return liveData
    }

    /**
     * Records that the passenger accepted this version of the terms. The answer is posted with
     * serverError set when the server refused.
     */
    fun acceptTerms(termsVersion: String): MutableLiveData<EditAccountResponse> {
        val liveData = MutableLiveData<EditAccountResponse>()
        val call = api()?.updateProfile(SignUpRequest(null, null, null, termsVersion)) ?: return liveData
        executor.execute {
            try {
                val response = call.execute()
                if (response.isSuccessful) {
                    val body = response.body() ?: EditAccountResponse()
                    body.serverError = null
                    liveData.postValue(body)
                } else {
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) postSessionState(true)
                    val error = EditAccountResponse()
                    error.serverError = parseError(response.errorBody()) ?: IPErrorResponse().also {
                        it.responseCode = response.code()
                    }
                    liveData.postValue(error)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(tag, e)
                val error = EditAccountResponse()
                error.serverError = IPErrorResponse()
                liveData.postValue(error)
            }
        }
        return liveData
    }

    /**
     * Success when the status is 2xx and no error body came; a 401 only flags the session.
     */
    private fun <T> deliver(response: Response<T>, listener: ResponseCallback<T>) {
        if (response.isSuccessful && response.errorBody() == null) {
            listener.onSuccess(response.body())
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            ResponseCodeLogger.logResponseCode(response, StringBuilder("response not successful:"), tag)
            postSessionState(true)
        } else {
            val error = parseError(response.errorBody()) ?: IPErrorResponse().also { it.responseCode = response.code() }
            listener.onError(error)
        }
    }

    companion object {
        /**
         * The passenger's profile, fetched on the calling thread (not the main thread).
         */
        @JvmStatic
        fun requestMyProfileSync(): MyProfileResponse? {
            return try {
                val response = EvmeTecRestClient.getInstance().api?.myProfile?.execute() ?: return null
                if (response.isSuccessful) response.body() else null
            } catch (e: Exception) {
                DebugLog.warnWithException("ApiRequestManager", e)
                null
            }
        }
    }
}
