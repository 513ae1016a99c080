/*
 * Shows bus routes near the user's location and lets the user switch to a typed route search, then
 * loads the details of a picked route and moves on. Nearby results come from the nearby view
 * model's nearby-routes LiveData into handleNearbyResponse. Search results come from its routes
 * LiveData into handleRoutesResponse, and both fill the same RouteAdapter. A picked row reaches
 * onSelected, which asks the route details view model for data; that observer writes the line into
 * the shared RideSearchState and calls goToApproveRoute. onResume reads origin from routeState, so
 * onViewCreated must fill routeState first.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.RouteAdapter
import co.evmetec.databinding.NearByBinding
import co.evmetec.databinding.RoutesSearchBinding
import co.evmetec.databinding.SearchBarBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnPairSelected
import co.evmetec.model.NearbyRouteList
import co.evmetec.model.NearbyRouteState
import co.evmetec.model.RideSearchState
import co.evmetec.network.response.NearbyRoute
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.utils.UiUtils.DialogResult
import co.evmetec.viewmodel.NearbyRoutesViewModel
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel

/**
 * Implements OnPairSelected because the adapter is built with this fragment and reports a tapped
 * row through onSelected.
 */
class NearByRoutesFragment : BaseFragment(), OnPairSelected {

    /**
     * Nearby routes after the priority sort and dedupe by short name; handleRoutesResponse also
     * compares its size against the search results.
     */
    private var filteredRoutes: ArrayList<NearbyRoute>? = null

    /**
     * Search results after sorting and dedupe by office line id.
     */
    private var officeRoutes: ArrayList<NearbyRoute>? = null

    private var pendingRoutes = arrayListOf<NearbyRoute>()

    /**
     * Scoped to this fragment, while the two activity-scoped view models below share their values
     * with other screens.
     */
    private val nearbyViewModel: NearbyRoutesViewModel by viewModels()

    private val routeDetailsViewModel: RouteDetailsViewModel by activityViewModels()

    /**
     * Set by onSelected and read by fetchRouteDetails, which returns early while this or
     * officeLineId is null.
     */
    private var routeName: String? = null

    private var officeLineId: String? = null

    private val stateViewModel: RideDataViewModel by activityViewModels()

    /**
     * Snapshot of the shared search state taken in onViewCreated; it is changed in place and
     * pushed back with setValue before navigating.
     */
    private var routeState: RideSearchState? = null

    /**
     * The three bindings are non-null only between onViewCreated and onDestroyView, which is why
     * every UI step uses safe calls.
     */
    private var binding: NearByBinding? = null

    private var searchBinding: RoutesSearchBinding? = null
    private var searchBarBinding: SearchBarBinding? = null

    /**
     * Built in onCreate so it outlives view recreation, and reattached to the recycler in each
     * onViewCreated.
     */
    private var routeAdapter: RouteAdapter? = null

    /**
     * Works as a maximum length: afterTextChanged cuts longer text, and onTextChanged only
     * searches at this length or less. Typing "12345" gives length 5, so no search runs; the cut
     * to "1234" fires the watcher again and searches for "1234".
     */
    private val minQueryLength = 4
    /**
     * Latest text from the search field, reused by the search retry dialog.
     */
    var searchQuery: String? = null
    /**
     * Agency id copied from routeState in onResume; while it is null, neither the nearby load nor
     * the text search runs.
     */
    var origin: String? = null

    /**
     * Converts dp to pixels with the screen density: at density 2.0 the top padding is 40 px and
     * the sides 72 px.
     */
    fun resetListLayout() {
        val top = (20 * resources.displayMetrics.density).toInt()
        val horizontal = (36 * resources.displayMetrics.density).toInt()

        binding?.routesTitle?.visibility = View.VISIBLE
        binding?.nearByRoutesResultsTitle?.visibility = View.GONE
        binding?.routesRecycler?.setPadding(horizontal, top, horizontal, 0)
        binding?.routesRecycler?.scrollToPosition(0)
    }

