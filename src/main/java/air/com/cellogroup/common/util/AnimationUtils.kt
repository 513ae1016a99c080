/*
 * Scale and circular-reveal animations that also switch view visibility. Zoom in shows views as
 * scaling starts, and zoom out sets them GONE after they shrink. Reveal grows a circle from the
 * view's centre, and unreveal shrinks it and then sets the view INVISIBLE. Every method starts its
 * animators at once and returns without waiting for them.
 */
package air.com.cellogroup.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.OvershootInterpolator

/**
 * The AnimationUtils object contains methods for supporting different animations
 *
 */
object AnimationUtils {

    /**
     * Wrapper method for zooming in animation for one or more views
     *
     * @param views
     * @param duration
     * @param delay
     */
    fun zoomInAnimation(views: Array<View>, duration: Long = 500, delay: Long = 0) {
        // Each view gets its own pair of X and Y animators, started together so both axes grow in
        // step from zero.
        for(item in views) {
            val animationX = ObjectAnimator.ofFloat(item, View.SCALE_X, 0.0f, 1.0f)
            val animationY = ObjectAnimator.ofFloat(item, View.SCALE_Y, 0.0f, 1.0f)

            animationX.interpolator = OvershootInterpolator()
            animationY.interpolator = OvershootInterpolator()

            animationX.duration = duration
            animationY.duration = duration

            animationX.startDelay = delay
            animationY.startDelay = delay


            // Visibility changes only when the delayed animation actually starts, so during a
            // delay the view keeps its old visibility; only the X animator carries this listener.
            animationX.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    item.visibility = View.VISIBLE
                }
            })
            animationX.start()
            animationY.start()
        }
    }

    /**
     * Wrapper method for zooming out animation for one or more views
     *
     * @param views
     * @param duration
     */
    fun zoomOutAnimation(views: Array<View>, duration: Long = 500) {
        for(item in views) {
            val animationX = ObjectAnimator.ofFloat(item, View.SCALE_X, 1.0f, 0.0f)
            val animationY = ObjectAnimator.ofFloat(item, View.SCALE_Y, 1.0f, 0.0f)

            // GONE is applied only after the X animator ends; Y has the same duration, so both
            // finish together.
            animationX.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    item.visibility = View.GONE
                }
            })
            animationX.duration = duration
            animationY.duration = duration

            animationX.start()
            animationY.start()
        }
    }

    /**
     * reveal animation for 1 single view
     *
     * @param view
     * @param startDelay
     * @param duration
     * @param animationListener
     */
    fun revealAnimation(
        view: View,
        startDelay: Long = 0,
        duration: Long = 800,
        animationListener: AnimatorListenerAdapter? = null
    ) {
            // With a nonzero delay this method leaves visibility unchanged, so showing the view is
            // up to the caller or the listener.
            if (startDelay == 0L) view.visibility = View.VISIBLE
            // width - width/2 is the centre rounded up; for example, width 7 gives 7 - 3 = 4.
            val pivotX = view.width - (view.width / 2)
            val pivotY = view.height - (view.height / 2)

            // The larger side is used as the radius, which from the centre reaches past every
            // corner; for example, a 200x100 view gets radius 200.
            val finalRadius = Math.max(view.width, view.height)

            val anim = ViewAnimationUtils.createCircularReveal(
                view,
                pivotX,
                pivotY,
                0f,
                finalRadius.toFloat()
            )
            anim.duration = duration
            anim.startDelay = startDelay
            animationListener?.let { anim.addListener(it) }
            anim.start()
    }

    /**
     * un reveal animation for single view
     *
     * @param view
     */
    fun unRevealAnimation(view: View) {
        val pivotX = view.width - (view.width / 2)
        val pivotY = view.height - (view.height / 2)

        val finalRadius = Math.max(view.width, view.height)

        val anim = ViewAnimationUtils.createCircularReveal(
            view,
            pivotX,
            pivotY,
            finalRadius.toFloat(),
            0f
        )
        anim.duration = 800.toLong()
        // INVISIBLE, unlike GONE, keeps the view's layout space after the circle closes.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
        anim.start()
    }
}
