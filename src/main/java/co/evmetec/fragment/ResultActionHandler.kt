/*
 * Routes a dialog result to one of two optional actions. Positive runs the first and any other
 * result runs the second.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils.DialogResult

internal class ResultActionHandler(
    private val positiveAction: (() -> Unit)?,
    private val negativeAction: (() -> Unit)?
) : (DialogResult) -> Unit {

    override fun invoke(it: DialogResult) {
        when (it) {
            DialogResult.Positive -> positiveAction?.invoke()
            else -> negativeAction?.invoke()
        }
    }
}
