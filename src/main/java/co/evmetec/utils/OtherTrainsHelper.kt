/*
 * Drives a three-step other-trains ride. startOtherRide fetches the ride and its fares,
 * fetchOtherPrice requests the next-ride price, and fetchTravelTrain starts travel. Each step
 * reads what the previous one stored in the repository's otherTrainsRideData, so they must run in
 * that order; run early, the later steps send a null QR and stop code. Results reach observers
 * only through three LiveData objects: an error with a body posts a wrapper or flags, an error
 * without one posts null, and a success with a null body posts nothing.
 */
package co.evmetec.utils

import androidx.lifecycle.MutableLiveData
import co.evmetec.israpasssdk.RepoResponse
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import co.evmetec.DebugLog
import co.evmetec.TextBuilder
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.ApiResult
import co.evmetec.model.IPDataRepository
import co.evmetec.model.TrainRideState
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TravelResponse
import java.lang.ref.WeakReference

class OtherTrainsHelper(context: Context) {

    /**
     * Each LiveData is fed by one fetch method only. Observers tell failure from success by
     * serverError, or for prices by the ApiResult flags.
     */
    private val travelLiveData = RideLiveData<TravelResponse>()
    private val priceLiveData = RideLiveData<ApiResult>()
    private val trainRideLiveData = RideLiveData<TrainRideResponse>()

    private val logTag = "OtherTrainsHelper"
    /**
     * Held weakly so the helper does not keep the context alive. If the context has been
     * collected, the SDK resume step in the success callbacks is skipped.
     */
    private val contextRef = WeakReference(context)

    // Start Other Trains Ride
    fun startOtherRide(location: Location) {
        // Replaces the ride state and clears stored other-train data before the request, so a
        // failed fetch leaves no fares from an earlier ride.
        val repository = getRideRepository()
        DebugLog.debug(repository.tag, "resetOtherTrainsRideData")
        repository.otherTrainsRideData = TrainRideState()

        val preferences = repository.localStorage
        preferences.clearOtherTrainRideData()

        IsraPassSdk.getInstance().dataRepository.fetchOtherRide(location, object : ResponseCallback<TrainRideResponse> {
            override fun onError(response: IPErrorResponse?) {
                DebugLog.debug(logTag, TextBuilder.start("startOtherRide: error ").append(response?.resultCode).toString())
                DebugLog.error(logTag, TextBuilder.start("onStartOtherRideErrorReceived error: ").append(response?.message).toString())
                if (response != null) {
                    val errorResponse = TrainRideResponse()
                    errorResponse.serverError = response
                    trainRideLiveData.postValue(errorResponse)
                } else {
                    trainRideLiveData.postValue(null)
                }
            }

            override fun onSuccess(response: TrainRideResponse?) {
                DebugLog.debug(logTag, "startOtherRide: success")
                // Reset so a success response never carries an error marker into
                // trainRideLiveData.
                response?.serverError = null

                if (response != null) {

                    DebugLog.debug(logTag, "onStartOtherTrainsRideReceived")
                    val location = IsraPassSdk.getInstance().currentLocation
                    val stationCode = response.data?.stop?.code
                    val context = contextRef.get()

                    // The SDK is resumed only when the current location, the stop code from the
                    // response and the context are all present. The response is stored and posted
                    // either way.
                    if (location != null && stationCode != null && context != null) {
                        val sdkResume = IsraPassSdk.getInstance().ipsdkInternalInterface
                        sdkResume?.resume()
                    }

                    val rideData = getRideRepository().otherTrainsRideData
                    // Stored as faresResponse so that fetchOtherPrice and fetchTravelTrain can
                    // read its QR and stop code.
                    rideData?.faresResponse = response

                    trainRideLiveData.postValue(response)
                }
            }
        })
    }

    // Get Other Train Price
    fun fetchOtherPrice() {
        val price = getRideRepository().otherTrainsRideData?.faresResponse
        // Falls back to zero extra passengers when the ride state or its count is missing.
        val newPass = getRideRepository().otherTrainsRideData?.newExtraPassengers ?: 0
        val repository = getRideRepository()

        val sdkQR = price?.data?.qr

        repository.getNextRideTrain(sdkQR, price?.data?.stop?.code, null, newPass, false, object : ResponseCallback<NextRideTrainResponse> {
            override fun onError(response: IPErrorResponse?) {
                DebugLog.debug(logTag, "getOtherPrice: error")
                DebugLog.error(logTag, TextBuilder.start("onNextRideTrainErrorReceived error: ").append(response?.message).toString())
                if (response != null) {
                    // The second flag is true only when resultCode equals 8. A success posts
                    // (true, false, 6) instead.
                    priceLiveData.postValue(ApiResult(false, response.resultCode == 8, 2))
                } else {
                    priceLiveData.postValue(null)
                }
            }

            override fun onSuccess(nextRideTrainResponse: NextRideTrainResponse?) {
                DebugLog.debug(logTag, "getOtherPrice: success")

                if (nextRideTrainResponse != null) {
                    // Saved for getOtherTrainsTotalPrice and getOtherTrainsSinglePrice, which read
                    // it later.
                    getRideRepository().otherTrainsRideData?.setNextRideResponse(nextRideTrainResponse)
                    priceLiveData.postValue(ApiResult(true, false, 6))
                }
            }
        })
    }

