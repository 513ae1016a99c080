/*
 * Adapts the fragment's travelOtherTrains call into a no-argument callback.
 */
package co.evmetec.fragment

class ScanBarcodeFragmentStartAction(private val fragment: ScanBarcodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.travelOtherTrains()
    }
}
