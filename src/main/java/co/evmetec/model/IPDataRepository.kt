/*
 * Gives the app's view models and its SDK one place to get and keep passenger data. Most methods
 * pass their arguments and the caller's listener on to ApiRequestManager. Others read or write
 * persisted values in TravelPreferences, or walk the marketplace and special-offer trees held in
 * AppStore. A few requests run here on the shared three-thread executor and report back through
 * LiveData or listeners. The train ride state objects are restored from storage when the
 * repository is built, and each is saved back whenever its change callback fires.
 */
package co.evmetec.model

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import co.evmetec.fragment.ArrivalTimeListener
import co.evmetec.fragment.RouteStationsCallback
import co.evmetec.fragment.SpecialOfferPurchaseCallback
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyPassDataRepository
import co.evmetec.israpasssdk.RepoResponse
import co.evmetec.israpasssdk.SavedMonthlyPrice
import co.evmetec.israpasssdk.SdkPlaceholder
import co.evmetec.network.ApiRequestManager
import co.evmetec.network.EvmeTecRestClient
import co.evmetec.network.ResponseCallback
import co.evmetec.network.request.MarketplaceRequest
import co.evmetec.network.request.PlanRequest
import co.evmetec.network.request.PurchaseItemRequest
import co.evmetec.network.request.SignUpRequest
import co.evmetec.network.request.QrTicketRequest
import co.evmetec.network.request.QrTripRequest
import co.evmetec.network.PassengerApi
import co.evmetec.network.busnearby.BusRoute
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.network.response.LoginResponse
import co.evmetec.network.response.NextRideResponse
import co.evmetec.network.response.QrScanBusResponse
import co.evmetec.network.response.SuggestedRidesResponse
import co.evmetec.network.response.BundleResponseSpecialOffer
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.PaymentMethodsInfoResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.ResponseGroupRequirements
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.AppStore
import co.evmetec.utils.DateUtils
import co.evmetec.utils.OtherRideListener
import co.evmetec.utils.TrainOnlyRideListener
import co.evmetec.utils.TrainRideListener
import co.evmetec.utils.TravelByIndexListener
import co.evmetec.viewmodel.DeleteAccountListener
import co.evmetec.viewmodel.EditAccountListener
import co.evmetec.viewmodel.MonthlyPriceListener
import co.evmetec.viewmodel.MyProfileListener
import co.evmetec.viewmodel.NearbyRoutesListener
import co.evmetec.viewmodel.NextRideStopListener
import co.evmetec.viewmodel.ProfilesListener
import co.evmetec.viewmodel.RouteDetailsListener
import co.evmetec.viewmodel.RoutesListener
import co.evmetec.viewmodel.TrainStationsListener
import co.evmetec.viewmodel.TravelHistoryListener
import co.evmetec.DebugLog
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * Requests go through ApiRequestManager or directly through EvmeTecRestClient. Persistent state
 * lives in TravelPreferences. Marketplace, special offer, route details and app settings are held
 * in AppStore.
 */
class IPDataRepository(context: Context) {

    /**
     * Fixed pool of three threads. It is used by this class's own background requests and is also
     * handed to ApiRequestManager, so at most three of these tasks run at once and the rest wait
     * in the pool's queue.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(3)

    /**
     * Every forwarding method below calls this instance. getRemoteDataSource() and
     * apiRequestManager return this same object.
     */
    @JvmField
    val remoteDataSource: ApiRequestManager =
        ApiRequestManager(executor)

    /**
     * The preference getters below read its prefs directly, with keys and defaults written inline,
     * so a missing key gives false, 0 or 0L.
     */
    @JvmField
    val localStorage: TravelPreferences = TravelPreferences(context)

    /**
     * Both fields are filled by the init block. Their null initializers run first because Kotlin
     * runs property initializers and init blocks in declaration order. Moving these lines below
     * the init block would overwrite the restored objects with null.
     */
    var trainRideData: TrainRideData? = null
    var otherTrainsRideData: TrainRideState? = null

    val tag: String = "IPDataRepository"
    /**
     * Last successful monthly price. getMonthlyPrice writes it from an executor thread and reads
     * it to decide whether to skip the request; getMonthlyPriceState also reads it.
     */
    private var monthlyPrice: SavedMonthlyPrice? = null

    /**
     * Built with this repository while construction is still running. Because it comes before the
     * init block, trainRideData and otherTrainsRideData are still null at that moment.
     */
    val sdkListener = FamilyPassDataRepository(this)

    /**
     * Restores both ride-state objects and wires their save callbacks. This must come after
     * localStorage is initialized, since both steps read from it.
     */
    init {
        DebugLog.info(tag, "init")
        initTrainRideData()
        initOtherTrainsRideData()
    }

    /**
     * Held in memory only. It is set by setSelectedProfile or setSelectedProfileWithRequirements
     * and read by requestNewProfile.
     */
    var profileSelection: ProfileRequestData? = null

