/*
 * Shows the user's cars in a bottom sheet list and passes user actions out to the host. The
 * presenter decides what to display through showCars. The adapter reports row taps through
 * carRecyclerAdapterListener, and the hosting context, when it implements
 * MainCarsFragmentListener, receives selections, edit requests, add requests and temporary car
 * deletions. A search mode swaps the title for a text field whose changes filter the adapter. An
 * optional selected car from the arguments reaches the presenter before viewCreated, and
 * viewDestroyed is its counterpart when the view is torn down.
 */
package com.quanerex.app.screen.main.cars

import air.com.cellogroup.common.helper.KeyboardHelper
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.common.cars.PrepareNewCarFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentMainCarsBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.main.bottomsheet.MainBottomSheetFragment
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.helper.WriteHistoryHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class MainCarsFragment : MainBottomSheetFragment(), MainCarsContract.View, PrepareNewCarFragment.Listener {

    companion object {

        private const val SELECTED_CAR = "selected_car"

        /**
         * Arguments are set only when a car is given, so getSelectedCar returns null for an
         * instance created with no car.
         */
        fun newInstance(selectedCar: String? = null): MainCarsFragment {
            return MainCarsFragment().apply {
                if (selectedCar != null) {
                    val bundle = Bundle()
                    bundle.putString(SELECTED_CAR, selectedCar)
                    this.arguments = bundle
                }
            }
        }

        private fun getSelectedCar(fragment: MainCarsFragment): String? {
            return fragment.arguments?.getString(SELECTED_CAR)
        }
    }

    private lateinit var binding: FragmentMainCarsBinding

    var listener: MainCarsFragmentListener? = null

    @Inject
    lateinit var presenter: MainCarsContract.Presenter

    /**
     * The adapter is created with the fragment rather than with the view, so it survives view
     * recreation; initCarRecyclerView attaches it to each new view.
     */
    private val carRecyclerAdapter = MainCarsRecyclerAdapter()

    override fun provideView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View {
        return binding.rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only if the host implements the interface; otherwise every
        // listener?. call in this class does nothing.
        if (context is MainCarsFragmentListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initListeners()
        this.initCarRecyclerView()

        binding.mainCarListSearch.setOnClickListener {
            CPAnalyticsHelper.reportEvent(Event.MY_VEHICLES_SEARCH)
            binding.mainCarListSearch.visibility = View.GONE
            binding.mainCarListExitSearch.visibility = View.VISIBLE
            binding.mainCarListSearchText.visibility = View.VISIBLE
            binding.mainCarListSearchTitle.visibility = View.GONE
            // The keyboard request is posted so it runs after this visibility change has been
            // processed, not during the click.
            binding.mainCarListSearch.post {
                KeyboardHelper.showKeyboard(binding.mainCarListSearchText)
            }
        }

        binding.mainCarListExitSearch.setOnClickListener {
            KeyboardHelper.hideKeyboard(binding.mainCarListSearchText)
            binding.mainCarListSearch.visibility = View.VISIBLE
            binding.mainCarListExitSearch.visibility = View.GONE
            binding.mainCarListSearchText.visibility = View.GONE
            binding.mainCarListSearchTitle.visibility = View.VISIBLE
            // Clearing the text triggers the text watcher, which runs the adapter filter with
            // empty text.
            binding.mainCarListSearchText.setText("")
        }

        // The selected car is passed to the presenter before viewCreated, so it is already known
        // when viewCreated runs.
        getSelectedCar(this)?.let {
            this.presenter.selectedCarProvided(it)
        }

        this.presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is paired with viewCreated in onViewCreated, so the presenter sees one call for
        // each view lifetime.
        this.presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared so later callbacks do not reach a host the fragment has left.
        this.listener = null
    }

    private fun initListeners() {
        this.carRecyclerAdapter.setListener(this.carRecyclerAdapterListener)
        this.binding.addCarButton.setOnClickListener {
            CPAnalyticsHelper.reportEvent(Event.MY_VEHICLES_ADD)
            this.listener?.addNewCarSelected()
        }
        this.binding.editCarListAddTempCar.setOnClickListener {
            CPAnalyticsHelper.reportEvent(Event.MY_VEHICLES_ONE_TIME)
            this.showPrepareTempCarFragment()
        }
    }

    private fun initCarRecyclerView() {
        // If there is no activity, the search watcher, layout manager and adapter are all left
        // unattached.
        this.activity?.let {
            binding.mainCarListSearchText.addTextChangedListener(this.textWatcher)
            this.binding.carSelectionRecyclerView.layoutManager = LinearLayoutManager(it)
            this.binding.carSelectionRecyclerView.setHasFixedSize(true)
            this.binding.carSelectionRecyclerView.adapter = this.carRecyclerAdapter
        }
    }

    /**
     * enableEditAndAdd drives both the per-row edit buttons and the add button. With showCount
     * true and 3 cars, the title reads as the base title followed by " (3)". When showSearch is
     * false, the search container is made INVISIBLE, not GONE, so it still takes up its space.
     */
    override fun showCars(cars: MutableList<MainCarsViewModel>, enableEditAndAdd: Boolean, showCount: Boolean, showSearch: Boolean, showTempCar: Boolean) {
        this.carRecyclerAdapter.setCars(cars)
        this.carRecyclerAdapter.setShowEditButton(enableEditAndAdd)
        // The whole list is replaced, so a full refresh is used rather than item-level
        // notifications.
        this.carRecyclerAdapter.notifyDataSetChanged()
        binding.editCarListAddTempCar.visibility = if (showTempCar) View.VISIBLE else View.GONE
        binding.addCarButton.visibility = if (enableEditAndAdd) View.VISIBLE else View.GONE
        if (showCount) {
            binding.mainCarListSearchTitle.text = getString(R.string.main_car_selection_title) + " (" + cars.size + ")"
        } else {
            binding.mainCarListSearchTitle.setText(R.string.main_car_selection_title)
        }
        binding.mainCarListSearchContainer.visibility = if (showSearch) View.VISIBLE else View.INVISIBLE
    }

    override fun invokeTempCarSelected(car: Car) {
        // The history entry is written before the host is told which car was selected.
        WriteHistoryHelper.userAddedTempCar(car.id)
        this.listener?.carSelected(car)
    }

    override fun invokeCarEdit(car: Car) {
        this.listener?.editCarSelected(car)
    }

    override fun showDeleteTempCarConfirmation(car: Car) {
        CPDialog.Builder(this.requireActivity())
            .message(this.getString(R.string.edit_car_list_delete_car_sub_title, car.id.asCarNumber()))
            .cancelButton(getString(R.string.common_cancel))
            .shouldDismissInBackground()
            .okButton(getString(R.string.edit_car_list_delete_Ok_title))
            .listener(object : CPDialog.Listener {
                override fun onClick(position: Int, dialog: CPDialog) {
                    // Only position 1 deletes the car; any other position, such as the cancel
                    // button, just closes the dialog.
                    when (position) {
                        1 -> {
                            // The steps run in this order: record the history entry, tell the
                            // presenter, then notify the host.
                            WriteHistoryHelper.userDeletedTempCar(car.id)
                            this@MainCarsFragment.presenter.removeTempCarConfirmed()
                            this@MainCarsFragment.listener?.tempCarDeleted()
                        }
                        else -> {
                        }
                    }
                }
            })
            .show()
    }

    private fun showPrepareTempCarFragment(car: Car? = null) {
        // From the add button this is called without a car, so newInstance receives a null id.
        // newCarPrepared then hands the prepared id to the presenter.
        this.showBottomSheetInputFragment(PrepareNewCarFragment.newInstance(car?.id))
    }

    private val carRecyclerAdapterListener = object : MainCarsRecyclerAdapter.CarSelectionRecyclerAdapterListener {
        override fun carSelected(
            position: Int,
            adapter: MainCarsRecyclerAdapter
        ) {
            // The car is looked up by its adapter position and sent straight to the host, without
            // going through the presenter.
            val car = adapter.getCar(position).car
            this@MainCarsFragment.listener?.carSelected(car)
        }

        override fun editCarSelected(
            position: Int,
            adapter: MainCarsRecyclerAdapter
        ) {
            CPAnalyticsHelper.reportEvent(Event.MY_VEHICLES_EDIT_01)
            // Unlike a selection, an edit goes through the presenter; invokeCarEdit is the path
            // that later reaches the host.
            val carToEdit = adapter.getCar(position).car
            this@MainCarsFragment.presenter.editCarSelected(carToEdit)
        }
    }

    override fun newCarPrepared(id: String) {
        this.presenter.tempCarCreated(id)
    }

    /**
     * The hosting context implements this interface, and onAttach picks it up.
     */
    interface MainCarsFragmentListener {
        fun addNewCarSelected()
        fun carSelected(car: Car)
        fun editCarSelected(carToEdit: Car)
        fun tempCarDeleted()
    }

    /**
     * The sheet opens half expanded.
     */
    override fun getInitialState(): Int {
        return BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun getHeightRatio(): Float {
        // This is the height ratio used by the MainBottomSheetFragment sizing.
        return 0.7f
    }

    private val textWatcher: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Every text change filters the adapter with the full current text.
            carRecyclerAdapter.filter.filter(s)
        }
    }
}
