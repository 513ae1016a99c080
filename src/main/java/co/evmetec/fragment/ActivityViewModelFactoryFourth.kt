/*
 * Reads the host activity's default view-model provider factory on each invoke; requireActivity
 * throws before the fragment attaches.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryFourth(private val fragment: Fragment): Function0<Factory> {
    override operator fun invoke(): Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
