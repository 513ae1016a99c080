/*
 * Runs a train ride through a series of server calls on the SDK data repository: start the ride
 * and get fares, check in for travel, check out, ask for the next ride, and end travel. Each call
 * passes an anonymous or named callback. On success, the callback saves the response into the
 * repository's trainRideData and posts it to that step's RideLiveData, which observers reach
 * through the getters. Later steps read what earlier steps saved: getTravelTrain uses
 * faresResponse, and checkout-based steps use checkoutResponse. Travel details come from
 * startTravelResponse, falling back to localStorage.trainTravel. The next-ride result reaches
 * callers through errorLiveData as an ApiOutcome, posted by the companion handlers.
 */
package co.evmetec.utils

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.ApiOutcome
import co.evmetec.model.IPDataRepository
import co.evmetec.model.TrainRideData
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TravelResponse
import java.lang.ref.WeakReference

class TrainHelper(context: Context) {

    // region Fields
    private val tag: String = "TrainHelper"
    /**
     * The context is held weakly. If it has been collected, the travel and end-travel success
     * callbacks skip their SDK resume and onStart calls but still post their result.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)
    // endregion

    private val startRideLiveData = RideLiveData<TrainRideResponse>()
    private val travelLiveData = RideLiveData<TravelResponse>()
    /**
     * Like the other three streams, this one receives the server response on success. On failure
     * it receives an empty response whose serverError holds the error, or null when the callback
     * gives no error.
     */
    private val checkoutLiveData = RideLiveData<TrainRideResponse>()
    private val endTravelLiveData = RideLiveData<TravelResponse>()

    /**
     * live data observable - holds the result of the next ride operation
     */
    var errorLiveData: MutableLiveData<ApiOutcome>? = null
        /**
         * Null until checkoutNextRideTrain first runs, and replaced by a new instance on each
         * call. The companion handlers read this property when they run, so they post to whichever
         * instance is current at that moment.
         */
        private set


    // region Start Ride
    fun startTrainRide() {
        DebugLog.info(tag, "startTrainRide")
        // If the last ride has not been fetched yet, the method returns without a request and
        // startRideLiveData gets no value.
        if (!AppStore.isDataReady) {
            DebugLog.debug(tag, "startTrainRide abort - last ride not fetched")
            return
        }
        val repository = dataRepository()
        DebugLog.debug(repository.tag, "resetTrainRideData")
        // Both the in-memory ride data and the stored train ride are reset before fetching, so
        // faresResponse and the later responses from a previous ride cannot be read by the
        // following steps.
        repository.trainRideData = TrainRideData()
        repository.localStorage.resetTrainRide()
        dataRepository().fetchTrainOnlyRide(
            IsraPassSdk.getInstance().getCurrentLocation(),
            object : ResponseCallback<TrainRideResponse> {
                override fun onError(error: IPErrorResponse?) {
                    DebugLog.debug(tag, "startTrainRide: error ${error?.resultCode}")
                    DebugLog.error(tag, "onStartTrainRideErrorReceived error: ${error?.message}")
                    // Wrapping the error in an otherwise empty response lets observers tell a
                    // server error apart from a missing error, which is posted as null.
                    if (error != null) {
                        val response = TrainRideResponse()
                        response.serverError = error
                        startRideLiveData.postValue(response)
                    } else {
                        startRideLiveData.postValue(null)
                    }
                }

                override fun onSuccess(response: TrainRideResponse?) {
                    DebugLog.debug(tag, "startTrainRide: success")
                    // serverError is cleared so observers can treat a null serverError as success.
                    // A null response posts nothing at all.
                    response?.serverError = null
                    if (response != null) {
                        // getTravelTrain later reads the QR and stop code from this saved
                        // response. If trainRideData is null, nothing is saved.
                        dataRepository().trainRideData?.faresResponse = response
                        startRideLiveData.postValue(response)
                    }
                }
            }
        )
    }
    // endregion

