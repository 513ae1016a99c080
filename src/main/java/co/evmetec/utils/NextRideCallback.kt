/*
 * Routes the reply of a next-ride train request into TrainHelper's static handlers, so both a
 * server error and an empty reply end on the error path.
 */
package co.evmetec.utils

import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.NextRideTrainResponse

/**
 * Hands the train checkout's next-ride price to its TrainHelper.
 */
class NextRideCallback(private val helper: TrainHelper) : ResponseCallback<NextRideTrainResponse> {

    override fun onSuccess(response: NextRideTrainResponse?) {
        // A success with no body is handled as an error that has no server error to show.
        if (response == null) {
            TrainHelper.handleNextRideTrainError(helper, null)
        } else {
            TrainHelper.handleNextRideTrain(helper, response)
        }
    }

    override fun onError(errorResponse: IPErrorResponse?) {
        TrainHelper.handleNextRideTrainError(helper, errorResponse)
    }
}
