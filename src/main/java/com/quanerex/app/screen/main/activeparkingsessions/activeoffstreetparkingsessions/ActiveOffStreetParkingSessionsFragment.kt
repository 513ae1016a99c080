/*
 * The fragment is a thin view. The presenter pushes session lists, a special message and payment
 * results into it, and the fragment forwards payment and profile requests to the host activity.
 * Row taps arrive from the recycler adapter as positions, are turned into sessions and passed to
 * the presenter. The presenter's view lifecycle follows the fragment's: viewCreated after the list
 * is wired, appear and disappear with resume and pause, and destroyed with the view.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentActiveOffStreetParkingSessionsBinding
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.quanerex.app.screen.main.bottomsheet.MainBottomSheetFragment
import com.melveno.shared.parkinglot.model.ParkingLotSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * Bottom sheet listing parking lot sessions. Paying and profile changes go to the host through
 * ActiveOffParkingSessionsFragmentListener.
 */
class ActiveOffStreetParkingSessionsFragment : MainBottomSheetFragment(), ActiveOffStreetParkingSessionsContract.View {

    companion object {
        fun newInstance(): ActiveOffStreetParkingSessionsFragment {
            return ActiveOffStreetParkingSessionsFragment()
        }
    }

    interface ActiveOffParkingSessionsFragmentListener {
        fun payForParkingLotSessionSelected(parkingLotSession: ParkingLotSession)

        fun showChangeProfileDialog()
    }

    /**
     * Set only when the attached context implements the listener; otherwise pay and profile
     * requests are dropped silently.
     */
    private var listener: ActiveOffParkingSessionsFragmentListener? = null
    private lateinit var binding: FragmentActiveOffStreetParkingSessionsBinding

    @Inject
    lateinit var presenter: ActiveOffStreetParkingSessionsContract.Presenter
    private val recyclerAdapter = ActiveOffStreetParkingSessionsRecyclerAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActiveOffParkingSessionsFragmentListener) {
            listener = context
        }
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentActiveOffStreetParkingSessionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getHeightDeterminedView(): View = binding.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter listener is a property declared further down, but property initialisers run
        // at construction, before onViewCreated, so it is non-null here.
        recyclerAdapter.setListener(sessionsRecyclerAdapterListener)
        binding.activeOffStreetParkingSessionsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.activeOffStreetParkingSessionsRecyclerView.adapter = recyclerAdapter
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooked with the view, so the adapter, which as a field outlives the view, no longer
        // calls into the presenter.
        recyclerAdapter.setListener(null)
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference on detach keeps the fragment from calling an activity it no
        // longer belongs to.
        listener = null
    }

    override fun showActiveParkingSessions(data: List<ActiveParkingSessionAdapterDataItem<ParkingLotSession>>) {
        recyclerAdapter.setDataSource(data)
        // The whole list is rebound on each update, with no diffing.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun showSpecialMessage(message: String?) {
        binding.specialMessage.text = message
        // Null, empty or whitespace-only messages hide the text view instead of leaving an empty
        // gap.
        binding.specialMessage.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun payForParkingLotSessionSelected(session: ParkingLotSession) {
        listener?.payForParkingLotSessionSelected(session)
    }

    override fun showPaymentCancelled(message: String) {
        // No dialog is shown if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        CPDialog.Builder(activity)
            .type(CPDialog.Type.SUCCESS)
            .message(message)
            .show()
    }

    override fun showChangeProfileUI() {
        listener?.showChangeProfileDialog()
    }

    private val sessionsRecyclerAdapterListener = object : ActiveOffStreetParkingSessionsRecyclerAdapter.ActiveOffStreetParkingSessionsRecyclerAdapterListener {

        override fun actionSelected(position: Int, adapter: ActiveOffStreetParkingSessionsRecyclerAdapter) {
            // A position for which getParkingSession returns null is ignored, here and for cancel
            // taps.
            val session = adapter.getParkingSession(position) ?: return
            presenter.activeParkingSessionSelected(session)
        }

        override fun cancelPaymentSelected(position: Int, adapter: ActiveOffStreetParkingSessionsRecyclerAdapter) {
            val session = adapter.getParkingSession(position) ?: return
            presenter.cancelPaymentSelected(session)
        }
    }

    override fun getHeightRatio(): Float {
        return 0.7f
    }

    override fun getInitialState(): Int {
        return BottomSheetBehavior.STATE_EXPANDED
    }
}
