package co.evmetec.fragment

import co.evmetec.R

internal class NavigateToSupportAction(val fragment: TravelHistoryFragment): (()->Unit) {
    override fun invoke() {
        // Nothing happens when getNavController() is null; otherwise it opens customer support.
        fragment.getNavController()?.navigate(R.id.action_to_customerSupportFragment)

    }
}
