/*
 * Displays the user's notifications in a RecyclerView and forwards view lifecycle events to an
 * injected presenter. Loading, empty state and list visibility follow the presenter's calls. A
 * tapped item travels adapter, then fragment, then presenter, then back to the fragment's
 * showNotificationUI. From there it goes to the host activity through
 * MyNotificationsListFragmentListener, set in onAttach and cleared in onDetach.
 */
package com.quanerex.app.screen.notificationenter.mynotificationslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentMyNotificationsListBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.messaging.UserNotificationData

import javax.inject.Inject

class MyNotificationsListFragment : BaseMvpFragment(), MyNotificationsListContract.View, MyNotificationsListRecyclerAdapter.MyNotificationsListRecyclerAdapterListener {

    interface MyNotificationsListFragmentListener {
        fun notificationSelected(notification: UserNotification)
    }

    companion object {
        fun newInstance(): MyNotificationsListFragment {
            return MyNotificationsListFragment()
        }
    }

    /**
     * Stays null when the host does not implement the interface, and then selections are silently
     * dropped.
     */
    private var listener: MyNotificationsListFragmentListener? = null

    @Inject
    lateinit var presenter: MyNotificationsListContract.Presenter

    /**
     * The adapter is created with the fragment, so it outlives view recreation; its data is
     * replaced wholesale in showNotifications.
     */
    private var adapter: MyNotificationsListRecyclerAdapter = MyNotificationsListRecyclerAdapter()

    private lateinit var binding: FragmentMyNotificationsListBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is MyNotificationsListFragmentListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so a notification chosen after detach does not reach the old host.
        this.listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyNotificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the presenter gets the view, so data pushed by the
        // presenter has somewhere to go.
        initRecyclerView()

        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()

        // Each resume makes the presenter reload the list.
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told after the binding's view is gone, so it must not touch the view
        // from here on.
        presenter.viewDestroyed()
    }


    private fun initRecyclerView() {
        // Without a context the method returns early, leaving the recycler with no adapter or
        // listener.
        val context = this.context ?: return

        // The adapter reports clicks to onItemClicked below.
        adapter.listener = this
        with (binding.myNotificationsRecycler) {
            val linearLayoutManager = LinearLayoutManager(context)

            layoutManager = linearLayoutManager
            // The qualified this is needed because inside with() a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@MyNotificationsListFragment.adapter
            // The large padding resource sets the spacing between rows.
            addItemDecoration(DividerItemDecoration(context, space = Resourcer.largePadding(context)))
        }
    }

    /*  MyNotificationsListContract.View Implementation     */

    override fun showContentLoading() {
        binding.myNotificationsProgress.visibility = android.view.View.VISIBLE
    }

    override fun hideContentLoading() {
        binding.myNotificationsProgress.visibility = android.view.View.GONE
    }

    override fun showEmptyState() {
        binding.myNotificationsEmptyStateView.visibility = android.view.View.VISIBLE
    }

    override fun hideEmptyState() {
        binding.myNotificationsEmptyStateView.visibility = android.view.View.GONE
    }

    /**
     * The list is made visible and fully rebound, so each reload redraws every row.
     */
    override fun showNotifications(notifications: List<UserNotificationData>) {
        binding.myNotificationsRecycler.visibility = android.view.View.VISIBLE
        adapter.data = notifications
        adapter.notifyDataSetChanged()
    }

    override fun hideNotificationsList() {
        binding.myNotificationsRecycler.visibility = android.view.View.GONE
    }

    override fun showNotificationUI(notification: UserNotification) {
        listener?.notificationSelected(notification)
    }


    /*  MyNotificationsListRecyclerAdapterListener Implementation    */

    override fun onItemClicked(item: UserNotificationData) {
        // The click goes through the presenter rather than straight to the listener, so the
        // presenter decides whether the view opens it.
        presenter.userRequestedToViewNotification(item.notification)
    }
}
