/*
 * Presents the list of selectable profiles and sends the user on once one is picked. onViewCreated
 * sets up the toolbar and the back callback, binds the RecyclerView to the ProfileListAdapter
 * built in onCreate, observes viewModel.profilesListLiveData and then requests loadProfilesList. A
 * loaded state is stored in the SDK data repository, and the adapter is then filled from
 * MyProfileViewModel's cached profiles. Any other state, null included, goes to
 * UiUtils.showRetryDialog with ProfileDialogResultHandler, whose Positive result reloads. A tap
 * stores adapter.selectedProfile and navigates to the option screen or the submit-request screen;
 * selection is disabled on the way out and re-enabled in onResume.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.IPEventTracker
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.ProfileListAdapter
import co.evmetec.databinding.SelectProfileBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.ProfilesState
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.MyProfileViewModel

class SelectProfileFragment : BaseFragment(), OnItemClickListener {
    /**
     * Non-null only from onViewCreated until onDestroyView sets it back to null; code that runs
     * outside that window sees null.
     */
    private var binding: SelectProfileBinding? = null
    val logTag = "SelectProfFragment"
    /**
     * Built once in onCreate, so the same adapter and its items are reattached each time the view
     * is recreated.
     */
    var adapter: ProfileListAdapter? = null
    var backPressedCallback: SelectProfileBackCallback? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is passed as the OnItemClickListener, so row clicks arrive in onItemClick.
        adapter = ProfileListAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View ? {
        return inflater.inflate(R.layout.ipsdk_fragment_select_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IPEventTracker.trackProfileSelectScreen()
        setProfileToolbarTitle(R.string.ravpass_choose_profile_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        mainBinding?.profileToolbar?.profileToolbar?.let {
            it.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }

        binding = SelectProfileBinding.bind(view)
        // The observer is attached under viewLifecycleOwner before the load is requested, so the
        // state produced by loadProfilesList reaches onProfileStateChanged.
        observeProfiles()
        viewModel.loadProfilesList()
        binding?.apply {
            AccessibilityUtils.setButtonRole(whoIsEligibleWrapper)
            whoIsEligibleWrapper.setOnClickListener {
                onDiscountButtonClick(it)
            }
        }

        // Registered with the activity as lifecycle owner, so it outlives this view. It is
        // disabled and removed in onDestroyView, and every new view adds a fresh callback.
        backPressedCallback = SelectProfileBackCallback(this)
        backPressedCallback?.let {
            requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), it)
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.select_profile_recycler)
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // Allow picking a profile again after coming back to this screen
        adapter?.selectionEnabled = true
        // Without a toolbar title view only the accessibility click is skipped; selection has
        // already been re-enabled above.
        val titleView = getToolbarTitleView() ?: return
        AccessibilityUtils.performAccessibilityClickOnce(titleView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.isEnabled = false
        backPressedCallback?.remove()
        binding = null
    }

    fun observeProfiles() {
        // Scoped to the view lifecycle, so the observer is removed with the view and a recreated
        // view does not stack a second one.
        viewModel.profilesListLiveData.observe(viewLifecycleOwner) {
            onProfileStateChanged(it)
        }
    }

    private fun onDiscountButtonClick(view: View) {
        goToSelectProfileWebView(profilesUrl, getString(R.string.whos_entitled_for_discount_button))
    }

    /**
     * Only isLoaded() == true counts as success, so a null state also goes to the retry branch. A
     * loaded state with null profiles does nothing. The adapter is filled from getCachedProfiles()
     * with nulls removed, not from list itself, and if that returns null the return leaves this
     * method without touching the adapter.
     */
    private fun onProfileStateChanged(profilesState: ProfilesState?) {
        if (profilesState?.isLoaded() == true) {
            profilesState.profiles?.let { list ->
                IsraPassSdk.getInstance().dataRepository.setProfiles(list)
                adapter?.setProfiles(MyProfileViewModel.getCachedProfiles()?.filterNotNullTo(ArrayList()) ?: return)
            }
        } else {
            UiUtils.showRetryDialog(requireActivity(), ProfileDialogResultHandler(this))
        }
    }

    /**
     * view and position are not read: the profile comes from adapter.selectedProfile, and a null
     * profile makes the tap a no-op.
     */
    override fun onItemClick(view: View?, position: Int) {
        val profile = adapter?.selectedProfile
        if (profile != null) {
            // Profiles with group requirements go through the option screen, except external id "1"
            if (profile.externalId != "1" && !profile.groupsRequirements.isNullOrEmpty()) {
                // Selection stays disabled until onResume sets selectionEnabled back to true.
                adapter?.disableSelection()
                IsraPassSdk.getInstance().dataRepository.setSelectedProfile(profile)
                val action = SelectProfileFragmentDirections.actionSelectProfileFragmentToSelectProfileOptionFragment()
                getNavController()?.navigate(action)
            } else {
                // Same order as the other branch: disable selection, store the profile in the
                // repository, then navigate.
                adapter?.disableSelection()
                IsraPassSdk.getInstance().dataRepository.setSelectedProfile(profile)
                navigateToSubmitRequestFragment()
            }
        }
    }

    /**
     * Only DialogResult.Positive calls loadProfilesList on the fragment's viewModel, and the
     * observer set in observeProfiles handles the new state; every other result is ignored.
     */
    class ProfileDialogResultHandler(private val fragment: SelectProfileFragment) :
        Function1<UiUtils.DialogResult, Unit> {
        override fun invoke(result: UiUtils.DialogResult) {
            when (result) {
                UiUtils.DialogResult.Positive -> {
                    fragment.viewModel.loadProfilesList()
                }
                else -> {}
            }
        }

    }
}
