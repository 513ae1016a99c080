/*
 * Shows the company members in a RecyclerView and lets the user filter them through a search field
 * in the host's toolbar. Taps on list rows and on the toolbar add button report an analytics event
 * and go to the injected presenter. The presenter calls back showEditMemberUI or
 * showCreateMemberUI, which leave search mode and forward to the host through
 * CompanyMembersListFragmentListener. After the edit screen closes, the activity calls
 * memberAdded, memberUpdated, memberDeleted or cancelSelected, which patch the adapter in place
 * and reset the toolbar. Toolbar views are looked up in the activity by id on each use, so none of
 * them are held as fields.
 */
package com.quanerex.app.screen.companymembers.companymemberslist

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.dto.CompanyMember
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.widget.AnimatedLinearLayoutManager
import com.quanerex.app.databinding.FragmentCompanyMembersListBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

class CompanyMembersListFragment : BaseMvpFragment(), CompanyMembersContract.View {

    companion object {
        fun newInstance(): CompanyMembersListFragment {
            return CompanyMembersListFragment()
        }
    }


    private lateinit var binding: FragmentCompanyMembersListBinding

    @Inject
    lateinit var presenter: CompanyMembersContract.Presenter

    /**
     * The adapter is created together with the fragment, but it is attached to the RecyclerView
     * only in showCompanyMembers.
     */
    private val adapter = CompanyMembersListRecyclerAdapter()

