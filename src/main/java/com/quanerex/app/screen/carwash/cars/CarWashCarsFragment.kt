/*
 * Shows the user's car wash vehicles in a list and passes user actions either to the presenter or
 * to the hosting activity through Listener. In onViewCreated it builds the recycler and wires the
 * empty-state, find-stations, terms and transactions clicks. It then hands itself to the
 * presenter, which loads the cars and calls back showLoading, hideLoading, showData,
 * showEmptyState or showErrorMessage. A tapped row goes to presenter.editCarSelected. The
 * presenter answers with invokeEditCar, which is passed on to the listener, or with
 * invokeStatusError, which opens a dialog. The listener follows the attach and detach lifecycle,
 * and the binding follows the view lifecycle.
 */
package com.quanerex.app.screen.carwash.cars

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.FragmentCarWashCarsBinding
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class CarWashCarsFragment : BaseFragment(), CarWashCarsContract.View {
    
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCarWashCarsBinding
    
    @Inject
    lateinit var presenter: CarWashCarsContract.Presenter
    
    /**
     * Host activity callbacks; null when the host does not implement Listener or after detach, and
     * then the listener-driven clicks do nothing.
     */
    private var listener: Listener? = null
    
    /**
     * Kept for the fragment's whole life; showData replaces its list, and the row click reads
     * items back from it by position.
     */
    private val adapter = CarWashCarsRecyclerAdapter()
    
    /**
     * Implemented by the hosting activity for navigation this screen does not do itself: adding a
     * first car, editing a car, finding stations and showing transactions.
     */
    interface Listener {
        fun noCarsAddCarSelected()
        fun editCarWashVehicleSelected(car: CarWashVehicle)
        fun findStationSelected()
        fun showTransactions()
    }
    
    companion object {
        private const val TAG = "CarWashCarsFragment"
        fun newInstance() = CarWashCarsFragment()
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }
    
    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it is no longer attached to.
        listener = null
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarWashCarsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initRecycler()
        
        binding.emptyState.emptyStateButton.setOnClickListener {
            listener?.noCarsAddCarSelected()
        }
        
        binding.findStationsButton.setOnClickListener {
            listener?.findStationSelected()
        }
        
        // Opens the CAR_WASH_TERMS web page with the car wash title; nothing happens if the
        // fragment has no context.
        binding.terms.setUnderlineAndOnClickListener {
            context?.let { context ->
                startActivity(
                    DynamicWebActivity.getStartIntent(
                        context,
                        WebPageType.CAR_WASH_TERMS,
                        getString(R.string.car_wash_title)
                    )
                )
            }
        }
        
        binding.transactions.setUnderlineAndOnClickListener {
            listener?.showTransactions()
        }
        
        // Called last so that any callback from the load, even a synchronous one, finds the
        // recycler and the click handlers already in place.
        presenter.viewCreated(this)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated in onViewCreated and tells the presenter that this view and its
        // binding are gone.
        presenter.viewDestroyed()
    }
    
    private fun initRecycler() {
        // Uses the activity as context; if the fragment has no activity, the recycler is left
        // without a layout manager or adapter.
        activity?.let { context ->
            binding.recycler.layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that its own size does not change with the adapter's content, so
            // data changes do not re-measure the list view itself.
            binding.recycler.setHasFixedSize(true)
            binding.recycler.adapter = adapter
            binding.recycler.addOnItemTouchListener(
                RecyclerItemClickListener(
                    context,
                    object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            // The position is looked up in the adapter's current list, and the
                            // presenter decides whether this leads to editing or to a status
                            // error.
                            presenter.editCarSelected(adapter.getItem(position))
                        }
                    }
                )
            )
        }
    }
    
    override fun showData(data: List<CarWashVehicle>) {
        CLog.i(TAG, "showData", "enter")
        adapter.setData(data)
        // setData only swaps the list reference, so this full refresh is what makes the recycler
        // redraw.
        adapter.notifyDataSetChanged()
    }
    
    override fun invokeEditCar(car: CarWashVehicle) {
        CLog.i(TAG, "invokeEditCar", " car - $car")
        listener?.editCarWashVehicleSelected(car)
    }
    
    override fun invokeStatusError() {
        CLog.i(TAG, "invokeStatusError", "enter")
        // Builds a dialog that offers the contact-us screen for a car in error status; nothing is
        // shown if the fragment has no activity.
        activity?.let { activity ->
            val builder = CPDialog.Builder(activity)
            builder.title("")
            builder.message(getString(R.string.car_wash_car_status_error_message))
            builder.okButton(getString(R.string.car_wash_car_status_contact_us))
            builder.cancelButton(getString(R.string.common_close))
            builder.listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the "contact us" (ok) button
                    if (which == 1) {
                        startActivity(
                            ContactUsActivity.getStartIntent(activity)
                        )
                    }
                }
            })
            builder.show()
        }
    }
    
    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")
        binding.emptyState.visibility = View.VISIBLE
    }
    
    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        binding.dataProgressBar.visibility = View.VISIBLE
    }
    
    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        binding.dataProgressBar.visibility = View.GONE
    }
    
    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "enter")
        showErrorDialog(error)
    }
    
}
