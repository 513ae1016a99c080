package co.evmetec.fragment

import co.evmetec.R

import kotlin.jvm.functions.Function0

/**
 * Same try-again string as ShowTryAgainDialog, on the same status line.
 */
class ShowTryAgainMessage(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val ravpassTryAgain = R.string.ravpass_try_again
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.setStatusText(ravpassTryAgain)
    }
}
