/*
 * Looks up the host activity's default view-model provider factory per invoke; requireActivity
 * throws while the fragment is detached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryThird(private val fragment: Fragment): Function0<Factory> {
    override operator fun invoke(): Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
