/*
 * A white toolbar content view that inflates its own layout and gives callers its hamburger,
 * profile, logo, account-type and arrow views. show() and hide() animate the arrow's rotation
 * between a side-facing angle and 0. setAccountDetails fills the title and the account-type label.
 * Each call stands alone, so they can be used in any order.
 */
package com.quanerex.app.screen.main.toolbar

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.util.LanguageUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainToolbarContentBinding

class ToolbarContentView : ConstraintLayout {

    /**
     * Kotlin runs this initializer right after the super call in every constructor, so the binding
     * exists before sharedInit runs.
     */
    private val binding = ViewMainToolbarContentBinding.inflate(LayoutInflater.from(context), this)

    val hamburgerContainer: FrameLayout get() = binding.hamburgerContainer
    val toolbarProfileContainer: LinearLayout get() = binding.toolbarProfileContainer
    val hamburgerBadge: View get() = binding.hamburgerBadge
    val logo: AppCompatImageView get() = binding.logo
    val accountType: TextView get() = binding.toolbarAccountType
    val arrow: AppCompatTextView get() = binding.mainToolbarProfileSelectionArrow

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        sharedInit()
    }

    /**
     * All three constructors call this, so the white background is set however the view is
     * created.
     */
    private fun sharedInit() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
    }

    fun show() {
        // The arrow turns the other way in right-to-left layouts
        val arrowDirection = if (LanguageUtils.isRTL()) -90f else 90f
        // ofFloat with a single value animates from the arrow's current rotation, so a call in the
        // middle of an animation continues from that angle.
        ObjectAnimator.ofFloat(arrow, View.ROTATION, arrowDirection).start()
    }

    fun hide() {
        // Rotates the arrow back to 0 from wherever it is.
        ObjectAnimator.ofFloat(arrow, View.ROTATION, 0f).start()
    }

    fun setAccountDetails(name: String, type: Account.AccountType?) {
        // Only Private gets the private title; every other type, null included, falls to the
        // business title.
        val accountTypeString = when (type) {
            Account.AccountType.Private -> context.getString(R.string.main_account_selection_private_title)
            else -> context.getString(R.string.main_account_selection_business_title)
        }
        binding.apply {
            toolbarTitle.text = name
            toolbarAccountType.text = accountTypeString
        }
    }
}
