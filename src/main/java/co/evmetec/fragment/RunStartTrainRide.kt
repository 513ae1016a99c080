/*
 * Calls startTrainRide on the held fragment once each time this callback is invoked.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunStartTrainRide(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.startTrainRide()
    }
}
