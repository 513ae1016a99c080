package co.evmetec.fragment

import co.evmetec.utils.UiUtils

open class ScanBarcodeFragmentResultHandler(
    private val onMatch: (() -> Unit)?,
    private val onDefault: (() -> Unit)?
) : (UiUtils.DialogResult) -> Unit {
    override fun invoke(result: UiUtils.DialogResult) {
        when (result) {
            // Only Positive runs onMatch; every other result runs onDefault. A null callback makes
            // its branch do nothing.
            UiUtils.DialogResult.Positive -> onMatch?.invoke()
            else -> onDefault?.invoke()
        }
    }

    open fun onPositiveButtonClick(resultHandler: ScanBarcodeFragmentResultHandler?) {}

    open fun onDismissAction(resultHandler: ScanBarcodeFragmentResultHandler?) {}
}
