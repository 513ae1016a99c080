/*
 * Shows the user's toll-road cars in a list and passes user actions to the hosting activity. The
 * host is picked up in onAttach only if it implements TollRoadsCarsFragmentListener. Without such
 * a host, the add, edit and failure callbacks do nothing. Tapping a row goes to the presenter
 * through editCarSelected, while invokeEditCar is the view method that hands a car on to the host.
 * The presenter is given the view once the list and click handlers are wired, and it is told when
 * the view is destroyed.
 */
package com.quanerex.app.screen.tollroads.cars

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
import com.quanerex.app.databinding.FragmentTollRoadsCarsBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.tollroads.TollRoadsCar
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class TollRoadsCarsFragment : BaseFragment(), TollRoadsCarsContract.View {

    // injection
    @Inject lateinit var presenter: TollRoadsCarsContract.Presenter

    // binding
    private lateinit var binding: FragmentTollRoadsCarsBinding

    // members
    private var listener: TollRoadsCarsFragmentListener? = null
    /**
     * Created with the fragment rather than with its view, so the same adapter and its last list
     * survive when the view is destroyed and recreated.
     */
    private val adapter = TollRoadsCarsRecyclerAdapter()

    companion object {
        private const val TAG = "TollRoadsCarsFragment"
        fun newInstance() = TollRoadsCarsFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves listener null, and every listener?. call below then does nothing.
        if (context is TollRoadsCarsFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTollRoadsCarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()

        // The empty-state button asks the host to add a car.
        binding.tollRoadsCarsEmptyState.emptyStateButton.setOnClickListener {
            listener?.noCarsAddCarSelected()
        }

        binding.tollRoadsCarsTerms.setUnderlineAndOnClickListener {
            // A click can arrive while the fragment has no context, and the handler then returns
            // without starting anything.
            val context = context ?: return@setUnderlineAndOnClickListener
            val intent = DynamicWebActivity.getStartIntent(context, WebPageType.TOLL_ROAD, getString(R.string.toll_roads_title))
            startActivity(intent)
        }

        binding.tollRoadsCarsContactUs.setUnderlineAndOnClickListener {
            val context = context ?: return@setUnderlineAndOnClickListener
            val intent = ContactUsActivity.getStartIntent(context)
            startActivity(intent)
        }

        // Called last so the presenter gets a view whose recycler, adapter and click handlers
        // already exist.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated, giving each view lifetime one attach call and one detach call.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initRecycler() {
        // Without an activity the recycler gets no layout manager, adapter or click handling.
        val context: Context = activity ?: return
        binding.tollRoadsCarsRecycler.layoutManager = LinearLayoutManager(context)
        binding.tollRoadsCarsRecycler.setHasFixedSize(true)
        binding.tollRoadsCarsRecycler.adapter = adapter
        binding.tollRoadsCarsRecycler.addItemDecoration(DividerItemDecoration(context, space = Resourcer.largePadding(context), isStartWithDivider = true))
        binding.tollRoadsCarsRecycler.addOnItemTouchListener(RecyclerItemClickListener(context, object: RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: android.view.View, position: Int) {
                // The position is used to index the adapter's current list directly, so it must
                // fall within the list last passed to showData.
                val car = adapter.getItem(position)
                // The edit request goes through the presenter, which can answer with
                // invokeEditCar.
                presenter.editCarSelected(car)
            }
        }))
    }

    override fun showData(data: List<TollRoadsCar>) {
        CLog.i(TAG, "showData", "enter")
        adapter.setData(data)
        // setData only swaps the list and notifies nothing, so this full refresh is what makes the
        // rows redraw.
        adapter.notifyDataSetChanged()
    }

    override fun invokeEditCar(car: TollRoadsCar) {
        CLog.i(TAG, "invokeEditCar", " car - $car")
        // Here the edit request leaves this screen and goes to the host.
        listener?.editTollRoadsCarSelected(car)
    }

    override fun showEmptyState() {
        CLog.i(TAG, "showEmptyState", "enter")
        binding.tollRoadsCarsEmptyState.visibility = View.VISIBLE
    }

    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        binding.tollRoadsCarsDataProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        binding.tollRoadsCarsDataProgressBar.visibility = View.GONE
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "enter")
        showErrorDialog(error, object: CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Every button of the error dialog reports the failure to the host, since the
                // which argument is not checked.
                listener?.carsManagementFailed()
            }
        })
    }

    interface TollRoadsCarsFragmentListener {
        fun noCarsAddCarSelected()
        fun editTollRoadsCarSelected(car: TollRoadsCar)
        fun carsManagementFailed()
    }
}
