/*
 * Forwards the outcome of the ride-options request to NextRideViewModel, so both success and
 * failure reach observers through the same nextRide value.
 */
package co.evmetec.viewmodel

import co.evmetec.DebugLog
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.NextRideResponse

class NextRideCallback(
    private val viewModel: NextRideViewModel,
) : ResponseCallback<NextRideResponse> {

    override fun onSuccess(response: NextRideResponse?) {
        DebugLog.debug("NextRideViewModel", "getNextRide: success")
        // Cleared so that observers can read a non-null serverError as the failure case built by
        // postError.
        response?.serverError = null
        /*
         * need to make sure the next ride response is not null.
         */
        viewModel.postNextRide(response!!)
    }

    override fun onError(errors: IPErrorResponse?) {
        DebugLog.debug("NextRideViewModel", "getNextRide: error")
        NextRideViewModel.postError(viewModel, errors)
    }
}
