package co.evmetec.fragment

/**
 * Cancelling the no-credit-card dialog goes back to scanning.
 */
class NoCreditCardCancelListener(private val fragment: ScanBarcodeFragment) : Function0<Unit> {
    override operator fun invoke() {
        fragment.resetScanState()
    }
}