    /**
     * Returns the same sessionLiveData instance that loadNextRideTrain posts true to on an HTTP
     * 401, so observers of this see that signal.
     */
    fun getSignedInState(): MutableLiveData<Boolean> {
        return remoteDataSource.sessionLiveData
    }


    /**
     * Reads ApiRequestManager's cache, whereas getAppSettings reads AppStore, so the two can
     * differ. cachedAppSettings tries this one first.
     */
    fun getAppSettingsCached(): AppSettingsResponse? {
        return remoteDataSource.getAppSettingsCached()
    }

    fun getAppSettings(): AppSettingsResponse? {
        return AppStore.appSettings
    }

    fun setAppSettings(appSettingsResponse: AppSettingsResponse) {
        AppStore.setAppSettings(appSettingsResponse)
    }

    /**
     * Null until fetchMarketplace has stored a body with data, and null again after
     * clearMarketplace. Every marketplace lookup below starts from this tree.
     */
    fun getTransportationTypes(): ArrayList<ProductCategory>? {
        return AppStore.marketplace?.data?.transportationTypes
    }

    fun getSpecialOffer():BundleResponseSpecialOffer? {
        return AppStore.specialOffer
    }

    fun setSpecialOffer(specialOffer: BundleResponseSpecialOffer?) {
        AppStore.specialOffer = specialOffer
    }

    fun getRouteDetailsRepo(): RouteDetailsRepo? {
        return AppStore.routeDetails

    }

    fun setRouteDetailsRepo(routeDetailsRepo: RouteDetailsRepo?) {
        AppStore.routeDetails = routeDetailsRepo
    }

    /**
     * Sends the marketplace request on the executor and returns a LiveData right away. On success
     * the body is stored in AppStore.marketplace. Both success and a non-401 failure post a new
     * SdkPlaceholder, so the posted value does not carry the outcome; callers see success through
     * the lookups that read AppStore.marketplace.
     */
    fun fetchMarketplace(): MutableLiveData<SdkPlaceholder> {
        DebugLog.info(tag, "fetchMarketplace")
        // When no location is available, both latitude and longitude in the request are null.
        val location = IsraPassSdk.getInstance().getCurrentLocation()
        val marketplaceRequest = MarketplaceRequest(
            location?.latitude,
            location?.longitude
        )
        val liveData = MutableLiveData<SdkPlaceholder>()

        executor.execute {
            try {
                val call = EvmeTecRestClient.getInstance().api?.getMarketplace(marketplaceRequest)
                // If the API client is null, the task ends here and the LiveData never receives a
                // value.
                val response = call?.execute() ?: return@execute
                if (response.isSuccessful) {
                    val body = response.body()
                    // Stored even if the body is null, which makes later lookups return null.
                    AppStore.marketplace = body
                    val successResult = SdkPlaceholder()
                    liveData.postValue(successResult)
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    remoteDataSource.postSessionState(true)
                } else {
                    val errorResult = SdkPlaceholder()
                    liveData.postValue(errorResult)
                }
            } catch (e: Exception) {
                DebugLog.warnWithException(tag, e)
                val errorResult = SdkPlaceholder()
                liveData.postValue(errorResult)
            }
        }

        return liveData
    }

    /**
     * Linear search that returns the first transportation type whose code matches. It returns null
     * when the marketplace is not loaded or nothing matches.
     */
    fun findTransportationOffer(transportationTypeId: String): ProductCategory? {
        val types = getTransportationTypes() ?: return null
        for (type in types) {
            if (type.code == transportationTypeId) {
                return type
            }
        }
        return null
    }

    /**
     * Marketplace tree, matched by code: transportation type, then its productSubGroups. For
     * example, type "T1" gives all subgroups of the first type with code "T1".
     */
    fun getPartners(transportationTypeId: String): java.util.ArrayList<ProductGroup>? {
        val types = AppStore.marketplace?.data?.transportationTypes ?: return null
        val transportation = types.find { it.code == transportationTypeId } ?: return null
        return transportation.productSubGroups
    }

    /**
     * Two levels down the marketplace tree by code. It returns null as soon as the type, the
     * subgroup list or the partner is missing.
     */
    fun getPlans(transportationTypeId: String, partnerId: String): ArrayList<SpecialOffer>? {
        val types = AppStore.marketplace?.data?.transportationTypes ?: return null
        val transportation = types.find { it.code == transportationTypeId } ?: return null
        val partner = transportation.productSubGroups?.find { it.code == partnerId } ?: return null
        return partner.productTypes
    }

