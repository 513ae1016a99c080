/*
 * Shows the stops of one route in a list so the user can pick a boarding stop or an alighting
 * stop, depending on the isStartStation navigation argument. On view creation it takes the current
 * RideSearchState from the activity-scoped RideDataViewModel and starts observing
 * RouteDetailsViewModel.routeDetails. It then requests route details only when the route short
 * name and the office line id are both present. Each new result hides the progress indicator and
 * filters the stops by stopTimePolicy, and by sequence when picking a drop-off stop. It then fills
 * StopListAdapter and scrolls near the stop already chosen, while failures show a titled alert or
 * a retry dialog. A stop tapped in the adapter is passed through OnPurchaseResult to
 * SearchStopSelectionListener.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.StopListAdapter
import co.evmetec.databinding.StationSearchBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnPurchaseResult
import co.evmetec.model.RideSearchState
import co.evmetec.network.response.ResponseStop
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.RideDataViewModel
import co.evmetec.viewmodel.RouteDetailsViewModel

class SearchStopFragment : BaseFragment() {

    /**
     * Assigned at the end of onViewCreated, but the adapter callback built in onCreate reads it,
     * so it must be set before any stop in the list is tapped.
     */
    private lateinit var listener: SearchStopSelectionListener
    /**
     * Snapshot of searchStateLiveData taken once in onViewCreated; later changes to that live data
     * are not seen here, and the retry reload reuses this snapshot's originId and isConfirmed.
     */
    private var searchState: RideSearchState? = null
    var binding: StationSearchBinding? = null

    /**
     * True means the list offers boarding stops, false means alighting stops; it decides both the
     * stopTimePolicy filter and which stop code is scrolled to.
     */
    var isPickup = true

    private val navArgs: SearchStopFragmentArgs by navArgs()

    val routeViewModel: RideDataViewModel by activityViewModels()

    val stopSearchViewModel : RouteDetailsViewModel by activityViewModels()

    private var stopAdapter : StopListAdapter? = null
    /**
     * First assigned inside the observer, and only for a successful result with a non-empty route
     * list and a stops entry.
     */
    private lateinit var stopList: ArrayList<ResponseStop>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so that the adapter created just below is built with the right
        // direction.
        isPickup = navArgs.isStartStation

        // The adapter lives with the fragment rather than its view, and is attached again to each
        // new RecyclerView in onViewCreated.
        stopAdapter = StopListAdapter(isPickup, object :
            OnPurchaseResult {
            override fun onResult(success: Boolean, stopCode: String?, stopName: String?, distance: Int?) {
                listener.onResult(success, stopCode, stopName, distance)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ipsdk_fragment_search_stop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerLocker).onToggled(true)

        binding = StationSearchBinding.bind(view)

        // Read once with value rather than observed, so the fields used below come from whatever
        // state is held at this moment.
        searchState = routeViewModel.searchStateLiveData.value
        val routeShortName = searchState?.routeShortName
        val officeLineId = searchState?.officeLineId

        // Observe route details results
        observeStops(routeShortName, officeLineId)

        // Without both values no request is sent and the progress indicator is never shown.
        if (routeShortName != null && officeLineId != null) {
            UiUtils.setProgressVisible(binding?.searchProgress, true)
            stopSearchViewModel.loadRouteDetails(
                officeLineId,
                IsraPassSdk.getInstance().dataRepository.isSearchBusStored(),
                routeShortName,
                location = IsraPassSdk.getInstance().currentLocation,
                hebrewRouteName = searchState?.originId,
                nativeData = searchState?.isConfirmed
            )
        }

        binding?.stationsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.stationsRecycler?.adapter = stopAdapter

        initMainToolbar(requireActivity())

        listener = SearchStopSelectionListener(this@SearchStopFragment)

    }


    override fun onPause() {
        super.onPause()
    }

    private fun observeStops(
        routeShortName: String?,
        officeLineId: String?
    ) {
        // The view model is activity-scoped, so a value already held from an earlier load is
        // delivered as soon as this observer registers; that held value is skipped. Binding to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        val heldState = stopSearchViewModel.routeDetails.value
        // Only results that are non-null and differ by identity from the value held at
        // registration are handled below.
        stopSearchViewModel.routeDetails.observe(viewLifecycleOwner) { uiState ->

            if (uiState != null && uiState !== heldState) {


                // Progress is hidden for every handled result, whether it succeeded or failed.
                binding?.searchProgress.run {
                    UiUtils.setProgressVisible(binding?.searchProgress, false)
                }
                if (uiState.isSuccessful) {
                        val routeDetails = uiState.routeDetails
                        // A null or empty route list is treated as an empty search and shows the
                        // empty-state alert instead.
                        if (routeDetails != null && routeDetails.size > 0){

                                // passengerCount is used as the index into routeDetails; if
                                // searchState or passengerCount is null, or that entry has no
                                // stops, nothing further happens.
                                searchState?.passengerCount?.let { it2 ->
                                    routeDetails[it2].stops?.let { it3 ->

                                        stopList = it3

                                        var destinationSeq = searchState?.originSeq

                                        // Boarding keeps only stops whose policy is only_pickup or
                                        // drop_off_and_pickup.
                                        if (isPickup) {
                                            stopList = stopList.filter { stop ->
                                                stop.stopTimePolicy == "only_pickup" ||
                                                        stop.stopTimePolicy == "drop_off_and_pickup"
                                            } as ArrayList<ResponseStop>
                                        } else {
                                            // Alighting first keeps stops whose policy is
                                            // drop_off_only or drop_off_and_pickup.
                                            stopList = stopList.filter { stop ->
                                                stop.stopTimePolicy == "drop_off_only" ||
                                                        stop.stopTimePolicy == "drop_off_and_pickup"
                                            } as ArrayList<ResponseStop>



                                            // Then only stops strictly after the origin sequence
                                            // remain; for example, with originSeq 4, stops with
                                            // sequence 5 and above are kept and stop 4 is dropped.
                                            stopList =
                                                stopList.filter { stop ->
                                                    stop.stopSequence!! > destinationSeq!!
                                                } as ArrayList<ResponseStop>
                                        }

                                        // Each delivery replaces the list.
                                        stopAdapter?.stops?.clear()
                                        stopAdapter?.addStops(stopList)

                                        var pos = 0
                                        // Boarding looks for the stop matching originId, alighting
                                        // for the one matching destination, each compared with
                                        // stopCode.
                                        val stopId = if (isPickup) searchState?.originId else searchState?.destination
                                        val selectedStop = stopAdapter?.stops?.filter { stop -> stop.stopCode == stopId }
                                        if (!selectedStop.isNullOrEmpty()){
                                            // For example, a match at index 5 scrolls to index 3,
                                            // and a match at index 0 scrolls to index 0.
                                            pos = stopAdapter?.stops?.indexOf(selectedStop[0]) ?: 0
                                            // Leave a couple of stops above the selected one in view
                                            binding?.stationsRecycler?.scrollToPosition(if (pos > 0) (pos - 2) else pos)
                                        }
                                    }
                                }

                            }else {

                                activity?.let {
                                    UiUtils.showMessageAlert(
                                        it,
                                        resources.getString(R.string.line_search_empty_state_title))
                                }
                            }
                }
                    else {
                    // A server-supplied title takes priority; the retry dialog is offered only
                    // when that title is absent.
                    if (uiState.serverErrorTitle != null) {
                        activity?.let {
                            UiUtils.showTitledAlert(
                                it,
                                uiState.serverErrorTitle
                            )
                        }
                    } else {
                        UiUtils.showRetryDialog(requireActivity()) {
                            when (it) {
                                // Negative closes the dialog without reloading. Any other result
                                // repeats the first request, using the same city and route
                                // captured when observing began.
                                UiUtils.DialogResult.Negative -> {}
                                else -> {
                                    if (routeShortName != null && officeLineId != null) {
                                        stopSearchViewModel.loadRouteDetails(
                                            officeLineId,
                                            IsraPassSdk.getInstance().dataRepository.isSearchBusStored(),
                                            routeShortName,
                                            location = IsraPassSdk.getInstance().currentLocation,
                                            hebrewRouteName = searchState?.originId,
                                            nativeData = searchState?.isConfirmed
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
