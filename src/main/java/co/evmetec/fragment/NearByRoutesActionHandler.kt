/*
 * Positive reruns updateNearbyRoutes; any other result pops back to scanBarcodeFragment and keeps
 * that destination on the stack, since inclusive is false.
 */
package co.evmetec.fragment

import co.evmetec.R
import co.evmetec.utils.UiUtils

class NearByRoutesActionHandler(private val fragment: NearByRoutesFragment) : Function1<UiUtils.DialogResult, Unit> {

        override fun invoke(it: UiUtils.DialogResult) {
        when (it) {
            UiUtils.DialogResult.Positive -> {
                fragment.updateNearbyRoutes()
            }
            else -> {
                fragment.getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
            }
        }

    }

}
