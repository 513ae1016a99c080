/*
 * Shows the account screen by combining cached SDK repository data with three view-model live data
 * streams: monthly price, profile status and profiles list. onViewCreated creates the binding,
 * sets the subtitle and wires the row click handlers. It also requests the monthly price once all
 * six rows exist. onResume then attaches the observers and starts the loads. Each observer first
 * removes observers registered under the view lifecycle owner, so repeated resumes do not stack
 * them. bindProfileResponse fills firstName, lastName and email, which the edit-profile click
 * passes on to the next screen.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.findNavController
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.ProfileDetailsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.MonthlyPriceState
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.DateUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils

internal class ProfileFragment : BaseFragment() {

    private val logTag = "ProfileFragment"
    /**
     * Null until a profile response with data is bound; read only when the edit-profile row is
     * tapped.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    /**
     * Set from requestData.firstName and requestData.lastName of the approved profiles, the last
     * approved one winning.
     */
    private var approvedName: String? = null
    private var approvedNumber: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.debug("check$logTag", "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        DebugLog.debug("check$logTag", "onDestroy")
    }

    override fun onPause() {
        super.onPause()
        DebugLog.debug("check$logTag", "onPause")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug("check$logTag", "onResume")
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // If the toolbar title view is null, the elvis returns from onResume here, so none of the
        // observers or loads below run.
        AccessibilityUtils.performAccessibilityClickOnce(
            getToolbarTitleView() ?: return
        )
        observeMonthlyPrice()
        observeProfileStatus()
        viewModel.loadMyProfile()
        // Renders the repository's cached price state immediately; the monthly price observer
        // replaces it once loadMonthlyPrice delivers a response.
        bindMonthlyPrice(IsraPassSdk.getInstance().dataRepository.getMonthlyPriceState())
        // Profiles are requested only when none are cached yet
        if (IsraPassSdk.getInstance().dataRepository.getProfiles() == null) {
            observeProfiles()
            viewModel.loadProfilesList()
        } else {
            // With a cached list, no request or observer is set up and the same list is saved back
            // to the repository.
            cacheProfiles(IsraPassSdk.getInstance().dataRepository.getProfiles())
        }


    }

    /**
     * Null before onViewCreated; every access uses safe calls, so binding work before then does
     * nothing.
     */
    private var binding: ProfileDetailsBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ipsdk_fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileToolbarTitle(R.string.account_navigation_title)
        binding = ProfileDetailsBinding.bind(view)
        // Travel history stays unclickable here; bindMonthlyPrice attaches onTravelHistoryClick,
        // so the row only navigates after a price state has been bound.
        binding?.travelHistoryWrapper?.setOnClickListener(null)
        (requireActivity() as DrawerLocker).onToggled(true)

        ToolbarHelper.applyDefaultToolbar(requireActivity())

        // Phone number wins over the short account id, e.g. phone "123" gives "+123"; with neither
        // set the subtitle is null.
        val subtitle = when {
            IsraPassSdk.getInstance().phoneNumber != null -> "+" + IsraPassSdk.getInstance().phoneNumber
            IsraPassSdk.getInstance().shortGlobalAccountId != null -> getString(
                R.string.account_navigation_subtitle_userid,
                IsraPassSdk.getInstance().shortGlobalAccountId
            )

            else -> null
        }

        setProfileSubtitle(subtitle)

        binding?.discountWrapper?.setOnClickListener(::onRefreshClick)
        binding?.priceListWrapper?.setOnClickListener(::onPriceListClick)
        binding?.policyWrapper?.setOnClickListener(::onHelpClick)
        binding?.needHelpWrapper?.setOnClickListener(::onSettingsClick)
        binding?.editProfile?.setOnClickListener(::onPayClick)
        // The nesting sets button roles in order, and loadMonthlyPrice below runs only if all six
        // views are non-null.
        binding?.travelHistoryWrapper?.let {
            AccessibilityUtils.setButtonRole(it)
            binding?.discountWrapper?.let {
                AccessibilityUtils.setButtonRole(it)
                binding?.priceListWrapper?.let {
                    AccessibilityUtils.setButtonRole(it)
                    binding?.policyWrapper?.let {
                        AccessibilityUtils.setButtonRole(it)
                        binding?.needHelpWrapper?.let {
                            AccessibilityUtils.setButtonRole(it)
                            binding?.editProfile?.let {
                                AccessibilityUtils.setButtonRole(it)
                                binding?.editProfile?.let {
                                    AccessibilityUtils.setTextViewLabel(
                                        it, getString(R.string.ravpass_accessibility_double_tap_to_edit_details)
                                    )
                                    viewModel.loadMonthlyPrice()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onRefreshClick(v: View) =
        goToDiscountEligibilityScreen()

    private fun onPriceListClick(v: View) =
        goToProfileWebView(ravPassPricesUrl, getString(R.string.mot_price_list))

    private fun onHelpClick(v: View) =
        goToPolicy()

    private fun onSettingsClick(v: View) =
        goToCustomerSupport()

    private fun onTravelHistoryClick(v: View) =
        findNavController()?.navigate(ProfileFragmentDirections.actionProfileFragmentToTravelHistoryFragment())

    /**
     * Navigates only while the current destination is still this fragment, so a second tap after
     * navigation has begun does nothing.
     */
    private fun onPayClick(v: View) {
        val navController = findNavController()
        if (navController?.currentDestination?.id == R.id.profileFragment) {
            goToEditProfile(firstName, lastName, email)
        }
    }

    private fun observeProfiles() {
        viewModel.profilesListLiveData.removeObservers(viewLifecycleOwner)
        // Any state not marked loaded, including null, opens a retry dialog instead of caching.
        viewModel.profilesListLiveData.observe(viewLifecycleOwner) { state ->
            if (state?.isLoaded == true) {
                cacheProfiles(state.profiles)
            } else {
                UiUtils.showRetryDialog(
                    requireActivity(),
                    ProfileDialogPositiveHandler(this)
                )
            }
        }
    }

    private fun observeMonthlyPrice() {
        viewModel.monthlyPriceLiveData.removeObservers(this.viewLifecycleOwner)
        // Three outcomes: a state with a response is bound, otherwise a non-null selectedPlan is
        // shown as the alert text, otherwise a retry dialog opens.
        viewModel.monthlyPriceLiveData.observe(this.viewLifecycleOwner) { state ->
            val error = state?.selectedPlan
            if (state?.hasResponse() == true) {
                updateMonthlyPrice(state)
            } else if (error != null) {
                activity?.let { UiUtils.showTitledAlert(it, error) }
            } else {
                UiUtils.showRetryDialog(requireActivity(), ProfileDialogPositiveActionHandler(this))
            }
        }
    }

    private fun observeProfileStatus() {
        viewModel.myProfileLiveData.removeObservers(this.viewLifecycleOwner)
        // Same pattern as the price observer: data is bound, otherwise a non-null token is shown
        // as the alert text, otherwise a retry dialog opens.
        viewModel.myProfileLiveData.observe(this.viewLifecycleOwner) { myProfile ->
            val error = myProfile?.token

            if (myProfile?.hasData() == true) {
                bindProfileResponse(myProfile.profile)
            } else if (error != null) {
                activity?.let { UiUtils.showTitledAlert(it, error) }
            } else {
                UiUtils.showRetryDialog(requireActivity(), ProfileDialogAction(this))
            }
        }
    }


    private fun bindProfileResponse(profile: MyProfileResponse?) {
        profile?.let { IsraPassSdk.getInstance().dataRepository.saveMyProfile(it) }

        // Every approved profile overwrites fullName, so the last approved one is shown; with none
        // approved the text is left unchanged.
        profile?.data?.profiles?.forEach { profileList ->
            if (profileList?.status?.name == "approved") {
                approvedName = profileList?.requestData?.firstName
                approvedNumber = profileList?.requestData?.lastName
                binding?.fullName?.text = "$approvedName $approvedNumber"
            }
        }
        firstName = profile?.data?.firstName
        lastName = profile?.data?.lastName
        email = profile?.data?.email
        val allProfiles = profile?.data?.profiles
        val activeProfileTypes = StringBuilder()
        // The view model's filtered list is filtered again by status "approved" and deduplicated
        // by id, keeping the first occurrence.
        val profileList = viewModel.filterApprovedProfiles(allProfiles)
            .filter { it.status?.name == "approved" }.distinctBy { it.id }


        // Names are joined with a trailing slash, e.g. "Student" and "Senior" give
        // "Student/Senior/".
        for (entitlement in profileList) {
            activeProfileTypes.append(entitlement.name).append("/")
        }

        var profileTypeText = activeProfileTypes.toString()

        // The isNotEmpty check avoids indexing -1; "Student/Senior/" becomes "Student/Senior", and
        // an empty list leaves "".
        if (activeProfileTypes.isNotEmpty() && profileTypeText[activeProfileTypes.length - 1] == '/') {
            profileTypeText =
                profileTypeText.substring(0, activeProfileTypes.length - 1)
        }
        binding?.profileType?.text = profileTypeText

    }

    private fun cacheProfiles(list: java.util.ArrayList<ProfilesResponse.Profile>?) {
        list?.let { IsraPassSdk.getInstance().dataRepository.saveProfiles(it) }
    }

    private fun updateMonthlyPrice(state: MonthlyPriceState) {
        bindMonthlyPrice(state)
    }

    private fun bindMonthlyPrice(state: MonthlyPriceState) {
        // The travel history click is attached here, whether the state comes from the cache or
        // from the observer.
        binding?.travelHistoryWrapper?.setOnClickListener(::onTravelHistoryClick)
        // Null fields count as 0, e.g. totalAfterDiscount 2000 plus extraPassengers 500 gives 2500
        // agorot.
        val cents = (state.response?.totalAfterDiscount ?: 0) + (state.response?.extraPassengers ?: 0)
        binding?.chargeAmount?.text = UiUtils.formatIlsAgorot(cents.toLong())
        // When parseUtcDateTime returns null, the due-date title is cleared rather than left
        // stale.
        val endMillis = DateUtils.parseUtcDateTime(state.response?.endDate)
        if (endMillis != null) {
            val dueDate = DateUtils.formatDate(endMillis)
            binding?.chargeAmountTitle?.text =
                getString(R.string.payment_due_on_date_android, dueDate)
        } else {
            binding?.chargeAmountTitle?.text = null
        }

    }
}
