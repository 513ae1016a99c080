/*
 * Requests ride options for a route between two stops, timed at the moment of the call, and
 * delivers the result to observers of nextRide. postError wraps an error into an otherwise empty
 * NextRideResponse, so failures arrive on the same LiveData as results.
 */
package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.NextRideResponse
import co.evmetec.utils.DateUtils

class NextRideViewModel : ViewModel() {

    val nextRide = MutableLiveData<NextRideResponse>()

    fun fetchNextRide(
        routeLongName: String?,
        routeId: String,
        departureStopCode: String,
        arrivalStopCode: String,
    ) {
        val ipsdk: IsraPassSdk = IsraPassSdk.getInstance()

        // The query time comes from System.currentTimeMillis at call time, so each fetch asks
        // about rides relative to that moment.
        ipsdk.dataRepository.fetchRideOptions(
            routeId,
            routeLongName,
            departureStopCode,
            arrivalStopCode,
            DateUtils.formatIsoDateTime(System.currentTimeMillis()),
            NextRideCallback(this),
        )
    }

    /*
     * post the next ride response to the next ride live data object.
     */
    fun postNextRide(nextRideResponse: NextRideResponse) {
        // postValue lets this run off the main thread, but if several values are posted before the
        // main thread runs, observers receive only the last.
        this.nextRide.postValue(nextRideResponse)
    }

    /*  ride state class
        static state shared by all instances.
    */
    object RideState {
        var selectedRideId: Int? = 0
        var requestCount = 0
    }

    companion object {
        fun postError(
            nextRideViewModel: NextRideViewModel,
            errors: IPErrorResponse?,
        ) {
            DebugLog.error("NextRideViewModel ", errors.toString())
            val response = NextRideResponse()
            response.serverError = errors
            nextRideViewModel.postNextRide(response)
        }
    }
}
