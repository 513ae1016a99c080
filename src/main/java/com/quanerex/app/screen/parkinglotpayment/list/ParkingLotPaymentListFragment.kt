/*
 * Shows a parking-lot payment screen in one of four states: locating, one nearby lot, several
 * nearby lots, or a searchable list of all lots. The injected presenter drives the screen by
 * calling the show methods once the view is attached. User taps go back to the presenter, which
 * answers through invokePayment or invokePaymentTypeSelection. Those two calls are passed on to
 * the hosting context's Listener. The binding must be inflated before presenter.viewCreated runs,
 * and presenter.viewDestroyed is called when the view is torn down.
 */
package com.quanerex.app.screen.parkinglotpayment.list

import air.com.cellogroup.common.helper.KeyboardHelper
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentParkingLotPaymentListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.parkinglot.model.ParkingLot
import javax.inject.Inject

class ParkingLotPaymentListFragment : BaseMvpFragment(), ParkingLotPaymentListContract.View {

    companion object {
        fun newInstance(): ParkingLotPaymentListFragment {
            return ParkingLotPaymentListFragment()
        }
    }

    /**
     * Set in onCreateView, so any show method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentParkingLotPaymentListBinding

    @Inject
    lateinit var presenter: ParkingLotPaymentListContract.Presenter

    /**
     * Looked up again on every access. It is null when the fragment is detached or the host does
     * not implement Listener, and then payment callbacks are silently dropped.
     */
    private val listener get() = (context as? Listener)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentParkingLotPaymentListBinding.inflate(inflater, container, false).let { binding ->
        this.binding = binding
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is assigned because the presenter may call a show method straight
        // away. init then runs after the presenter has been attached.
        presenter.viewCreated(this)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    /**
     * Only reveals the locating container and leaves the other containers as they are.
     */
    override fun showLocatingUI() {
        binding.locatingContainer.visibility = View.VISIBLE
    }

    /**
     * The click handlers capture this parkingLot, so a later call replaces them with handlers for
     * the new lot.
     */
    override fun showParkingLotLocatedUI(parkingLot: ParkingLot) {
        binding.locatingContainer.visibility = View.GONE
        binding.nearbySingleContainer.root.visibility = View.VISIBLE
        binding.nearbySingleContainer.parkingLot.text = parkingLot.title
        binding.nearbySingleContainer.confirmPaymentForParkingLotButton.setOnClickListener {
            presenter.parkingLotSelected(parkingLot)
        }
        binding.nearbySingleContainer.otherParkingLotButton.setOnClickListener {
            presenter.otherParkingLotSelected()
        }
    }

    /**
     * Builds a new adapter from the given list on each call. Row taps reach
     * presenter.parkingLotSelected, the same path the single-lot confirm button uses.
     */
    override fun showMultipleParkingLotsLocatedUI(parkingLot: List<ParkingLot>) {
        binding.locatingContainer.visibility = View.GONE
        binding.nearbyMultipleContainer.root.visibility = View.VISIBLE
        val adapter = ParkingLotPaymentListAdapter(parkingLot)
        binding.nearbyMultipleContainer.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.nearbyMultipleContainer.recyclerView.setHasFixedSize(true)
        binding.nearbyMultipleContainer.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), space = Resourcer.largePadding(requireContext())))
        binding.nearbyMultipleContainer.recyclerView.adapter = adapter
        adapter.listener = object : ParkingLotPaymentListAdapter.Listener {
            override fun parkingLotSelected(parkingLot: ParkingLot) {
                presenter.parkingLotSelected(parkingLot)
            }
        }
        binding.nearbyMultipleContainer.otherParkingLotButton.setOnClickListener {
            presenter.otherParkingLotSelected()
        }
    }

    /**
     * Hides all three other containers before showing the full list.
     */
    override fun showAllParkingLotsUI(list: List<ParkingLot>) {
        binding.nearbyMultipleContainer.root.visibility = View.GONE
        binding.nearbySingleContainer.root.visibility = View.GONE
        binding.locatingContainer.visibility = View.GONE
        binding.selectContainer.root.visibility = View.VISIBLE
        handleAllParkingLotsUI(list)
    }

    /**
     * Does nothing when listener is null.
     */
    override fun invokePayment(parkingLot: ParkingLot) {
        listener?.parkingLotPaymentSelected(parkingLot)
    }

    override fun invokePaymentTypeSelection() {
        listener?.manualParkingLotPaymentSelected()
    }

    /**
     * The text watcher and row listener both capture the adapter made here, so filtering always
     * acts on this call's list.
     */
    private fun handleAllParkingLotsUI(list: List<ParkingLot>) {
        val adapter = ParkingLotPaymentListAdapter(list)
        binding.selectContainer.parkingLotsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.selectContainer.parkingLotsRecyclerView.setHasFixedSize(true)
        binding.selectContainer.parkingLotsRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), space = Resourcer.largePadding(requireContext())))
        binding.selectContainer.parkingLotsRecyclerView.adapter = adapter
        adapter.listener = object : ParkingLotPaymentListAdapter.Listener {
            override fun parkingLotSelected(parkingLot: ParkingLot) {
                presenter.parkingLotSelected(parkingLot)
            }
        }

        // Filters the list and switches the icon between search and clear
        binding.selectContainer.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole text instead of the callback's arguments. For example,
                // typing "a" filters by "a" and shows the close icon, and deleting back to an
                // empty string filters by an empty string and restores the search icon.
                val cityName = binding.selectContainer.searchEditText.text.toString()
                adapter.filter.filter(cityName)
                if (cityName.isEmpty()) {
                    binding.selectContainer.searchCloseIcon.setImageResource(R.drawable.common_search_icon)
                } else {
                    binding.selectContainer.searchCloseIcon.setImageResource(R.drawable.common_close_icon)
                }

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })
        // The icon only clears when there is text. Setting the text to an empty string fires
        // onTextChanged, which resets the filter and the icon.
        binding.selectContainer.searchCloseIcon.setOnClickListener {
            if (binding.selectContainer.searchEditText.text.toString().isNotEmpty()) {
                binding.selectContainer.searchEditText.setText("")
                KeyboardHelper.hideKeyboard(requireActivity())
                binding.selectContainer.searchEditText.clearFocus()
            }
        }

        // OR-ing adds the underline flag and keeps any flags already set.
        binding.selectContainer.manualPaymentButton.paintFlags =
            binding.selectContainer.manualPaymentButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The listener is on the container rather than the underlined button.
        binding.selectContainer.manualPaymentContainer.setOnClickListener {
            presenter.manualPaymentTypeSelected()
        }
    }

    private fun init() {

    }

    /**
     * Implemented by the host context and reached through the listener property.
     */
    interface Listener {
        fun manualParkingLotPaymentSelected()
        fun parkingLotPaymentSelected(parkingLot: ParkingLot)
    }
}
