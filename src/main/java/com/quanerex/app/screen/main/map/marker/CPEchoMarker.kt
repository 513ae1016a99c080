/*
 * Draws a circle on a GoogleMap that pulses in size once and tells a listener when the pulse ends.
 * The factory echo adds the circle with zero radius and stores a base radius from dpToPx(25f);
 * startAnimating drives a float animator whose value scales that base, and stopAnimating cancels
 * it and removes the circle.
 */
package com.quanerex.app.screen.main.map.marker

import air.com.cellogroup.common.util.DimensionUtils
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

class CPEchoMarker {

    interface CPEchoMarkerListener {
        fun animationFinished()
    }

    private var circle: Circle? = null
    private var animation: ValueAnimator? = null
    private var originalRadius: Double = 0.0

    var listener: CPEchoMarkerListener? = null

    private val updateListener = ValueAnimator.AnimatorUpdateListener {
        // For example, with a base radius of 50, an animated value of 0.6 sets the circle radius
        // to 30; values that aren't Float are skipped.
        val radius = (it.animatedValue as? Float)?.let { value ->
            originalRadius * value
        }

        if (radius != null) {
            circle?.radius = radius
        }
    }

    private val endListener = object: AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            listener?.animationFinished()
        }
    }

    fun startAnimating() {
        // Grows to 1.2 times the base radius, shrinks to 0.6, grows back to 1.2 and returns to
        // zero over 4.1 seconds.
        val va = ValueAnimator.ofFloat(0f, 1.2f, 0.6f, 1.2f, 0f)
        va.duration = 4100
        va.interpolator = AccelerateDecelerateInterpolator()
        va.addUpdateListener(updateListener)
        va.addListener(endListener)
        va.start()

        animation = va
    }

    fun stopAnimating() {
        animation?.removeUpdateListener(updateListener)
        // Cancelling a running animator also ends it, so animationFinished is still called.
        animation?.cancel()

        circle?.remove()
    }

    companion object {
        fun echo(position: LatLng, map: GoogleMap, context: Context): CPEchoMarker {
            val radius = DimensionUtils.dpToPx(25f).toDouble()

            val echo = CPEchoMarker()

            echo.circle = map.addCircle(CircleOptions().apply {
                center(position)
                radius(0.0)
                strokeColor(ContextCompat.getColor(context, R.color.color_2))
                fillColor(ContextCompat.getColor(context, R.color.color_1_10))
                strokeWidth(DimensionUtils.dpToPx(0.5f).toFloat())
            })

            echo.originalRadius = radius
            return echo
        }
    }
}
