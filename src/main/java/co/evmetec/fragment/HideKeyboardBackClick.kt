/*
 * Back-click handler that hides the soft keyboard for the clicked view, then calls the activity's
 * onBackPressed.
 */
package co.evmetec.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.evmetec.utils.UiUtils

class HideKeyboardBackClick(activity: FragmentActivity): (View)->Unit {
    val activity: Activity = activity

    override fun invoke(view: View) {
        UiUtils.hideKeyboard(view)
        activity.onBackPressed()
    }

}
