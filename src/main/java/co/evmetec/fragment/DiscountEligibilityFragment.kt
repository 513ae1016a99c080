/*
 * Shows the user's active discount profiles and walks them through choosing one to apply for. On
 * each resume the profile list is loaded, and once it arrives it is stored in the SDK repository,
 * which triggers loading the user's own profile. That second result fills the on-screen list and
 * shows or hides the submit button. Submitting opens a selection popup; the chosen profile is
 * either stored and passed on at once, or first sent through a second popup that picks a
 * requirement group. Both popups are kept in fields so they can be dismissed without side effects
 * when the view is destroyed.
 */
package co.evmetec.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.ProfileAdapter
import co.evmetec.adapter.ProfileSelectAdapter
import co.evmetec.adapter.RequirementRadioAdapter
import co.evmetec.databinding.DiscountEligibilityBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.ProfilesState
import co.evmetec.network.response.MyProfileResponse.Profile.ProfileEntitlement as MyProfileItem
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils

@Suppress("TooManyFunctions")
class DiscountEligibilityFragment : BaseFragment() {

    /**
     * Adapter for the on-screen list of the user's profiles; it is replaced by a new, empty one
     * each time profile data arrives.
     */
    private var memberAdapter: ProfileAdapter? = null
    /**
     * Backs the selection popup and holds the user's choice; the group popup's dismiss handler
     * sets it to null, so the next selection popup builds a fresh one.
     */
    private var profileAdapter: ProfileSelectAdapter? = null
    /**
     * Reset to false whenever the selection popup opens and set to true once Continue is pressed
     * with a profile chosen; on dismiss it decides whether the popup's profile list is kept.
     */
    private var profileSelected: Boolean = false
    /**
     * Read from the fragment arguments; when true the screen goes straight to profile selection
     * and the group popup cannot be closed by touching outside it.
     */
    private var fromLaunchFlow: Boolean = false
    /**
     * Read from the fragment arguments; it adds a close icon to the toolbar and is passed on to
     * goToDiscountEligibility.
     */
    private var openedDiscountScreen: Boolean = false

    private lateinit var continueButton: View
    private lateinit var continueButtonYouth: View

    /**
     * Set in onViewCreated; every use goes through a safe call, so a missing binding just skips
     * that UI update.
     */
    private var binding: DiscountEligibilityBinding? = null

    /**
     * Both popups are kept only so that onDestroyView can detach their listeners and close them.
     */
    private var selectProfilePopup: PopupWindow? = null
    private var groupRequirementsPopup: PopupWindow? = null

