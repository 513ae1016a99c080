/*
 * Shows car wash stations as a list sliding over a map fragment, plus a search mode and an info
 * panel for one chosen station. The presenter is told when the view is created, resumed, paused
 * and destroyed. The map fragment reports location fixes and marker clicks back through its
 * listener. The latest fix is kept in currentLocation, drives the list's distances and the info
 * panel's distance text. Flags track search mode, whether the map was focused on the user once and
 * whether markers were already added for this view.
 */
package com.quanerex.app.screen.carwash.stations

import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.NavigationUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentCarWashStationsBinding
import com.quanerex.app.databinding.ViewMainCarWashLayerInfoBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.carwash.CarWashStation

import java.util.Locale

import javax.inject.Inject

class CarWashStationsFragment : BaseMvpFragment(), CarWashStationsContract.View, CarWashMapFragment.Listener {

    //region Private obj
    @Inject
    lateinit var presenter: CarWashStationsContract.Presenter

    /**
     * Created with the fragment, so it outlives each view; its listener is cleared in
     * onDestroyView and set again in initRecycler.
     */
    private val adapter = CarWashStationsRecyclerAdapter()

    /**
     * Null until the first locationChanged; while null the info panel hides its distance text.
     */
    private var currentLocation: GeoLocation? = null

    internal lateinit var binding: FragmentCarWashStationsBinding

    private lateinit var infoView: ViewMainCarWashLayerInfoBinding

    /**
     * Set true at once on entering search, but cleared only inside the block exitSearchMode posts.
     */
    private var isInSearchMode = false

    /**
     * Not reset in onDestroyView, so only the first fix for this fragment instance recenters the
     * map without animation.
     */
    private var didFocusOnUserLocation = false

    /**
     * Reset in onDestroyView so a recreated view sends markers to its map again.
     */
    private var didAddStationsToMap = false
    //endregion

    //region Properties
    internal val peekHeight = DimensionUtils.dpToPx(80f)
    //endregion

