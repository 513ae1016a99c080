/*
 * Shows the account's cars in a RecyclerView, or an empty state, as the presenter directs. The
 * presenter receives this fragment in onViewCreated and is notified in onResume and onDestroyView.
 * A row tap goes to presenter.carSelected, and the presenter's invokeCarSelected then passes the
 * car on to the host's Listener. The empty-state button and the terms and contact-us links call
 * the Listener directly.
 */
package com.quanerex.app.screen.roadservices.cars

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentRoadServicesCarsBinding
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.screen.roadservices.titleResId
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType
import javax.inject.Inject

/**
 * The account's cars with their road-services state; a row opens the car's management.
 */
class RoadServicesCarsFragment : BaseFragment(), RoadServicesCarsContract.View {

    companion object {
        private const val TAG = "RoadServicesCarsFragment"

        fun newInstance(): RoadServicesCarsFragment = RoadServicesCarsFragment()
    }

    @Inject
    lateinit var presenter: RoadServicesCarsContract.Presenter

    private lateinit var binding: FragmentRoadServicesCarsBinding
    /**
     * Null until the first showCarList and replaced by each later call; taps before a list arrives
     * find no adapter and are ignored.
     */
    private var adapter: RoadServicesCarsRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRoadServicesCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView and used by initViews, so the views are configured before
        // the presenter receives this fragment.
        initViews()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told the view is gone after the fragment's own teardown; binding keeps
        // its last value.
        presenter.viewDestroyed()
    }

    private fun initViews() = with(binding) {
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.addOnItemTouchListener(
            RecyclerItemClickListener(requireActivity(), object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The tapped position becomes a car through the current adapter, and the car
                    // goes to the presenter rather than straight to the host.
                    adapter?.getItem(position)?.let { presenter.carSelected(it) }
                }
            })
        )
        // listener is null when the host context does not implement Listener, and then these
        // clicks do nothing.
        emptyState.emptyStateButton.setOnClickListener { listener?.addCarSelected() }
        terms.setUnderlineAndOnClickListener { listener?.termsSelected() }
        contactUs.setUnderlineAndOnClickListener { listener?.customerServiceSelected() }
    }

    // RoadServicesCarsContract.View

    override fun refreshUiByType(type: RoadServicesType) {
        binding.title.setText(type.titleResId)
    }

    override fun showCarList(cars: List<RoadServicesCar>) {
        CLog.i(TAG, "showCarList", "cars - ${cars.size}")
        binding.emptyState.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
        // A new adapter per call, so each list fully replaces the previous one and row taps read
        // from the latest.
        adapter = RoadServicesCarsRecyclerAdapter(cars)
        binding.recycler.adapter = adapter
    }

    override fun showEmptyState() {
        binding.recycler.visibility = View.GONE
        binding.emptyState.visibility = View.VISIBLE
    }

    override fun invokeCarSelected(car: RoadServicesCar) {
        listener?.carSelected(car)
    }

    override fun showSpecialMessage(message: String?) {
        // A null or empty message hides the banner; the text is assigned either way.
        binding.specialMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.specialMessage.text = message
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorMessage(error: OpError) {
        // The progress bar is hidden before the error dialog so the two are not shown together.
        binding.progressBar.visibility = View.GONE
        showErrorDialog(error)
    }

    /**
     * Implemented by the host activity; looked up from the context on every access.
     */
    private val listener: Listener?
        get() = context as? Listener

    /**
     * Navigation requests this fragment does not handle itself. carSelected arrives only through
     * the presenter's invokeCarSelected; the other three come straight from clicks.
     */
    interface Listener {
        fun carSelected(car: RoadServicesCar)
        fun addCarSelected()
        fun termsSelected()
        fun customerServiceSelected()
    }
}
