/*
 * Back-press handler, enabled from the start. It logs the press and hands the fragment's activity
 * to BaseFragment.finishOrSetResult.
 */
package co.evmetec.fragment

import androidx.activity.OnBackPressedCallback
import co.evmetec.DebugLog

class SelectProfileBackCallback(private val fragment: SelectProfileFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        DebugLog.debug(fragment.logTag, "OnBackPressedCallback")
        BaseFragment.finishOrSetResult(fragment.requireActivity())
    }
}
