package co.evmetec.fragment

import android.view.View

class BaseFragmentBackClick(val fragment: BaseFragment): (View) -> Unit {
    override fun invoke(view: View) {
        // Back click pops the nav stack; nothing happens when getNavController() is null.
        fragment.getNavController()?.popBackStack()
    }
}
