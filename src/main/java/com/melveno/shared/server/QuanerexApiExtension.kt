/*
 * Each function here is an extension on QuanerexApi that builds one call on a QuanerexILApi
 * service and passes it, with the caller's callback, to requestManager.enqueueRequest. Most
 * functions return the String that enqueueRequest gives back unchanged. Token-taking functions
 * pass the token through wrapToken before it reaches the service, and forward every other argument
 * as given, with no checks here. Most calls use gsonBaseResponseService; getFlatTireStations uses
 * staticResourceService instead, and the login, registration, error-log and offer calls take no
 * token. Because every callback is declared with an `in` projection, a callback typed for a
 * supertype of the response type may be passed.
 */
package com.melveno.shared.server

import air.com.cellogroup.common.log.LogToFileLevel
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.quanerex.GeneralApiCallback
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.StartParkingResponse

import com.melveno.shared.networkerrorhandler.NetworkErrorReport
import com.melveno.shared.passiton.PassItOnPostData
import com.melveno.shared.phoenix.PhoenixGetPriceModel
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import com.melveno.shared.phoenix.PhoenixProfile
import com.melveno.shared.server.accountmembers.AccountMemberDTO
import com.melveno.shared.server.accountmembers.ConvertReferralDataDTO
import com.melveno.shared.server.accountmembers.ReferralLoginDTO
import com.melveno.shared.server.carwash.GetCarWashStationsResponse
import com.melveno.shared.server.carwash.GetCarWashTransactionsResponse
import com.melveno.shared.server.carwash.GetCarWashVehiclesResponse
import com.melveno.shared.server.carwash.JoinCarWashServiceResponse
import com.melveno.shared.server.carwash.PostCarWashVehicleDTO
import com.melveno.shared.server.evcharge.GetEVChargeStationsResponse
import com.melveno.shared.server.flattire.GetFlatTireCarsResponse
import com.melveno.shared.server.flattire.GetFlatTireJoinTextsResponse
import com.melveno.shared.server.flattire.GetFlatTireStationsResponse
import com.melveno.shared.server.flattire.JoinFlatTireServiceResponse
import com.melveno.shared.server.flattire.PostFlatTireCarDTO
import com.melveno.shared.server.account.LoginDTO
import com.melveno.shared.server.account.ValidatePhoneNumberDTO
import com.melveno.shared.server.response.ILLoginResponse
import air.com.cellogroup.common.data.entity.CompanyRegistrationDetails
import air.com.cellogroup.common.data.entity.RegistrationDetails
import com.melveno.shared.server.parkinglot.ApproveParkingLotPaymentDTO
import com.melveno.shared.server.parkinglot.GetParkingLotPaymentDataResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsStatusResponse
import com.melveno.shared.server.messaging.GetAccountMessagesResponse
import com.melveno.shared.server.messaging.GetUpsellMessageResponse
import com.melveno.shared.server.messaging.GetUserNotificationsResponse
import com.melveno.shared.server.invitations.AcceptInvitationDTO
import com.melveno.shared.server.lime.LimeScooterDTO
import com.melveno.shared.server.marketingautomation.AcousticRegistrationDTO
import com.melveno.shared.server.marketingautomation.GetMarketingAutomationInAppsDTO
import com.melveno.shared.server.parkinglotsubscriptions.CancelParkingLotSubscriptionDTO
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionUpdateCarDTO
import com.melveno.shared.server.parkinglotsubscriptions.PurchaseParkingLotSubscriptionDTO
import com.melveno.shared.server.payment.ILUpdateCreditCardResponse
import com.melveno.shared.server.phoenix.PhoenixLeaveDetailsResponse
import com.melveno.shared.server.product.PurchaseProductDTO
import com.melveno.shared.server.response.AcceptInvitationResponse
import com.melveno.shared.server.response.AddAccountMemberResponse
import com.melveno.shared.server.response.AppRegisterResponseIL
import com.melveno.shared.server.response.CancelParkingLotSubscriptionResponse
import com.melveno.shared.server.response.CarServicesResponse
import com.melveno.shared.server.response.EnableParkingLotMessageResponse
import com.melveno.shared.server.response.GetAccountMembersResponse
import com.melveno.shared.server.response.GetInvitationsResponse
import com.melveno.shared.server.response.GetInviteFriendsReportResponse
import com.melveno.shared.server.response.GetLoyaltyScoreResponse
import com.melveno.shared.server.response.GetMarketingAutomationInAppMessagesResponse
import com.melveno.shared.server.response.GetParkingLotConfirmationMessageDataResponse
import com.melveno.shared.server.response.GetParkingLotSubscriptionHistoryResponse
import com.melveno.shared.server.response.GetParkingLotUserSubscriptionsResponse
import com.melveno.shared.server.response.GetProductOfferResponse
import com.melveno.shared.server.response.GetSubscriptionSupportedParkingLotsResponse
import com.melveno.shared.server.response.ILGetStatusResponse
import com.melveno.shared.server.response.InviteFriendsPostRegisterResponse
import com.melveno.shared.server.response.PhoenixCreateProfileResponse
import com.melveno.shared.server.response.PhoenixGetPriceResponse
import com.melveno.shared.server.response.RavKavTransactionsResponse
import com.melveno.shared.server.response.RavPassCredentialsResponse
import com.melveno.shared.server.response.StarterGetMessageResponse
import com.melveno.shared.server.response.UpdateParkingLotSubscriptionResponse
import com.melveno.shared.server.roadservices.PostRoadServicesCarDTO
import com.melveno.shared.server.roadservices.RoadServicesGetCarsResponse
import com.melveno.shared.server.roadservices.RoadServicesJoinServiceResponse
import com.melveno.shared.server.starter.StarterRequirementsStatusDTO
import com.melveno.shared.server.starter.StarterStartParkingDetailsDTO
import com.melveno.shared.server.tollroads.GetTollRoadsCarsResponse
import com.melveno.shared.server.tollroads.JoinTollRoadsServiceResponse
import com.melveno.shared.transportation.RavKavPayment

