/*
 * Shows a searchable list of cities, zones and favorite locations in a bottom sheet and passes the
 * user's choices to a presenter, which updates the screen through the contract methods. Row clicks
 * are sorted by the type of the row's component and sent to the matching presenter call. A chosen
 * destination or tariff zone goes up to the host activity through
 * MainDestinationsFragmentListener, if the activity implements it. Search mode is tracked in
 * inSearchMode and typed text filters the adapter. The adapter is attached before the presenter is
 * told the view exists, and detached before it is told the view is gone.
 */
package com.quanerex.app.screen.main.destinations

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.FavoriteLocation
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanerex.app.R
import com.quanerex.app.common.widget.AnimatedLinearLayoutManager
import com.quanerex.app.databinding.FragmentMainDestinationsBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.main.bottomsheet.MainBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

class MainDestinationsFragment : MainBottomSheetFragment(), MainDestinationsContract.View {

    /**
     * Set only when the host context implements the interface and cleared in onDetach, so the
     * selection callbacks near the end of the class do nothing while it is null.
     */
    private var listener: MainDestinationsFragmentListener? = null
    /**
     * Assigned in provideView; reading it before then throws, which is why dataFiltered checks the
     * view first.
     */
    private lateinit var binding: FragmentMainDestinationsBinding

    @Inject
    lateinit var presenter: MainDestinationsContract.Presenter

    /**
     * Becomes true when the search field gains focus or the icon toggles it on, and false only
     * through setSearchMode; searchButtonPressed flips it.
     */
    private var inSearchMode = false
    /**
     * Read from the arguments on every access; it is null when there are no arguments, when the
     * key is absent or when the stored value was null.
     */
    private val preDefinedLocations: Array<CityWithZones>?
        get() = arguments?.getSerializable(PRE_DEFINED_LOCATIONS_KEY) as? Array<CityWithZones>

