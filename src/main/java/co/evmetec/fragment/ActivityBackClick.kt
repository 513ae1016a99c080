/*
 * Click handler that calls the held activity's onBackPressed on any click and ignores the clicked
 * view.
 */
package co.evmetec.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity

class ActivityBackClick(activity: FragmentActivity): (View) -> Unit {
    val activity: Activity = activity

    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