import retrofit2.Callback

/**
 * Posts the RavKavPayment body under the wrapped token. The callback is typed only to
 * BaseResponse, so the caller receives nothing more specific than the base response.
 */
internal fun QuanerexApi.ravKavPostPayment(
  token: String,
  payment: RavKavPayment,
  callback: ApiCallback<in BaseResponse>): String = requestManager.enqueueRequest(
    QuanerexILApi.gsonBaseResponseService.ravKavPayment(wrapToken(token), payment),callback)

/**
 * The from and to strings are forwarded unchanged and in that order. Their format and their order
 * are not checked here, so swapped or malformed bounds reach the service as they are.
 */
internal fun QuanerexApi.getRavKavTransactions(
  token: String,
  from: String,
  to: String,
  callback: ApiCallback<in RavKavTransactionsResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getRavKavTransactions(wrapToken(token), from, to), callback)

/**
 * passport, cvv and shortGlobalId each default to null. Whichever ones the caller leaves out are
 * forwarded to the service method as null, so any subset of the three may be sent.
 */
internal fun QuanerexApi.getRavPassCredentialsStatus(
   token: String,
   passport: String? = null,
   cvv: String? = null,
   shortGlobalId: String? = null,
   callback: ApiCallback<in RavPassCredentialsResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getRavPassCredentialsStatus(wrapToken(token), passport, cvv, shortGlobalId), callback)

/**
 * Sends nothing but the wrapped token.
 */
internal fun QuanerexApi.inviteFriendsGetReport(
  token: String,
  callback: ApiCallback<in GetInviteFriendsReportResponse>): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.inviteFriendsGetReport(wrapToken(token)), callback)

/**
 * shareCode is forwarded as given; a blank code is not rejected here.
 */
internal fun QuanerexApi.inviteFriendsPostRegistration(
   token: String,
   shareCode: String,
  callback: ApiCallback<in InviteFriendsPostRegisterResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.inviteFriendsPostRegistration(wrapToken(token), shareCode), callback)