    /**
     * shouldEditCar chooses only which analytics event is sent; both paths pass the flag on
     * unchanged to the presenter.
     */
    private val adapterListener = object : CompanyMembersListRecyclerAdapter.CompanyMembersListRecyclerAdapterListener {
        override fun editMemberSelected(member: CompanyMember, shouldEditCar: Boolean) {
            if (shouldEditCar) {
                CPAnalyticsHelper.reportEvent(Event.MY_DRIVERS_ADD_VEHICLE)
            } else {
                CPAnalyticsHelper.reportEvent(Event.MY_DRIVERS_EDIT)
            }

            presenter.editMemberRequested(member, shouldEditCar)
        }

        override fun addMemberSelected() {
            CPAnalyticsHelper.reportEvent(Event.MY_DRIVERS_ADD_DRIVER_BOTTOM)

            presenter.createNewMemberRequested()
        }


    }
    /**
     * This watcher is attached only while search mode is on. Each change runs the adapter filter
     * with the field's whole current text.
     */
    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            handleSearch(s.toString())
        }
    }

    /**
     * The listener is resolved from the context on each access. It is null when the fragment is
     * detached or the host does not implement the interface, and then the show calls below do
     * nothing.
     */
    private val listener: CompanyMembersListFragmentListener?
        get() = context as? CompanyMembersListFragmentListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCompanyMembersListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler()
        initActionBar()

        initActionBar()

        // The presenter is attached last, so any view call it makes from viewCreated finds the
        // layout manager and toolbar already set up.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the view hierarchy is torn down.
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    /**
     * A back press is consumed only to leave search mode; returning false leaves it unhandled
     * here.
     */
    override fun handleBackPress(): Boolean {
        if (isInSearchMode()) {
            exitSearchMode()
            return true
        }

        return false
    }

    /**
     * Resets the shared toolbar to its list state: the search field and close button are hidden,
     * and the add and search buttons are shown. Each activity result callback calls this again.
     * setOnClickListener replaces any earlier listener, so repeated calls do not stack click
     * handlers.
     */
    private fun initActionBar() {
        activity?.findViewById<AppCompatEditText>(R.id.searchEditText)?.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.newMemberButton)?.visibility = View.VISIBLE
        activity?.findViewById<AppCompatImageView>(R.id.searchButton)?.visibility = View.VISIBLE
        activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.visibility = View.GONE

        activity?.findViewById<AppCompatImageView>(R.id.newMemberButton)?.setOnClickListener {
            presenter.createNewMemberRequested()

            CPAnalyticsHelper.reportEvent(Event.MY_DRIVERS_ADD_DRIVER_TOP)
        }
        activity?.findViewById<AppCompatImageView>(R.id.searchButton)?.setOnClickListener {
            enterSearchMode()
        }

        activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)?.setText(R.string.company_members_list_title)
        activity?.findViewById<AppCompatTextView>(R.id.toolBarActionText)?.visibility = View.GONE
    }


    private fun initRecycler() {
        val layoutManager = AnimatedLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        adapter.setListener(adapterListener)
    }

    fun cancelSelected() {
        initActionBar()
    }

    /**
     * The list is scrolled to the top before the insert. addNewMember returns the row where the
     * member went, and row 0 is also redrawn.
     */
    fun memberAdded(member: CompanyMember) {
        initActionBar()

        binding.recyclerView.scrollToPosition(0)

        val position = adapter.addNewMember(member)
        adapter.notifyItemChanged(0)
        adapter.notifyItemInserted(position)
    }

    fun memberUpdated(member: CompanyMember) {
        initActionBar()

        // updateMember returns the index of the changed row, and only that row is redrawn.
        adapter.notifyItemChanged(adapter.updateMember(member))
    }

    fun memberDeleted(member: CompanyMember) {
        initActionBar()

        // Row 0 is redrawn, and the index returned by removeMember is the row reported as removed.
        adapter.notifyItemChanged(0)
        adapter.notifyItemRemoved(adapter.removeMember(member))
    }

    override fun showCompanyMembers(list: List<CompanyMember>, currentUserId: Long) {
        // Copying into a new ArrayList means the adapter receives a different list object from the
        // one the presenter passed in.
        val members: ArrayList<CompanyMember> = arrayListOf()
        members.addAll(list)

        adapter.setMembers(members, currentUserId)
        // Setting the adapter here, after the data, is what first makes the list visible.
        binding.recyclerView.adapter = adapter
    }

    override fun showEditMemberUI(member: CompanyMember, shouldEditCar: Boolean) {
        // Search mode is left first, which clears the filter before the host opens the edit
        // screen.
        exitSearchMode()
        listener?.showEditMemberUI(member, shouldEditCar)
    }

    override fun showCreateMemberUI() {
        exitSearchMode()
        listener?.showAddNewMemberUI()
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun hideLoading() {
        // INVISIBLE keeps the progress bar's layout space, unlike the GONE used for the list while
        // loading.
        binding.progressBar.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }


    private fun enterSearchMode() {
        // Without the search field in the host layout, nothing changes and search mode is never
        // entered.
        val searchEditText = activity?.findViewById<AppCompatEditText>(R.id.searchEditText) ?: return

        searchEditText.addTextChangedListener(searchTextWatcher)
        searchEditText.visibility = View.VISIBLE
        activity?.findViewById<AppCompatImageView>(R.id.searchButton)?.visibility = View.GONE
        activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)?.visibility = View.GONE

        KeyboardHelper.showKeyboard(searchEditText)

        activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.let {
            it.visibility = View.VISIBLE

            it.setOnClickListener {
                exitSearchMode()
            }
        }
    }

    private fun exitSearchMode() {
        val searchEditText = activity?.findViewById<AppCompatEditText>(R.id.searchEditText) ?: return

        // The text is cleared while the watcher is still attached, so the filter runs once with ""
        // and the list returns to unfiltered before the watcher is removed.
        searchEditText.setText("")
        searchEditText.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.visibility = View.GONE
        searchEditText.removeTextChangedListener(searchTextWatcher)

        activity?.findViewById<AppCompatImageView>(R.id.searchButton)?.visibility = View.VISIBLE
        activity?.findViewById<AppCompatTextView>(R.id.toolBarTitle)?.visibility = View.VISIBLE

        KeyboardHelper.hideKeyboard(searchEditText)
    }

    private fun handleSearch(searchPhrase: String) {
        adapter.filter.filter(searchPhrase)
    }

    private fun isInSearchMode(): Boolean {
        // Search mode has no flag of its own; the search field's visibility is the only state.
        return activity?.findViewById<AppCompatEditText>(R.id.searchEditText)?.visibility == View.VISIBLE
    }


    /**
     * Implemented by CompanyMembersActivity; the fragment reaches it through its context.
     */
    interface CompanyMembersListFragmentListener {
        fun showAddNewMemberUI()
        fun showEditMemberUI(memberToEdit: CompanyMember, shouldEditCar: Boolean)
    }


}
