/*
 * Runs the held activity's onBackPressed each time this no-argument callback is invoked.
 */
package co.evmetec.fragment

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0

class BackPressed(private val activity: FragmentActivity): Function0<Unit> {
    override operator fun invoke() {
        activity.onBackPressed()
    }
}