/**
 * Sends the PassItOnPostData body under the wrapped token, and reports back only a BaseResponse.
 */
internal fun QuanerexApi.inviteFriendsPostParking(
  token: String,
  data: PassItOnPostData,
  callback: ApiCallback<in BaseResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.inviteFriendsPostParking(wrapToken(token), data), callback)

/**
 * phoneNumber is forwarded raw, with no normalisation or validation in this function.
 */
internal fun QuanerexApi.inviteFriendsGetCoupon(
  token: String,
  phoneNumber: String,
  callback: ApiCallback<in BaseResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.inviteFriendsGetCoupon(wrapToken(token), phoneNumber), callback)

/**
 * Calls the service method named getStatus, not getAccountStatus, so a search for the wrapper's
 * name will not find the endpoint.
 */
internal fun QuanerexApi.getAccountStatus(token: String, callback: ApiCallback<in ILGetStatusResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getStatus(wrapToken(token)), callback)

/**
 * Sends the PhoenixProfile body, and the result arrives as a PhoenixCreateProfileResponse.
 */
internal fun QuanerexApi.createPhoenixProfile(
  token: String,
  profile: PhoenixProfile,
  callback: ApiCallback<in PhoenixCreateProfileResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.createPhoenixProfile(wrapToken(token), profile), callback)

internal fun QuanerexApi.phoenixSendDetails(
  token: String,
  details: PhoenixLeaveDetailsData,
  callback: ApiCallback<in PhoenixLeaveDetailsResponse>
): String {
  // Unlike most calls in this file, this one passes a third argument to enqueueRequest: a
  // LogToFileLevel built with its first flag true and the other two false. What each flag means is
  // defined by LogToFileLevel.
  val logLevel = LogToFileLevel(true, false, false)
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.phoenixSendDetails(wrapToken(token), details), callback, logLevel)
}

internal fun QuanerexApi.phoenixGetPrice(
  token: String,
  model: PhoenixGetPriceModel,
  callback: ApiCallback<in PhoenixGetPriceResponse>
): String {
  // Uses the same LogToFileLevel arguments as phoenixSendDetails. If the logging for one Phoenix
  // call changes, check the other so the two stay consistent.
  val logLevel = LogToFileLevel(true, false, false)
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.phoenixGetPrice(wrapToken(token), model), callback, logLevel)
}

/**
 * secretKey goes to registerApplication as it is, not through wrapToken. This call and the other
 * tokenless ones depend on no earlier session token.
 */
internal fun QuanerexApi.registerApplicationIL(secretKey: String, callback: ApiCallback<in AppRegisterResponseIL>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.registerApplication(secretKey), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetCarWashVehiclesResponse.
 */
internal fun QuanerexApi.getCarWashVehicles(token: String, callback: ApiCallback<in GetCarWashVehiclesResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getCarWashVehicles(wrapToken(token)), callback)

/**
 * Sends the PostCarWashVehicleDTO body, and the result arrives as a JoinCarWashServiceResponse.
 */
internal fun QuanerexApi.joinCarWashService(
  token: String,
  dto: PostCarWashVehicleDTO,
  callback: ApiCallback<in JoinCarWashServiceResponse>
) : String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.joinCarWashService(wrapToken(token), dto), callback)

/**
 * The parameter order here (year, month, token) differs from the service call's order (token,
 * year, month). For example, getCarWashTransactions(2023, 5, t, cb) calls
 * getCarWashTransactions(wrapToken(t), 2023, 5). Neither number is range-checked here.
 */
internal fun QuanerexApi.getCarWashTransactions(year: Int, month: Int, token: String, callback: ApiCallback<in GetCarWashTransactionsResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getCarWashTransactions(wrapToken(token), year, month), callback)

/**
 * lastUpdate is a plain String forwarded unchanged. Its format must match what the service method
 * expects.
 */
internal fun QuanerexApi.getCarWashStations(
  token: String,
  lastUpdate: String,
  callback: ApiCallback<in GetCarWashStationsResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getCarWashStations(wrapToken(token), lastUpdate), callback)