    /**
     * Three levels by code: type, then productSubGroups partner, then productTypes plan. At each
     * level find takes the first match, so duplicate codes resolve to the earliest entry.
     */
    fun findPlanForPartner(
        transportationTypeId: String,
        partnerId: String,
        planId: String
    ): SpecialOffer? {
        val types = AppStore.marketplace?.data?.transportationTypes ?: return null
        val transportation = types.find { it.code == transportationTypeId } ?: return null
        val partner = transportation.productSubGroups?.find { it.code == partnerId } ?: return null
        return partner.productTypes?.find { it.code == planId }
    }

    /**
     * Special-offer tree, matched by id rather than code: transportation type, then companies,
     * then plans. It returns null when AppStore.specialOffer has not been set.
     */
    fun getPartnerPlans(transportationTypeId: String, partnerId: String): java.util.ArrayList<CreditBundle>? {
        val types = AppStore.specialOffer?.data?.transportationTypes ?: return null
        val transportation = types.find { it.id == transportationTypeId } ?: return null
        val partner = transportation.companies?.find { it.id == partnerId } ?: return null
        return partner.plans
    }

    /**
     * Same id-based walk as getPartnerPlans, one level deeper, ending at the first plan whose id
     * equals planId.
     */
    fun findPlanInSpecialOffer(transportationTypeId: String, partnerId: String, planId: String): CreditBundle? {
        val types = AppStore.specialOffer?.data?.transportationTypes ?: return null
        val transportation = types.find { it.id == transportationTypeId } ?: return null
        val partner = transportation.companies?.find { it.id == partnerId } ?: return null
        return partner.plans?.find { it.id == planId }
    }

    /**
     * First special-offer transportation type with a matching id, or null.
     */
    fun findTransportationType(transportationTypeId: String): TransitOperator? {
        val types = AppStore.specialOffer?.data?.transportationTypes ?: return null
        return types.find { it.id == transportationTypeId }
    }

    /**
     * First company with a matching id under the matched special-offer type.
     */
    fun findPartnerOffer(transportationTypeId: String, partnerId: String): PlanGroup? {
        val types = AppStore.specialOffer?.data?.transportationTypes ?: return null
        val transportation = types.find { it.id == transportationTypeId } ?: return null
        return transportation.companies?.find { it.id == partnerId }
    }

    /**
     * Marketplace counterpart of findPartnerOffer, matched by code in productSubGroups.
     */
    fun findPartnerForType(transportationTypeId: String, partnerId: String): ProductGroup? {
        val types = AppStore.marketplace?.data?.transportationTypes ?: return null
        val transportation = types.find { it.code == transportationTypeId } ?: return null
        return transportation.productSubGroups?.find { it.code == partnerId }
    }

    /**
     * The getter reads "stop_to_target" straight from prefs with default 0, while the setter goes
     * through TravelPreferences.setStopToTarget.
     */
    var stopToTarget: Int
        get() = localStorage.prefs.getInt("stop_to_target", 0)
        set(value) {
            localStorage.setStopToTarget(value)
        }

    fun clearTravelData() {
        localStorage.clearTravelData()
    }

    fun clearProfileCache() {
        localStorage.clearBusTravel();
    }

    fun clearTravelCache() {
        localStorage.clearOtherTravel()
    }

    fun clearTrainCache() {
        localStorage.clearTrainTravel()
    }

    fun clearSearchCache() {
        localStorage.clearSearchBus()
    }

    fun setTravelResponse(travelResponse: TravelResponse) {
        localStorage.saveOtherTravel(travelResponse)
    }

    /**
     * busTravelDetails may be null and is passed through unchanged.
     */
    fun setTravelBusResponse(travelBusResponse: TravelResponse, busTravelDetails: RideSearchState?) {
        localStorage.saveBusTravel(travelBusResponse, busTravelDetails)
    }

    fun setTravelTrainResponse(travelTrainResponse: TravelResponse) {
        localStorage.saveTrainTravel(travelTrainResponse)
    }

    fun getTravelResponse(): TravelResponse? {
        return localStorage.otherTravel
    }

    fun getTrainResponse(): TravelResponse? {
        return localStorage.trainTravel
    }

    /**
     * Valid only while the current time is before the stored expiry in milliseconds. For example,
     * a stored 1_000_000 and a current time of 999_000 give true, and 1_000_000 gives false. A
     * missing key reads as 0, so the data counts as expired.
     */
    fun isTrainDataValid(): Boolean {

        val isTrainValid = System.currentTimeMillis() < localStorage.prefs.getLong("valid_time_train", 0L)

        return isTrainValid

    }

    /**
     * Same comparison as isTrainDataValid, but against "valid_time_other".
     */
    fun isOtherTrainsDataValid(): Boolean {

        val isValid = System.currentTimeMillis() < localStorage.prefs.getLong("valid_time_other", 0L)

        return isValid
    }

    fun clearRideData() {
        localStorage.clearTrainRideData()
    }

