/*
 * Calls checkoutNextTrain with the string fixed at construction, so every invoke passes that same
 * value to the fragment.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunCheckoutNextTrain(private val fragment: ScanBarcodeFragment,
                           private val s: String): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.checkoutNextTrain(s)
    }
}
