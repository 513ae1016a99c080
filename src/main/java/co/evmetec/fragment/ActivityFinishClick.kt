/*
 * Click handler that finishes the held activity whenever it is invoked and ignores the clicked
 * view.
 */
package co.evmetec.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity

class ActivityFinishClick(activity: FragmentActivity): (View) -> Unit {
    val activity: Activity = activity

    override fun invoke(view: View) {
        activity.finish()
    }

}
