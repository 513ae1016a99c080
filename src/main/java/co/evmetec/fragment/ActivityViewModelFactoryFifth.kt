/*
 * Returns the host activity's default view-model provider factory at call time; requireActivity
 * throws if no activity is attached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryFifth(private val fragment: Fragment): Function0<Factory> {
    override operator fun invoke(): Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
