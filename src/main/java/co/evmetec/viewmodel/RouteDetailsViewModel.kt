/*
 * Looks up route details near a location and publishes them as a RouteDetailsRepo in routeDetails.
 * loadRouteDetails sets the search window from the direction flag and calls fetchNearbyRoutes. Its
 * callback wraps the details, or the error text, in a repo and posts it. On success it also stores
 * that repo in the SDK's data repository.
 */
package co.evmetec.viewmodel

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.RouteDetailsResponse

class RouteDetailsViewModel : ViewModel() {

    val routeDetails = MutableLiveData<RouteDetailsRepo>()

    companion object {
        // Maps routeType to officeLineId and routeName to routeShortName, and passes nativeData
        // false, so no Hebrew route name is ever sent from here.
        fun requestRouteDetails(
            viewModel: RouteDetailsViewModel,
            routeType: String,
            direction: Boolean,
            routeName: String,
            location: Location?,
        ) {
            viewModel.loadRouteDetails(
                routeType,
                direction,
                routeName,
                location,
                null,
                false,
            )
        }
    }

    fun loadRouteDetails(
        officeLineId: String,
        direction: Boolean,
        routeShortName: String,
        location: Location?,
        hebrewRouteName: String?,
        nativeData: Boolean?,
    ) {
        val stopRadius: Int
        val previousStopMins: Int
        val nextStopMins: Int

        // true gives radius 2000 and a stop window of -1440 to 1440; false gives radius 300 and a
        // window of -5 to 40.
        if (direction) {
            stopRadius = 2000
            previousStopMins = -1440
            nextStopMins = 1440
        } else {
            stopRadius = 300
            previousStopMins = -5
            nextStopMins = 40
        }

        // A null nativeData counts as false, so the Hebrew name is sent only when nativeData is
        // exactly true.
        val hebRouteName: String? =
            if (nativeData ?: false) {
                hebrewRouteName
            } else {
                null
            }

        val ipsdk = IsraPassSdk.getInstance()

        // we check if location != null and then we get the nearby routes
        location?.let {
            // With a null location no request is made and routeDetails gets no new value for this
            // call.
            ipsdk.dataRepository.fetchNearbyRoutes(
                it.latitude,
                it.longitude,
                officeLineId,
                previousStopMins,
                nextStopMins,
                stopRadius,
                routeShortName,
                hebRouteName,
                object : ResponseCallback<RouteDetailsResponse> {
                    override fun onSuccess(response: RouteDetailsResponse?) {
                        DebugLog.debug("getRouteDetails", "callRouteDetails: success")
                        // A missing response or missing data still yields a repo, built from null.
                        val repo = RouteDetailsRepo(response?.data?.routeDetails)
                        IsraPassSdk
                            .getInstance()
                            .dataRepository.setRouteDetailsRepo(repo)

                        // post to the live data
                        routeDetails.postValue(repo)
                    }

                    override fun onError(errors: IPErrorResponse?) {
                        DebugLog.debug("getRouteDetails", "callRouteDetails: error")
                        val repo = RouteDetailsRepo(null)
                        repo.apply {
                            if (errors != null) {
                                serverErrorTitle = errors.message
                                // The title is the error's message and the body is its error list
                                // joined one per line. A null errors object leaves both fields
                                // unset.
                                serverErrorMessage = errors.errors?.joinToString(separator = "\n")
                            }
                        }
                        /* we post the repo object we created with the error message. */
                        routeDetails.postValue(repo)
                    }
                },
            )
        }
    }
}
