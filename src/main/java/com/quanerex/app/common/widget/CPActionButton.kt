/*
 * Builds a round action button from an inflated layout that holds a circle image and a foreground
 * image, styled from XML attributes. Every constructor passes its attributes to sharedInit, which
 * tints the circle and sets the foreground drawable with its tint. setImageDrawable stays public
 * so callers can swap the image later.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpActionButtonBinding

class CPActionButton : ConstraintLayout {

    /**
     * This is initialised before any secondary constructor body runs, so sharedInit can already
     * reach the circle and image views.
     */
    private val binding: ViewCpActionButtonBinding =
        ViewCpActionButtonBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        sharedInit(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sharedInit(attrs)
    }

    private fun sharedInit(attrs: AttributeSet?) {
        // Views built from code pass null here and keep whatever the inflated layout shows.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CPActionButton, 0, 0)

            try {
                // Attribute indices: 0 = circle color, 1 = image, 2 = image tint
                val customColor = array.getColor(R.styleable.CPActionButton_actionButtonCircleColor, 0)
                // A color of 0 comes from either a missing attribute or a fully transparent one,
                // and both leave the circle tint unchanged.
                if (customColor != 0) {
                    setCircleColor(customColor)
                }

                // When the attribute is absent, common_big_car is used, so an image is still set
                // without actionButtonImage unless the drawable resolves to null.
                val imageResId = array.getResourceId(
                    R.styleable.CPActionButton_actionButtonImage,
                    R.drawable.common_big_car
                )
                val imageDrawable = ContextCompat.getDrawable(context, imageResId)
                imageDrawable?.let {
                    // The tint falls back to white when actionButtonImageTint is missing, so this
                    // path always passes a non-null tint.
                    setImageDrawable(
                        it,
                        array.getColor(R.styleable.CPActionButton_actionButtonImageTint, Color.WHITE)
                    )
                }
            } catch (ex: Exception) {

            } finally {
                // Recycling in finally releases the TypedArray even when reading an attribute
                // throws.
                array.recycle()
            }
        }
    }

    private fun setCircleColor(color: Int) {
        ImageViewCompat.setImageTintList(binding.circle, ColorStateList.valueOf(color))
    }

    /**
     * A null drawable clears the image. A null tint skips setImageTintList, so any tint already on
     * the image view stays in place.
     */
    fun setImageDrawable(drawable: Drawable?, tintColor: Int? = null) {
        drawable?.let {
            if (tintColor != null) {
                binding.actionButtonImage.setImageDrawable(it)
                ImageViewCompat.setImageTintList(
                    binding.actionButtonImage,
                    ColorStateList.valueOf(tintColor)
                )
            } else {
                binding.actionButtonImage.setImageDrawable(it)
            }
        } ?: binding.actionButtonImage.setImageDrawable(null)
    }
}
