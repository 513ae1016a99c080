/*
 * Supplies the host activity's default view-model creation extras when invoked; requireActivity
 * throws if the fragment is not yet attached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtras(private val fragment: Fragment): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
