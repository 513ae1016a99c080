/*
 * Reads the host activity's ViewModelStore only when invoked; requireActivity throws before the
 * fragment is attached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreFourth(private val fragment: Fragment): Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
