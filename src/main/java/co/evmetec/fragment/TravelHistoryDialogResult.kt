/*
 * Dialog callback in which a Positive result reloads the monthly price through the fragment's
 * shared view model and other results are ignored.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

internal class TravelHistoryDialogResult(val fragment: TravelHistoryFragment): (UiUtils.DialogResult)->Unit {
    override fun invoke(result: UiUtils.DialogResult) {
        if (result == UiUtils.DialogResult.Positive) {
            fragment.sharedViewModel().loadMonthlyPrice()
        }
    }
}
