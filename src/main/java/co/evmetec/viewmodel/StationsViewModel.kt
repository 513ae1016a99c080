package co.evmetec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.TrainStationsResponse

/**
 * The train stations to choose the exit station from. Each fetch posts one answer; a failure
 * posts an answer that carries the server error.
 */
class StationsViewModel : ViewModel() {
    private val stations = MutableLiveData<TrainStationsResponse>()

    fun stationsLiveData(): LiveData<TrainStationsResponse> = stations

    fun fetchStations() {
        IsraPassSdk.getInstance().dataRepository.fetchOperators(object : TrainStationsListener {
            override fun onSuccess(response: TrainStationsResponse?) {
                val answer = response ?: TrainStationsResponse().also { it.serverError = IPErrorResponse() }
                stations.postValue(answer)
            }

            override fun onError(errorResponse: IPErrorResponse?) {
                val answer = TrainStationsResponse()
                answer.serverError = errorResponse ?: IPErrorResponse()
                stations.postValue(answer)
            }
        })
    }
}
