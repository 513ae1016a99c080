/*
 * A typealias creates no new type. An object declared as one of these names is simply a
 * ResponseCallback of that answer type. Any name for the same answer type can be used wherever
 * another is expected, and the aliases add no behavior.
 */
package co.evmetec.viewmodel

import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.network.response.MonthlyPriceResponse
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.NearbyRoutesResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.RouteDetailsResponse
import co.evmetec.network.response.RoutesResponse
import co.evmetec.network.response.TrainStationsResponse
import co.evmetec.network.response.TravelHistoryResponse
import co.evmetec.network.response.TravelResponse

// The view models' request listeners: each is the ResponseCallback of its answer type.

typealias DeleteAccountListener = ResponseCallback<DeleteAccountResponse>
typealias EditAccountListener = ResponseCallback<EditAccountResponse>
typealias MonthlyPriceListener = ResponseCallback<MonthlyPriceResponse>
typealias MyProfileListener = ResponseCallback<MyProfileResponse>
typealias NearbyRoutesListener = ResponseCallback<NearbyRoutesResponse>
/**
 * This alias takes a TravelResponse, the same answer type as the ride helpers'
 * TravelByIndexListener, so an object written as one fits where the other is expected.
 */
typealias NextRideStopListener = ResponseCallback<TravelResponse>
typealias ProfilesListener = ResponseCallback<ProfilesResponse>
typealias RouteDetailsListener = ResponseCallback<RouteDetailsResponse>
typealias RoutesListener = ResponseCallback<RoutesResponse>
typealias TrainStationsListener = ResponseCallback<TrainStationsResponse>
/**
 * TravelHistoryViewModel passes an object of this type to getTravelHistory.
 */
typealias TravelHistoryListener = ResponseCallback<TravelHistoryResponse>
