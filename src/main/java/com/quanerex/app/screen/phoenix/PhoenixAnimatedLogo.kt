/*
 * Custom FrameLayout that inflates a layout containing a shield view and plays an entrance
 * animation on it. The shield first fades in, then slides down with a bounce from half its own
 * height above its resting place. animateShield sets a flag and posts the work to the shield, and
 * animateIfNeeded stops any running set before it starts a new one. The flag is cleared when the
 * animation ends.
 */
package com.quanerex.app.screen.phoenix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import com.quanerex.app.databinding.ViewPhoenixAnimatedLogoBinding

class PhoenixAnimatedLogo : FrameLayout {

	//region Properties

	private val binding: ViewPhoenixAnimatedLogoBinding
	/**
	 * True from animateShield until the set finishes. animateIfNeeded does nothing while it is
	 * false.
	 */
	private var shouldAnimate: Boolean = false
	private var animator: AnimatorSet? = null

	//endregion

	//region Constructors

	constructor(context: Context) : super(context) {
		binding = ViewPhoenixAnimatedLogoBinding.inflate(LayoutInflater.from(context), this, true)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		binding = ViewPhoenixAnimatedLogoBinding.inflate(LayoutInflater.from(context), this, true)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		binding = ViewPhoenixAnimatedLogoBinding.inflate(LayoutInflater.from(context), this, true)
	}

	//endregion

	//region Animation

	fun animateShield() {
		shouldAnimate = true
		// Posting defers the work until the shield has been laid out, so its height is measured
		// rather than zero.
		binding.shield.post { animateIfNeeded() }
	}

	private fun animateIfNeeded() {
		// Stops any earlier run so that two sets never drive the same properties.
		cancelAnimation()
		if (!shouldAnimate) return

		// A shield 200 px tall starts at -100 and settles at 0.
		binding.shield.translationY = (-binding.shield.height * 0.5f)

		animator = AnimatorSet().apply {
			val slide = ObjectAnimator.ofFloat(binding.shield, View.TRANSLATION_Y, 0.0f).apply {
				interpolator = BounceInterpolator()
				duration = ANIM_DURATION
			}
			val fade = ObjectAnimator.ofFloat(binding.shield, View.ALPHA, 0.0f, 1.0f).apply {
				// The fade lasts 750 ms and then the 1500 ms slide follows, about 2250 ms in all.
				duration = ANIM_DURATION / 2
			}

			addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					shouldAnimate = false
				}
			})

			playSequentially(fade, slide)
			start()
		}
	}

	private fun cancelAnimation() {
		animator?.let {
			// AnimatorSet.cancel dispatches onAnimationEnd. Removing the listeners first keeps a
			// cancelled run from clearing shouldAnimate for the run that replaces it.
			it.removeAllListeners()
			it.cancel()
		}
		animator = null
	}

	//endregion

	//region Companions

	companion object {

		//region Constants

		private const val ANIM_DURATION = 1500L

		//endregion
	}

	//endregion
}
