/*
 * Forwards each invoke to the held fragment's viewModel.onStop, reading viewModel at call time.
 */
package co.evmetec.fragment

import kotlin.jvm.functions.Function0

class RunViewModelStop(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel.onStop()
    }
}
