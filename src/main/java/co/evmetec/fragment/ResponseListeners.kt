package co.evmetec.fragment

import co.evmetec.model.PartnerCreditPlanPurchaseRepoSpecialOffer
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.ArrivalTimeResponse
import co.evmetec.network.response.StationsByRouteResponse

// The screens' request listeners: each is the ResponseCallback of its answer type.

typealias ArrivalTimeListener = ResponseCallback<ArrivalTimeResponse>
typealias RouteStationsCallback = ResponseCallback<StationsByRouteResponse>
typealias SpecialOfferPurchaseCallback = ResponseCallback<PartnerCreditPlanPurchaseRepoSpecialOffer>
