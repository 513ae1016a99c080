package co.evmetec.utils

import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.ApiOutcome
import co.evmetec.model.PaymentQrResult
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.PaymentMethodsInfoResponse

/**
 * The passenger's payment methods for a train checkout of the given price. The checkout goes on
 * when usable coupons cover the price or a credit card is on file; otherwise the outcome is
 * retryable (the passenger must add a payment method). The answer is kept on the train ride for
 * the checkout screen.
 */
class RavPassCallback(
    private val helper: TrainHelper,
    private val price: Double,
    private val rideId: String?
) : ResponseCallback<PaymentMethodsInfoResponse> {

    override fun onSuccess(response: PaymentMethodsInfoResponse?) {
        if (response == null) {
            helper.errorLiveData?.postValue(ApiOutcome(false))
            return
        }
        IsraPassSdk.getInstance().dataRepository.trainRideData?.paymentInfoHolder =
            PaymentQrResult(response, price, rideId)
        val methods = response.paymentMethods
        val canPay = UiUtils.sumCoupons(methods) >= price || UiUtils.hasCreditCard(methods)
        helper.errorLiveData?.postValue(if (canPay) ApiOutcome(true) else ApiOutcome(false, null, true))
    }

    override fun onError(errorResponse: IPErrorResponse?) {
        helper.errorLiveData?.postValue(ApiOutcome(false, errorResponse))
    }
}
