/*
 * Looks up the host activity's default view-model creation extras on every invoke; requireActivity
 * throws if the fragment is detached.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasThird(private val fragment: Fragment): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
