/*
 * Shows the user's flat-tire cars in a list and passes user actions to the hosting context. When
 * the view is created it sets up the subtitle span, the list and the buttons, then calls
 * presenter.viewCreated. From then on the presenter drives the view through showData,
 * showEmptyState and the loading calls. A tapped row goes to the presenter, which calls back
 * invokeEditCar, and that call reaches the host through Listener.
 */
package com.quanerex.app.screen.flattire.cars

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.span.SpanCreator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentFlatTireCarsBinding
import com.quanerex.app.helper.RecyclerItemClickListener
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.flattire.FlatTireCar

import javax.inject.Inject

class FlatTireCarsFragment : BaseFragment(), FlatTireCarsContract.View {

    /**
     * Injected before onViewCreated runs; onViewCreated calls viewCreated on it and onDestroyView
     * calls viewDestroyed.
     */
    @Inject lateinit var presenter: FlatTireCarsContract.Presenter

    private lateinit var binding: FragmentFlatTireCarsBinding

    /**
     * There is one adapter per fragment, and it is attached to the recycler only in showData,
     * after its list has been set.
     */
    private val adapter = FlatTireCarsRecyclerAdapter()

    companion object {
        private const val TAG = "FlatTireCarsFragment"

        fun newInstance(): FlatTireCarsFragment {
            return FlatTireCarsFragment()
        }
    }

    //region Overriden lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding is assigned here, so every binding access in the methods below depends on
        // onCreateView having run first.
        binding = FragmentFlatTireCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        initRecycler()

        // The click reaches the host only if the host implements Listener; otherwise listener is
        // null and the tap does nothing.
        binding.emptyState.emptyStateButton.setOnClickListener {
            this@FlatTireCarsFragment.listener?.noCarsAddCarSelected()
        }

        binding.stationsButton.setOnClickListener {
            this@FlatTireCarsFragment.listener?.findStationSelected()
        }

        binding.terms.setUnderlineAndOnClickListener {
            listener?.termsSelected()
        }

        binding.contactUs.setUnderlineAndOnClickListener {
            listener?.contactUsSelected()
        }

        // start presenter
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Called after super, so the presenter hears about the teardown only once the view
        // hierarchy is gone; this matches the viewCreated call in onViewCreated.
        presenter.viewDestroyed()
    }

    //endregion

    //region Initialization

    private fun init() {

        // Builds the subtitle from the full welcome string and underlines the part given by the
        // underline string. section may return null, and then underline is skipped and the
        // subtitle is applied plain.
        SpanCreator(getString(R.string.flat_tire_welcome_subtitle))
            .also {
                it.section(getString(R.string.flat_tire_welcome_subtitle_underline))
                    ?.underline()
            }
            .apply(binding.subTitle)
    }

    private fun initRecycler() {

        // use a linear layout manager
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        // Row size does not depend on content, so the recycler can skip re-measuring itself when
        // items change.
        binding.recycler.setHasFixedSize(true)

        binding.recycler.addOnItemTouchListener(
            RecyclerItemClickListener(requireActivity(), object :
                RecyclerItemClickListener.OnItemClickListener {

                override fun onItemClick(view: View, position: Int) {
                    // position is the adapter position of the touched row. The presenter decides
                    // what happens next and calls back invokeEditCar.
                    val car = adapter.getItem(position)
                    presenter.editCarSelected(car)
                }
            })
        )
    }

    //endregion

    //region View interface implementation

    override fun showData(data: List<FlatTireCar>) {
        CLog.i(TAG, "showData", "enter")

        // The list is set before the adapter is attached because getItemCount reads carList, which
        // is lateinit and would throw while unset.
        adapter.setData(data)
        binding.recycler.adapter = adapter
    }

    override fun invokeEditCar(car: FlatTireCar) {
        CLog.i(TAG, "invokeEditCar", " car - $car")

        listener?.editCarSelected(car)
    }

    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")

        // The button inside this layout is wired in onViewCreated to send noCarsAddCarSelected to
        // the host.
        binding.emptyState.visibility = View.VISIBLE
    }

    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        binding.progressBar.visibility = View.GONE
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "enter")
        showErrorDialog(error)
    }

    //endregion

    private val listener: Listener?
        get() = context as? Listener

    /**
     * Implemented by the host and looked up on each access by a safe cast of context, so a host
     * that does not implement it receives none of these events.
     */
    interface Listener {
        fun noCarsAddCarSelected()

        fun editCarSelected(car: FlatTireCar)

        fun contactUsSelected()

        fun termsSelected()

        fun findStationSelected()
    }
}
