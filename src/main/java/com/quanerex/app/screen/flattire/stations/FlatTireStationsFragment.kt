/*
 * Shows flat tire stations as a list in a sliding container over a child map fragment, and relays
 * view lifecycle events to a presenter that feeds stations and location updates back. Clicks on a
 * list row or a map marker both lead to showStationInfo, which slides up a details panel with
 * navigate, dial and distance. Search mode raises the list container to the top and filters the
 * adapter as the user types. Leaving search mode lowers the container so only a strip of
 * peekHeight shows. Two flags limit map work to the first station list of each view and the first
 * location fix of this instance.
 */
package com.quanerex.app.screen.flattire.stations

import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.span.SpanCreator
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.NavigationUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentFlatTireStationsBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.flattire.FlatTireStation

import java.util.Locale

import javax.inject.Inject

class FlatTireStationsFragment : BaseMvpFragment(), FlatTireStationsContract.View, FlatTireMapFragment.Listener {
    @Inject
    lateinit var presenter: FlatTireStationsContract.Presenter

    private lateinit var binding: FragmentFlatTireStationsBinding

    private val adapter = FlatTireStationsRecyclerAdapter()

    /**
     * Set by the first showStations call and cleared in onDestroyView, so a recreated view adds
     * its markers again.
     */
    private var didAddStationsToMap: Boolean = false
    /**
     * Set by the first locationChanged call and not cleared in onDestroyView, so the automatic
     * centering happens once per fragment instance.
     */
    private var didFocusOnUserLocation: Boolean = false

    /**
     * Visible height of the collapsed list, as 80 dp in pixels; if that is 240 px on a 2000 px
     * tall view, the container rests at translationY 1760.
     */
    private val peekHeight = DimensionUtils.dpToPx(80F)