    // region Travel Train
    fun getTravelTrain() {
        DebugLog.info(tag, "getTravelTrain")
        val faresResponse = dataRepository().trainRideData?.faresResponse

        // If startTrainRide has not succeeded, both the QR and the station code are null and are
        // sent as null.
        val getTravelQr = faresResponse?.data?.qr
        val getTravelStationCode = faresResponse?.data?.stop?.code
        dataRepository().getTravelWithTrain(
            getTravelQr, getTravelStationCode,
            0, true,
            object : ResponseCallback<TravelResponse> {
                override fun onError(error: IPErrorResponse?) {
                    DebugLog.debug(tag, "getTravelTrain: error")
                    DebugLog.error(tag, "onTravelTrainErrorReceived error: ${error?.message}")
                    if (error != null) {
                        val response = TravelResponse()
                        response.serverError = error
                        travelLiveData.postValue(response)
                    } else {
                        travelLiveData.postValue(null)
                    }
                }

                override fun onSuccess(response: TravelResponse?) {
                    DebugLog.debug(tag, "getTravelTrain: success")
                    response?.serverError = null
                    if (response != null) {
                        dataRepository().trainRideData?.startTravelResponse = response

                        // Stored ride and travel data are cleared before the new travel response
                        // is saved, so the stored trainTravel read by the companion getters
                        // belongs to this ride.
                        dataRepository().localStorage.clearRideData()
                        dataRepository().localStorage.clearTravelData()
                        dataRepository().setTravelTrainResponse(response)

                        dataRepository().localStorage.saveAgencyValidation(response.data?.agencyCode)

                        val location = IsraPassSdk.getInstance().getCurrentLocation()
                        val context = contextRef.get()
                        val boardingStationCode = response.data?.boardingStationCode

                        // The branches run in order, and only the first missing value is logged.
                        // The SDK interface is resumed only when context, location and boarding
                        // station code are all present. In every case the code goes on to mark the
                        // ride as not ended and post the response.
                        when {
                            context == null -> {
                                DebugLog.warn(tag, "checkInBiboTrainRide:Aborting:missing:context")
                            }
                            location == null -> {
                                DebugLog.warn(
                                    tag,
                                    "checkInBiboTrainRide:Aborting:missing:location"
                                )
                            }
                            boardingStationCode == null -> {
                                DebugLog.warn(
                                    tag,
                                    "checkInBiboTrainRide:Aborting:missing:boardingStationCode"
                                )
                            }
                            else -> {
                                val sdkInterface = IsraPassSdk.getInstance()
                                    .getIPSDKInternalInterface()
                                sdkInterface?.resume()
                            }
                        }
                        // endTravelTrain sets this flag back to true once travel ends.
                        dataRepository().trainRideData?.isTrainEndRide = false
                        travelLiveData.postValue(response)
                    }
                }
            })
    }
    // endregion

    // region Checkout
    /**
     * ride checkout
     */
    fun checkoutTrainRide(location: Location) {
        DebugLog.info(tag, "checkoutTrainRide")
        // Previous checkout and next-ride results are cleared first. Until this request succeeds,
        // checkoutNextRideTrain and endTravelTrain read a null checkoutResponse instead of the
        // last one.
        dataRepository().trainRideData?.checkoutResponse = null
        dataRepository().trainRideData?.nextRideResponse = null
        // The location comes from the caller here, while startTrainRide reads the current location
        // from the SDK.
        IsraPassSdk.getInstance().getDataRepository().fetchTrainRide(location,
            object : ResponseCallback<TrainRideResponse> {
                override fun onError(error: IPErrorResponse?) {
                    DebugLog.debug(tag, "checkoutTrainRide: error")
                    DebugLog.error(tag, "onCheckoutTrainErrorReceived error: ${error?.message}")
                    if (error != null) {
                        val response = TrainRideResponse()
                        response.serverError = error
                        checkoutLiveData.postValue(response)
                    } else {
                        checkoutLiveData.postValue(null)
                    }
                }

                override fun onSuccess(response: TrainRideResponse?) {
                    DebugLog.debug(tag, "checkoutTrainRide: success")
                    response?.serverError = null
                    if (response != null) {
                        dataRepository().trainRideData?.checkoutResponse = response
                        checkoutLiveData.postValue(response)
                    }
                }
            })
    }
    // endregion

