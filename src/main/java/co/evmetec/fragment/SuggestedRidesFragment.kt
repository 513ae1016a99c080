/*
 * Lists suggested rides taken from the RideSearchState held in a view model shared across the
 * activity. The adapter is created in onCreate, filled with the state's colour and rides in
 * onActivityCreated, and attached to the recycler in onViewCreated. Tapping a ride copies its
 * stops, route, line and city fields into that same state object, publishes it again and navigates
 * along fromHistory. A back press leaves the value 1 under a fixed key in the previous back-stack
 * entry's saved state and then pops this screen, so the previous screen can tell it was left by
 * going back.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.SuggestedRidesAdapter
import co.evmetec.databinding.RoutesInAreaBinding
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.RideSearchState
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.viewmodel.RideDataViewModel

class SuggestedRidesFragment : BaseFragment(), OnItemClickListener {

    private var binding: RoutesInAreaBinding? = null
    private val rideDataViewModel: RideDataViewModel by activityViewModels()
    private var rideSearch: RideSearchState? = null
    private var adapter: SuggestedRidesAdapter? = null

    override fun onItemClick(view: View?, position: Int) {
        val ride = adapter?.rides?.get(position)
        rideSearch?.originId = ride?.departureStopCode
        rideSearch?.officeLineId = ride?.officeLineId
        rideSearch?.destination = ride?.arrivalStopCode
        rideSearch?.routeShortName = ride?.routeShortName
        rideSearch?.routeId = ride?.routeId
        // The passenger count is cleared so a count from an earlier search is not carried into the
        // chosen ride.
        rideSearch?.passengerCount = null
        rideSearch?.departureCity = ride?.departureCityName
        rideSearch?.arrivalCity = ride?.arrivalCityName
        rideSearch?.isExpanded = true
        // The state instance was read from this LiveData and changed in place, and setting it
        // again as the value notifies observers of those changes.
        rideDataViewModel.rideSearchLiveData?.value = rideSearch
        val action = SuggestedRidesFragmentDirections.fromHistory()
        getNavController()?.navigate(action)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null if the shared state was never set; the adapter is then not filled, and ride
        // clicks only navigate.
        rideSearch = rideDataViewModel.rideSearchLiveData?.value
        adapter?.setRideColor(rideSearch?.agencyColor)
        rideSearch?.response?.let {
            adapter?.updateRides(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SuggestedRidesAdapter(this)
        // Registered with the fragment itself as lifecycle owner, so the callback stays active
        // from onCreate until the fragment is destroyed, not only while its view exists.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The previous entry receives this key before the pop, so it can read the value
                // when it becomes current again.
                getNavController()?.previousBackStackEntry?.savedStateHandle?.set("fragment_result_revalidation_key_bus",1)

                getNavController()?.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ipsdk_fragment_suggested_rides, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = requireActivity()
        initMainToolbar(mainActivity)
        binding = RoutesInAreaBinding.bind(view)

        (activity as DrawerLocker).onToggled(true)
        binding!!.suggestedRidesRecycler.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding!!.suggestedRidesRecycler.adapter = adapter
        binding!!.routesInAreaWrapper.setOnClickListener {
            openNearByRoutes()
        }

        // The wrapper opens nearby routes on click, and the button role lets accessibility
        // services present it as a button.
        binding!!.routesInAreaWrapper.apply {  AccessibilityUtils.setButtonRole(this) }
        binding!!.routesInAreaTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding!!.routesInAreaTitle.apply { AccessibilityUtils.performAccessibilityClickOnce(this) }
    }
}