    /**
     * With search text present, the text search is rerun; otherwise the nearby list is observed
     * and reloaded.
     */
    override fun onResume() {
        super.onResume()

        UiUtils.setProgressVisible(binding?.nearByProgress, true)

        origin = routeState?.agencyId

        val isSearchActive = searchBinding?.searchEditText?.text?.isNotEmpty() == true

        if (isSearchActive) {
            val query = searchBinding?.searchEditText?.text.toString()
            origin?.let { nearbyViewModel.loadRoutes(it, query) }
        } else {
            // Dropping the earlier observers first keeps repeated onResume calls from stacking
            // extra observers on the same view lifecycle owner.
            nearbyViewModel.getNearbyRoutesLiveData().removeObservers(viewLifecycleOwner)
            nearbyViewModel.getNearbyRoutesLiveData().observe(viewLifecycleOwner) { state ->
                val error = state.sortOrder
                // Routes win over an error. The retry dialog needs an attached fragment because
                // requireActivity throws otherwise. Retry reloads nearby routes; any other answer
                // pops back to scanBarcodeFragment and keeps it.
                when {
                    state.hasRoutes -> handleNearbyResponse(state)
                    error != null -> {
                        UiUtils.setProgressVisible(binding?.nearByProgress, false)
                        activity?.let { showErrorMessage(it, error) }
                    }
                    isAdded -> {
                        UiUtils.showRetryDialog((requireActivity())) { action ->
                            when (action) {
                                DialogResult.Positive -> updateNearbyRoutes()
                                else -> getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
                            }
                        }
                    }
                }
            }

            // The load starts only after the observer is in place.
            updateNearbyRoutes()
            IsraPassSdk.getInstance().dataRepository.getSettings()
        }
    }

    /**
     * Empties the list so a returning user sees no old rows until fresh results arrive.
     */
    override fun onPause() {
        super.onPause()

        routeAdapter?.apply {
            routes.clear()
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DrawerLocker).onToggled(true)

        binding = NearByBinding.bind(view)
        searchBinding = binding!!.routesSearchWrapper
        searchBarBinding = binding!!.searchRoute

        routeState = stateViewModel.searchState.value
        // With a saved origin, the state's note becomes its origin id; otherwise the whole state
        // is reset.
        if (routeState?.hasSavedOrigin() == true) {
            routeState?.let { it.setOriginId(it.note) }
        } else {
            routeState?.reset()
        }

        // LiveData hands its last value to a new observer, so the shared details are cleared to
        // stop the observer below from navigating again with a result from an earlier visit.
        routeDetailsViewModel.routeDetails.value = null

        routeAdapter?.setAgencyColor(routeState?.agencyColor)

        binding?.routesTitle?.visibility = View.VISIBLE
        binding?.routesRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.routesRecycler?.adapter = routeAdapter

        initMainToolbar(requireActivity())
        // The toolbar search button stays unclickable until results are shown, when
        // setFooterVisibleFrom enables it.
        mainBinding?.mainToolbar?.toolbarSearchButton?.isClickable = false

        // Closing search brings back the toolbar button, clears the text and reloads nearby
        // routes.
        searchBinding?.searchClose?.setOnClickListener {
            mainBinding?.mainToolbar?.toolbarSearchButton?.visibility = View.VISIBLE
            setSearchActive(false)
            setEmptyState(false)
        }

        // Ignores the cleared value and any result that arrives after the view is gone.
        routeDetailsViewModel.routeDetails.observe(viewLifecycleOwner) { details ->
            if (details == null || binding?.nearByProgress == null) return@observe

            UiUtils.setProgressVisible(binding?.nearByProgress, false)

            // A server error title is shown as is; without one, the retry dialog reruns
            // fetchRouteDetails with the stored line id and name.
            if (!details.isSuccessful) {
                if (details.serverErrorTitle != null) {
                    activity?.let { UiUtils.showTitledAlert(it, details.serverErrorTitle) }
                } else {
                    UiUtils.showRetryDialog((requireActivity())) { action ->
                        when (action) {
                            DialogResult.Positive -> fetchRouteDetails()
                            else -> getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
                        }
                    }
                }
                return@observe
            }

            if (!isAdded) return@observe

            setEmptyState(false)

            // The line id and short name are written to the shared search state before leaving, so
            // the next screen reads them. With no details, the empty state is shown instead.
            if ((details.routeDetails?.size ?: 0) > 0) {
                routeState?.setOfficeLineId(officeLineId)
                routeState?.setRouteShortName(routeName)
                stateViewModel.searchState.setValue(routeState)
                searchBarBinding?.searchEditText?.let { UiUtils.hideKeyboard(it) }
                goToApproveRoute(details)
            } else {
                setEmptyState(true)
            }
        }

        // When the search response is not loaded, Retry reruns the last query, if one exists.
        nearbyViewModel.getRoutesLiveData().observe(viewLifecycleOwner) { routeList ->
            if (routeList.isLoaded) {
                handleRoutesResponse(routeList)
            } else {
                UiUtils.showRetryDialog((requireActivity())) { action ->
                    when (action) {
                        DialogResult.Positive -> searchQuery?.let { searchRoutesOnly(it) }
                        else -> getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
                    }
                }
            }
        }

        searchBinding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit empties the list first. Empty text returns to the nearby list, and 1 to 4
            // characters run a text search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                routeAdapter?.apply {
                    routes.clear()
                    notifyDataSetChanged()
                }

