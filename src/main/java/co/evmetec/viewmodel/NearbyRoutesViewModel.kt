/*
 * Fetches nearby routes for a position and routes by short name through the SDK repository, each
 * into its own live data holder. Errors from both requests go only to the nearby-routes holder.
 * There they appear as a state with null routes and the error text passed to setSortOrder, so the
 * routes holder keeps its previous value when a routes request fails.
 */
package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.NearbyRouteList
import co.evmetec.model.NearbyRouteState
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.NearbyRoutesResponse
import co.evmetec.network.response.RoutesResponse

class NearbyRoutesViewModel : ViewModel()  {
    private val nearbyRoutesLiveData: MutableLiveData<NearbyRouteState> = MutableLiveData<NearbyRouteState>()
    private val routesLiveData: MutableLiveData<NearbyRouteList> = MutableLiveData<NearbyRouteList>()

    private fun postNearbyRoutes(response: NearbyRoutesResponse?) {
        val nearbyRouteState = NearbyRouteState(response?.data?.nearbyRoutes)
        nearbyRouteState.let { nearbyRoutesLiveData.postValue(it) }
    }

    private fun postRoutes(response: RoutesResponse?) {
        val nearbyRouteState = NearbyRouteList(response?.data?.routes)
        nearbyRouteState.let { routesLiveData.postValue(it) }
    }

    /**
     * The error message travels in the state's sort order slot. Observers of nearby routes must
     * check it to tell a failure from an empty result.
     */
    private fun postNearbyRoutesError(errorString: String?) {
        DebugLog.error("NearByRoutesViewModel ", "onErrorReceived: $errorString")
        val nearbyRouteState = NearbyRouteState(null)
        nearbyRouteState.setSortOrder(errorString)
        nearbyRoutesLiveData.postValue(nearbyRouteState)
    }

    /**
     * The sort order is sent only when the permission flag is exactly true, and a null flag counts
     * as not granted. Example: a sortOrder of "distance" with the flag null is sent as null.
     */
    fun loadNearbyRoutes(lat: Double, lng: Double, agencyId: String, sortOrder: String?, isLocationPermissionGranted: Boolean?) {
        var sortOrder = sortOrder
        if (isLocationPermissionGranted != true) {
            sortOrder = null
        }

        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getNearbyRoutes(lat, lng, agencyId, sortOrder, object : ResponseCallback<NearbyRoutesResponse> {
            override fun onSuccess(networkResponse: NearbyRoutesResponse?) {
                DebugLog.debug("NearByRoutesViewModel", "getNearbyRoutes: success")
                this@NearbyRoutesViewModel.postNearbyRoutes(networkResponse)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("NearByRoutesViewModel", "getNearbyRoutes: error")
                postNearbyRoutesError(error?.message)
            }
        })
    }

    fun loadRoutes(agencyId: String, routeShortName: String) {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getRoutes(agencyId, routeShortName, object : ResponseCallback<RoutesResponse> {
            override fun onSuccess(networkResponse: RoutesResponse?) {
                DebugLog.debug("NearByRoutesViewModel", "getRoutes: success")
                this@NearbyRoutesViewModel.postRoutes(networkResponse)
            }

            // Reported through the nearby-routes holder, so screens observing only
            // getRoutesLiveData receive nothing on failure.
            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("NearByRoutesViewModel", "getRoutes: error")
                postNearbyRoutesError(error?.message)
            }
        })
    }

    fun getNearbyRoutesLiveData(): MutableLiveData<NearbyRouteState> {
        return nearbyRoutesLiveData
    }

    fun getRoutesLiveData(): MutableLiveData<NearbyRouteList> {
        return routesLiveData
    }

}
