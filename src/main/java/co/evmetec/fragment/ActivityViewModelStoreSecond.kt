/*
 * Yields the host activity's ViewModelStore each time it is invoked; requireActivity throws if the
 * fragment is detached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreSecond(private val fragment: Fragment): Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