                searchQuery = s.toString()
                if (searchQuery != null && searchQuery!!.length <= minQueryLength) {
                    if (!searchQuery.isNullOrEmpty()) {
                        binding?.nearByRoutesResultsTitle?.visibility = View.VISIBLE
                        setEmptyState(false)
                        setLoadingState(false)
                        searchRoutesOnly(searchQuery!!)
                    } else {
                        binding?.nearByRoutesResultsTitle?.visibility = View.GONE
                        updateNearbyRoutes()
                    }
                }
            }

            // Caps the query at minQueryLength characters
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > minQueryLength) {
                    s.delete(minQueryLength, s.length)
                }
            }
        })

        // The search key only hides the keyboard and consumes the event, because searching already
        // runs on each text change.
        searchBinding?.searchEditText?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                UiUtils.hideKeyboard(v)
                return@OnEditorActionListener true
            }
            false
        })

        // Moves accessibility focus to the title when the screen opens.
        binding?.routesTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.routesTitle?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.ipsdk_fragment_near_by_routes, container, false)

    /**
     * Drops the bindings so no views are held after the view is destroyed; the adapter is kept for
     * the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        UiUtils.setProgressVisible(binding?.nearByProgress, false)
        binding = null
        searchBinding = null
        searchBarBinding = null
    }

    /**
     * The adapter is created once per fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        routeAdapter = RouteAdapter(this)

        val fragment = this
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Asks the previous screen to revalidate before leaving
                getNavController()?.previousBackStackEntry?.savedStateHandle?.set("fragment_result_revalidation_key_bus", 1)
                getNavController()?.popBackStack()
            }
        }
        // Tied to the fragment's lifecycle, so the callback is active only while this fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(fragment, callback)
    }

    /**
     * Runs only when both origin and a current location exist. An unconfirmed state has its origin
     * id cleared before the request, so only a confirmed origin is sent.
     */
    fun updateNearbyRoutes() {
        origin?.let {
            IsraPassSdk.getInstance().currentLocation?.let { location ->
                if (routeState?.isConfirmed == false) {
                    routeState!!.originId = null
                }
                nearbyViewModel.loadNearbyRoutes(
                    location.latitude,
                    location.longitude,
                    it,
                    routeState?.originId,
                    routeState?.isConfirmed
                )
            }
        }
    }

    /**
     * Its button opens search mode so the user can look up routes by text.
     */
    private fun showErrorMessage(activity: FragmentActivity, message: String) {
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.generic_error_alert_title)
            setMessage(message)
            setPositiveButton(R.string.generic_error_alert_button) { _, _ ->
                setSearchActive(true)
            }
            create().show()
        }
    }

    /**
     * No results bring up the no-bus icon and not-found title through setLoadingState(true).
     */
    private fun handleRoutesResponse(routeList: NearbyRouteList) {
        if (!isAdded) return

        UiUtils.setProgressVisible(binding?.nearByProgress, false)

        if (routeList.routes.isNullOrEmpty()) {
            setLoadingState(true)
            return
        }

        setFooterVisibleFrom()
        routeAdapter?.setShowDetails(true)
        setLoadingState(false)

        // distinctBy keeps the first entry per office line id, so the comparator decides which
        // duplicate survives.
        officeRoutes = routeList.routes
            .sortedWith(NearbyRouteSortComparator<Any>())
            .distinctBy { it.officeLineId }
            .toCollection(ArrayList())

        if (officeRoutes!!.size == (filteredRoutes?.size ?: 0)) {
            pendingRoutes.clear()
        }

        routeAdapter?.replaceRoutes(officeRoutes ?: return)

        if (officeRoutes!!.size == (filteredRoutes?.size ?: 0)) {
            pendingRoutes.clear()
        }
    }

    /**
     * Sends the stored-search flag, current location, origin id and confirmation flag with the
     * line, and the result reaches the routeDetails observer.
     */
    private fun fetchRouteDetails() {
        UiUtils.setProgressVisible(binding?.nearByProgress, true)

        val officeLineId = officeLineId ?: return
        val routeName = routeName ?: return

        routeDetailsViewModel.loadRouteDetails(
            officeLineId,
            IsraPassSdk.getInstance().dataRepository.isSearchBusStored(),
            routeName,
            IsraPassSdk.getInstance().currentLocation,
            routeState?.originId,
            routeState?.isConfirmed
        )
    }

    fun searchRoutesOnly(query: String) {
        nearbyViewModel.loadRoutes(origin ?: return, query)
    }

    /**
     * Nearby results are dropped while search text is present, so they cannot overwrite search
     * results, and also when the fragment is detached.
     */
    private fun handleNearbyResponse(routeState: NearbyRouteState) {
        val isSearchActive = searchBinding?.searchEditText?.text?.isNotEmpty() == true
        if (isSearchActive || !isAdded) return

        UiUtils.setProgressVisible(binding?.nearByProgress, false)

        val routes = routeState.routes
        // With nothing nearby, the user is put straight into search mode over the empty state.
        if (routes.isNullOrEmpty()) {
            setSearchActive(true)
            setEmptyState(true)
            return
        }

        // Nearby rows are shown without details, while search rows are shown with them.
        routeAdapter?.setShowDetails(false)
        setEmptyState(false)

        // Like the search list, the first entry per short name after the priority sort is kept.
        filteredRoutes = routes
            .sortedWith(NearbyRoutePriorityComparator<Any>())
            .distinctBy { it.routeShortName }
            .toCollection(ArrayList())

        routeAdapter?.replaceRoutes(filteredRoutes ?: return)
        setFooterVisibleFrom()
    }

    /**
     * Clearing the text also runs the watcher's empty branch, which hides the results title and
     * requests nearby routes.
     */
    private fun setSearchActive(active: Boolean) {
        if (active) {
            binding?.titleRouteWrapper?.visibility = View.INVISIBLE
            binding?.routesSearchWrapper?.rootLayout?.visibility = View.VISIBLE
            searchBinding?.searchEditText?.let { focusAndShowKeyboard(it) }
        } else {
            updateNearbyRoutes()

            setLoadingState(false)

            searchBinding?.searchEditText?.setText("")
            binding?.titleRouteWrapper?.visibility = View.VISIBLE
            binding?.routesSearchWrapper?.rootLayout?.visibility = View.INVISIBLE
            searchBinding?.searchEditText?.let { UiUtils.hideKeyboard(it) }
        }
    }

    /**
     * Both state helpers toggle overlapping views, so setEmptyState(true) first resets the
     * not-found views and then shows its own.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            setLoadingState(false)
            binding?.routesRecycler?.visibility = View.INVISIBLE
            binding?.nearByNoBusIcon?.visibility = View.VISIBLE
            binding?.nearByBigTitle?.visibility = View.VISIBLE
            binding?.nearBySmallTitle?.visibility = View.VISIBLE
        } else {
            binding?.routesRecycler?.visibility = View.VISIBLE
            binding?.nearByNoBusIcon?.visibility = View.GONE
            binding?.nearByBigTitle?.visibility = View.GONE
            binding?.nearBySmallTitle?.visibility = View.GONE
            binding?.nearBySearchBigTitleNoFound?.visibility = View.GONE
        }
    }

    /**
     * Despite the name, true shows the no-bus icon and the not-found title in place of the list.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding?.routesRecycler?.visibility = View.INVISIBLE
            binding?.nearByNoBusIcon?.visibility = View.VISIBLE
            binding?.nearBySearchBigTitleNoFound?.visibility = View.VISIBLE
            binding?.nearByBigTitle?.visibility = View.INVISIBLE
            binding?.nearBySmallTitle?.visibility = View.INVISIBLE
        } else {
            binding?.routesRecycler?.visibility = View.VISIBLE
            binding?.nearBySearchBigTitleNoFound?.visibility = View.GONE
            binding?.nearByNoBusIcon?.visibility = View.GONE
        }
    }

    /**
     * Stores the picked line so the details retry dialog can reuse it.
     */
    override fun onSelected(officeLineId: String, routeName: String) {
        this.officeLineId = officeLineId
        this.routeName = routeName
        fetchRouteDetails()
    }

    /**
     * Each call replaces the toolbar button's listener; a click hides the button, announces the
     * search hint and opens search mode.
     */
    private fun setFooterVisibleFrom() {
        mainBinding?.mainToolbar?.toolbarSearchButton?.isClickable = true
        mainBinding?.mainToolbar?.toolbarSearchButton?.setOnClickListener {
            mainBinding?.mainToolbar?.toolbarSearchButton?.visibility = View.GONE
            searchBinding?.searchEditText?.announceForAccessibility(activity?.getString(R.string.search_hint))
            setSearchActive(true)
        }
    }
}
