/*
 * Action that opens the fragment's payment methods when it is invoked.
 */
package co.evmetec.fragment

class ScanBarcodeRefreshAction(val fragment: ScanBarcodeFragment): ()-> Unit {
    override fun invoke() {
        fragment.openPaymentMethods()
    }
}
