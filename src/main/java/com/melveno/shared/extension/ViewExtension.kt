/*
 * Provides two view animation helpers. shake runs a single horizontal ObjectAnimator driven by a
 * damped-sine interpolator. infiniteBlink alternates a fade-out and a fade-in on the view's
 * property animator, and restarts itself only while the view stays attached and visible.
 */
package com.melveno.shared.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewPropertyAnimator
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/**
 * Shakes the view whose method has been called
 */
fun View.shake(movement: Float = -50f) {
    // Computes sin(6πf)·e^(-2f): three oscillations that shrink over time and return to 0 at f = 0
    // and f = 1, so the shake ends at rest.
    val customInterpolator = TimeInterpolator { aFraction ->
        (sin(3.0 * aFraction * 2.0 * PI) * exp((-aFraction * 2).toDouble())).toFloat()
    }

    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, movement, 0f).apply {
        duration = 500L
        interpolator = customInterpolator
        start()
    }
}

/**
 * Makes the view 'blink' infinitely according to the input duration
 */
fun View.infiniteBlink(duration: Long = 1000) {
    // The later alpha call sets the target, so this pass fades to 0.
    val theAnimator: ViewPropertyAnimator = animate().alpha(1f).alpha(0f).setDuration(duration)
    theAnimator.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            val animator: ViewPropertyAnimator = animate().alpha(0f).alpha(1f).setDuration(duration)
            // animate() returns the view's shared ViewPropertyAnimator, so a listener left
            // attached would also fire for later animations.
            theAnimator.setListener(null)
            animator.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.setListener(null)
                    // This check is the only exit from the loop; otherwise each fade-in schedules
                    // another full blink.
                    if (this@infiniteBlink.isAttachedToWindow && this@infiniteBlink.visibility == View.VISIBLE) {
                        this@infiniteBlink.infiniteBlink(duration)
                    }
                }
            })
            animator.start()
        }
    })
    theAnimator.start()
}
