/*
 * Turns a click into a back press on the held activity; the clicked view itself is ignored.
 */
package co.evmetec.fragment

import android.view.View

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function1

class ActivityBackPressedClick(private val activity: FragmentActivity): Function1<View, Unit> {
    override operator fun invoke(view: View) {
        activity.onBackPressed()
    }
}
