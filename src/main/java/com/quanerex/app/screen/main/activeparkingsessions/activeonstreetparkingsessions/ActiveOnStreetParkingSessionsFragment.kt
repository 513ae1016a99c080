/*
 * Bottom sheet that lists the active on-street parking sessions and acts as the view of an
 * injected presenter. It forwards each lifecycle step to the presenter: view created, resume as
 * appear, pause as disappear, and destroy view as destroyed. Row taps go from the adapter listener
 * to the presenter. The presenter calls back here, and this fragment passes the outcome to the
 * host activity. The host is used only if it implements ActiveParkingSessionsFragmentListener. It
 * is held from onAttach until onDetach.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.databinding.FragmentActiveOnStreetParkingSessionsBinding
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.quanerex.app.screen.main.bottomsheet.MainBottomSheetFragment
import com.melveno.shared.onstreet.OnStreetSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

class ActiveOnStreetParkingSessionsFragment : MainBottomSheetFragment(), ActiveOnStreetParkingSessionsContract.View {

    companion object {
        fun newInstance(): ActiveOnStreetParkingSessionsFragment {
            return ActiveOnStreetParkingSessionsFragment()
        }
    }

    interface ActiveParkingSessionsFragmentListener {
        fun addNewParkingSessionSelected(fragment: ActiveOnStreetParkingSessionsFragment)

        fun viewOnStreetParkingSessionSelected(session: OnStreetSession)

        fun showChangeProfileDialog()
    }

    private var listener: ActiveParkingSessionsFragmentListener? = null
    private lateinit var binding: FragmentActiveOnStreetParkingSessionsBinding

    @Inject
    lateinit var presenter: ActiveOnStreetParkingSessionsContract.Presenter
    private val recyclerAdapter = ActiveOnStreetParkingSessionsRecyclerAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is ignored, and the calls that depend on it
        // become no-ops.
        if (context is ActiveParkingSessionsFragmentListener) {
            listener = context
        }
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentActiveOnStreetParkingSessionsBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding.root
    }

    override fun getHeightDeterminedView(): View = binding.rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and its listener are wired before presenter.viewCreated, so any data the
        // presenter pushes from then on has a ready recycler to land in.
        initListeners()
        initCarRecyclerView()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter subscribes to session updates here and unsubscribes in onPause, so the
        // list only refreshes while the sheet is visible.
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter listener before the presenter is told the view is gone, so a late row
        // tap cannot reach the presenter.
        removeListeners()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initListeners() {
        recyclerAdapter.listener = sessionsRecyclerAdapterListener

        binding.addParkingSessionLayout.setOnClickListener {
            listener?.addNewParkingSessionSelected(this)
        }
    }

    private fun removeListeners() {
        recyclerAdapter.listener = null
    }

    private fun initCarRecyclerView() {
        // Skips all recycler setup if the fragment is not attached to an activity.
        val context = activity ?: return
        binding.activeParkingSessionsRecyclerView.setHasFixedSize(true)
        binding.activeParkingSessionsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.activeParkingSessionsRecyclerView.setHasFixedSize(true)
        binding.activeParkingSessionsRecyclerView.adapter = recyclerAdapter
    }

    override fun showActiveParkingSessions(data: List<ActiveParkingSessionAdapterDataItem<OnStreetSession>>) {
        // The whole list is replaced with no diffing, so every row is rebound.
        recyclerAdapter.dataSource = data
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun viewOnStreetParkingSessionSelected(session: OnStreetSession) {
        listener?.viewOnStreetParkingSessionSelected(session)
    }

    override fun showChangeProfileUI() {
        listener?.showChangeProfileDialog()
    }

    /**
     * Initialized during construction, which is before onViewCreated, so it is already set when
     * initListeners assigns it to the adapter.
     */
    private val sessionsRecyclerAdapterListener = object : ActiveOnStreetParkingSessionsRecyclerAdapter.ActiveOnStreetParkingSessionsRecyclerAdapterListener {

        override fun actionSelected(position: Int, adapter: ActiveOnStreetParkingSessionsRecyclerAdapter) {
            // Taps for which the adapter returns no session are ignored.
            val session = adapter.getParkingSession(position) ?: return
            presenter.activeParkingSessionSelected(session)
        }
    }

    override fun getHeightRatio(): Float {
        return 0.7f
    }

    override fun getInitialState(): Int {
        // The sheet opens fully expanded.
        return BottomSheetBehavior.STATE_EXPANDED
    }
}
