/*
 * A center tab-bar button whose circle image can spin on a repeating cycle. startAnimating runs
 * one rotation and posts a runnable on a main-thread handler. That runnable starts the next
 * rotation only while shouldAnimate is still true. stopAnimating clears the flag and removes every
 * pending callback, which ends the cycle.
 */
package com.quanerex.app.screen.main.tabbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.databinding.ViewCenterTabButtonBinding

internal class CenterTabButton: ConstraintLayout {
    private val binding: ViewCenterTabButtonBinding =
        ViewCenterTabButtonBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    val circle: AppCompatImageView get() = binding.circle

    val center: AppCompatImageView get() = binding.center

    /**
     * Uses the main looper, so posted runnables run on the UI thread where the view is animated.
     */
    private val animationHandler = Handler(Looper.getMainLooper())
    private var shouldAnimate = false
    /**
     * Re-checks the flag when it fires, so a run that is already queued does nothing after
     * stopAnimating.
     */
    private val animationRunnable = object : Runnable{
        override fun run() {
            if (shouldAnimate) {
                startAnimating()
            }
        }
    }

    /**
     * Each call rotates the circle by 720 degrees over 1250 ms. It then schedules another call
     * 8000 ms later, so rotations start about every 8 seconds. Calling it again while running
     * posts a second runnable.
     */
    fun startAnimating() {
        shouldAnimate = true
        binding.circle.animate().apply {
            interpolator = AnticipateOvershootInterpolator()
            rotationBy(720f)
            duration = 1250L
        }.start()
        animationHandler.postDelayed(animationRunnable, 8000L)
    }

    fun stopAnimating() {
        shouldAnimate = false
        // Only pending runnables are removed; a rotation already in progress finishes.
        animationHandler.removeCallbacksAndMessages(null)
    }
}
