package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Default view model creation extras of the hosting activity
fun Fragment.getActivityCreationExtras(logTag: String): CreationExtras {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    return requireActivity().defaultViewModelCreationExtras
}
