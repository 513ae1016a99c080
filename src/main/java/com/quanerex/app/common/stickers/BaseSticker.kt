package com.quanerex.app.common.stickers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.quanerex.app.R

/**
 * A full-screen celebration shown over the screen: the subclass lays out its views in their
 * starting state, animates them once it is shown, and calls [stopAnimating] when done, which
 * closes the sticker.
 */
abstract class BaseSticker : DialogFragment() {

    /** The host learns here that a sticker finished. */
    interface Listener {
        fun animationFinished()
    }

    private var hasAnimated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TranslucentStatusBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewInitialState()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Runs once per sticker, after the views are laid out.
        if (!hasAnimated) {
            hasAnimated = true
            view?.post { animateComponents() }
        }
    }

    /** Puts every view in the state the animation starts from. */
    abstract fun setViewInitialState()

    /** Starts the animation. */
    abstract fun animateComponents()

    fun stopAnimating() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
