/*
 * Switches the main activity's screen to the profile toolbar. It hides the old toolbar, shows the
 * profile one, sets a white status bar, and either installs a back arrow or clears the navigation
 * icon. Only RPMainActivity provides these bindings. With any other activity, applyToolbarMode
 * changes only the status bar colour, while setNavigationIconWithCallback throws on its unchecked
 * cast.
 */
package co.evmetec.utils

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import co.evmetec.R
import co.evmetec.activity.RPMainActivity

object ToolbarHelper {

    fun applyDefaultToolbar(activity: FragmentActivity) {
        applyToolbarMode(activity, startMode = true)
    }

    fun applyToolbarMode(activity: FragmentActivity, startMode: Boolean) {
        val mainContentBinding = (activity as? RPMainActivity)?.getContentBinding()
        val oldToolbar = mainContentBinding?.mainToolbar
        val profileToolbarBinding = mainContentBinding?.profileToolbar
        activity.window.statusBarColor =
            ResourcesCompat.getColor(activity.resources, R.color.white, null)

        oldToolbar?.root?.visibility = View.GONE
        oldToolbar?.toolbar?.visibility = View.GONE
        profileToolbarBinding?.root?.visibility = View.VISIBLE
        profileToolbarBinding?.profileToolbar?.visibility = View.VISIBLE

        // Checked after the visibility changes, which already do nothing through safe calls when
        // the binding is missing.
        if (profileToolbarBinding == null) {
            return
        }

        if (startMode) {
            // The back arrow hides the keyboard before going back, through BackNavigationAction.
            setNavigationIconWithCallback(
                activity,
                R.drawable.back_arrow,
                BackNavigationAction(activity)
            )
        } else {
            profileToolbarBinding.profileToolbar.navigationIcon = null
        }
    }

    fun setNavigationIconWithCallback(
        activity: FragmentActivity,
        @DrawableRes iconRes: Int,
        callback: (View) -> Unit
    ) {
        val mainContentBinding = (activity as RPMainActivity).getContentBinding()
        val profileToolbarBinding = mainContentBinding?.profileToolbar
        profileToolbarBinding?.profileToolbar?.setNavigationIcon(iconRes)
        profileToolbarBinding?.profileToolbar?.setNavigationOnClickListener { view -> invokeNavigationCallback(callback, view) }
    }

    private fun invokeNavigationCallback(callback: (View) -> Unit, view: View) {
        callback(view)
    }
}
