/*
 * Gives a fragment the default view model factory of the activity that hosts it.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

object FragmentViewModelUtils {
    @JvmStatic
    fun getActivityViewModelFactory(fragment: Fragment, key: String): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        val activityViewModelFactory = fragment.requireActivity().defaultViewModelProviderFactory

        return activityViewModelFactory
    }
}
