/*
 * Shows the user's cars in a vertical RecyclerView with a per-car edit action and an add-car
 * entry, and leaves every decision to the injected presenter from EditCarListContract. Taps from
 * the adapter and from the empty-state button go to the presenter. The presenter answers through
 * view methods such as showCars, showEmptyState, showCarLimitMessage or showAddCarConfirmation.
 * Adding a car is a round trip: showAddCarUI opens a PrepareNewCarFragment bottom sheet,
 * newCarPrepared hands the prepared id to the presenter, and a confirmation dialog may call
 * addCarConfirmed. The addCarAllowed flag is set by the presenter and controls both the adapter's
 * add entry and the empty-state button.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.cars.PrepareNewCarFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEditCarListBinding
import com.melveno.shared.car.Car
import javax.inject.Inject

class EditCarListFragment : BaseMvpFragment(), EditCarListContract.View, PrepareNewCarFragment.Listener {

    private lateinit var binding: FragmentEditCarListBinding

    @Inject
    lateinit var presenter: EditCarListContract.Presenter

    private var listener: EditCarListFragmentListener? = null
    /**
     * Created once per fragment instance, so it outlives each view. initListeners attaches it to
     * the RecyclerView and removeListeners detaches it.
     */
    private var carsAdapter = EditCarListAdapter()

    /**
     * Stays true until the presenter calls addCarAllowed. showEmptyState reads it to decide
     * whether to show the button and whether to open the add sheet automatically.
     */
    private var addCarAllowed: Boolean = true

    /**
     * Resolves the tapped position to a Car through the adapter at click time, then forwards the
     * car to the presenter.
     */
    private val editCarsAdapterListener: EditCarListAdapter.EditCarListAdapterListener = object : EditCarListAdapter.EditCarListAdapterListener {
        override fun editCarSelected(position: Int, adapter: EditCarListAdapter) {
            val car = adapter.getCar(position)
            CPLogger.log("Edit car button pressed - ${car.id}", "MyCars")
            presenter.editCarRequested(car)
        }

        override fun addCarSelected() {
            CPLogger.log("Add car button pressed", "MyCars")
            presenter.addCarRequested()
        }

    }

    /**
     * The host activity must implement this to receive added cars and profile requests. If it does
     * not, listener stays null and invokeCarAdded and showCarProfile do nothing.
     */
    interface EditCarListFragmentListener {
        fun newCarAdded(car: Car)
        fun viewCarProfileSelected(car: Car)
    }

    companion object {

        private const val SHOULD_ADD_NEW_CAR = "should_add_new_car"
        private const val TAG = "EditCarListFragment"

        fun newInstance(shouldAddNewCar: Boolean = false): EditCarListFragment {
            val args = Bundle()
            args.putBoolean(SHOULD_ADD_NEW_CAR, shouldAddNewCar)

            val fragment = EditCarListFragment()
            fragment.arguments = args

            return fragment
        }

        /**
         * Returns false when there are no arguments or the key is absent, so a fragment built
         * without newInstance never auto-opens the add sheet.
         */
        private fun EditCarListFragment.shouldAddNewCar(): Boolean = arguments?.getBoolean(SHOULD_ADD_NEW_CAR)
            ?: false
    }

    /* Lifecycle member functions*/

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is EditCarListFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditCarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCarRecycler()
        initListeners()
        // Runs after the layout manager and adapter are set, so the presenter's first view
        // callbacks such as showCars find the list ready.
        presenter.viewCreated(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.viewDidAppear()
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Screen appear", "MyCars")

        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        actionBar?.title = getString(R.string.my_cars_title)
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "MyCars")
    }

    override fun onStop() {
        super.onStop()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives longer than the view, so its listener and its link to the old
        // RecyclerView are cleared before the presenter is told the view is gone.
        removeListeners()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initListeners() {
        carsAdapter.listener = editCarsAdapterListener
        binding.editCarsRecyclerView.adapter = carsAdapter
    }

    private fun removeListeners() {
        carsAdapter.listener = null
        binding.editCarsRecyclerView.adapter = null
    }

    private fun initCarRecycler() {
        // With no activity the RecyclerView gets no layout manager and the method returns quietly.
        val context = activity
                ?: return

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.editCarsRecyclerView.layoutManager = layoutManager
        binding.editCarsRecyclerView.setHasFixedSize(true)
    }

    /* EditCarListContract.View function overrides*/

    override fun addCarAllowed(allowed: Boolean) {
        addCarAllowed = allowed
        carsAdapter.setAddingCarAllowed(allowed)
    }

    override fun showCars(carList: List<Car>) {
        // Hides the empty state and rebinds the whole list with notifyDataSetChanged rather than
        // item-level updates.
        binding.editCarsEmptySateView.visibility = View.GONE
        carsAdapter.setCars(carList)
        carsAdapter.notifyDataSetChanged()
    }

    override fun invokeCarAdded(car: Car) {
        CLog.i(TAG, "invokeCarAdded", "car - $car")
        listener?.newCarAdded(car)
    }

    override fun showEmptyState() {
        // The button is shown and wired to addCarRequested only while adding is allowed. Otherwise
        // it is hidden.
        if (addCarAllowed) {
            binding.editCarsEmptySateView.emptyStateButton.visibility = View.VISIBLE
            binding.editCarsEmptySateView.emptyStateButton.setOnClickListener {
                CPLogger.log("Add car empty state button pressed", "MyCars")
                presenter.addCarRequested()
            }
        } else {
            binding.editCarsEmptySateView.emptyStateButton.visibility = View.GONE
        }
        binding.editCarsEmptySateView.visibility = View.VISIBLE

        // If the fragment was created with newInstance(true), each showEmptyState call while
        // adding is allowed opens the add-car sheet. The argument is never cleared, so this can
        // repeat.
        if (addCarAllowed && shouldAddNewCar()) {
            handleCarAdding()
        }
    }

    override fun hideEmptyState() {
        binding.editCarsEmptySateView.visibility = View.GONE
    }

    override fun showAddCarUI() = handleCarAdding()

    override fun showCarLimitMessage() {
        val context = activity
                ?: return

        CPDialog.Builder(context)
                .message(getString(R.string.edit_car_list_limit_cars))
                .show()
    }

    override fun showActiveParkingCarTryToEdit() {
        val context = context
                ?: return
        val builder = CPDialog.Builder(context)
        builder.message(getString(R.string.my_cars_active_parking_try_to_edit))
        builder.title(getString(R.string.common_info_title))

        builder.show()
    }

    override fun showCarAlreadyExists() {
        val context = context
                ?: return
        val builder = CPDialog.Builder(context)
        builder.message(getString(R.string.my_cars_car_allrady_exsits))

        builder.show()
    }

    override fun showAddCarConfirmation(carId: String, message: String) {
        val context = context
                ?: return

        val builder = CPDialog.Builder(context)
        builder.message(message)
        builder.title(getString(R.string.common_info_title))
        builder.cancelButton()
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                when (which) {
                    // Only a click reported with index 1 logs the CarAdded event and confirms
                    // carId. Any other index, including the one from the cancel button, is
                    // ignored.
                    1 -> {
                        CPAnalyticsHelper.reportDevEvent(DevEvent.CarAdded)
                        presenter.addCarConfirmed(carId)
                    }
                }
            }
        })

        builder.show()
    }

    override fun showCarProfile(car: Car) {
        listener?.viewCarProfileSelected(car)
    }

    /* PrepareNewCarFragment.Listener override functions*/

    override fun newCarPrepared(id: String) {
        (findFragment("PrepareNewCarFragment") as? PrepareNewCarFragment)?.dismissAllowingStateLoss()

        // Closes the sheet found under the same tag used in handleCarAdding before passing the id
        // on. Dismissal allows state loss, so it does not throw after state is saved.
        presenter.addCarIdProvided(id)
    }

    /* Other member functions*/

    private fun handleCarAdding() {
        // The tag must match the lookup in newCarPrepared, or the sheet will not be found and
        // dismissed.
        showBottomSheetInputFragment(PrepareNewCarFragment.newInstance(), "PrepareNewCarFragment")
    }

}
