/*
 * Returns the host activity's default view-model creation extras at call time, so a detached
 * fragment makes requireActivity throw.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasFifth(private val fragment: Fragment): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
