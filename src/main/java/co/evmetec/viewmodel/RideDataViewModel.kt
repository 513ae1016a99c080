package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.model.RideSearchState

/**
 * The bus ride being put together across the ride screens (scan, nearby routes, stop choice,
 * search, approval): one shared RideSearchState, null until a screen sets it. The screens reach it
 * under several names.
 */
class RideDataViewModel : ViewModel() {

    val searchState: MutableLiveData<RideSearchState?> = MutableLiveData<RideSearchState?>()

    val rideSearchState: MutableLiveData<RideSearchState?>
        get() = searchState

    val searchStateLiveData: MutableLiveData<RideSearchState?>
        get() = searchState

    val rideSearchLiveData: MutableLiveData<RideSearchState?>
        get() = searchState

    val routeDetails: MutableLiveData<RideSearchState?>
        get() = searchState

    fun getRideData(): MutableLiveData<RideSearchState?> = searchState

    val rideSearchParams: MutableLiveData<RideSearchState?>
        get() = searchState
}
