/*
 * Requests travel data for a route between a departure and an arrival stop and posts it into
 * travelBus. A success clears serverError, and a failure posts an empty TravelResponse carrying
 * the error, so observers tell the outcomes apart by serverError. Because postValue is used, the
 * repository callbacks may arrive on a background thread.
 */
package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.TravelResponse

class TravelBusViewModel {
    val travelBus = MutableLiveData<TravelResponse>()
    fun postTravelBus(travelBusResponse: TravelResponse) {
        travelBus.postValue(travelBusResponse)
    }

    fun loadTravelBus(providerID: String?, type: Int, routeId: String, departureStopCode: String, arrivalStopCode: String) {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getTravelBus(providerID, type, routeId, departureStopCode, arrivalStopCode, object : ResponseCallback<TravelResponse> {
            override fun onSuccess(travelResponse: TravelResponse?) {
                DebugLog.debug("BoardingPassesViewModel", "getTravelBus: success")
                travelResponse?.serverError = null
                // A null success response posts nothing, and observers keep whatever value
                // travelBus already held.
                travelResponse?.let { postTravelBus(it) }
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("BoardingPassesViewModel", "getTravelBus: error")
                postServerError(this@TravelBusViewModel, error)
            }
        })
    }

    companion object {
        /**
         * Takes the view model explicitly because it lives in the companion. It posts a blank
         * response whose only content is the error, which may itself be null.
         */
        private fun postServerError(travelBusViewModel: TravelBusViewModel, error: IPErrorResponse?) {
            DebugLog.error(
                "BoardingPassesViewMo ",
                error.toString()
            )
            val travelResponse = TravelResponse()
            travelResponse.serverError = error
            travelBusViewModel.travelBus.postValue(travelResponse)
        }
    }
}
