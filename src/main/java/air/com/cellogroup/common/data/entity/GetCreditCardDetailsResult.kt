package air.com.cellogroup.common.data.entity

/**
 * The answer about a card: its details, or a message why there are none. recoverable says the
 * user can fix it by entering the card again.
 */
data class GetCreditCardDetailsResult(
    val details: CreditCardDetails?,
    val message: String?,
    private val recoverable: Boolean,
    val showPricingPlan: Boolean
) {
    fun isRecoverableError(): Boolean = details == null && recoverable
}
