/*
 * Yields the host activity's default view-model creation extras each time it is invoked;
 * requireActivity throws before the fragment attaches.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasSecond(private val fragment: Fragment): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
