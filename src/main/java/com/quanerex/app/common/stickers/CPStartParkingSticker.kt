/*
 * Plays a short intro animation on a sticker fragment: a header image drops in as the logo fades
 * in, three stars pop in one after another, and a text view fades in. setViewInitialState hides
 * all six views, then animateComponents brings each one to full opacity. Each single-value
 * ObjectAnimator starts from the view's current value, so the hiding must run first or the fades
 * have nothing to animate. Both methods return early when the fragment has no view, which keeps
 * them off binding before onCreateView assigns it.
 */
package com.quanerex.app.common.stickers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import com.quanerex.app.databinding.StickerStartParkingBinding

class CPStartParkingSticker : BaseSticker() {

    companion object {
        fun newInstance() = CPStartParkingSticker()
    }

    private lateinit var binding: StickerStartParkingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StickerStartParkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setViewInitialState() {
        view ?: return

        binding.logoImage.alpha = 0f
        binding.textView.alpha = 0f
        binding.funImage.alpha = 0f
        binding.star1Image.alpha = 0f
        binding.star2Image.alpha = 0f
        binding.star3Image.alpha = 0f
    }

    override fun animateComponents() {
        view ?: return

        binding.funImage.let {
            // Shifts funImage up by its own height so the slide ends at its laid-out position; if
            // the view has not been measured yet, its height is 0 and only the fade shows.
            it.translationY = -it.height.toFloat()
        }

        val logoAnimY = ObjectAnimator.ofFloat(binding.funImage, View.TRANSLATION_Y, 0f)
        val logoAnimAlpha = ObjectAnimator.ofFloat(binding.funImage, View.ALPHA, 1f)
        val logoImageAnimAlpha = ObjectAnimator.ofFloat(binding.logoImage, View.ALPHA, 1f)
        AnimatorSet().apply {
            interpolator = OvershootInterpolator()
            duration = 1500
            playTogether(logoAnimAlpha, logoAnimY, logoImageAnimAlpha)
            start()
        }

        // Each star starts at a tenth of its size and grows to 1; the overshoot briefly pushes it
        // past full size.
        binding.star1Image.scaleX = 0.1f
        binding.star1Image.scaleY = 0.1f
        val star1AnimScaleX = ObjectAnimator.ofFloat(binding.star1Image, View.SCALE_X, 1f)
        val star1AnimScaleY = ObjectAnimator.ofFloat(binding.star1Image, View.SCALE_Y, 1f)
        val star1AnimAlpha = ObjectAnimator.ofFloat(binding.star1Image, View.ALPHA, 1f)
        AnimatorSet().apply {
            // The stars are staggered: star 1 runs from 1000 to 2250 ms, star 2 from 1250 to 2500
            // ms, and star 3 from 1750 to 3000 ms after the call.
            startDelay = 1000
            duration = 1250
            interpolator = OvershootInterpolator()
            playTogether(star1AnimScaleX, star1AnimScaleY, star1AnimAlpha)
            start()
        }

        binding.star2Image.scaleX = 0.1f
        binding.star2Image.scaleY = 0.1f
        val star2AnimScaleX = ObjectAnimator.ofFloat(binding.star2Image, View.SCALE_X, 1f)
        val star2AnimScaleY = ObjectAnimator.ofFloat(binding.star2Image, View.SCALE_Y, 1f)
        val star2AnimAlpha = ObjectAnimator.ofFloat(binding.star2Image, View.ALPHA, 1f)
        AnimatorSet().apply {
            startDelay = 1250
            duration = 1250
            interpolator = OvershootInterpolator()
            playTogether(star2AnimScaleX, star2AnimScaleY, star2AnimAlpha)
            start()
        }

        binding.star3Image.scaleX = 0.1f
        binding.star3Image.scaleY = 0.1f
        val star3AnimScaleX = ObjectAnimator.ofFloat(binding.star3Image, View.SCALE_X, 1f)
        val star3AnimScaleY = ObjectAnimator.ofFloat(binding.star3Image, View.SCALE_Y, 1f)
        val star3AnimAlpha = ObjectAnimator.ofFloat(binding.star3Image, View.ALPHA, 1f)
        AnimatorSet().apply {
            startDelay = 1750
            duration = 1250
            interpolator = OvershootInterpolator()
            playTogether(star3AnimScaleX, star3AnimScaleY, star3AnimAlpha)
            // Star 3 ends at 1750 + 1250 = 3000 ms, after the header set (1500 ms) and the text
            // fade (1250 + 800 = 2050 ms), so its end marks the whole sequence as finished.
            // onAnimationEnd also fires if the set is cancelled.
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        stopAnimating()
                    }
                })
            start()
        }

        // The text fades in over 800 ms, starting at the same moment as the second star.
        val animAlpha = ObjectAnimator.ofFloat(binding.textView, View.ALPHA, 1f)
        animAlpha.startDelay = 1250
        animAlpha.duration = 800
        animAlpha.startDelay = 1250
        animAlpha.start()

    }
}
