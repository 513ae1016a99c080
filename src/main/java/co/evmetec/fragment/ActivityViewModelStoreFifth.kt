/*
 * Supplies the host activity's ViewModelStore on each invoke; requireActivity throws while the
 * fragment has no activity.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreFifth(private val fragment: Fragment): Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
