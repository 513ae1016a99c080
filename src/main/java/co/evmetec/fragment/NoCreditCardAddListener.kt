package co.evmetec.fragment

/**
 * "Add a card" on the no-credit-card dialog: opens the host's payment method screen.
 */
class NoCreditCardAddListener(private val fragment: ScanBarcodeFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.openPaymentMethods()
    }
}