/**
 * carNumber is forwarded raw next to the wrapped token.
 */
internal fun QuanerexApi.getILCarServices(token: String, carNumber: String, callback: ApiCallback<in CarServicesResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getILCarServices(wrapToken(token), carNumber), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetLoyaltyScoreResponse.
 */
internal fun QuanerexApi.getLoyaltyScore(token: String, callback: ApiCallback<in GetLoyaltyScoreResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getLoyaltyScore(wrapToken(token)), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetTollRoadsCarsResponse.
 */
internal fun QuanerexApi.getTollRoadsCars(
  token: String,
  callback: ApiCallback<in GetTollRoadsCarsResponse>
): String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getTollRoadsCars(wrapToken(token)), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetFlatTireCarsResponse.
 */
internal fun QuanerexApi.getFlatTireCars(token: String, callback: ApiCallback<in GetFlatTireCarsResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getFlatTireCars(wrapToken(token)), callback)

/**
 * Shares PostFlatTireCarDTO with removeFlatTireCar, but its result arrives as a
 * JoinFlatTireServiceResponse.
 */
internal fun QuanerexApi.addFlatTireCar(
  token: String,
  dto: PostFlatTireCarDTO,
  callback: ApiCallback<in JoinFlatTireServiceResponse>
) : String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.addFlatTireCar(wrapToken(token), dto), callback)

/**
 * Uses the same DTO type as addFlatTireCar, but the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.removeFlatTireCar(token: String, dto: PostFlatTireCarDTO, callback: ApiCallback<in BaseResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.removeFlatTireCar(wrapToken(token), dto), callback)

/**
 * The wrapper is named for texts, while the service method it calls is
 * getFlatTireJoinServiceMessage.
 */
internal fun QuanerexApi.getFlatTireJoinServiceTexts(token: String, callback: ApiCallback<in GetFlatTireJoinTextsResponse>) : String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getFlatTireJoinServiceMessage(wrapToken(token)),callback)

/**
 * Differs from the rest of this file: it calls staticResourceService rather than
 * gsonBaseResponseService, takes a full url instead of a token, and expects a GeneralApiCallback
 * rather than an ApiCallback.
 */
internal fun QuanerexApi.getFlatTireStations(url: String,
                                              callback: GeneralApiCallback<in GetFlatTireStationsResponse>): String =
    requestManager.enqueueRequest(QuanerexILApi.staticResourceService.getFlatTireStations(url), callback)

/**
 * carNumber is forwarded raw. The result arrives as a JoinTollRoadsServiceResponse.
 */
internal fun QuanerexApi.joinTollRoadsService(
  token: String,
  carNumber: String,
  callback: ApiCallback<in JoinTollRoadsServiceResponse>
) : String = requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.joinTollRoadsService(wrapToken(token), carNumber), callback)


/**
 * Takes the same token and car number as joinTollRoadsService, but reports back only a
 * BaseResponse.
 */
internal fun QuanerexApi.disconnectFromTollRoadsService(token: String, carNumber: String, callback: ApiCallback<in BaseResponse>) : String =
  requestManager.enqueueRequest(
    QuanerexILApi.gsonBaseResponseService.disconnectFromTollRoadsService(wrapToken(token), carNumber), callback)

/**
 * enable is an Int here, while approveParkingLotMessageToPhone uses a Boolean. The value is
 * forwarded unchanged, and nothing here limits it to particular values.
 */
internal fun QuanerexApi.enableParkingLotMessage(
  token: String,
  carNumber: String,
  enable: Int,
  callback: ApiCallback<in EnableParkingLotMessageResponse>
): String {
  // A block body with return; it behaves the same as the expression-bodied functions.
  return  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.enableParkingLotMessage(wrapToken(token), carNumber, enable), callback)
}

/**
 * transactionToken is forwarded raw; only the session token goes through wrapToken.
 */
internal fun QuanerexApi.getParkingLotConfirmationMessageData(
  token: String,
  transactionToken: String,
  callback: ApiCallback<in GetParkingLotConfirmationMessageDataResponse>
): String {
  return  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getParkingLotConfirmationMessageData(
    wrapToken(token), transactionToken), callback)
}