    /**
     * Uses the stored TrainRideData, or a new empty one if none is stored. The onChange lambda
     * captures that same instance, so each change saves the object now held in trainRideData.
     * Calling this again replaces the field with a fresh copy from storage.
     */
    fun initTrainRideData() {
        DebugLog.info(tag, "initTrainRideData")
        val prefs = localStorage.trainRideData ?: TrainRideData()
        trainRideData = prefs
        trainRideData!!.onChange = {
            localStorage.saveTrainRideData(prefs)
        }
    }

    fun initOtherTrainsRideData() {
        DebugLog.info(tag, "initOtherTrainsRideData")
        // Same pattern as initTrainRideData. The listener saves the captured TrainRideState
        // whenever that object invokes it.
        val prefs = localStorage.otherTrainRideData ?: TrainRideState()
        otherTrainsRideData = prefs
        otherTrainsRideData!!.listener = {
            localStorage.saveOtherTrainRideData(prefs)
        }
    }

    /**
     * Does nothing if trainRideData is null.
     */
    fun clearNextRideTrain() {
        DebugLog.debug(tag, "clearNextRideTrainCheckoutTrain")
        trainRideData?.setNextRideResponse(null)
    }

    fun setProfiles(profiles: java.util.ArrayList<ProfilesResponse.Profile>) {
        localStorage.saveProfiles(profiles)
    }

    fun getProfiles(): ArrayList<ProfilesResponse.Profile>? {
        return localStorage.profiles
    }

    fun getSavedRideState(): TravelData? {
        return localStorage.busTravelData
    }

    fun setMyProfile(myProfileResponse: MyProfileResponse) {
        localStorage.saveMyProfile(myProfileResponse)
    }

    /**
     * Replaces any earlier selection; the group requirements are set to null.
     */
    fun setSelectedProfile(
        selectedProfile: ProfilesResponse.Profile
    ) {
        profileSelection = ProfileRequestData(selectedProfile, null)
    }

    fun setSelectedProfileWithRequirements(
        selectedProfile: ProfilesResponse.Profile,
        requirements: ResponseGroupRequirements?
    ) {
        profileSelection = ProfileRequestData(
            selectedProfile = selectedProfile,
            selectedGroup = requirements
        )
    }

    fun getSelectedProfileData(): ProfileRequestData? {
        return profileSelection
    }

    fun submitProfile(
        parameters: HashMap<String, String>,
        profileId: String,
        requestListener: ResponseCallback<ResponseBody>
    ) {
        remoteDataSource.submitProfile(parameters, profileId, requestListener)
    }

    /**
     * Needs both profileSelection.requestParams and selectedProfile.id. If either is missing, it
     * logs and returns without calling requestListener, so the caller gets no callback.
     */
    fun requestNewProfile(requestListener: ResponseCallback<ResponseBody>) {
        val allDataList = profileSelection?.requestParams ?: run {
            DebugLog.warn(tag, "requestNewProfile:allDataList == null")
            return
        }
        // The id is sent in its toString() form.
        val profileId =
            if (profileSelection?.selectedProfile?.id != null) {
                profileSelection?.selectedProfile?.id.toString()
            } else {
                DebugLog.warn(tag, "profileId == null")
                return
            }
        remoteDataSource.submitProfileBody(allDataList, profileId, requestListener)
    }

    fun setAgencyCode(agencyCode: String?) {
        localStorage.saveAgencyValidation(agencyCode)
    }

    /**
     * Calls getMyProfileSync, as fetchMyProfile does, but does not save the result to
     * localStorage.
     */
    fun getMyProfile(): MyProfileResponse? {
        return remoteDataSource.getMyProfileSync()
    }

    fun getRoutePolyline(routeId: String): MutableLiveData<ArrayList<BusRoute>?> {
        return remoteDataSource.getBusNearbyPolyline(routeId)
    }

    fun scanBusQr(qr: String, location: Location?, requestListener: ResponseCallback<QrScanBusResponse>) {
        remoteDataSource.scanQrBus(qr, location, requestListener)
    }


    fun fetchPaymentInfoByPlan(
        origin: String?,
        destination: String?,
        routeId: String?,
        travelPrice: Double?,
        carNumber: String?,
        usingCreditPlanId: Int?,
        requestListener: ResponseCallback<PaymentMethodsInfoResponse>
    ) {
        DebugLog.info(tag, "getPaymentInfo")
        remoteDataSource.getPaymentMethodsInfo(
            origin,
            destination,
            routeId,
            travelPrice,
            carNumber,
            usingCreditPlanId,
            requestListener
        )
    }

    fun fetchRideOptions(
        routeId: String,
        tripId: String?,
        departureStopCode: String,
        arrivalStopCode: String,
        departureDate: String,
        requestListener: ResponseCallback<NextRideResponse>
    ) {
        remoteDataSource.getNextRide(
            routeId,
            tripId,
            departureStopCode,
            arrivalStopCode,
            departureDate,
            requestListener
        )
    }


