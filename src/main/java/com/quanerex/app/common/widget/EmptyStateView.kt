/*
 * Inflates a layout with an image, title, message and button into this FrameLayout, then fills
 * those children from XML attributes. Each of the three constructors inflates the binding and
 * copies its four children into public properties before it calls sharedInit. sharedInit reads the
 * styleable attributes only when an AttributeSet was passed. After construction, callers change
 * what is shown through the public child properties.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewEmptyStateBinding

class EmptyStateView : FrameLayout {

    /**
     * Only the constructors and sharedInit use the binding; other code reaches the children
     * through the four public properties below.
     */
    private val binding: ViewEmptyStateBinding
    val emptyStateButton: AppCompatButton
    val emptyStateMessage: AppCompatTextView
    val emptyStateTitle: AppCompatTextView
    val emptyStateImage: AppCompatImageView

    /**
     * This constructor is for views created in code: it passes no attributes, so the children keep
     * what the inflated layout gives them.
     */
    constructor(context: Context) : super(context) {
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateButton = binding.emptyStateButton
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        sharedInit(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateButton = binding.emptyStateButton
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        sharedInit(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
        emptyStateButton = binding.emptyStateButton
        emptyStateMessage = binding.emptyStateMessage
        emptyStateTitle = binding.emptyStateTitle
        emptyStateImage = binding.emptyStateImage
        sharedInit(attrs)
    }

    /**
     * Called last in every constructor, after the binding and child properties are set, because it
     * writes to those children.
     */
    private fun sharedInit(attrs: AttributeSet?) {
        // A null AttributeSet skips the whole block, so no image, tint or text is applied beyond
        // the layout's own.
        attrs?.let { attributeSet ->
            val ta = context.obtainStyledAttributes(
                attributeSet, R.styleable.EmptyStateView, 0, 0
            )
            try {
                // indices into R.styleable.EmptyStateView:
                // 0 button text, 1 image, 2 image tint, 3 message, 4 title
                val imageResource = ta.getResourceId(R.styleable.EmptyStateView_emptyStateImage, R.drawable.empty_state_default_image)
                // The image is set whenever attributes exist, and falls back to the default
                // drawable when emptyStateImage is absent.
                binding.emptyStateImage.setImageResource(imageResource)
                // A tint of 0 counts as unset, so a fully transparent color can never be applied
                // as a tint.
                val tint = ta.getColor(R.styleable.EmptyStateView_emptyStateImageTint, 0)
                if (tint != 0) {
                    ImageViewCompat.setImageTintList(binding.emptyStateImage, ColorStateList.valueOf(tint))
                }
                // A missing title or message leaves the text the layout already has.
                ta.getString(R.styleable.EmptyStateView_emptyStateTitle)?.let {
                    binding.emptyStateTitle.text = it
                }
                ta.getString(R.styleable.EmptyStateView_emptyStateMessage)?.let {
                    binding.emptyStateMessage.text = it
                }
                // The button is only made visible when its text attribute is present; otherwise it
                // keeps the layout's visibility.
                ta.getString(R.styleable.EmptyStateView_emptyStateButtonText)?.let {
                    emptyStateButton.visibility = VISIBLE
                    emptyStateButton.text = it
                }
            } catch (e: Exception) {
                // The exception is only logged, so any attribute after the one that failed stays
                // unapplied.
                CLog.i(TAG, "init", "failed to initialize attributes")
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                ta.recycle()
            }
        }
    }

    companion object {
        private const val TAG = "EmptyStateView"
    }
}
