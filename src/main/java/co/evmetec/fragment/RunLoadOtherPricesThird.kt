/*
 * Triggers loadOtherPrices on the held fragment each time this no-argument callback is invoked.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunLoadOtherPricesThird(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.loadOtherPrices()
    }
}