/**
 * enable is a Boolean, forwarded with the raw transactionToken and the wrapped session token.
 */
internal fun QuanerexApi.approveParkingLotMessageToPhone(
  token: String,
  transactionToken: String,
  enable: Boolean,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.approveParkingLotMessageToPhone(
    wrapToken(token), transactionToken, enable), callback)
}

/**
 * Takes a plain Retrofit Callback over an array with nullable elements, so consumers must handle
 * null entries. It returns Unit and drops whatever enqueueRequest gives back, so the caller gets
 * no String from this call.
 */
internal fun QuanerexApi.getLimeScooters(
  token: String,
  lat: Double,
  lng: Double,
  callback: Callback<Array<LimeScooterDTO?>>
) {
  requestManager.enqueueRequest(
    QuanerexILApi.gsonBaseResponseService.getLimeScooters(wrapToken(token), lat, lng), callback)
}

/**
 * Takes only the wrapped token, and the result arrives as a
 * GetSubscriptionSupportedParkingLotsResponse.
 */
internal fun QuanerexApi.getSubscriptionSupportedParkingLots(
  token: String,
  callback: ApiCallback<in GetSubscriptionSupportedParkingLotsResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getSubscriptionSupportedParkingLots(
    wrapToken(token)), callback)
}

/**
 * Takes only the wrapped token, and the result arrives as a
 * GetParkingLotUserSubscriptionsResponse.
 */
internal fun QuanerexApi.getParkingLotUserSubscriptions(
  token: String,
  callback: ApiCallback<in GetParkingLotUserSubscriptionsResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getParkingLotUserSubscriptions(
    wrapToken(token)), callback)
}

/**
 * Sends the PurchaseParkingLotSubscriptionDTO body, and the result arrives as an
 * UpdateParkingLotSubscriptionResponse.
 */
internal fun QuanerexApi.purchaseParkingLotSubscription(
  token: String,
  dto: PurchaseParkingLotSubscriptionDTO,
  callback: ApiCallback<in UpdateParkingLotSubscriptionResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.purchaseParkingLotSubscription(
    wrapToken(token), dto), callback)
}

/**
 * subscriptionId and autoRenew are forwarded unchanged, and the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.parkingLotSubscriptionAutoRenew(
  token: String,
  subscriptionId: Long,
  autoRenew: Boolean,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.parkingLotSubscriptionAutoRenew(
    wrapToken(token), subscriptionId, autoRenew), callback)
}

/**
 * Sends the CancelParkingLotSubscriptionDTO body, and the result arrives as a
 * CancelParkingLotSubscriptionResponse.
 */
internal fun QuanerexApi.cancelParkingLotSubscription(
  token: String,
  dto: CancelParkingLotSubscriptionDTO,
  callback: ApiCallback<in CancelParkingLotSubscriptionResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.cancelParkingLotSubscription(
    wrapToken(token), dto), callback)
}

/**
 * Sends the ParkingLotSubscriptionUpdateCarDTO body, and the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.parkingLotSubscriptionUpdateCar(
  token: String,
  body: ParkingLotSubscriptionUpdateCarDTO,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.parkingLotSubscriptionUpdateCar(
    wrapToken(token), body), callback)
}

/**
 * The wrapper's name is plural (Subscriptions), while the service method is
 * parkingLotSubscriptionHistory. The year is forwarded without a range check.
 */
internal fun QuanerexApi.parkingLotSubscriptionsHistory(
  token: String,
  year: Int,
  callback: ApiCallback<in GetParkingLotSubscriptionHistoryResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.parkingLotSubscriptionHistory(wrapToken(token), year), callback)
}

/**
 * data is an opaque String forwarded unchanged next to the wrapped token.
 */
internal fun QuanerexApi.updateCreditCardIL(
  token: String,
  data: String,
  callback: ApiCallback<in ILUpdateCreditCardResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.updateCreditCardIL(wrapToken(token), data), callback)
}

