package co.evmetec.utils

import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.TrainRideResponse
import co.evmetec.network.response.TravelResponse

// The ride helpers' request listeners: each is the ResponseCallback of its answer type.

typealias OtherRideListener = ResponseCallback<TrainRideResponse>
typealias TrainOnlyRideListener = ResponseCallback<TrainRideResponse>
typealias TrainRideListener = ResponseCallback<TrainRideResponse>
typealias TravelByIndexListener = ResponseCallback<TravelResponse>
