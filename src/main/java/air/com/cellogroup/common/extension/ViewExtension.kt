/*
 * Small helpers for View padding and tinted ImageView images.
 */
package air.com.cellogroup.common.extension

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun View.setBottomPadding(bottom: Int) {
    // Keeps the left, top and right padding and replaces only the bottom.
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

/**
 * Shows the drawable tinted with the colour.
 */
fun ImageView.setImageDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
    setImageResource(drawableRes)
    // The colour resource is resolved through the view's context and applied as one tint for every
    // state.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}