/**
 * location and carNumber are both plain Strings, forwarded in that order.
 */
internal fun QuanerexApi.starterCheckLocation(
  token: String,
  location: String,
  carNumber: String,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.starterCheckLocation(wrapToken(token), location, carNumber), callback)
}

/**
 * The result arrives as StartParkingResponse, a type from the common server package rather than
 * this module's response package.
 */
internal fun QuanerexApi.starterStartParking(
  token: String,
  details: StarterStartParkingDetailsDTO,
  callback: ApiCallback<in StartParkingResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.starterStartParking(wrapToken(token), details), callback)
}

/**
 * Takes the same transactionId as starterAddZoneToWhitelist; the two differ only in the service
 * method they call.
 */
internal fun QuanerexApi.starterAddZoneToBlacklist(
  token: String,
  transactionId: String,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.starterAddZoneToBlacklist(wrapToken(token), transactionId), callback)
}

/**
 * Mirrors starterAddZoneToBlacklist with the whitelist service method.
 */
internal fun QuanerexApi.starterAddZoneToWhitelist(
  token: String,
  transactionId: String,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.starterAddZoneToWhitelist(wrapToken(token), transactionId), callback)
}

/**
 * transactionId is forwarded raw, and the result arrives as a StarterGetMessageResponse.
 */
internal fun QuanerexApi.starterGetMessage(
  token: String,
  transactionId: String,
  callback: ApiCallback<in StarterGetMessageResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.starterGetMessage(wrapToken(token), transactionId), callback)
}

/**
 * sessionId is a Long forwarded unchanged, and the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.notifyOnAutoTerminationTrigged(
  token: String,
  sessionId: Long,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.notifyOnAutoTerminationTrigged(wrapToken(token), sessionId), callback)
}

/**
 * Sends the StarterRequirementsStatusDTO body under the wrapped token.
 */
internal fun QuanerexApi.updateStarterRequirementsStatus(
  token: String,
  requirements: StarterRequirementsStatusDTO,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.updateStarterRequirementsStatus(wrapToken(token), requirements), callback)
}

/**
 * Sends the NetworkErrorReport under the wrapped token. sendErrorLogUnAuthorizedUser sends the
 * same body without one.
 */
internal fun QuanerexApi.sendErrorLog(
  token: String,
  body: NetworkErrorReport,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.sendErrorLog(wrapToken(token), body), callback)
}

/**
 * Takes no token and calls a separate service method, so an error report can be sent before any
 * token exists.
 */
internal fun QuanerexApi.sendErrorLogUnAuthorizedUser(
  body: NetworkErrorReport,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.sendErrorLogUnAuthorizedUser(body), callback)
}

/**
 * Takes only the wrapped token, and the result arrives as a GetAccountMembersResponse.
 */
internal fun QuanerexApi.getAccountMembers(
  token: String,
  callback: ApiCallback<in GetAccountMembersResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getAccountMembers(wrapToken(token)), callback)
}

/**
 * Shares AccountMemberDTO with removeAccountMember, but its result arrives as an
 * AddAccountMemberResponse.
 */
internal fun QuanerexApi.addAccountMember(
  token: String,
  member: AccountMemberDTO,
  callback: ApiCallback<in AddAccountMemberResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.addAccountMember(wrapToken(token), member), callback)
}

/**
 * Uses the same DTO type as addAccountMember, but the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.removeAccountMember(
  token: String,
  member: AccountMemberDTO,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.removeAccountMember(wrapToken(token), member), callback)
}

/**
 * Takes no token, since it produces an ILLoginResponse itself. convertReferralData returns the same
 * response type but needs an existing token.
 */
internal fun QuanerexApi.referralLogin(
  dto: ReferralLoginDTO,
  callback: ApiCallback<in ILLoginResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.referralLogin(dto), callback)
}

/**
 * Needs both a token and the referral DTO, and yields an ILLoginResponse like referralLogin.
 */