    /**
     * Looks up the child by the tag "mapFragment" and returns null if it is missing or of another
     * type, so every caller uses a safe call and skips map work.
     */
    private fun getMapFragment() : FlatTireMapFragment? {
        val mapFragment = findFragment("mapFragment") ?: return null

        if (mapFragment is FlatTireMapFragment) {
            return mapFragment
        } else {
            return null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = FragmentFlatTireStationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initRecycler()
        this.initViews()
        // Lets marker clicks and center requests from the map reach this fragment; cleared again
        // in onDestroyView.
        this.getMapFragment()?.listener = this

        // The view height is zero until the first layout pass, so the offset waits for it; the
        // listener removes itself so it runs only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.recyclerContainer.translationY = (view.height.toFloat() - peekHeight)
            }
        })

        // Called last because presenter callbacks touch the binding, the adapter and the map
        // listener set up above.
        presenter.viewCreated(this)
    }

    /**
     * Back is consumed only to leave search mode; false leaves it to the caller.
     */
    override fun handleBackPress(): Boolean {
        if (isInSearchMode) {
            exitSearchMode()
            return true
        } else {
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are detached so the map and the adapter no longer call into this fragment's
        // released views.
        getMapFragment()?.listener = null
        adapter.listener = null
        didAddStationsToMap = false
        presenter.viewDestroyed()
    }

    // MARK: Views

    private var isInSearchMode: Boolean = false

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // A row tap leaves search mode, moves the map to the station with animation and opens the
        // info panel; the navigate action opens navigation to the station directly.
        adapter.listener = object : FlatTireStationsRecyclerAdapter.Listener {
            override fun onStationClick(station: FlatTireStation) {
                exitSearchMode()

                getMapFragment()?.focusOnLocation(station.location.asLocation(), true)
                showStationInfo(station)
            }

            override fun onNavigateClick(station: FlatTireStation) {
                NavigationUtils.navigateToLocation(requireActivity(), station.location.lat, station.location.lng)
            }
        }
    }

    private fun initViews() {
        binding.centerButton.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            // With location off, the system popup is shown with request code 104 and the presenter
            // is not told of the press.
            if (!LocationUtils.isLocationEnabled(activity)) {
                LocationUtils.showNativeTurnOnLocationPopup(activity, 104)
                return@setOnClickListener
            }

            presenter.centerLocationButtonPressed()
        }

        binding.searchButton.setOnClickListener {
            enterSearchMode()
        }

        binding.exitSearchButton.setOnClickListener {
            exitSearchMode()
        }

        binding.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Filters on every edit using the whole current text.
                adapter.filter.filter(binding.editText.text.toString())
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolls larger than 10 px in either direction hide the keyboard; smaller
                // movements leave it open.
                if (dy > 10 || dy < -10) {
                    KeyboardHelper.hideKeyboard(binding.editText)
                }
            }
        })
    }

    /**
     * The filter and text are reset before the search box appears, so the list starts unfiltered.
     */
    private fun enterSearchMode() {
        isInSearchMode = true

        adapter.clearFilter()
        binding.editText.setText("")

        val anim = binding.recyclerContainer.animate()
        // Drops any listener and stops a running slide before animating to 0, which places the
        // container at the top.
        anim.setListener(null)
        anim.cancel()
        anim.translationY(0F)

        binding.searchContainer.visibility = View.VISIBLE
        binding.searchButton.visibility = View.GONE

        // The keyboard and focus are requested 400 ms later, after the search box has been made
        // visible.
        binding.recyclerContainer.postDelayed({
            KeyboardHelper.showKeyboard(binding.editText)
            binding.editText.requestFocus()
        }, 400)
    }

    private fun exitSearchMode() {
        // The keyboard is hidden at once; the rest is posted to the container's message queue and
        // runs after the current event.
        KeyboardHelper.hideKeyboard(activity)

        binding.recyclerContainer.post {
            adapter.clearFilter()
            binding.editText.setText("")

            // The resting offset comes from the root height, e.g. 2000 - 240 = 1760.
            val translationY = (binding.rootView.height - peekHeight).toFloat()
            val anim = binding.recyclerContainer.animate()
            anim.setListener(null)
            anim.cancel()
            anim.duration = 400
            anim.translationY(translationY)

            binding.searchContainer.visibility = View.GONE
            binding.searchButton.visibility = View.VISIBLE
            // Cleared only inside the posted block, so a back press before it runs still counts as
            // search mode.
            isInSearchMode = false
        }
    }

    /**
     * Click listeners are set again on each call so they act on the station passed in.
     */
    private fun showStationInfo(station: FlatTireStation) {
        binding.stationInfo.closeContainer.setOnClickListener {
            hideStationInfo()
        }

        binding.stationInfo.navigateContainer.setOnClickListener {
            NavigationUtils.navigateToLocation(requireActivity(), station.location.lat, station.location.lng)
        }

        val phoneNumber = station.phoneNumber
        // The dial button shows only when a phone number exists; otherwise its listener is removed
        // too.
        if (phoneNumber != null) {
            binding.stationInfo.dialButton.visibility = View.VISIBLE
            binding.stationInfo.dialButton.setOnClickListener {
                IntentUtils.startCallIntent(requireActivity(), phoneNumber)
            }
        } else {
            binding.stationInfo.dialButton.visibility = View.GONE
            binding.stationInfo.dialButton.setOnClickListener(null)
        }

        // The title has two lines: the name in the flat tire color, then address and city in black
        // at 0.8 size; a null section result skips that styling.
        val detailsText = station.address + ", " + station.cityName
        val titleText = station.name + "\n" + detailsText
        SpanCreator(titleText).apply {
            section(station.name)?.color(Resourcer.colorFlatTire(requireActivity()))
            section(detailsText)?.apply {
                color(Color.BLACK)
                relativeSize(0.8F)
            }
        }.apply(binding.stationInfo.title)

        // The local copy of the property allows the smart cast to non-null.
        val currentLocation = currentLocation
        if (currentLocation != null) {
            // One decimal with Locale.ENGLISH so the separator is a point, e.g. 1.2345 becomes
            // "1.2", placed into the common_distance_unit string.
            val distance = String.format(Locale.ENGLISH, "%.1f", currentLocation.distanceTo(station.location))
            binding.stationInfo.navigationButton.distanceText.text = getString(R.string.common_distance_unit, distance)
            binding.stationInfo.navigationButton.distanceText.visibility = View.VISIBLE
        } else {
            binding.stationInfo.navigationButton.distanceText.visibility = View.GONE
        }

        // Removing the listener stops a pending hide from setting INVISIBLE after this show.
        val anim = binding.stationInfo.root.animate()
        anim.setListener(null)
        anim.duration = 400
        anim.cancel()

        // Starts from below only when the panel is hidden; otherwise it slides back from wherever
        // it is now.
        if (binding.stationInfo.root.visibility == View.INVISIBLE) {
            binding.stationInfo.root.visibility = View.VISIBLE

            // A hidden panel starts one full height below its place so it slides in from the
            // bottom.
            binding.stationInfo.root.translationY = binding.stationInfo.root.height.toFloat()
        }
        anim.translationY(0F)
    }

    /**
     * Slides the panel down by its own height and sets it INVISIBLE at the end, so the next show
     * starts from below.
     */
    private fun hideStationInfo() {
        val anim = binding.stationInfo.root.animate()
        anim.setListener(null)
        anim.duration = 400
        anim.cancel()

        anim.translationY(binding.stationInfo.root.height.toFloat())
        // Attached after the translation request; the animation starts on a later frame, so this
        // end callback still fires.
        anim.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.stationInfo.root.visibility = View.INVISIBLE
            }
        })
    }

    // MARK: FlatTireStationsContract.View

    override fun showStations(stations: List<FlatTireStation>) {
        CLog.i(TAG, "showStation", "enter")

        // The list is refreshed on every call, while markers are added only once per view.
        adapter.setStations(stations)
        binding.recyclerView.adapter = adapter

        // Markers are added to the map only for the first list of each view; later lists update
        // the recycler alone.
        if (!didAddStationsToMap) {
            didAddStationsToMap = true
            getMapFragment()?.showStations(stations)
        }
    }

    override fun loadingStationsFailed() {
        CLog.i(TAG, "loadingStationsFailed", "enter")
    }

    override fun locationChanged(location: Location) {
        // Kept for the distance shown in the info panel.
        currentLocation = GeoLocation(location.latitude, location.longitude, location.accuracy)

        // The adapter gets the new location, then every row is redrawn.
        adapter.updateLocation(location)
        adapter.notifyDataSetChanged()

        getMapFragment()?.refreshCenterLocation(location)

        if (!didFocusOnUserLocation) {
            didFocusOnUserLocation = true

            // The first fix centers the map without animation; later fixes only move the center
            // marker.
            getMapFragment()?.focusOnCenter(false)
        }
    }

    // MARK: FlatTireMapFragment.Listener

    private var currentLocation: GeoLocation? = null

    /**
     * Map requests to center are animated.
     */
    override fun focusOnCenter() {
        getMapFragment()?.focusOnCenter(true)
    }

    override fun onStationMarkerClick(station: FlatTireStation) {
        showStationInfo(station)
    }

    // MARK: Statics

    companion object {
        private const val TAG = "FlatTireStationsFragment"

        /**
         * Takes no arguments; the presenter is injected.
         */
        fun newInstance(): FlatTireStationsFragment {
            return FlatTireStationsFragment()
        }
    }
}
