package co.evmetec.fragment

import android.view.View

/**
 * Back click pops the nav stack; nothing happens when getNavController() is null.
 */
class TrainCheckoutBackClick(val fragment: TrainCheckoutFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.getNavController()?.popBackStack()
    }
}
