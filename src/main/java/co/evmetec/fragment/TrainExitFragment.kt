/*
 * Shows the exit tickets of the ended train travel, taken from the repository's train ride data,
 * along with its destination station name. It also sets the toolbar's back icon to run
 * TrainExitClick.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.R
import co.evmetec.adapter.TravelAdapter
import co.evmetec.databinding.BoardingPassExitBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.TravelResponse

/**
 * The finished train ride: the exit tickets of the ended travel and its arrival station. Back
 * starts the train flow over.
 */
class TrainExitFragment : BaseFragment(R.layout.ipsdk_fragment_train_exit) {

    /**
     * The JVM getter is renamed because a getter named getNavController would clash with the
     * inherited getNavController() of the same signature.
     */
    @get:JvmName("navControllerOrNull")
    val navController get() = getNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = BoardingPassExitBinding.bind(view)
        // Null when there is no ride data or no end response; the adapter then gets an empty
        // TravelResponse and the station name stays null.
        val travel = IsraPassSdk.getInstance().dataRepository.trainRideData?.endTravelTrainResponse
        val adapter = TravelAdapter()
        binding.boardingPassRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.boardingPassRecycler.adapter = adapter
        adapter.updateTravel(requireActivity(), travel ?: TravelResponse(), true)
        binding.trainArrivalStationName.text = travel?.data?.destinationStationName
        setNavigationIconAndAction(R.drawable.back_arrow, TrainExitClick(this))
    }
}
