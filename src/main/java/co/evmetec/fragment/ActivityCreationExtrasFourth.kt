/*
 * Reads the host activity's default view-model creation extras only on invoke; requireActivity
 * throws while the fragment has no activity.
 */
package co.evmetec.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ActivityCreationExtrasFourth(private val fragment: Fragment): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