    // region Next Ride
    /**
     * next ride checkout
     */
    fun checkoutNextRideTrain(): MutableLiveData<ApiOutcome> {
        DebugLog.debug(tag, "nextRideCheckoutTrain")
        errorLiveData = MutableLiveData()

        val busResponse = dataRepository().getBusResponse()
        // The bus response is read before clearNextRideTrain is called, so the value chosen below
        // is the one from before clearing.
        dataRepository().clearNextRideTrain()
        val nextRideQr = dataRepository().trainRideData?.checkoutResponse?.data?.qr

        val travelTrainResponse = dataRepository().trainRideData?.startTravelResponse
        val boardingStationCode: String?
        val extraPassengers: Int?

        when {
            // The travel response takes precedence over the bus response. For example, a travel
            // response whose extraPassengersCount is null gives 0 and its own boarding station
            // code. With neither response present, both values are null.
            travelTrainResponse != null -> {
                boardingStationCode = travelTrainResponse.data?.boardingStationCode
                extraPassengers = travelTrainResponse.data?.extraPassengersCount ?: 0
            }
            busResponse != null -> {
                boardingStationCode = busResponse.data?.boardingStationCode
                extraPassengers = busResponse.data?.extraPassengersCount ?: 0
            }
            else -> {
                boardingStationCode = null
                extraPassengers = null
            }
        }

        val nextRideStationCode = dataRepository().trainRideData?.checkoutResponse?.data?.stop?.code

        // A null passenger count from the else branch is sent as 0. The callback receives this
        // helper so that its result can be posted to this helper's errorLiveData.
        dataRepository().getNextRideTrain(
            nextRideQr, boardingStationCode, nextRideStationCode,
            extraPassengers ?: 0, true, NextRideCallback(this)
        )

        // The live data is returned right away. Its ApiOutcome arrives only after the request
        // completes.
        return errorLiveData as MutableLiveData<ApiOutcome>
    }
    // endregion

    // region End Travel
    fun endTravelTrain() {
        DebugLog.debug(tag, "endTravelTrain")

        val qr = dataRepository().trainRideData?.checkoutResponse?.data?.qr
        val tempRes = dataRepository().localStorage.trainTravel
        val rideId: Int?

        rideId = if (dataRepository().trainRideData?.startTravelResponse != null) {
            dataRepository().trainRideData?.startTravelResponse?.data?.id
        } else {
            tempRes?.data?.id
        }

        dataRepository().fetchStopPlans(
            qr, rideId ?: 0,
            object : ResponseCallback<TravelResponse> {
                override fun onError(error: IPErrorResponse?) {
                    DebugLog.debug(tag, "endTravelTrain: error")
                    DebugLog.error(tag, "onEndRideTrainErrorReceived error: ${error?.message}")
                    if (error != null) {
                        val response = TravelResponse()
                        response.serverError = error
                        endTravelLiveData.postValue(response)
                    } else {
                        endTravelLiveData.postValue(null)
                    }
                }

                override fun onSuccess(response: TravelResponse?) {
                    DebugLog.debug(tag, "endTravelTrain: success")
                    response?.serverError = null
                    if (response != null) {
                        // checkoutResponse and faresResponse are cleared after a successful end.
                        // Calling this method again afterwards therefore sends a null QR.
                        dataRepository().trainRideData?.checkoutResponse = null
                        dataRepository().trainRideData?.faresResponse = null
                        dataRepository().trainRideData?.endTravelTrainResponse = response

                        val context = contextRef.get()
                        val destinationStationCode = response.data?.destinationStationCode

                        // The SDK onStart call happens only when the context is still alive and
                        // the response carries a destination station code.
                        if (context != null && destinationStationCode != null) {
                            IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStart()
                        }
                        dataRepository().trainRideData?.isTrainEndRide = true
                        endTravelLiveData.postValue(response)
                    }
                }
            })
    }
    // endregion

    // region Getters
    fun getTag(): String {
        return tag
    }

    fun getStartRideLiveData(): RideLiveData<TrainRideResponse> {
        return startRideLiveData
    }

