package co.evmetec.fragment

import co.evmetec.R

import kotlin.jvm.functions.Function0

/**
 * Shows the try-again text on the scan card's status line, as ShowTryAgainMessage does.
 */
class ShowTryAgainDialog(private val fragment: ScanBarcodeFragment): Function0<Unit> {
    override operator fun invoke() {
        val ravpassTryAgain = R.string.ravpass_try_again
        val initialState = ScanBarcodeFragment.INITIAL_STATE
        fragment.setStatusText(ravpassTryAgain)
    }
}
