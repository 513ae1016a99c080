/*
 * Callback that hands off to the fragment's GPS wait and UI update.
 */
package co.evmetec.fragment

class WaitForGpsReference(val receiver: ScanBarcodeFragment): () ->Unit {
    override fun invoke() {
        receiver.waitForGpsAndUpdateUI()
    }
}
