/*
 * Click callback that hides the soft keyboard from the tapped view and then runs the activity's
 * back handling.
 */
package co.evmetec.utils

import android.view.View
import androidx.fragment.app.FragmentActivity

class BackNavigationAction(
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        UiUtils.hideKeyboard(view)
        activity.onBackPressed()
    }
}