internal fun QuanerexApi.convertReferralData(
  token: String,
  dto: ConvertReferralDataDTO,
  callback: ApiCallback<in ILLoginResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.convertReferralData(wrapToken(token), dto), callback)
}

/**
 * Takes only the wrapped token, and the result arrives as a RoadServicesGetCarsResponse.
 */
internal fun QuanerexApi.getRoadServicesCars(
  token: String,
  callback: ApiCallback<in RoadServicesGetCarsResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getRoadServicesCars(wrapToken(token)), callback)
}

/**
 * Shares PostRoadServicesCarDTO with removeRoadServicesCar, but its result arrives as a
 * RoadServicesJoinServiceResponse.
 */
internal fun QuanerexApi.addRoadServicesCar(
  token: String,
  dto: PostRoadServicesCarDTO,
  callback: ApiCallback<in RoadServicesJoinServiceResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.addRoadServicesCar(wrapToken(token), dto), callback)
}

/**
 * Uses the same DTO type as addRoadServicesCar, but the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.removeRoadServicesCar(
  token: String,
  dto: PostRoadServicesCarDTO,
  callback: ApiCallback<in BaseResponse>
): String {
  return requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.removeRoadServicesCar(wrapToken(token), dto), callback)
}

/**
 * Takes only the wrapped token, and the result arrives as a GetEVChargeStationsResponse.
 */
internal fun QuanerexApi.getEVChargeStations(token: String, callback: ApiCallback<in GetEVChargeStationsResponse>): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getEVChargeStations(wrapToken(token)), callback)


/**
 * Takes only the wrapped token, and the result arrives as a GetInvitationsResponse.
 */
internal fun QuanerexApi.getInvitations(
  token: String,
  callback: ApiCallback<in GetInvitationsResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.getInvitations(wrapToken(token)), callback)

/**
 * Shares both AcceptInvitationDTO and AcceptInvitationResponse with editInvitationCar; only the
 * service method differs.
 */
internal fun QuanerexApi.acceptInvitation(
  token: String,
  dto: AcceptInvitationDTO,
  callback: ApiCallback<in AcceptInvitationResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.acceptInvitation(wrapToken(token), dto), callback)

/**
 * Reuses the accept-invitation DTO and response types but calls the editInvitationCar service
 * method.
 */
internal fun QuanerexApi.editInvitationCar(
  token: String,
  dto: AcceptInvitationDTO,
  callback: ApiCallback<in AcceptInvitationResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.editInvitationCar(wrapToken(token), dto), callback)

/**
 * Sends the registration DTO under the wrapped token, and the callback gets only a BaseResponse.
 */
internal fun QuanerexApi.acousticRegisterUser(
  token: String, dto: AcousticRegistrationDTO, callback: ApiCallback<in BaseResponse>
): String = requestManager.enqueueRequest(
  QuanerexILApi.gsonBaseResponseService.acousticRegisterUser(wrapToken(token), dto), callback
)

/**
 * Sends the GetMarketingAutomationInAppsDTO body, and the result arrives as a
 * GetMarketingAutomationInAppMessagesResponse.
 */
internal fun QuanerexApi.getMarketingAutomationInAppMessages(token: String, dto: GetMarketingAutomationInAppsDTO, callback: ApiCallback<in GetMarketingAutomationInAppMessagesResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getMarketingAutomationInAppMessages(wrapToken(token), dto), callback)

/**
 * Takes no token; only the type string is forwarded.
 */
internal fun QuanerexApi.getProductOffer(type: String, callback: ApiCallback<in GetProductOfferResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getProductOffer(type), callback)

/**
 * Sends the PurchaseProductDTO body under the wrapped token, and the callback gets only a
 * BaseResponse.
 */