    /**
     * Returns whatever LiveData ApiRequestManager.loginSilently produces; the result is delivered
     * there.
     */
    fun fetchPaymentToken(
        clientKey: String,
        externalAccountId: String,
        paymentMethodExternalId: String,
        isTest: Boolean
    ): MutableLiveData<LoginResponse> {
        return remoteDataSource.loginSilently(
            clientKey,
            externalAccountId,
            paymentMethodExternalId,
            isTest
        )
    }

    fun isAdditionalFlagSet(): Boolean {
        return localStorage.isAdditionalFlagSet()
    }

    fun getNextRideTrain(
        trip: String?,
        ride: String?,
        accessToken: String?,
        isTrainRide: Int,
        isSearchBus: Boolean,
        requestListener: ResponseCallback<NextRideTrainResponse>
    ) {
        remoteDataSource.getNextRideTrain(
            trip,
            ride,
            accessToken,
            isTrainRide,
            isSearchBus,
            requestListener
        )
    }

    fun fetchBoardingRoute(
        boardingStopCode: String,
        destinationStopCode: String,
        routeId: String,
        requestListener: RouteStationsCallback
    ) {
        remoteDataSource.getStationsByRoute(
            boardingStopCode,
            destinationStopCode,
            routeId,
            requestListener
        )
    }

    fun getRoutes(
        agencyId: String,
        routeShortName: String,
        requestListener: RoutesListener
    ) {
        remoteDataSource.getRoutes(agencyId, routeShortName, requestListener)
    }

    fun getTravelWithTrain(
        origin: String?,
        destination: String?,
        usingCreditPlanId: Int,
        isBusLine: Boolean,
        requestListener: ResponseCallback<TravelResponse>
    ) {
        DebugLog.info(tag, "getTravelWithTravelTrain")
        remoteDataSource.getTravelWithTravelTrain(
            origin,
            destination,
            usingCreditPlanId,
            isBusLine,
            requestListener
        )
    }

