/*
 * Lets a screen draw edge to edge behind a transparent status bar, and does nothing when the
 * window is null. Below Android R it uses legacy window flags and system UI visibility. From R on
 * it turns off decor fitting and installs an insets listener on the root view. That listener moves
 * the view clear of the side and bottom system bars with margins and adds bottom padding for the
 * keyboard, but only when the view's layout params are FrameLayout.LayoutParams.
 */
package com.quanerex.app.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object UIUtils {


    fun drawBehindStatusBar(rootView: View?, window: Window?) {
        if (window == null) return
        window.statusBarColor = Color.TRANSPARENT

        // rootView is ignored on this path, and the layout extends only behind the status bar
        // because no navigation-bar layout flag is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            // With decor fitting off, the root view receives raw insets, which the listener below
            // must apply itself.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            if (rootView != null) {
                val handleWindowInsets =
                    OnApplyWindowInsetsListener { rootView: View, windowInsets: WindowInsetsCompat ->
                        val frameLayoutParams = rootView.layoutParams as? FrameLayout.LayoutParams
                        if (frameLayoutParams != null) {

                            val systemInsets =
                                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                            val bottomInset = systemInsets.bottom
                            // The top inset is not applied, which keeps the content under the
                            // transparent status bar.
                            frameLayoutParams.leftMargin = systemInsets.left
                            frameLayoutParams.rightMargin = systemInsets.right
                            frameLayoutParams.bottomMargin = bottomInset
                            rootView.layoutParams = frameLayoutParams

                            val imeBottomInset =
                                windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                            // The bottom margin already covers the navigation bar, so only the
                            // part of the keyboard above it is padded. For example, a 900 px
                            // keyboard inset over a 120 px bar gives 780 px of padding, and with
                            // the keyboard hidden 0 - 120 is clamped to 0.
                            var paddingBottom = imeBottomInset - bottomInset
                            if (paddingBottom < 0) paddingBottom = 0
                            // Overwrites any existing padding, setting left, top and right to
                            // zero.
                            rootView.setPadding(0, 0, 0, paddingBottom)
                        }
                        // Consuming the insets stops them from being dispatched to child views, so
                        // children never apply system-bar or keyboard insets of their own.
                        WindowInsetsCompat.CONSUMED
                    }
                ViewCompat.setOnApplyWindowInsetsListener(rootView, handleWindowInsets)
            }
        }
    }

}
