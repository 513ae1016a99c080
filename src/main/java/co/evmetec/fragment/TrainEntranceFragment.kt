/*
 * Shows the saved train travel as horizontally scrolling cards, using an empty TravelResponse when
 * none is saved, and pops the back stack when closed.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.R
import co.evmetec.adapter.TravelAdapter
import co.evmetec.databinding.TrainEntranceBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.TravelResponse

/**
 * The train entrance ticket: the saved train travel's QR cards. Closing returns to the scan screen
 * with the ride kept.
 */
open class TrainEntranceFragment : BaseFragment(R.layout.ipsdk_fragment_train_entrance) {

    /**
     * Open so that a subclass can show another travel; null means nothing is saved.
     */
    open fun travel(): TravelResponse? = IsraPassSdk.getInstance().dataRepository.getTrainResponse()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = TrainEntranceBinding.bind(view)
        val adapter = TravelAdapter(true)
        // The layout is horizontal, so the cards are swiped side by side.
        binding.boardingPassRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.boardingPassRecycler.adapter = adapter
        adapter.updateTravel(requireActivity(), travel() ?: TravelResponse(), false)
        binding.trainEntranceClose.setOnClickListener { getNavController()?.popBackStack() }
    }
}