    /**
     * Fetches travel history on the executor. If the first response has no ridesHistory, it makes
     * a second, last-year request. The first onSuccess and every onError run on the executor
     * thread; only the last-year onSuccess is posted to the main thread. A 401 from either request
     * calls postSessionState(true) and no listener method.
     */
    fun getTravelHistory(travelHistoryRequest: String?, requestListener: TravelHistoryListener) {
        DebugLog.info(tag, "getTravelHistory")
        val mainHandler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                // Fetch travel history from the API
                val travelHistoryCall = EvmeTecRestClient.getInstance().api?.getTravelHistory(6, travelHistoryRequest)
                // If the API client is null, the task ends with no callback.
                val response = travelHistoryCall?.execute() ?: return@execute

                if (response.isSuccessful) {
                    DebugLog.debug(tag, "onResponse: ${response.body()}")
                    val travelHistory = response.body()?.ridesHistory

                    // A successful response whose ridesHistory is null falls through to the
                    // last-year request instead of being reported.
                    if (travelHistory != null) {
                        requestListener.onSuccess(response.body())
                    } else {
                        val lastYearTravelCall = EvmeTecRestClient.getInstance()
                            .api
                            ?.let { PassengerApi.TravelHistoryCalls.getLastYearTravelHistory(it) }

                        // If the API client is null, the task ends with no callback.
                        val lastYearResponse = lastYearTravelCall?.execute() ?: return@execute

                        if (lastYearResponse.isSuccessful) {
                            mainHandler.post { requestListener.onSuccess(lastYearResponse.body()) }
                        } else if (lastYearResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            remoteDataSource.postSessionState(true)
                        } else {
                            val errorResponse = EvmeTecRestClient.getInstance().parseError(lastYearResponse.errorBody())
                            requestListener.onError(errorResponse)
                        }
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    remoteDataSource.postSessionState(true)
                } else {
                    val errorResponse = EvmeTecRestClient.getInstance().parseError(response.errorBody())
                    requestListener.onError(errorResponse)
                }
            } catch (e: Exception) {
                // Any exception in either request, including an I/O failure, is reported as
                // onError(null).
                requestListener.onError(null)
            }
        }
    }


    fun scanQr(
        agencyId: String,
        count: Int,
        location: Location?,
        departureDate: String,
        requestListener: ResponseCallback<SuggestedRidesResponse>
    ) {
        remoteDataSource.getSuggestedRides(
            agencyId,
            count,
            location,
            departureDate,
            requestListener
        )
    }

    fun getTravelBus(
        payload: String?,
        planId: Int,
        routeId: String,
        departureStopCode: String,
        arrivalStopCode: String,
        requestListener: NextRideStopListener
    ) {
        remoteDataSource.getNextRideForStop(
            payload,
            planId,
            routeId,
            departureStopCode,
            arrivalStopCode,
            requestListener
        )
    }

    fun fetchStopPlans(
        travelTicketId: String?,
        stopsCount: Int,
        requestListener: TravelByIndexListener
    ) {
        remoteDataSource.getTravelByIndex(
            travelTicketId,
            stopsCount,
            requestListener
        )
    }

    fun fetchOtherRide(location: Location?, requestListener: OtherRideListener) {
        remoteDataSource.getOtherRide(location, requestListener)
    }

    fun fetchTrainRide(location: Location, requestListener: TrainRideListener) {
        remoteDataSource.getTrainRide(location, requestListener)
    }

    fun fetchTrainOnlyRide(location: Location?, requestListener: TrainOnlyRideListener) {
        remoteDataSource.getTrainOnlyRide(location, requestListener)
    }

    fun editAccount(editProfileRequest: SignUpRequest, requestListener: EditAccountListener) {
        remoteDataSource.editProfile(editProfileRequest, requestListener)
    }

    fun fetchOperators(requestListener: TrainStationsListener) {
        remoteDataSource.getTrainStations(requestListener)
    }

    fun deleteAccount(requestListener: DeleteAccountListener) {
        remoteDataSource.deleteAccount(requestListener)
    }

    fun getProfilesList(requestListener: ProfilesListener) {
        remoteDataSource.getProfiles(requestListener)
    }

    fun isSearchBusEnabled(): Boolean {
        return localStorage.prefs.getBoolean("search_bus", false)
    }

    fun getNearbyRoutes(
        latitude: Double,
        longitude: Double,
        agencyId: String,
        partnerCode: String?,
        requestListener: NearbyRoutesListener
    ) {
        remoteDataSource.getNearbyRoutes(
            latitude,
            longitude,
            agencyId,
            partnerCode,
            requestListener
        )
    }

    fun fetchArrivalTime(
        latitude: Double,
        longitude: Double,
        destinationStopCode: String,
        routeId: String,
        requestListener: ArrivalTimeListener
    ) {
        remoteDataSource.getBusArrivalTime(
            latitude,
            longitude,
            destinationStopCode,
            routeId,
            requestListener
        )
    }

    fun fetchNearbyRoutes(
        latitude: Double,
        longitude: Double,
        officeLineId: String,
        page: Int,
        maxDistance: Int,
        limit: Int,
        routeShortName: String,
        partnerCode: String?,
        requestListener: RouteDetailsListener
    ) {
        remoteDataSource.getRouteDetails(
            latitude,
            longitude,
            officeLineId,
            page,
            maxDistance,
            limit,
            routeShortName,
            partnerCode,
            requestListener
        )
    }

    fun getMyProfile(requestListener: MyProfileListener) {
        remoteDataSource.getMyProfile(requestListener)
    }

    fun fetchPaymentInfo(
        partnerCreditPlanPurchaseRequest: PurchaseItemRequest,
        requestListener: ResponseCallback<PartnerCreditPlanPurchaseRepo>
    ) {
        remoteDataSource.purchasePartnerCreditPlan(partnerCreditPlanPurchaseRequest, requestListener)
    }

    fun purchaseCreditPlan(
        partnerCreditPlanPurchaseRequestSpecialOffer: PlanRequest,
        requestListener: SpecialOfferPurchaseCallback
    ) {
        remoteDataSource.purchasePartnerCreditPlanSpecialOffer(
            partnerCreditPlanPurchaseRequestSpecialOffer,
            requestListener
        )
    }

    fun fetchTerms(termsVersion: String): MutableLiveData<EditAccountResponse> {
        return remoteDataSource.acceptTerms(termsVersion)
    }

    /**
     * Same effect as clearSearchCache; both call localStorage.clearSearchBus().
     */
    fun clearSearchBusData() {
        localStorage.clearSearchBus()
    }

    /**
     * Delivers the monthly price through requestListener, always on the main thread. It answers
     * from the held value while that value reports isFresh(); otherwise it requests a new price on
     * the executor.
     */
    fun getMonthlyPrice(requestListener: MonthlyPriceListener) {
        DebugLog.info(tag, "getMonthlyPrice")
        val mainLooper = Looper.getMainLooper()
        val mainHandler = Handler(mainLooper)

        // A cached price that is still fresh is returned without a request
        val priceState = monthlyPrice
        // A fresh held price is posted without any network call.
        if (priceState != null && priceState.isFresh()) {
            mainHandler.post { requestListener.onSuccess(priceState.monthlyPriceData) }
            return
        }

        // The outer try covers execute itself throwing, for example RejectedExecutionException
        // after the executor is shut down. Errors inside the task are caught by the inner try.
        try {
            executor.execute {
                try {
                    val call = EvmeTecRestClient.getInstance().api?.getMonthlyPrice()
                    // If the API client is null, the task ends with no callback.
                    val response = call?.execute() ?: return@execute
                    val body = response.body()

                    if (response.isSuccessful) {
                        DebugLog.debug(tag, "saveMonthlyPrice")
                        // The price is kept only when the body has data, but onSuccess is
                        // delivered either way. An empty body therefore leaves the previous held
                        // price in place.
                        if (body?.data != null) {
                            monthlyPrice = SavedMonthlyPrice(body)
                        }
                        mainHandler.post { requestListener.onSuccess(response.body()) }
                        return@execute
                    }

                    // A 401 posts the session state and gives the listener no callback.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        remoteDataSource.postSessionState(true)
                        return@execute
                    }

                    val errorResponse = EvmeTecRestClient.getInstance().parseError(response.errorBody())
                    mainHandler.post { requestListener.onError(errorResponse) }
                } catch (e: Exception) {
                    mainHandler.post { requestListener.onError(null) }
                }
            }
        } catch (e: Exception) {
            mainHandler.post { requestListener.onError(null) }
        }
    }


    fun setUserIdentifier(userIdentifier: String) {
        localStorage.saveUserIdentifier(userIdentifier)
    }

    /**
     * After this, every marketplace lookup returns null until fetchMarketplace succeeds again.
     */
    fun clearMarketplace() {
        AppStore.marketplace = null
    }

    fun setSearchBusFlag(isSearchBus: Boolean) {
        localStorage.setSearchBusFlag(isSearchBus)
    }

    fun isStopToTargetReady(): Boolean {
        return localStorage.isStopToTargetReady()
    }

    fun isSearchBusStored(): Boolean {
        return localStorage.isSearchBusStored()
    }

    fun isTrainTooltipViewed(): Boolean {
        // Uses the same key that markTrainTooltipViewed writes; it reads false until that has been
        // called.
        return localStorage.prefs.getBoolean("isTrainTooltipAnimationViewedKey", false)
    }


    fun markTrainTooltipViewed() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so isTrainTooltipViewed sees true immediately.
        localStorage.prefsEditor.putBoolean("isTrainTooltipAnimationViewedKey", true).apply()
    }

    fun shouldAskCameraPermission(): Boolean {
        return localStorage.prefs.getBoolean("ip_is_to_ask_camera_permission", false)
    }

    fun isBusLastSelected(): Boolean {
        return localStorage.prefs.getBoolean("is_bus_last_selected_key", false)
    }

    fun didUserSignLastTos(): Boolean {
        // Read from tosPrefs, a separate preference store from prefs; it defaults to false.
        return localStorage.tosPrefs.getBoolean("did_user_sign_last_tos", false)
    }

    /**
     * Reads qr, stop code, passenger count and trip id from otherTrainsRideData on the calling
     * thread, then runs the two-step request on the executor. The returned LiveData receives the
     * result.
     */
    fun loadOtherTrainsWithArrivalStop(): MutableLiveData<RepoResponse> {
        DebugLog.info(tag, "travelOtherTrainsWithArrivalStop")
        val liveData = MutableLiveData<RepoResponse>()
        val qr = otherTrainsRideData?.faresResponse?.data?.qr
        val stopCode = otherTrainsRideData?.faresResponse?.data?.stop?.code
        // A missing otherTrainsRideData or passenger count sends 0 passengers.
        val numOfPassengers = otherTrainsRideData?.newExtraPassengers ?: 0
        val tripId = otherTrainsRideData?.selectedRide?.value
        executor.execute {
            loadNextRideTrain(qr, stopCode, tripId, numOfPassengers, liveData)
        }
        return liveData
    }

    /**
     * Chains two calls. First it fetches the next train ride for the QR and stores it. Only if
     * that succeeds does it post the start-travel request with the same QR. RepoResponse(true) is
     * posted only when both succeed.
     */
    private fun loadNextRideTrain(qr: String?, stopCode: String?, tripId: String?, numOfPassengers: Int, liveData: MutableLiveData<RepoResponse>) {
        try {
            val call = EvmeTecRestClient.getInstance().api?.getNextRideTrain(
                QrTripRequest(qr, stopCode, tripId, numOfPassengers, DateUtils.formatIsoDateTime(System.currentTimeMillis()))
            )
            // If the API client is null, nothing is posted to liveData.
            val response = call?.execute() ?: return

            if (response.isSuccessful) {
                // The next-ride response is stored before the second call, so it stays set even if
                // starting the travel then fails.
                otherTrainsRideData?.setNextRideResponse(response.body())

                val startRideCall = EvmeTecRestClient.getInstance().api?.postTrainTravel(
                    QrTicketRequest(qr)
                )
                // If the API client is null, nothing is posted, although the next-ride response
                // has already been stored.
                val startRideResponse = startRideCall?.execute() ?: return

                if (startRideResponse.isSuccessful) {
                    saveStartRideResponse(startRideResponse)
                    liveData.postValue(RepoResponse(true))
                } else if (startRideResponse.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // Posts true to sessionLiveData directly, and liveData receives no value.
                    remoteDataSource.sessionLiveData.postValue(true)
                } else {
                    liveData.postValue(toErrorResult(startRideResponse.errorBody()))
                }
            } else {
                // Any non-success of the first call, a 401 included, is turned into an error
                // result.
                liveData.postValue(toErrorResult(response.errorBody()))
            }
        } catch (e: Exception) {
            // Exceptions from either call post a plain failure without message or errors.
            liveData.postValue(RepoResponse(false))
        }
    }

    /**
     * Records the started travel in otherTrainsRideData. It then clears the current and train
     * travel entries before saving the new body as the other-travel response, and stores the
     * agency code from it.
     */
    private fun saveStartRideResponse(startRideResponse: Response<TravelResponse>) {
        otherTrainsRideData?.setStartTravelResponse(startRideResponse.body())

        localStorage.clearCurrentTravel()
        localStorage.clearTrainTravel()

        startRideResponse.body()?.let { setTravelResponse(it) }
        // The agency code is saved even when the body or its data is null, in which case null is
        // passed to saveAgencyValidation.
        localStorage.saveAgencyValidation(startRideResponse.body()?.data?.agencyCode)

        IsraPassSdk.getInstance().getCurrentLocation()

        // Marks the train ride as not ended, since a travel has just started.
        otherTrainsRideData?.setTrainEndRide(false)
    }

    // Converts the error response to a `RepoResponse`
    fun toErrorResult(errorBody: ResponseBody?): RepoResponse {
        // For example, message "Bad request" with errors ["a", "b"] gives RepoResponse("Bad
        // request", "a b", false). If parsing yields null, both text fields are null.
        val errorResponse = EvmeTecRestClient.getInstance().parseError(errorBody)
        return RepoResponse(
            errorResponse?.message,
            errorResponse?.errors?.joinToString(" "),
            false
        )
    }

    /**
     * Returns AppStore.isDataReady unchanged.
     */
    fun isSdkFlagEnabled(): Boolean {
        return AppStore.isDataReady
    }


    fun getCachedProfile(): MyProfileResponse? {
        return localStorage.myProfile
    }

    fun getRemoteDataSource(): ApiRequestManager {
        return remoteDataSource
    }

    fun hasCachedKey(key: String?): Boolean {
        return localStorage.hasCachedKey(key)
    }

    val apiRequestManager: ApiRequestManager
        get() = remoteDataSource

    /**
     * Settings held from the last fetch, or null before the first one.
     */
    fun cachedAppSettings(): AppSettingsResponse? {
        // Prefers ApiRequestManager's cache and falls back to AppStore.appSettings; both can be
        // null.
        return remoteDataSource.getAppSettingsCached() ?: AppStore.appSettings
    }

    /**
     * Fetches the settings on the calling thread (not the main thread).
     */
    fun fetchAppSettings(): AppSettingsResponse? {
        return remoteDataSource.fetchAppSettingsSync()
    }

    fun saveAppSettings(appSettingsResponse: AppSettingsResponse) {
        AppStore.setAppSettings(appSettingsResponse)
    }

    /**
     * Loads the settings in the background into AppStore.
     */
    fun getSettings() {
        // Runs fetchAppSettings on the executor. A null result leaves AppStore untouched, and no
        // callback reports completion.
        executor.execute {
            fetchAppSettings()?.let { saveAppSettings(it) }
        }
    }

    fun cachedMyProfile(): MyProfileResponse? {
        return localStorage.myProfile
    }

    /**
     * Fetches the passenger's profile on the calling thread (not the main thread) and keeps it.
     */
    fun fetchMyProfile(): MyProfileResponse? {
        // Only a non-null profile overwrites the stored one, so a failed fetch keeps the previous
        // cached profile.
        val profile = remoteDataSource.getMyProfileSync()
        profile?.let { localStorage.saveMyProfile(it) }
        return profile
    }

    fun saveMyProfile(myProfileResponse: MyProfileResponse) {
        localStorage.saveMyProfile(myProfileResponse)
    }

    fun saveProfiles(profiles: java.util.ArrayList<ProfilesResponse.Profile>) {
        localStorage.saveProfiles(profiles)
    }

    /**
     * Uses the agency id as the key passed to hasCachedKey.
     */
    fun hasAgencyCode(agencyId: String?): Boolean {
        return hasCachedKey(agencyId)
    }

    /**
     * Null when no bus travel data is stored or it has no response.
     */
    fun getBusResponse(): TravelResponse? {
        return localStorage.busTravelData?.travelBusResponse
    }

    /**
     * Created after the init block and not linked to the ride-state objects restored there.
     */
    val checkInHandler = CheckInHandler()

    /** The last monthly price fetched (empty before the first). */
    fun getMonthlyPriceState() = MonthlyPriceState(monthlyPrice?.monthlyPriceData?.data)
}
