package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// View model store of the hosting activity, for activity-scoped view models
fun Fragment.getActivityViewModelStore(logTag: String): ViewModelStore {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    return requireActivity().viewModelStore
}