    fun getTravelLiveData(): RideLiveData<TravelResponse> {
        return travelLiveData
    }

    fun getCheckoutLiveData(): RideLiveData<TrainRideResponse> {
        return checkoutLiveData
    }

    fun getEndTravelLiveData(): RideLiveData<TravelResponse> {
        return endTravelLiveData
    }
    // endregion

    companion object {

        // region Getters
        fun dataRepository(): IPDataRepository {
            return IsraPassSdk.getInstance().getDataRepository()
        }

        /**
         * Uses the same precedence as the two getters below: the in-memory startTravelResponse if
         * it is set, otherwise the stored trainTravel. An in-memory response with no name returns
         * null rather than falling back.
         */
        fun getBoardingStationName(): String? {
            val tempRes = dataRepository().localStorage.trainTravel
            val boardingStationName: String?
            return when {
                dataRepository().trainRideData?.startTravelResponse != null -> {
                    boardingStationName = dataRepository().trainRideData?.startTravelResponse?.data?.boardingStationName
                    boardingStationName
                }
                else -> tempRes?.data?.boardingStationName
            }
        }

        /**
         * For example, an in-memory response with a null count returns 0. With no in-memory
         * response, the stored travel's count is used, or 0 if that is missing too.
         */
        fun getExtraPassengersCount(): Int {
            val tempRes = dataRepository().localStorage.trainTravel
            return when {
                dataRepository().trainRideData?.startTravelResponse != null -> {
                    dataRepository().trainRideData?.startTravelResponse?.data?.extraPassengersCount ?: 0
                }
                else -> {
                    tempRes?.data?.extraPassengersCount ?: 0
                }
            }
        }

        /**
         * "000000" is returned whenever the chosen source has no agency color, including when no
         * travel is stored.
         */
        fun getAgencyColor(): String {
            val tempRes = dataRepository().localStorage.trainTravel
            return when {
                dataRepository().trainRideData?.startTravelResponse != null -> {
                    dataRepository().trainRideData?.startTravelResponse?.data?.agencyColor ?: "000000"
                }
                else -> {
                    tempRes?.data?.agencyColor ?: "000000"
                }
            }
        }
        // endregion

        fun handleNextRideTrainError(helper: TrainHelper, error: IPErrorResponse?) {
            // Posts a failed ApiOutcome, carrying the error when one exists. If
            // checkoutNextRideTrain has never run, errorLiveData is null and nothing is posted.
            DebugLog.error(helper.getTag(), "onNextRideTrainErrorReceived error: ${error?.message}")
            val nextRideLiveData = helper.errorLiveData
            if (error != null) {
                nextRideLiveData?.postValue(ApiOutcome(false, error))
            } else {
                nextRideLiveData?.postValue(ApiOutcome(false))
            }
        }

        fun handleNextRideTrain(
            helper: TrainHelper,
            nextRideTrainResponse: NextRideTrainResponse
        ) {

            dataRepository().trainRideData?.nextRideResponse = nextRideTrainResponse

            // A missing discounted total counts as 0.0. At 0.0 or below, success is posted
            // directly with no payment step; for example, a total of 12.5 instead goes on to fetch
            // payment info for 12.5.
            val price = nextRideTrainResponse.data?.totalAfterDiscount?.toDouble() ?: 0.0
            // The checkout QR serves as the ride identifier passed to the payment lookup and its
            // callback.
            val rideId = dataRepository().trainRideData?.checkoutResponse?.data?.qr

            // Payment info from an earlier next-ride request is cleared before the new price is
            // handled.
            dataRepository().trainRideData?.paymentInfoHolder = null

            if (price <= 0.0) {
                helper.errorLiveData?.postValue(ApiOutcome(true))
            } else {
                val repo = IsraPassSdk.getInstance().getDataRepository()
                // The payment lookup result goes to RavPassCallback together with this helper, the
                // price and the QR, so the outcome can still reach helper.errorLiveData.
                repo?.fetchPaymentInfoByPlan(
                    "rav_pass", null, null, price, rideId, null,
                    RavPassCallback(helper, price, rideId)
                )
            }
        }
    }
}