    // Start Travel Other train
    fun fetchTravelTrain() {
        DebugLog.info(logTag, "getTravelTrain")
        val newExtraPassengers = getRideRepository().otherTrainsRideData?.newExtraPassengers ?: 0
        val faresResponse = getRideRepository().otherTrainsRideData?.faresResponse
        val sdkQR = faresResponse?.data?.qr
        val stopCode = faresResponse?.data?.stop?.code

        getRideRepository().getTravelWithTrain(sdkQR, stopCode, newExtraPassengers, false, object : ResponseCallback<TravelResponse> {

            override fun onError(response: IPErrorResponse?) {
                DebugLog.debug(logTag, "getTravelTrain: error")
                DebugLog.error(logTag, TextBuilder.start("onTravelTrainErrorReceived error: ").append(response?.message).toString())
                if (response != null) {
                    val errorResponse = TravelResponse()
                    errorResponse.serverError = response
                    travelLiveData.postValue(errorResponse)
                } else {
                    travelLiveData.postValue(null)
                }
            }


            override fun onSuccess(response: TravelResponse?) {
                DebugLog.debug(logTag, "getTravelTrain: success")
                response?.serverError = null

                if (response != null) {
                    // Records the response on the ride state, then clears stored travel and ride
                    // data before setting this response as the current travel, so earlier data is
                    // not mixed in.
                    getRideRepository().otherTrainsRideData?.setStartTravelResponse(response)
                    getRideRepository().localStorage.clearTravelData()
                    getRideRepository().localStorage.clearRideData()
                    getRideRepository().setTravelResponse(response)

                    val repository = getRideRepository()
                    repository.localStorage.saveAgencyValidation(response.data?.agencyCode)
                    val location = IsraPassSdk.getInstance().currentLocation
                    val context = contextRef.get()
                    val boardingStationCode = response.data?.boardingStationCode

                    // The first missing item among context, location and boarding station code is
                    // logged, and the resume is skipped. The response is still posted below.
                    when {
                        context == null ->
                            DebugLog.warn(logTag, "checkInBiboTrainRide:Aborting:missing:context")

                        location == null ->
                            DebugLog.warn(logTag, "checkInBiboTrainRide:Aborting:missing:location")

                        boardingStationCode == null ->
                            DebugLog.warn(logTag, "checkInBiboTrainRide:Aborting:missing:boardingStationCode")

                        else -> {
                            val sdkResume = IsraPassSdk.getInstance().ipsdkInternalInterface
                            sdkResume?.resume()
                        }
                    }

                    // Marks the ride as not ended before observers are notified.
                    getRideRepository().otherTrainsRideData?.setTrainEndRide(false)

                    travelLiveData.postValue(response)
                }
            }
        })
    }

    fun getPriceLiveData(): RideLiveData<ApiResult> {
        return priceLiveData
    }

    fun getTravelLiveData(): RideLiveData<TravelResponse> {
        return travelLiveData
    }

    fun getTrainRideLiveData(): RideLiveData<TrainRideResponse> {
        return trainRideLiveData
    }

    companion object {
        private fun getRideRepository(): IPDataRepository {
            return IsraPassSdk.getInstance().dataRepository
        }


        /**
         * Example: totalAfterDiscount 100 and extraPassengersAfterDiscount 30 give 130. A missing
         * extra amount counts as 0, and a missing next-ride response or total gives 0.
         */
        fun getOtherTrainsTotalPrice(): Int {
            val otherTrainWrapper = getRideRepository().otherTrainsRideData
            val nextRideTrainResponse = otherTrainWrapper?.getNextRideResponse()
            var total = 0

            // extra passengers are only added when a total after discount exists
            if (nextRideTrainResponse != null) {
                val totalAfterDiscount = nextRideTrainResponse.data?.totalAfterDiscount
                if (totalAfterDiscount != null)
                    total = totalAfterDiscount + (nextRideTrainResponse.data?.extraPassengersAfterDiscount ?: 0)
            }

            return total
        }

        /**
         * Null when any link from the ride state down to singlePrice is missing.
         */
        fun getOtherTrainsSinglePrice(): Int? {
            return getRideRepository().otherTrainsRideData?.getNextRideResponse()?.data?.singlePrice
        }

        /**
         * Makes the same repository call as the instance method below, but it is reachable without
         * an instance and typed as LiveData<*>.
         */
        fun observeRideData(): LiveData<*> {
            return getRideRepository().loadOtherTrainsWithArrivalStop()
        }
    }

    fun observeRideData(): MutableLiveData<RepoResponse> = getRideRepository().loadOtherTrainsWithArrivalStop()
}
