/*
 * Yields the host activity's default view-model provider factory lazily; requireActivity throws if
 * the fragment has no activity yet.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory

import kotlin.jvm.functions.Function0

class ActivityViewModelFactorySecond(private val fragment: Fragment): Function0<Factory> {
    override operator fun invoke(): Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
