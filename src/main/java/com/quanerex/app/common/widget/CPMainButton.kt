/*
 * A filled button with white bold text that auto-sizes between 6 and 20 sp over a fixed background
 * drawable. On the first draw, once the height is known, the start or end compound drawable is
 * resized. A bitmap icon is scaled to a third of the height and tinted white, and the opposite
 * side's padding grows by the icon's height. drawableSpacingApplied keeps that from repeating. The
 * single constructor takes attrs, so the button is meant to be inflated from layouts.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.quanerex.app.R

class CPMainButton : AppCompatButton {

    /**
     * Set once an icon has been resized. It stays false while the button has no start or end
     * drawable, so every draw checks again.
     */
    private var drawableSpacingApplied = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle()
        // Removes any state list animator the theme would give the button, so pressing does not
        // animate elevation.
        stateListAnimator = null
    }

    private fun applyStyle() {
        isAllCaps = false
        setTextColor(THEME_COLOR)
        typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.large_padding)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Starts at 20 sp. Auto-size then shrinks the text in 1 sp steps, down to 6 sp, until it
        // fits.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, 6, 20, 1,
            TypedValue.COMPLEX_UNIT_SP
        )

        setBackgroundResource(R.drawable.main_button_background)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after super.onDraw, when the height is laid out. Replacing the drawables here
        // triggers another layout and draw.
        applyDrawablesUI()
    }

    private fun applyDrawablesUI() {
        if(drawableSpacingApplied) return
        val startDrawable: Drawable? =
            compoundDrawablesRelative.getOrNull(0)

        // The start drawable wins. The end drawable is checked only when there is no start
        // drawable. The call below sets the other three slots to null.
        if(startDrawable != null) {
            val fixedDrawable = createFixedDrawable(startDrawable)
            // The extra space equals the icon's height. For a 150 px tall button the bitmap
            // becomes 50x50, so paddingEnd grows by 50.
            applyDrawableStartSpacing(fixedDrawable.intrinsicHeight)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                fixedDrawable, null, null, null
            )
            drawableSpacingApplied = true
            return
        } else {
            val endDrawable: Drawable? =
                compoundDrawablesRelative.getOrNull(2)
            if(endDrawable != null) {
                val fixedDrawable = createFixedDrawable(endDrawable)
                applyDrawableEndSpacing(fixedDrawable.intrinsicHeight)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, fixedDrawable, null
                )
                drawableSpacingApplied = true
                return
            }
        }
    }

    private fun createFixedDrawable(drawable: Drawable): Drawable {
        // Integer division: a 100 px tall button gives 33 px. A drawable that is not a
        // BitmapDrawable is returned as it is, neither scaled nor tinted.
        val desiredSize = height / 3
        val b = (drawable as? BitmapDrawable)?.bitmap
        return if(b != null) {
            val bitmapDrawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(b, desiredSize, desiredSize, true))
            DrawableCompat.setTint(bitmapDrawable, THEME_COLOR)
            bitmapDrawable
        } else {
            drawable
        }
    }

    private fun applyDrawableStartSpacing(startSpacing: Int) {
        // A start icon adds padding on the end side. applyDrawableEndSpacing below does the mirror
        // image for an end icon.
        setPaddingRelative(paddingStart, paddingTop, paddingEnd + startSpacing, paddingBottom)
    }

    private fun applyDrawableEndSpacing(endSpacing: Int) {
        setPaddingRelative(paddingStart + endSpacing, paddingTop, paddingEnd, paddingBottom)
    }

    companion object {
        private const val THEME_COLOR = Color.WHITE
    }
}