    //region Ext LC callbacks
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarWashStationsBinding.inflate(inflater, container, false)
        infoView = binding.stationInfo
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initViews()
        getMapFragment()?.listener = this
        // View height is only known after layout, so this listener runs once, removes itself, then
        // collapses the list to the peek strip.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.recyclerContainer.translationY = view.height.toFloat() - peekHeight
            }
        })
        // Called last, after the list, buttons and map listener are ready for presenter callbacks.
        presenter.viewCreated(this)
    }

    /**
     * Consumes back only in search mode; otherwise returns false.
     */
    override fun handleBackPress(): Boolean {
        if (isInSearchMode) {
            exitSearchMode()
            return true
        }
        return false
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
        getMapFragment()?.listener = null
        adapter.setListener(null)
        didAddStationsToMap = false
        presenter.viewDestroyed()
    }
    //endregion

    //region Init
    private fun initRecycler() = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        // A list tap leaves search mode, moves the map to the station with animation and opens its
        // info panel.
        adapter.setListener(object : CarWashStationsRecyclerAdapter.Listener {
            override fun onStationClick(station: CarWashStation) {
                exitSearchMode()
                val mapFragment = getMapFragment()
                mapFragment?.focusOnLocation(station.location.asLocation(), true)
                showStationInfo(station)
            }

            override fun onNavigateClick(station: CarWashStation) {
                requireActivity().also {
                    NavigationUtils.navigateToLocation(
                        it,
                        station.location.lat,
                        station.location.lng
                    )
                }
            }
        })
    }

    private fun initViews() = with(binding) {
        binding.centerButton.setOnClickListener {
            activity?.also {
                // With location services off, the system prompt is shown instead of asking the
                // presenter to center.
                if (!LocationUtils.isLocationEnabled(it)) {
                    LocationUtils.showNativeTurnOnLocationPopup(it, 104)
                } else {
                    presenter.centerLocationButtonPressed()
                }
            }
        }
        binding.searchButton.setOnClickListener {
            enterSearchMode()
        }
        binding.exitSearchButton.setOnClickListener {
            exitSearchMode()
        }
        // Each edit refilters with the whole current text, not just the changed part.
        binding.searchEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) {
                adapter.filter.filter(binding.searchEditText.text.toString())
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls of more than 10 px either way hide the keyboard, so tiny movements
                // leave it open.
                if (dy > 10 || dy < -10)
                    KeyboardHelper.hideKeyboard(binding.searchEditText)
            }
        })
    }
    //endregion

    //region Private methods
    private fun enterSearchMode() = with(binding) {
        isInSearchMode = true
        // Filter and text are reset before expanding, so search always starts from the full list.
        adapter.clearFilter()
        searchEditText.setText("")
        // Any running slide and its listener are dropped before moving the list fully up to
        // translationY 0.
        recyclerContainer.animate().apply {
            setListener(null)
            cancel()
        }.translationY(0f)
        searchEditTextContainer.visibility = View.VISIBLE
        searchButton.visibility = View.GONE
        // Keyboard and focus wait 400 ms, giving the slide time to move the field into place.
        recyclerContainer.postDelayed({
            KeyboardHelper.showKeyboard(binding.searchEditText)
            searchEditText.requestFocus()
        }, 400)
    }

    private fun exitSearchMode() = with(binding) {
        // The keyboard is hidden first; the rest runs in a posted block, so rootView height is
        // read on a later pass.
        KeyboardHelper.hideKeyboard(activity)
        recyclerContainer.post {
            adapter.clearFilter()
            searchEditText.setText("")
            recyclerContainer.animate().apply {
                setListener(null)
                cancel()
                duration = 400
            }.translationY(rootView.height - peekHeight.toFloat())
            searchEditTextContainer.visibility = View.GONE
            searchButton.visibility = View.VISIBLE
            isInSearchMode = false
        }
    }

    private fun showStationInfo(station: CarWashStation) {
        // Without an attached activity, nothing is shown.
        val context = activity ?: return
        infoView.also {
            // Click listeners are set again on every call, so they act on the latest station.
            it.closeContainer.setOnClickListener { hideStationInfo() }
            it.navigateContainer.setOnClickListener {
                NavigationUtils.navigateToLocation(
                    context,
                    station.location.lat,
                    station.location.lng
                )
            }
            // Inside apply, this is the phone number; a null number hides the dial button.
            station.phoneNumber?.apply {
                it.dialButton.visibility = View.VISIBLE
                it.dialButton.setOnClickListener {
                    IntentUtils.startCallIntent(context, this)
                }
            } ?: run {
                it.dialButton.visibility = View.GONE
            }
            // Name, newline, address; e.g. name "A", address "B" gives "A\nB": index 0..1 gets the
            // car wash color, 1..3 (newline and address) is black at 0.8 size.
            val title = SpannableStringBuilder(station.name + "\n" + station.address).also { ssb ->
                ssb.setSpan(
                    ForegroundColorSpan(Resourcer.colorCarWash(context)),
                    0,
                    station.name.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                ssb.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    station.name.length,
                    ssb.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                ssb.setSpan(
                    RelativeSizeSpan(0.8F),
                    station.name.length,
                    ssb.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            it.title.text = title
            // Here it is currentLocation, which shadows infoView's it, so infoView is named
            // directly below.
            currentLocation?.also {
                // One decimal in English locale, so a distance of 1.234 becomes "1.2" with a dot
                // separator.
                val distance = String.format(
                    Locale.ENGLISH,
                    "%.1f",
                    it.distanceTo(station.location)
                )
                infoView.navigationButton.distanceText.text =
                    getString(R.string.common_distance_unit, distance)
                infoView.navigationButton.distanceText.visibility = View.VISIBLE
            } ?: run {
                infoView.navigationButton.distanceText.visibility = View.GONE
            }
            // Clear the listener before cancelling: cancel ends a running hide, and its end
            // callback would otherwise make the panel INVISIBLE again. The panel starts from below
            // only when it is hidden; otherwise it slides back from wherever it is now.
            infoView.root.animate().apply {
                setListener(null)
                duration = 400
                cancel()
                if (infoView.root.visibility == View.INVISIBLE) {
                    infoView.root.visibility = View.VISIBLE
                    // Start the slide one panel height below its rest position.
                    infoView.root.translationY = infoView.root.height.toFloat()
                }
                translationY(0f)
            }
        }
    }

    /**
     * Slides the panel down by its own height, then marks it INVISIBLE, which showStationInfo
     * checks; INVISIBLE keeps its measured height for the next slide-in.
     */
    private fun hideStationInfo() {
        infoView.root.animate().apply {
            setListener(null)
            duration = 400
            cancel()
            translationY(infoView.root.height.toFloat())
            // Attached after translationY queues the move, yet it still applies to this hide,
            // because the animator starts on a later frame.
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    infoView.root.visibility = View.INVISIBLE
                }
            })
        }
    }
    //endregion

    //region Helpers
    private fun getMapFragment() =
        findFragment("carWashStationsMapContainer") as? CarWashMapFragment
    //endregion

    //region Contract
    //region View
    override fun showStations(stations: List<CarWashStation>) {
        CLog.i(TAG, "showStation", "enter")
        adapter.setStations(stations)
        // Adapter is set on the recycler again on each update.
        binding.recyclerView.adapter = adapter
        // Markers go to the map only once per fragment view. Later calls update just the list.
        if (!didAddStationsToMap) {
            didAddStationsToMap = true
            // Markers get the first list delivered after the view is created.
            getMapFragment()?.showStations(stations)
        }
    }

    override fun loadingStationsFailed() {
        // Failure is only logged; list and map keep whatever they showed.
        CLog.i(TAG, "loadingStationsFailed", "enter")
    }

    //endregion

    //region MapFragment.Listener
    override fun locationChanged(location: Location) {
        // Stored as GeoLocation so the info panel can call distanceTo with a station location.
        currentLocation = GeoLocation(location.latitude, location.longitude, location.accuracy)

        adapter.updateLocation(location)
        // Every fix redraws all rows, since each row's distance may change.
        adapter.notifyDataSetChanged()
        getMapFragment()?.also {
            it.refreshCenterLocation(location)
        }
        if (!didFocusOnUserLocation) {
            didFocusOnUserLocation = true
            // First fix recenters without animation; focusOnCenter from the presenter animates.
            getMapFragment()?.focusOnCenter(false)
        }
    }
    //endregion

    override fun focusOnCenter() {
        getMapFragment()?.focusOnCenter(true)
    }

    override fun onStationMarkerClick(station: CarWashStation) {
        // Unlike a list tap, a marker tap leaves search mode and the map position as they are.
        showStationInfo(station)
    }

    //endregion

    //region Companion
    companion object {
        private const val TAG = "CarWashStationsFragment"

        fun newInstance(): CarWashStationsFragment {
            return CarWashStationsFragment()
        }
    }
    //endregion

}
