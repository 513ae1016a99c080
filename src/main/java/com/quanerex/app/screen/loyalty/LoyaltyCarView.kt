/*
 * Shows a car whose two wheels spin continuously while an animation runs. startAnimation first
 * stops any running animator, then starts a new one that turns the wheels one full circle per
 * cycle and repeats forever. stopAnimation cancels the animator, drops its listeners and clears
 * the field. Detaching from the window also stops it, so the animator does not keep running after
 * the view leaves the screen.
 */
package com.quanerex.app.screen.loyalty

import air.com.cellogroup.common.log.CLog
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.databinding.ViewLoyaltyCarBinding

class LoyaltyCarView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val binding = ViewLoyaltyCarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * One full wheel turn takes 900 ms.
     */
    private val wheelRotateDuration = 900L

    var animator: ValueAnimator? = null

    fun startAnimation(wheelRotationRtl: Boolean) {
        stopAnimation()
        // With wheelRotationRtl the values run from 0 to -360 degrees, turning the wheels the
        // other way.
        val sign = if (wheelRotationRtl) -1.0f else 1.0f
        animator = ValueAnimator().apply {
            addUpdateListener {
                // Frames that arrive while the field is null are skipped and logged.
                if (animator == null) {
                    CLog.i("carview", "carview", "addUpdateListener")
                    return@addUpdateListener
                }

                val value = it.animatedValue
                if (value is Float) {
                    binding.loyaltyCarBackWheel.rotation = value
                    binding.loyaltyCarFrontWheel.rotation = value
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    CLog.i("carview", "carview", "onAnimationCancel")
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    CLog.i("carview", "carview", "onAnimationEnd")
                    super.onAnimationEnd(animation)
                }
            })
            // Each cycle restarts at 0 degrees, which matches 360, so the linear spin shows no
            // jump between repeats.
            setFloatValues(0.0f, sign * 360f)
            repeatCount = ValueAnimator.INFINITE
            duration = wheelRotateDuration
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Cancelling runs the cancel and end callbacks before the listeners are removed. With no
     * animator, the method only clears the field, so calling it repeatedly has no further effect.
     */
    fun stopAnimation() {
        animator?.cancel()
        animator?.removeAllListeners()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

}
