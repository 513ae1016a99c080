/*
 * Calls checkoutCurrentRide on the fragment held since construction, once per invoke, as a
 * no-argument callback.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunCheckoutCurrentRide(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.checkoutCurrentRide()
    }
}
