package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.response.TravelHistoryResponse

/**
 * The passenger's (or a family member's) travel and billing history.
 */
class TravelHistoryViewModel : ViewModel() {

    val historyObserver = MutableLiveData<TravelHistoryResponse>()

    /**
     * Loads the history; passengerId names a family member, null the passenger. A failure posts
     * an answer that carries the server error.
     */
    fun get(passengerId: String?) {
        IsraPassSdk.getInstance().dataRepository.getTravelHistory(passengerId, object : TravelHistoryListener {
            override fun onSuccess(response: TravelHistoryResponse?) {
                historyObserver.postValue(response ?: TravelHistoryResponse())
            }

            override fun onError(errorResponse: IPErrorResponse?) {
                val answer = TravelHistoryResponse()
                answer.serverError = errorResponse ?: IPErrorResponse()
                historyObserver.postValue(answer)
            }
        })
    }
}
