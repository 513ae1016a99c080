package co.evmetec.fragment

import kotlin.jvm.functions.Function0

/**
 * Wraps checkLocationForCheckoutTrainRide as a no-argument callback holding a strong fragment reference.
 */
class RunCheckLocationForCheckout(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.checkLocationForCheckoutTrainRide()
    }
}