    private fun observeProfilesState() {
        // Receives the user's own profile, which refreshAfterSelection requests after the profile
        // list has been stored.
        viewModel.myProfileLiveData.observe(viewLifecycleOwner) { productsState ->
            binding?.progress?.let { progress ->
                UiUtils.setProgressVisible(progress, false)
                if (IsraPassSdk.getInstance().getDataRepository().getProfiles() == null) {
                    viewModel.myProfileLiveData.value?.isLoading = true
                }
                // A state still flagged as loading only has its flag cleared here; nothing is
                // drawn for it.
                if (productsState?.isLoading == true) {
                    viewModel.myProfileLiveData.value?.isLoading = false
                } else {
                    if (productsState?.hasData() == true) {
                        productsState.profile?.let {
                            if (it.data != null) {
                                // The profile is kept in the repository only when it carries data.
                                IsraPassSdk.getInstance().getDataRepository().setMyProfile(it)
                            }
                        }
                        // A new layout manager and an empty adapter are set on each emission, so
                        // the list is rebuilt from scratch rather than added to.
                        binding?.profiles?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                        val profileList = arrayListOf<MyProfileItem>()
                        context?.let { context ->
                            memberAdapter = ProfileAdapter(profileList, context)
                            binding?.profiles?.adapter = memberAdapter
                        }

                        var profiles = productsState.profile?.let {
                            it.data?.profiles
                        }
                        var filteredItems = arrayListOf<MyProfileItem>()

                        profiles = viewModel.filterApprovedProfiles(profiles)
                        // For example, profiles with ids A, A and B give two groups: for A only
                        // the entry whose status name is "approved" is kept, and if neither is
                        // approved A is left out; B's single entry is kept whatever its status.
                        val groupedBySerial = profiles.groupBy { it.profileId }

                        // Of several profiles with the same serial id only the approved one is shown
                        groupedBySerial.values.map {
                            if (it.size > 1 ) {
                                it.find { it.status?.name == "approved" }?.let {
                                    filteredItems.add(it)
                                }
                            } else {
                                filteredItems.addAll(it)
                            }
                        }
                        memberAdapter?.addProfiles(filteredItems)
                        val profileAvailable = viewModel.availableProfiles

                        // The submit button appears only when the view model reports at least one
                        // available profile; null and empty both hide it.
                        if (profileAvailable.isNullOrEmpty()) {
                            binding?.submitRequest?.visibility = View.GONE
                        } else {
                            binding?.submitRequest?.visibility = View.VISIBLE
                        }

                    } else {
                        // A failed state that carries a token shows an alert built from that
                        // token; without one, a retry dialog reloads the user's profile.
                        if (productsState?.token != null) {
                            activity?.let { UiUtils.showTitledAlert(it, productsState.token) }
                        } else {
                            UiUtils.showRetryDialog(requireActivity()) { dialogResult ->
                                if (dialogResult == UiUtils.DialogResult.Positive) {
                                    viewModel.loadMyProfile()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun observeErrors() {
        viewModel.profilesListLiveData.observe(viewLifecycleOwner) {
            // Any state that is not loaded, including null, offers a retry. The retry reloads the
            // profile list.
            if (it?.isLoaded == true) {
                // Only a loaded state moves the flow on to storing the list and loading the user's
                // profile.
                refreshAfterSelection(it)
            } else {
                UiUtils.showRetryDialog(requireActivity()) { dialogResult ->
                    if (dialogResult == UiUtils.DialogResult.Positive) {
                        viewModel.loadProfilesList()
                    }
                }
            }
        }
    }

    private fun refreshAfterSelection(profilesState: ProfilesState) {
        // A loaded state with a null profile list stores nothing and starts no further load.
        profilesState.profiles?.let {
            IsraPassSdk.getInstance().getDataRepository().setProfiles(it)
            viewModel.loadMyProfile()
        }
    }

    private fun showSelectProfilePopup() {
        // Clicks that arrive while the activity is not resumed are ignored, so no popup is built.
        if (!requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        val layoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.ipsdk_select_profile_popup, null)

        val selectProfilePopupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Cleared here so that a dismiss without pressing Continue empties the adapter's profile
        // list.
        profileSelected = false

        selectProfilePopupWindow.isFocusable = true
        selectProfilePopup = selectProfilePopupWindow
        selectProfilePopupWindow.elevation = 5.0f

        val recyclerView: RecyclerView = popupView.findViewById<RecyclerView>(R.id.select_profile_recycler)!!
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = profileAdapter

        if (profileAdapter == null) {
            profileAdapter = ProfileSelectAdapter()
        }

        profileAdapter?.let {
            // This return leaves the whole method, since let is inline, so with no available
            // profiles the popup is built but never shown.
            var availableProfiles = viewModel.availableProfiles ?: return
            it.setProfiles(availableProfiles)
        }

        recyclerView.adapter = profileAdapter

        val clearSelection = popupView.findViewById<TextView>(R.id.select_profile_cancel)!!
        continueButton = popupView.findViewById<View>(R.id.select_profile_continue)!!

        AccessibilityUtils.setButtonRole(clearSelection)
        // Clear resets the adapter's selection before closing; the dismiss handler then clears its
        // profiles, because profileSelected is still false.
        clearSelection.setOnClickListener { onClearSelectionClicked(selectProfilePopupWindow, it) }

        continueButton = popupView.findViewById<View>(R.id.select_profile_continue)!!
        AccessibilityUtils.setButtonRole(continueButton)

        continueButton.setOnClickListener { onContinueProfileClicked(selectProfilePopupWindow, it) }

        selectProfilePopupWindow.setOnDismissListener {
            onSelectPopupDismissed()
        }

        // The dimmed container is shown under the popup and the toolbar is tinted to match; both
        // dismiss handlers undo this.
        binding?.popupContainer?.visibility = View.VISIBLE

        selectProfilePopupWindow.showAtLocation(
            binding?.popupContainer,
            Gravity.CENTER,
            0,
            0
        )
        mainBinding?.profileToolbar?.profileToolbar?.setBackgroundColor(
            ContextCompat.getColor(requireActivity(), R.color.popup_container_background_light_color))
    }

    /**
     * Runs on every dismissal, including the one after Continue; in that case profileSelected is
     * true and the adapter's profiles are kept for the next step.
     */
    private fun onSelectPopupDismissed() {
        if (!profileSelected) {
            profileAdapter?.clearProfiles()
        }
        binding?.popupContainer?.visibility = View.GONE
        mainBinding?.profileToolbar?.profileToolbar?.setBackgroundColor(Color.WHITE)
    }

    private fun showGroupRequirementsPopup() {
        // Nothing is built once the activity is finishing.
        if (requireActivity().isFinishing) return

        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.ipsdk_group_requirements_popup, null)
        val groupRequirementsPopupWindow = PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // In the launch flow the popup stays open on outside touches and closes only through
        // Cancel or a completed choice.
        groupRequirementsPopupWindow.isOutsideTouchable = !fromLaunchFlow
        groupRequirementsPopupWindow.isFocusable = true
        groupRequirementsPopup = groupRequirementsPopupWindow

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.group_requirements_recycler)!!
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val selectOptionAdapter = RequirementRadioAdapter()
        recyclerView.adapter = selectOptionAdapter

        // If no profile is selected or it has no requirement groups, the popup is built but never
        // shown.
        val groupsRequirements = profileAdapter?.selectedProfile?.groupsRequirements
        groupsRequirements?.let {
            var items = arrayOfNulls<String>(groupsRequirements.size)

            for (i in items.indices) {
                items[i] = groupsRequirements[i].title
            }

            // The radio list shows the selected profile's requirement groups, and the chosen group
            // is read back from this adapter.
            selectOptionAdapter.addItems(groupsRequirements)

            popupView.findViewById<TextView>(R.id.group_requirements_cancel)!!
                    .setOnClickListener { onCancelClicked(groupRequirementsPopupWindow) }

            continueButtonYouth =
                    popupView.findViewById<View>(R.id.group_requirements_continue)!!
            AccessibilityUtils.setButtonRole(continueButtonYouth)
            continueButtonYouth.setOnClickListener { onOptionSelected(selectOptionAdapter, groupRequirementsPopupWindow) }

            groupRequirementsPopupWindow.setOnDismissListener {
                onGroupPopupDismissed()
            }

            binding?.popupContainer?.visibility = View.VISIBLE

            groupRequirementsPopupWindow.showAtLocation(
                    binding?.popupContainer,
                    Gravity.CENTER,
                    0,
                    0
            )
            mainBinding?.profileToolbar?.profileToolbar?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.popup_container_background_light_color))
        }
    }

    private fun onCancelClicked(groupRequirementsPopupWindow: PopupWindow) {
        groupRequirementsPopupWindow.dismiss()
    }

    private fun onOptionSelected(selectOptionAdapter: RequirementRadioAdapter, groupRequirementsPopupWindow: PopupWindow) {
        // Continue does nothing until a group is chosen.
        if (selectOptionAdapter.getSelectedGroup() == null) return
        val selectedProfile = profileAdapter?.selectedProfile ?: return

        IsraPassSdk.getInstance().getDataRepository().apply {
            // The profile is stored together with the chosen group, unlike the direct path, which
            // stores only the profile.
            setSelectedProfileWithRequirements(selectedProfile, selectOptionAdapter.getSelectedGroup() )
        }

        val openFromDiscount = openedDiscountScreen
        profileAdapter?.selectedProfile?.let {
            goToDiscountEligibility(openFromDiscount, it)
            groupRequirementsPopupWindow.dismiss()
        }
    }

    private fun onGroupPopupDismissed() {
        // Dropping the adapter discards the selection, so the next submit starts with a new
        // adapter.
        profileAdapter = null
        binding?.popupContainer?.visibility = View.GONE
        mainBinding?.profileToolbar?.profileToolbar?.setBackgroundColor(Color.WHITE)
    }

    private fun onContinueProfileClicked(
        selectProfilePopupWindow: PopupWindow,
        view: View
    ) {
        if (profileAdapter?.selectedProfile == null) return
        profileSelected = true
        // A profile whose externalId is "1", or one with no requirement groups, is stored and used
        // at once; any other goes through the group requirements popup.
        if (profileAdapter?.selectedProfile?.externalId == "1" ||
                profileAdapter?.selectedProfile?.groupsRequirements.isNullOrEmpty()
        ) {
            val selectedProfile = profileAdapter?.selectedProfile ?: return
            IsraPassSdk.getInstance().getDataRepository().apply {
                selectedProfile.let { setSelectedProfile(it) }
            }

            val openFromDiscount = openedDiscountScreen
            profileAdapter?.selectedProfile?.let {
                goToDiscountEligibility(openFromDiscount, it)
                selectProfilePopupWindow.dismiss()
            }
        } else {
            // This dismissal runs onSelectPopupDismissed with profileSelected already true, so the
            // selected profile survives for the group popup.
            selectProfilePopupWindow.dismiss()
            showGroupRequirementsPopup()
        }
    }

    private fun onClearSelectionClicked(
        selectProfilePopupWindow: PopupWindow,
        view: View
    ) {
        profileAdapter?.clearSelection()
        selectProfilePopupWindow.dismiss()
    }

    private fun onWhoIsEntitledClicked(view: View) {
        goToDiscountWebView(link = profilesUrl,
            title = getString(R.string.whos_entitled_for_discount_button))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ipsdk_fragment_discount_eligibility, container, false)
    }

    override fun onDestroyView() {
        // Listeners are removed before dismissing so the dismiss handlers do not clear adapters or
        // touch views while the view is being torn down.
        selectProfilePopup?.setOnDismissListener(null)
        selectProfilePopup?.dismiss()
        selectProfilePopup = null
        groupRequirementsPopup?.setOnDismissListener(null)
        groupRequirementsPopup?.dismiss()
        groupRequirementsPopup = null
        super.onDestroyView()
        // The shared toolbar belongs to the activity, so its colour is reset here in case a popup
        // had tinted it.
        mainBinding?.profileToolbar?.profileToolbar?.setBackgroundColor(Color.WHITE)
    }

    override fun onResume() {
        super.onResume()
        // The profile list is reloaded on every resume, which restarts the chain that ends in
        // observeProfilesState.
        viewModel.loadProfilesList()
        // Moves accessibility focus to the toolbar title each time the screen resumes.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        getToolbarTitleView()?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileToolbarTitle(R.string.active_profiles_navigation_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        binding = DiscountEligibilityBinding.bind(view)
        // A missing argument counts as false.
        openedDiscountScreen =
                arguments?.getBoolean("intent_open_discount_screen") ?: false
        fromLaunchFlow =
                arguments?.getBoolean("intent_open_discount_screen_from_launch_flow") ?: false
        if (openedDiscountScreen) {
            ToolbarHelper.setNavigationIconWithCallback(requireActivity(), R.drawable.x ){ view ->
                UiUtils.hideKeyboard(view)
                getActivity()?.onBackPressed()
            }
        }

        if (fromLaunchFlow) {
            // The launch flow leaves before any observer, adapter or click listener is set up on
            // this screen.
            goToSelectProfileFromDiscount()
            return
        }

        // All of the set-up below runs only when the binding has a progress view; the spinner
        // stays visible until profile data arrives.
        binding?.progress?.apply {
            UiUtils.setProgressVisible(this, true)
            observeErrors()
            observeProfilesState()

            // A new selection adapter is created each time the view is created, before the submit
            // button can open the popup.
            profileAdapter = ProfileSelectAdapter()
            binding?.submitRequest?.apply {
                AccessibilityUtils.setButtonRole(this)
                binding?.submitRequest?.setOnClickListener { showSelectProfilePopup() }

                binding?.whoIsEligible?.apply {
                    AccessibilityUtils.setButtonRole(this)
                    binding?.whoIsEligible?.setOnClickListener { onWhoIsEntitledClicked(it) }
                }
            }
        }

    }


}