    /**
     * A single adapter lives as long as the fragment, so its data outlasts a destroyed view and is
     * shown again once it is reattached in onViewCreated.
     */
    private var parkingDestinationsRecyclerAdapter: MainDestinationRecyclerAdapter =
        MainDestinationRecyclerAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainDestinationsFragmentListener) {
            listener = context
        }
    }

    override fun provideView(inflater: LayoutInflater,
                             container: ViewGroup?,
                             savedInstanceState: Bundle?): View {
        binding = FragmentMainDestinationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View = binding.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initAdapterListener()

        // Predefined locations go to the presenter before viewCreated, so they are available when
        // it first populates the view. They are held in the arguments set by newInstance.
        preDefinedLocations?.let { presenter.preDefinedLocationsProvided(it) }
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first keeps the destroyed RecyclerView from holding the long-lived
        // adapter.
        removeAdapterListener()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        // All setup is skipped when the fragment has no activity; the activity serves only as the
        // layout manager's context.
        activity?.let { activity ->
            binding.destinationsRecyclerView.setHasFixedSize(true)
            binding.destinationsRecyclerView.layoutManager =
                AnimatedLinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                    false)

            binding.mainDestinationsIcon.setOnClickListener(mainOnClickListener)
            binding.mainDestinationsBack.setOnClickListener(mainOnClickListener)
            binding.changeCityButton.setOnClickListener(mainOnClickListener)

            // Gaining focus enters search mode directly, and only losing it by other paths exits.
            // inSearchMode is set here so the icon then leaves search mode.
            binding.mainDestinationsSearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    inSearchMode = true
                    enterSearchMode()
                }
            }
            binding.mainDestinationsSearch.addTextChangedListener(
                searchCityTextWatcher)

            parkingDestinationsRecyclerAdapter.setListener(object :
                MainDestinationRecyclerAdapter.MainDestinationRecyclerAdapterListener {

                override fun onDestinationClick(position: Int,
                                                adapter: MainDestinationRecyclerAdapter) {
                    // getDestination can return null for a position, and then the click is
                    // ignored; a component that is not a City, Zone or FavoriteLocation is also
                    // ignored.
                    adapter.getDestination(position)?.let {
                        when (it.component) {
                            is City -> presenter.citySelected(it.component)
                            is Zone -> presenter.zoneSelected(it.component)
                            is FavoriteLocation -> presenter.favoriteLocationSelected(it.component)
                        }
                    }
                }

                override fun onAddFavoriteClick(position: Int,
                                                adapter: MainDestinationRecyclerAdapter) {
                    adapter.getDestination(position)?.let {
                        // Only zone rows can be added to favorites; any other component returns
                        // early.
                        val zone = it.component as? Zone ?: return
                        presenter.addZoneToFavoritesRequested(zone)
                    }
                }

                override fun onRemoveFavoriteClick(position: Int,
                                                   adapter: MainDestinationRecyclerAdapter) {
                    adapter.getDestination(position)?.let {
                        // Each branch smart-casts the component, so the presenter receives it
                        // typed as a Zone or a FavoriteLocation; other types do nothing.
                        if (it.component is Zone) {
                            presenter.removeZoneFromFavoritesRequested(it.component)
                        } else if (it.component is FavoriteLocation) {
                            presenter.removeZoneFromFavoritesRequested(it.component)
                        }
                    }
                }

                override fun onTariffClick(position: Int,
                                           adapter: MainDestinationRecyclerAdapter) {
                    adapter.getDestination(position)?.let {
                        val zone = it.component as? Zone ?: return
                        presenter.tariffSelected(zone)
                    }
                }

                override fun dataFiltered(itemCount: Int) {
                    // Filter results can arrive after the view has been destroyed, and this check
                    // then skips the binding.
                    view ?: return
                    // For example, a query with no matches reports 0 and shows the empty-results
                    // text, while 3 matches hide it.
                    binding.emptySearchResultsText.visibility =
                        if (itemCount == 0) View.VISIBLE else View.GONE
                }
            })

            binding.destinationsRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Offset plus extent reaching the range means the list is at its bottom, e.g.
                    // offset 1200 + extent 800 >= range 2000, so any fling still running is
                    // stopped there.
                    if (recyclerView.computeVerticalScrollOffset() +
                        recyclerView.computeVerticalScrollExtent() >= recyclerView.computeVerticalScrollRange()) {
                        recyclerView.stopScroll()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Starting a drag hides the keyboard and clears focus, but inSearchMode stays
                    // true, so the icon keeps its close image and the next icon press leaves
                    // search mode.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (binding.mainDestinationsSearch.hasFocus()) {
                            KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)
                            binding.mainDestinationsSearch.clearFocus()
                        }
                    }
                }
            })
        }
    }

    private fun initAdapterListener() {
        // Despite the method name, this attaches the adapter to the list.
        binding.destinationsRecyclerView.adapter = parkingDestinationsRecyclerAdapter
    }

    private fun removeAdapterListener() {
        binding.destinationsRecyclerView.adapter = null
    }

    private fun changeReplaceCityButtonVisibility(visible: Boolean) {
        CLog.i(TAG, "changeReplaceCityButtonVisibility", "enter")
        if (visible) {
            binding.changeCityButton.visibility = View.VISIBLE
            // The posted block runs after the now visible button has been laid out, so its
            // measured width is copied into layoutParams and pinned as a fixed pixel width.
            binding.changeCityButton.post(Runnable {
                val layoutParams = binding.changeCityButton.layoutParams
                layoutParams.width = binding.changeCityButton.width
                binding.changeCityButton.requestLayout()
            })
        } else binding.changeCityButton.visibility = View.GONE
    }

    /**
     * The back button and the change-city button both make the same presenter call.
     */
    private val mainOnClickListener = View.OnClickListener { view ->
        if (view == binding.mainDestinationsIcon) {
            searchButtonPressed()
        } else if (view == binding.mainDestinationsBack) {
            presenter.cancelZoneSelectionRequests()
        } else if (view == binding.changeCityButton) {
            presenter.cancelZoneSelectionRequests()
        }
    }

    private fun searchButtonPressed() {
        setSearchMode(!inSearchMode)
    }

    private fun setSearchMode(mode: Boolean) {
        inSearchMode = mode
        if (!inSearchMode)
            exitSearchMode()
        else
            enterSearchMode()
    }

    private fun enterSearchMode() {
        binding.mainDestinationsIcon.setImageResource(R.drawable.common_close_icon)

        // If the field lacked focus, requestFocus fires the focus listener, which runs
        // enterSearchMode once more; the inner requestFocus finds focus already held, so the
        // nesting stops after one level.
        binding.mainDestinationsSearch.requestFocus()
        KeyboardHelper.showKeyboard(binding.mainDestinationsSearch)
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun exitSearchMode() {
        binding.mainDestinationsIcon.setImageResource(R.drawable.common_search_icon)

        KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)
        // Clearing the text also fires the text watcher, which filters with an empty query before
        // the explicit reset below.
        binding.mainDestinationsSearch.setText("")
        binding.mainDestinationsSearch.clearFocus()
        parkingDestinationsRecyclerAdapter.filter.filter("")
    }

    private fun handleSearch(text: String) {
        parkingDestinationsRecyclerAdapter.filter.filter(text)
    }

    ////// -- View Implementation -- ///////////////////////////////////////////////////////////////

    override fun showDestinations(destinations: List<ParkingDestinationComponent>,
                                  favoriteZones: HashSet<Long>) {
        // The count is taken before the new data is set, so on the first population (count 0) no
        // animation is loaded here, and scheduleLayoutAnimation uses whatever layout animation the
        // list already has.
        val destinationsCount = parkingDestinationsRecyclerAdapter.itemCount
        if (destinationsCount > 0) {
            binding.destinationsRecyclerView.layoutAnimation =
                AnimationUtils.loadLayoutAnimation(context,
                    R.anim.recycler_go_down_layout_animation)
        }
        binding.destinationsRecyclerView.scheduleLayoutAnimation()

        parkingDestinationsRecyclerAdapter.setFavorites(favoriteZones)
        // The adapter receives its own copy of the list.
        parkingDestinationsRecyclerAdapter.setParkingDestinations(ArrayList(destinations))
        parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
    }

    override fun switchToCitySelectionMode() {
        binding.mainDestinationsBack.visibility = View.GONE
        binding.cityTitle.visibility = View.GONE
        binding.mainDestinationsIcon.visibility = View.VISIBLE
        binding.mainDestinationsSearch.visibility = View.VISIBLE
        changeReplaceCityButtonVisibility(false)
    }

    override fun switchToZoneSelectionMode(cityTitle: String) {
        // The search text is cleared below, so the watcher resets the filter, but inSearchMode is
        // left unchanged.
        KeyboardHelper.hideKeyboard(binding.mainDestinationsSearch)
        binding.mainDestinationsBack.visibility = View.VISIBLE
        binding.mainDestinationsSearch.visibility = View.GONE
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE search field.
        binding.mainDestinationsIcon.visibility = View.INVISIBLE
        binding.cityTitle.visibility = View.VISIBLE
        binding.cityTitle.text = cityTitle
        binding.mainDestinationsSearch.setText("")
        changeReplaceCityButtonVisibility(true)
    }

    override fun favoritesRefreshed(favoriteZones: HashSet<Long>) {
        parkingDestinationsRecyclerAdapter.setFavorites(favoriteZones)
        parkingDestinationsRecyclerAdapter.notifyDataSetChanged()
    }

    override fun invokeParkingDestinationSelection(city: City, zone: Zone?) {
        listener?.destinationSelected(city, zone)
    }

    override fun invokeZoneTariffSelection(city: City, zone: Zone) {
        listener?.zoneTariffsSelected(city, zone)
    }

    override fun favoriteRemovedSuccessfully(favoriteLocation: FavoriteLocation) {
        // The adapter removes the entry and returns the position it occupied, which drives the
        // notifications below.
        val position = parkingDestinationsRecyclerAdapter.removeFavorite(favoriteLocation)
        if (position == 0) { // removal at the top refreshes the whole range
            parkingDestinationsRecyclerAdapter.notifyItemRemoved(position)
            // Rebinds every row from position 0 to the new item count, not only the removed slot.
            parkingDestinationsRecyclerAdapter.notifyItemRangeChanged(position,
                parkingDestinationsRecyclerAdapter.itemCount)
        } else {
            parkingDestinationsRecyclerAdapter.notifyItemRemoved(position)
        }
    }

    /**
     * Implemented by the host activity to receive final selections; onAttach picks it up only if
     * the context is an instance of it.
     */
    interface MainDestinationsFragmentListener {
        fun destinationSelected(city: City, zone: Zone?)
        fun zoneTariffsSelected(city: City, zone: Zone)
    }

    /**
     * The sheet opens half expanded, and the height ratio of 1 is reported to the base
     * bottom-sheet class.
     */
    override fun getInitialState(): Int = BottomSheetBehavior.STATE_HALF_EXPANDED
    override fun getHeightRatio(): Float = 1f

    /**
     * Every edit reruns the adapter filter with the full current text.
     */
    private val searchCityTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            handleSearch(editable.toString())
        }
    }

    companion object {

        const val TAG = "MainDestinationsFragment"
        private const val PRE_DEFINED_LOCATIONS_KEY = "pre_defined_locations_key"

        /**
         * Locations are stored in the arguments, so they are restored when the system recreates
         * the fragment.
         */
        fun newInstance(preDefinedLocations: Array<CityWithZones>?): MainDestinationsFragment {
            val fragment = MainDestinationsFragment()
            // A null array is stored as well, and the presenter is then never given predefined
            // locations.
            fragment.arguments = Bundle().apply { putSerializable(PRE_DEFINED_LOCATIONS_KEY, preDefinedLocations) }
            return fragment
        }
    }
}
