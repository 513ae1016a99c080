/*
 * Calls searchRoutesOnly with the current searchQuery only when the result is Positive, an origin
 * is set and the query is not null.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

class NearByRoutesConfirmAction(private val fragment: NearByRoutesFragment) : Function1<UiUtils.DialogResult, Unit> {

    override fun invoke(result: UiUtils.DialogResult) {
        if (result == UiUtils.DialogResult.Positive && fragment.origin != null) {
            fragment.searchQuery?.let {
                fragment.searchRoutesOnly(it)
            }
        }
    }

}
