package co.evmetec.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.PaymentMethodsInfoResponse

/**
 * The passenger's payment methods (coupons, credit card) for a price.
 */
class PaymentViewModel : ViewModel() {

    /**
     * Asks for the payment methods usable for a ride or plan of this price. The answer is posted
     * once; on failure it carries the server error (or is null when no answer came).
     */
    fun getPaymentInfo(
        type: String?,
        partnerName: String?,
        planId: String?,
        price: Double?,
        qr: String?
    ): LiveData<PaymentMethodsInfoResponse?> {
        val result = MutableLiveData<PaymentMethodsInfoResponse?>()
        IsraPassSdk.getInstance().dataRepository.fetchPaymentInfoByPlan(
            type, partnerName, planId, price, qr, null,
            object : ResponseCallback<PaymentMethodsInfoResponse> {
                override fun onSuccess(response: PaymentMethodsInfoResponse?) {
                    response?.serverError = null
                    result.postValue(response)
                }

                override fun onError(errorResponse: IPErrorResponse?) {
                    val response = PaymentMethodsInfoResponse()
                    response.serverError = errorResponse
                    result.postValue(response)
                }
            })
        return result
    }

    fun fetchPaymentInfo(
        type: String?,
        partnerName: String?,
        planId: String?,
        price: Double?,
        qr: String?
    ): LiveData<PaymentMethodsInfoResponse?> = getPaymentInfo(type, partnerName, planId, price, qr)

    companion object {
        @JvmField
        val ravPassPayment = RavPassPayment()
    }

    /**
     * A special offer that the host fetched and the passenger has not been shown yet.
     */
    class RavPassPayment {
        private var shownOffer: Any? = null

        fun isPending(): Boolean {
            val offer = IsraPassSdk.getInstance().dataRepository.getSpecialOffer()
            return offer?.data != null && offer !== shownOffer
        }

        fun clear() {
            shownOffer = IsraPassSdk.getInstance().dataRepository.getSpecialOffer()
        }
    }
}
