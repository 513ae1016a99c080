package com.quanerex.app.screen.main.map.marker

import air.com.cellogroup.common.extension.asLatLng
import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quanerex.app.R
import com.quanerex.app.databinding.MarkerCarImageBinding
import com.melveno.shared.car.Car
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File

/**
This class represents a marker that holds a car.
The main difference is that the loading of the car image is asynchronic (Glide).
The main issue is to keep only one marker at any point in tost.

The user car is always the top one in terms of z-index.
 */
class CarImageMarker(location: Location, map: GoogleMap, context: Context) :
    CPMarkerBase(location, map, context) {

    /**
     * Callers set this before asCar; each marker that is created or reused gets it as its tag, so
     * it survives every rebuild of the marker.
     */
    var pendingTag: Any? = null
    /**
     * Keeps the view from the latest image load so cancelGlideLoadingToMarker can clear a request
     * that is still running on its image view.
     */
    private var carImageViewBinding: MarkerCarImageBinding? = null
    /**
     * Has three states: null means nothing has loaded yet or the last load failed, 0L means the
     * default icon is shown, and any other value is the file's lastModified from the last
     * successful image load.
     */
    private var carImageLastUpdateTime: Long? = null
    override var position: LatLng? // Don't Remove!!!
        /**
         * Standard get - normal behaviour
         */
        get() = super.position
        /**
         * standard set - normal behaviour except keeping the location!
         */
        set(value) {
            // A null position is ignored, so the marker keeps its last place.
            if (value == null) return

            // Stores the location as well, because createWithBitmap and createWithoutCar build the
            // new marker from location, not from the old marker.
            location = value.asLocation()
            marker?.position = value
        }

    private fun createWithCar(car: Car) {
        CLog.i(TAG, "createWithCar", "enter")
        weakContext?.get()?.run {

            // A car with no image path, or whose file no longer exists, falls back to the default
            // icon.
            car.getImagePath()?.let { imagePath ->
                val file = File(imagePath)

                if (file.exists()) {
                    val lastModified = file.lastModified()

                    // the image file hasn't changed since the last load
                    if (carImageLastUpdateTime != null && lastModified == carImageLastUpdateTime) {
                        // Nothing is reloaded here; the marker is only raised and given the
                        // current tag. If no marker exists, nothing happens.
                        marker?.run {
                            moveMarkerToFront(this)
                            tag = pendingTag
                        }
                    } else {
                        val width = resources.getDimensionPixelSize(R.dimen.main_car_marker_image_width)
                        val height = resources.getDimensionPixelSize(R.dimen.main_car_marker_image_height)
                        val binding = MarkerCarImageBinding.inflate(LayoutInflater.from(this))
                        val markerRoot = binding.root.apply {

                            // The view is measured and laid out by hand at the marker size,
                            // because it is never attached to a window and would otherwise have no
                            // size when drawn.
                            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            layout(0, 0, width, height)
                        }.also { carImageViewBinding = binding }

                        // ARGB_8888 keeps an alpha channel, so the area outside the circle crop
                        // stays transparent on the map.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        // The load is a square width by width, so the crop is a true circle. Both
                        // caches are skipped so that a changed file at the same path is read again
                        // and not served from cache.
                        val options = RequestOptions().circleCrop()
                            .override(width, width)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .dontAnimate()

                        CLog.i(TAG, "createWithCar", "going to load - $car")

                        Glide.with(this)
                            .load(file)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    CLog.e(TAG, "onLoadFailed", "Error - $e")
                                    // The marker is still built on failure, with an empty image.
                                    // The timestamp is cleared, so the next call tries the load
                                    // again.
                                    carImageLastUpdateTime = null
                                    // On failure the view is drawn with its image cleared, so the
                                    // marker shows the layout without a car picture.
                                    binding.carImage.setImageDrawable(null)
                                    markerRoot.draw(canvas)
                                    createWithBitmap(bitmap)
                                    // Returning false lets Glide go on with its normal failure
                                    // handling for the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable?>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    CLog.i(TAG, "onResourceReady", "enter")
                                    // Recording the timestamp here means that a later call with an
                                    // unchanged file takes the reuse branch above.
                                    carImageLastUpdateTime = lastModified
                                    // The drawable is set by hand because the view is drawn into
                                    // the bitmap right away, inside this callback. Returning false
                                    // still lets Glide set it into the target as well.
                                    binding.carImage.setImageDrawable(resource)
                                    markerRoot.draw(canvas)
                                    createWithBitmap(bitmap)
                                    return false
                                }
                            })
                            .apply(options)
                            .into(binding.carImage)
                    }
                } else createWithoutCar()
            } ?: createWithoutCar()
        }
    }

    /**
     * The main method - creating the marker but:
     * Destroy the old marker first - you may not have more than one marker on the map!!!
     */
    private fun createWithoutCar() {
        CLog.i(TAG, "createWithoutCar", "enter")

        weakMap?.get()?.run {
            weakContext?.get()?.run {

                // A value of 0L means the default icon is already on the map, so the marker is
                // only given the tag and raised rather than rebuilt.
                if (carImageLastUpdateTime != null && carImageLastUpdateTime == 0L) {
                    marker?.run {
                        tag = pendingTag
                        moveMarkerToFront(this)
                    }
                    return
                } else {
                    carImageLastUpdateTime = 0L
                }

                // The old marker goes first, so at most one marker from this object is on the map.
                marker?.remove()
                // The icon is scaled to the same dimensions as the car image, so switching between
                // the two keeps the marker the same size.
                val mapLocationIcon = resources.run {
                    Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(this, R.drawable.map_user_location),
                        getDimensionPixelSize(R.dimen.main_car_marker_image_width),
                        getDimensionPixelSize(R.dimen.main_car_marker_image_height),
                        false
                    ).run { BitmapDescriptorFactory.fromBitmap(this) }
                }

                val markerOptions = MarkerOptions()
                    .position(location.asLatLng())
                    .icon(mapLocationIcon)
                marker = addMarker(markerOptions).also {

                    it?.tag = pendingTag
                    moveMarkerToFront(it)
                }
            }
        }
    }

    private fun createWithBitmap(bitmap: Bitmap) {
        weakMap?.get()?.run {
            marker?.remove()
            // The marker is placed at the stored location, which the position setter keeps current
            // while an image load is still running.
            marker = addMarker(MarkerOptions().position(location.asLatLng()).icon(BitmapDescriptorFactory.fromBitmap(bitmap))).also {
                it?.tag = pendingTag
                moveMarkerToFront(it)
            }
        }
    }

    fun asCar(car: Car?) {
        CLog.i(TAG, "asCar", "enter")
        // Cancelling first stops a callback from an earlier load from replacing the marker that
        // this call builds.
        cancelGlideLoadingToMarker()
        car?.run { createWithCar(this) } ?: createWithoutCar()
    }

    override fun remove() {
        // Cancelling before removal stops a late Glide callback from adding a marker again after
        // remove.
        cancelGlideLoadingToMarker()
        super.remove()
    }

    private fun moveMarkerToFront(marker: Marker?) {
        // Each call takes the shared counter and then increases it. For example, the first raise
        // gives 10.0 and the next 11.0, so the marker raised most recently is drawn above the
        // others.
        marker?.run { zIndex = maxZIndex; maxZIndex++ }
    }

    private fun cancelGlideLoadingToMarker() {
        carImageViewBinding?.carImage?.run { Glide.with(this).clear(this) }
    }

    companion object {
        private const val TAG = "CarImageMarker"

        /**
         * Shared by all instances and never reset, so z-order holds across every CarImageMarker on
         * any map.
         */
        private var maxZIndex = 10.0f

        fun add(location: Location, map: GoogleMap, context: Context): CarImageMarker =
            CarImageMarker(location, map, context)
    }
}