internal fun QuanerexApi.purchaseProduct(token: String, dto: PurchaseProductDTO, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.purchaseProduct(wrapToken(token), dto), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetAccountMessagesResponse.
 */
internal fun QuanerexApi.getAccountMessages(token: String, callback: ApiCallback<in GetAccountMessagesResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getAccountMessages(wrapToken(token)), callback)

/**
 * key is forwarded raw, and the result arrives as a GetUpsellMessageResponse.
 */
internal fun QuanerexApi.getUpsellMessage(token: String, key: String, callback: ApiCallback<in GetUpsellMessageResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getUpsellMessage(wrapToken(token), key), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetUserNotificationsResponse.
 */
internal fun QuanerexApi.getUserNotifications(token: String, callback: ApiCallback<in GetUserNotificationsResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getUserNotifications(wrapToken(token)), callback)

/**
 * notificationId is a Long forwarded unchanged.
 */
internal fun QuanerexApi.markNotificationAsRead(token: String, notificationId: Long, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.markNotificationAsRead(wrapToken(token), notificationId), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetParkingLotsResponse.
 */
internal fun QuanerexApi.getParkingLots(token: String, callback: ApiCallback<in GetParkingLotsResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getParkingLots(wrapToken(token)), callback)

/**
 * Takes only the wrapped token, and the result arrives as a GetParkingLotsStatusResponse.
 */
internal fun QuanerexApi.getParkingLotsStatus(token: String, callback: ApiCallback<in GetParkingLotsStatusResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getParkingLotsStatus(wrapToken(token)), callback)

/**
 * Shares ApproveParkingLotPaymentDTO with rejectParkingLotPayment; the two differ only in the
 * service method.
 */
internal fun QuanerexApi.approveParkingLotPayment(token: String, dto: ApproveParkingLotPaymentDTO, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.approveParkingLotPayment(wrapToken(token), dto), callback)

/**
 * Uses the approve DTO type for a rejection, calling rejectParkingLotPayment.
 */
internal fun QuanerexApi.rejectParkingLotPayment(token: String, dto: ApproveParkingLotPaymentDTO, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.rejectParkingLotPayment(wrapToken(token), dto), callback)

/**
 * Cancels by sessionId, a Long, rather than by DTO.
 */
internal fun QuanerexApi.cancelParkingLotPayment(token: String, sessionId: Long, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.cancelParkingLotPayment(wrapToken(token), sessionId), callback)

/**
 * Although the name says it gets a message, the callback is typed only to BaseResponse.
 */
internal fun QuanerexApi.getActiveParkingLotSessionMessage(token: String, transactionId: String, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getActiveParkingLotSessionMessage(wrapToken(token), transactionId), callback)

/**
 * paymentToken is forwarded raw; only the session token is passed through wrapToken.
 */
internal fun QuanerexApi.getParkingLotPaymentData(token: String, paymentToken: String, callback: ApiCallback<in GetParkingLotPaymentDataResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getParkingLotPaymentData(wrapToken(token), paymentToken), callback)

/**
 * Takes no token; only the DTO is sent.
 */
internal fun QuanerexApi.validatePhoneNumber(dto: ValidatePhoneNumberDTO, callback: ApiCallback<in BaseResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.validatePhoneNumber(dto), callback)

/**
 * Takes no token, and the result arrives as an ILLoginResponse, the same type that referralLogin,
 * the registration calls and getAccounts use.
 */
internal fun QuanerexApi.login(dto: LoginDTO, callback: ApiCallback<in ILLoginResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.login(dto), callback)

/**
 * Takes no token, and the result arrives as an ILLoginResponse, as with login.
 */
internal fun QuanerexApi.privateRegistration(details: RegistrationDetails, callback: ApiCallback<in ILLoginResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.privateRegistration(details), callback)

/**
 * Mirrors privateRegistration with CompanyRegistrationDetails in place of RegistrationDetails.
 */
internal fun QuanerexApi.smbRegistration(details: CompanyRegistrationDetails, callback: ApiCallback<in ILLoginResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.smbRegistration(details), callback)

/**
 * Requires a wrapped token, yet its result arrives as the same ILLoginResponse type that login
 * uses.
 */
internal fun QuanerexApi.getAccounts(token: String, callback: ApiCallback<in ILLoginResponse>): String =
  requestManager.enqueueRequest(QuanerexILApi.gsonBaseResponseService.getAccounts(wrapToken(token)), callback)
