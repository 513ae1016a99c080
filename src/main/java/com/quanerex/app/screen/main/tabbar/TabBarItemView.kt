/*
 * A tab bar item view that inflates its layout into itself and gives callers its icon and title
 * views. The badge and the notification mark are each switched on or off only through their
 * visibility. Each show/hide pair is separate from the others, so calls can come in any order.
 */
package com.quanerex.app.screen.main.tabbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.databinding.ViewMainTabBarItemBinding

class TabBarItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The layout is inflated with this view as parent, so its children attach directly to this
     * ConstraintLayout.
     */
    private val binding = ViewMainTabBarItemBinding.inflate(LayoutInflater.from(context), this)

    val icon: AppCompatImageView get() = binding.icon
    val title: AppCompatTextView get() = binding.title

    init {
        // Disabling clipping lets children draw past this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun removeBadge() {
        binding.badge.visibility = View.GONE
    }

    fun showBadge(count: Int? = null) {
        binding.badge.apply {
            visibility = View.VISIBLE
            // A null count still shows the badge, with empty text; showBadge(3) shows "3".
            text = count?.toString() ?: ""
        }
    }

    fun showNotification() {
        binding.notification.visibility = View.VISIBLE
    }

    fun hideNotification() {
        binding.notification.visibility = View.GONE
    }
}
