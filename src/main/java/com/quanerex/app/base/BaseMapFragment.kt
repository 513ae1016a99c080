/*
 * Hosts a MapView from a layout the subclass supplies and forwards each fragment lifecycle step to
 * it. When the map is ready, it stores the map and turns off the default UI controls. It then
 * calls mapReady, the host activity's listener if any, and finally the blocks queued through
 * getMapAsync. The map and view are dropped in onDestroyView, so getGoogleMap returns null outside
 * the view's lifetime.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.log.CLog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

@SuppressLint("MissingPermission")
abstract class BaseMapFragment : BaseFragment() {

    companion object {
        private const val TAG = "BaseMapFragment"
    }

    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null
    private var listener: BaseMapFragmentListener? = null

    /**
     * Blocks waiting for the map. It is emptied after they run, or discarded when the activity is
     * finishing at ready time.
     */
    private val asyncMapListeners = mutableListOf<(GoogleMap) -> Unit>()

    interface BaseMapFragmentListener : OnMapReadyCallback

    abstract fun provideRootView(container: ViewGroup?): View

    /**
     * Called when google maps is ready
     * This can be delayed longer. It is recommended to use [getMapAsync]
     */
    abstract fun mapReady(googleMap: GoogleMap)

    /**
     * If the google map is ready, the callback is called immediately.
     *
     * If not, the callback is stored and will be triggered when Google Map is ready.
     */
    protected fun getMapAsync(block: (GoogleMap) -> Unit) {
        // Runs the block at once when a map is held; otherwise it is queued and run in insertion
        // order once the map is ready.
        val map = googleMap
        if (map != null) {
            block(map)
        } else {
            asyncMapListeners.add(block)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host activity that implements BaseMapFragmentListener gets onMapReady; other
        // contexts leave listener null.
        if (context is BaseMapFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the loader used when the bundle's parcelable entries are read back.
        savedInstanceState?.classLoader = BaseMapFragment::class.java.classLoader

        return provideRootView(container).also { rootView ->
            mapView = rootView.findViewById<MapView?>(R.id.mapView)?.apply {
                onCreate(savedInstanceState)
            }

            mapView?.getMapAsync { map ->
                val activity = this.activity ?: return@getMapAsync

                if (activity.isFinishing) {
                    CLog.i(TAG, "onCreateView", "Activity got finished before map ready callback, aborting")
                    clearReadyListeners()
                    return@getMapAsync
                }

                googleMap = map
                // Defaults are applied before mapReady, so a subclass can turn controls back on
                // there.
                applyDefaultSettings()
                mapReady(map)
                listener?.onMapReady(map)

                notifyMapReadyToListeners(map)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The loader is set before super and the MapView write their state into outState.
        outState.classLoader = SupportMapFragment::class.java.classLoader
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        // clear removes markers and other overlays before the reference is dropped.
        googleMap?.clear()

        // Once nulled, getMapAsync queues again until the next view's map is ready.
        mapView = null
        googleMap = null
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    private fun applyDefaultSettings() {
        googleMap?.uiSettings?.apply {
            isMapToolbarEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun notifyMapReadyToListeners(map: GoogleMap) {
        CLog.i(TAG, "notifyMapReadyToListeners", "enter")
        asyncMapListeners.forEach { listener -> listener.invoke(map) }
        clearReadyListeners()
    }

    private fun clearReadyListeners() {
        CLog.i(TAG, "clearReadyListeners", "enter")
        asyncMapListeners.clear()
    }

    protected fun getGoogleMap(): GoogleMap? {
        return googleMap
    }
}
