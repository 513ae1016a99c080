/*
 * Fades new markers in from alpha 0 and old ones out over a 300 ms ValueAnimator, removing a
 * marker from the map only once its fade ends. Icons are decoded drawables for car washes and flat
 * tyre stations. For the other layers an icon is a filled circle whose color depends on the layer
 * and whose size follows the zoom. The only state is a rising z-index shared by every raised
 * marker.
 */
package com.quanerex.app.screen.main.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.quanerex.app.R
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Date

/**
 * Marker work for the main map: the icon of each map layer item, fading markers in and out, and
 * raising a tapped marker above the others.
 */
class MainMapHelper {

    companion object {
        private const val ANIMATION_DURATION = 300L
        /**
         * A freed parking spot is shown for this long after it was freed.
         */
        private const val AVAILABLE_PARKING_MAX_AGE_MILLIS = 15 * 60 * 1000L
        private const val BASE_ZOOM = 15f
        private const val BASE_ICON_SIZE_DP = 24f
    }

    /**
     * Only grows, so each raised marker sits above every marker raised before it.
     */
    private var topZIndex = 0f

    fun bringMarkerToFront(marker: Marker) {
        topZIndex += 1f
        marker.zIndex = topZIndex
    }

    /**
     * Null when the map returns no marker; otherwise the marker is added fully transparent and
     * fades to opaque.
     */
    fun addMarkerAnimated(options: MarkerOptions, map: GoogleMap): Marker? {
        val marker = map.addMarker(options.alpha(0f)) ?: return null
        animateAlpha(marker, 0f, 1f, null)
        return marker
    }

    fun removeMarkerAnimated(marker: Marker) {
        // Starts from the current alpha, so a marker still fading in does not jump back to opaque
        // first.
        animateAlpha(marker, marker.alpha, 0f) { marker.remove() }
    }

    /**
     * Null when the item should no longer be on the map (a freed spot that is too old).
     */
    fun getIconForItem(item: MapLayerItem, zoom: Float, discountEligible: Boolean, context: Context): BitmapDescriptor? {
        return when (item.type) {
            MainMapLayerType.CAR_WASH -> BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.car_wash_map_marker)
            )
            MainMapLayerType.FLAT_TIRE -> BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(context.resources, R.drawable.flat_tire_map_marker)
            )
            MainMapLayerType.AVAILABLE_PARKING -> {
                // A freed spot without a Date in extraInfo gets no icon. Example: a spot freed 16
                // minutes ago has an age of 960,000 ms, which is above the 900,000 ms limit, so
                // the result is null.
                val freedAt = item.extraInfo as? Date ?: return null
                val age = System.currentTimeMillis() - freedAt.time
                if (age > AVAILABLE_PARKING_MAX_AGE_MILLIS) {
                    return null
                }
                circleIcon(context, zoom, Color.rgb(0x2E, 0x9E, 0x44))
            }
            MainMapLayerType.PARKING_LOTS -> circleIcon(
                context, zoom, if (discountEligible) Color.rgb(0xE0, 0x8A, 0x00) else Color.rgb(0x1E, 0x5A, 0xC8)
            )
            MainMapLayerType.SCOOTERS -> circleIcon(context, zoom, Color.rgb(0x55, 0xB0, 0x30))
            MainMapLayerType.EV_CHARGE -> circleIcon(context, zoom, Color.rgb(0x00, 0x8C, 0x8C))
        }
    }

    private fun circleIcon(context: Context, zoom: Float, color: Int): BitmapDescriptor {
        // The scale is zoom over 15, held between 0.6 and 1.5. Example: zoom 18 gives 1.2, and at
        // density 2 the size is 24 × 2 × 1.2 = 57.6, truncated to 57 px. Zoom 6 gives 0.4, which
        // is raised to 0.6.
        val scale = (zoom / BASE_ZOOM).coerceIn(0.6f, 1.5f)
        // At least 1 px, because a bitmap cannot be created with zero size.
        val size = (BASE_ICON_SIZE_DP * context.resources.displayMetrics.density * scale).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        // The radius is half the side and the circle is centered, so it touches all four edges.
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun animateAlpha(marker: Marker, from: Float, to: Float, end: (() -> Unit)?) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { marker.alpha = it.animatedValue as Float }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                end?.invoke()
            }
        })
        animator.start()
    }
}
