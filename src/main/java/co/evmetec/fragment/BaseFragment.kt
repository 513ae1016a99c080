/*
 * Gives the screen fragments of this flow a shared base. It reaches into the hosting
 * RPMainActivity for its content binding and drawer toggle, reconfigures the main toolbar for each
 * screen type, and wraps the Navigation component with one helper per route. Toolbar helpers
 * branch on the SDK singleton's useHamburgerMenu flag, writing either to the drawer toggle or
 * straight to the toolbar, so one screen can run in both host setups. initMainToolbar first resets
 * the toolbar to its main state, then applies a branch chosen by the runtime type of this. Several
 * navigation helpers navigate only when the current destination is the source of the generated
 * action.
 */
package co.evmetec.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import co.evmetec.DebugLog
import co.evmetec.IPEventTracker
import co.evmetec.R
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.TravelHistory
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.MyProfileViewModel

/** Screens that keep a view model of their own under this name use theirs. */
val BaseFragment.viewModel: MyProfileViewModel get() = ViewModelProvider(requireActivity())[MyProfileViewModel::class.java]

/**
 * Open so each screen extends it. The layout-id constructor hands the id to Fragment, which then
 * inflates that layout itself in onCreateView.
 */
open class BaseFragment : Fragment {
    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)
    /**
     * Log tag for every DebugLog call in this class.
     */
    private val tag = "BaseFragment"


    /**
     * Null while the fragment is detached or hosted by an activity other than RPMainActivity. The
     * safe cast makes every toolbar helper below do nothing in that case instead of throwing.
     * These are getters, so each access reads the activity again.
     */
    val mainBinding get() = ((activity as? RPMainActivity)?.getContentBinding())
    val drawerToggle get() = ((activity as? RPMainActivity)?.drawerToggle)
    /**
     * The main toolbar and the profile toolbar. initMainToolbar shows the first and hides the
     * second.
     */
    val toolbarBinding get() = mainBinding?.mainToolbar
    val secondaryBinding get() = mainBinding?.profileToolbar

    /** The activity's profile view model, also for screens that keep a view model of their own under that name. */
    fun sharedViewModel() = viewModel

    /**
     * Looks up the controller of the nav_host_fragment container on every call and returns null
     * while detached. Callers chain it with ?., so navigation is skipped then.
     * Navigation.findNavController throws if the activity has no NavController for that id.
     */
    fun getNavController() = activity?.let { activity -> Navigation.findNavController(activity, R.id.nav_host_fragment) }

    /**
     * Declared var, so it can be reassigned after construction. ravPassPricesUrl below is a val
     * and cannot be.
     */
    var profilesUrl = "https://s3-eu-west-1.amazonaws.com/static.evmetec.co.il/mot/profiles.html"
    val ravPassPricesUrl = "https://s3-eu-west-1.amazonaws.com/static.evmetec.co.il/mot/ravPassPrices.html"

    /**
     * Focus is requested before asking the IME to show, because showSoftInput acts on the focused
     * view. SHOW_IMPLICIT lets the system decline. A detached fragment has no context, so no
     * keyboard is shown.
     */
    fun focusAndShowKeyboard(edittext: EditText) {
        edittext.requestFocus()
        edittext.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // The cast to InputMethodManager? lets a null context give null instead of a cast
        // exception.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Works in two steps: a common reset that shows the main toolbar and hides the profile
     * toolbar, then a branch on the runtime type of this for the navigation icon, the cancel
     * button and the search, menu and route-card views. A screen type not listed gets only the
     * reset and keeps whatever icon and buttons were set before. For example, NearByRoutesFragment
     * gets a back arrow and the search button, while SuggestedRidesFragment loses the icon and
     * shows cancel_ride.
     */
    fun initMainToolbar(activity: FragmentActivity) {
        DebugLog.debug(tag, "initMainToolbar")
        // Each branch smart-casts c, which is how c.resetListLayout() reaches a member of
        // NearByRoutesFragment.
        val c = this
        // The status bar colour is set on the activity passed in, not read from the fragment.
        activity.window.statusBarColor = ResourcesCompat.getColor(activity.resources, R.color.sdk_app_background, null)
        toolbarBinding?.root?.visibility = View.VISIBLE
        toolbarBinding?.toolbar?.visibility = View.VISIBLE
        secondaryBinding?.root?.visibility = View.GONE
        secondaryBinding?.profileToolbar?.visibility = View.GONE

        when (c) {
            is SuggestedRidesFragment -> {
                // In hamburger mode resetNavigationIcon turns the drawer indicator off and gives
                // it a no-op click. Clearing navigationIcon on the next line then removes the
                // toolbar icon in either mode.
                resetNavigationIcon()
                toolbarBinding?.toolbar?.navigationIcon = null
                toolbarBinding?.toolbarCancel?.text = getString(R.string.cancel_ride)
                toolbarBinding?.toolbarCancel?.visibility = View.VISIBLE
                toolbarBinding?.toolbarCancel?.contentDescription = getString(R.string.cancel_ride)
                // Cancel clears the ride data and pops one back-stack entry through
                // restartFromBeginning.
                toolbarBinding?.toolbarCancel?.setOnClickListener {
                    c.restartFromBeginning()
                }
                // Marks the text view as a button for accessibility services, since it acts as
                // one.
                toolbarBinding?.toolbarCancel?.let { AccessibilityUtils.setButtonRole(it) }
                toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is ApproveRideFragment -> {
                // Same toolbar as SuggestedRidesFragment: no navigation icon and a cancel-ride
                // button.
                resetNavigationIcon()
                toolbarBinding?.toolbar?.navigationIcon = null
                toolbarBinding?.toolbarCancel?.text = getString(R.string.cancel_ride)
                toolbarBinding?.toolbarCancel?.visibility = View.VISIBLE
                toolbarBinding?.toolbarCancel?.contentDescription = getString(R.string.cancel_ride)
                toolbarBinding?.toolbarCancel?.setOnClickListener {
                    c.restartFromBeginning()
                }
                toolbarBinding?.toolbarCancel?.let { AccessibilityUtils.setButtonRole(it) }
                toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is NearByRoutesFragment -> {
                c.resetListLayout()
                // In hamburger mode this installs the back arrow on the drawer toggle.
                setNavigationIconAndAction(R.drawable.back_arrow) {
                    activity.onBackPressed()
                }
                // Without a hamburger menu, this replaces the listener set just above. The new one
                // also hides the keyboard for the clicked view before going back.
                toolbarBinding?.toolbar?.setNavigationOnClickListener {
                    UiUtils.hideKeyboard(it)
                    activity.onBackPressed()
                }
                toolbarBinding?.toolbar?.navigationContentDescription = getString(R.string.ravpass_accessbility_navigation_back)
                toolbarBinding?.toolbarCancel?.visibility = View.GONE
                toolbarBinding?.toolbarSearchButton?.visibility = View.VISIBLE
                toolbarBinding?.toolbarSearchButton?.contentDescription = getString(R.string.ravpass_search_line_accessibility)
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is DoneTicketFragment -> {
                // Only the close description and a new_ride text button are set here. The
                // navigation icon itself is not changed.
                toolbarBinding?.toolbar?.navigationContentDescription = getString(R.string.ravpass_accessbility_navigation_close)
                toolbarBinding?.toolbarCancel?.text = getString(R.string.new_ride)
                toolbarBinding?.toolbarCancel?.visibility = View.VISIBLE
                toolbarBinding?.toolbarCancel?.contentDescription = getString(R.string.new_ride)
                toolbarBinding?.toolbarCancel?.let { AccessibilityUtils.setButtonRole(it) }
                toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is TrainCheckoutFragment,
            is PartnerPaymentConfirmation,
            is PartnerPaymentConfirmationSpecialOffer -> {
                // Closing these payment screens goes to scan barcode.
                setNavigationIconAndAction(R.drawable.x) {
                    // Navigates by destination id, so the same handler serves all three screens
                    // without generated directions.
                    getNavController()?.navigate(R.id.scanBarcodeFragment)
                }
                toolbarBinding?.toolbar?.navigationContentDescription = getString(R.string.ravpass_accessbility_navigation_close)
                toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is BusReValidationFragment,
            is SpecialOfferFragment,
            is CustomerSupportFragment -> {

                // resetNavigationIcon runs first, so in hamburger mode the drawer indicator is off
                // before the X is installed. Closing cancels through finishOrSetResult.
                resetNavigationIcon()
                setNavigationIconAndAction(R.drawable.x) {
                    finishOrSetResult(activity)
                }
                toolbarBinding?.toolbarCancel?.visibility = View.GONE
                toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
            }

            is PartnerCreditPlansFragment,
            is MarketplaceFragment,
            is PartnersListFragment, is PartnerCreditPlansFragmentSpecialOffer -> {
                if (c !is HistoryBoardingPassFragment) {
                    setNavigationIconAndAction(R.drawable.back_arrow) {
                        // Hides the keyboard for the clicked view's window before going back.
                        UiUtils.hideKeyboard(it)
                        activity.onBackPressed()
                    }
                    toolbarBinding?.toolbar?.navigationContentDescription = getString(R.string.ravpass_accessbility_navigation_back)
                    toolbarBinding?.toolbarCancel?.visibility = View.GONE
                    toolbarBinding?.toolbarSearchButton?.visibility = View.GONE
                    toolbarBinding?.toolbarMenuButton?.visibility = View.GONE
                    toolbarBinding?.toolbarSearchWrapper?.visibility = View.GONE

                    toolbarBinding?.toolbarRouteCard?.visibility = View.GONE
                }
            }
        }
    }

    fun setProfileTitle(name: String?) {
        // Finds the title by id in the activity rather than through secondaryBinding. Nothing
        // happens while detached or when the view is absent, and a null name clears the text.
        val toolbarTitle = activity?.findViewById<TextView>(R.id.profile_toolbar_title)
        toolbarTitle?.text = name
    }

    fun setProfileSubtitle(subtitle: String?) {
        val toolbarSubtitle = activity?.findViewById<TextView>(R.id.profile_toolbar_subtitle)
        // Null hides the subtitle view; a non-null value shows it with that text.
        if (subtitle != null) {
            toolbarSubtitle?.visibility = View.VISIBLE
            toolbarSubtitle?.text = subtitle
        } else {
            toolbarSubtitle?.visibility = View.GONE
        }
    }

    /**
     * Safe accessor for the toolbar title TextView.
     */
    fun getToolbarTitleView(): TextView? {
        return activity?.findViewById(R.id.profile_toolbar_title)
    }

    /**
     * Sets the profile toolbar title from a string resource.
     */
    fun setProfileToolbarTitle(stringResId: Int) {
        val toolbarTitle = activity?.findViewById<TextView>(R.id.profile_toolbar_title)
        // setText with a resource id resolves the string through the view's own context.
        toolbarTitle?.setText(stringResId)
    }

    fun restartApp(activity: FragmentActivity) {
        DebugLog.debug(tag, "clearAllAndGoToScanFragment")
        val intent = Intent(activity, RPMainActivity::class.java).apply {
            // any previous RPMainActivity on the back stack is cleared and a fresh instance
            // is started at root
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // The calling activity is not finished here. CLEAR_TASK removes it, with the rest of the
        // task, when the new RPMainActivity starts, so Back does not return to the old screens.
        activity.startActivity(intent)
    }

    /**
     * Sets the icon but detaches its click handling, in the same mode-specific place that
     * setNavigationIconAndAction uses.
     */
    fun removeNavigationAction(drawable: Int) {
        DebugLog.debug(tag, "navigationIconRemoveClickListenerMain")
        if (IsraPassSdk.getInstance().useHamburgerMenu) {
            drawerToggle?.setHomeAsUpIndicator(drawable)
            drawerToggle?.isDrawerIndicatorEnabled = false
            drawerToggle?.setToolbarNavigationClickListener(null)
        } else {
            toolbarBinding?.toolbar?.setNavigationIcon(drawable)
            toolbarBinding?.toolbar?.setNavigationOnClickListener(null)
        }
    }

    fun setNavigationIconAndAction(drawable: Int, onClick: (View) -> Unit) {
        DebugLog.debug(tag, "navigationIconAndActionMain")
        // With a drawer, the toggle owns the navigation button. Its indicator must be disabled for
        // the custom drawable to show and for the toolbar navigation listener to fire.
        if (IsraPassSdk.getInstance().useHamburgerMenu) {
            drawerToggle?.setHomeAsUpIndicator(drawable)
            drawerToggle?.isDrawerIndicatorEnabled = false
            // The view is passed on, so callers such as the back-arrow handlers can hide the
            // keyboard from it.
            drawerToggle?.setToolbarNavigationClickListener {
                onClick(it)
            }
        } else {
            toolbarBinding?.toolbar?.setNavigationIcon(drawable)
            toolbarBinding?.toolbar?.setNavigationOnClickListener {
                onClick(it)
            }
        }
    }


    /**
     * Sets the navigation for the home state. In hamburger mode it turns the drawer indicator back
     * on. Otherwise it shows an X whose click reads quitOnX at click time: it finishes the
     * activity when quitOnX is true, and calls goToHomeScreen when it is false or null.
     */
    fun setExitOrHamburgerNavigation() {
        DebugLog.debug(tag, "navigationIconExitOrHamburgerMain")
        if (IsraPassSdk.getInstance().useHamburgerMenu) drawerToggle?.isDrawerIndicatorEnabled = true else {
            toolbarBinding?.toolbar?.navigationContentDescription = getString(R.string.ravpass_accessbility_navigation_close)
            toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.x)
            toolbarBinding?.toolbar?.setNavigationOnClickListener {
                DebugLog.debug(tag, "navigationIconExitOrHamburgerMain:navigationOnClickListener:quitOnx:${IsraPassSdk.getInstance().quitOnX}")
                if (IsraPassSdk.getInstance().quitOnX == true) activity?.finish() else IsraPassSdk.getInstance().goToHomeScreen()
            }
        }
    }

    /**
     * In hamburger mode the toggle stays, but its indicator is hidden and the navigation button
     * gets a click that does nothing. Otherwise the toolbar icon is removed, which also removes
     * the button.
     */
    fun resetNavigationIcon() {
        if (IsraPassSdk.getInstance().useHamburgerMenu) {
            drawerToggle?.isDrawerIndicatorEnabled = false
            drawerToggle?.setToolbarNavigationClickListener {
                // no-op
            }
        } else {
            toolbarBinding?.toolbar?.navigationIcon = null
        }
    }

    /**
     * Clears ride data in the SDK's data repository. The context check makes it a no-op while
     * detached. Unlike restartFromBeginning, it does not navigate.
     */
    fun startTrainFromBeginning() {
        DebugLog.debug(tag, "startFromBeginningTrain")
        context?.let { context ->
            IsraPassSdk.getInstance().dataRepository.apply {
                clearRideData()
            }
        }
    }

    /**
     * Ride data is cleared before one entry is popped, so the destination shown after the pop
     * finds no ride data left.
     */
    fun restartFromBeginning() {
        DebugLog.debug(tag, "startFromBeginning")
        context?.let {
            IsraPassSdk.getInstance().dataRepository.clearRideData()
        }
        getNavController()?.popBackStack()
    }

    fun goToSpecialOffer() {
        // Generated directions are actions of a given source destination. NavController.navigate
        // throws IllegalArgumentException when the current destination cannot reach the action.
        val action = SelectingMainFragmentDirections.actionToSpecialOffer()
        getNavController()?.navigate(action)
    }

    fun goToTrainExit() {
        // Ride data is cleared before moving to the exit screen.
        startTrainFromBeginning()
        val action = TrainCheckoutFragmentDirections.actionToTrainExitFragment()
        getNavController()?.navigate(action)
    }

    fun goToPermission() {
        val action = ScanBarcodeFragmentDirections.toBackgroundLocationPermissionFragment()
        getNavController()?.navigate(action)
    }

    fun goToCustomerSupport() {
        // Id navigation works from any destination whose graph can reach customerSupportFragment.
        getNavController()?.navigate(R.id.customerSupportFragment)
    }

    fun goToPermissionAlt() {
        val action = ScanBarcodeFragmentDirections.toLocationPermissionFragment()
        getNavController()?.navigate(action)
    }

    fun goToPolicy() {
        getNavController()?.navigate(R.id.policyFragment)
    }

    fun goToDiscountEligibilityScreen() {
        getNavController()?.navigate(R.id.discountEligibilityFragment)
    }

    fun goToNearByRoutes() {
        getNavController()?.navigate(R.id.nearByRoutesFragment)
    }

    fun openNearByRoutes() {
        getNavController()?.navigate(R.id.nearByRoutesFragment)
    }

    fun goToSuggestedRides() {
        getNavController()?.navigate(R.id.suggestedRidesFragment)
    }

    fun goToDoneTicket(approve: Boolean) {
        // The action exists only on approveRideFragment. A second call after the first navigate,
        // such as from a double tap, finds another destination and is ignored. approve is passed
        // as the action's argument.
        if (getNavController()?.currentDestination?.id == R.id.approveRideFragment) {
            val action = ApproveRideFragmentDirections.actionToDoneTicketFragment(approve)
            getNavController()?.navigate(action)
        }
    }

    fun goToPartnerCreditPlansFromMarketplace(transportationTypeId: String, partnerId: String) {
        val action = MarketplaceFragmentDirections.actionToPartnerCreditPlans(transportationTypeId, partnerId)
        getNavController()?.navigate(action)
    }

    fun goToPolicyWebView(link: String, title: String) {
        val action = PolicyFragmentDirections.toWebView(link, title)
        getNavController()?.navigate(action)
    }

    fun goToSelectProfileWebView(link: String, title: String) {
        val action = SelectProfileFragmentDirections.toWebViewFragment(link, title)
        getNavController()?.navigate(action)
    }

    fun goToProfileWebView(link: String, title: String) {
        val action = ProfileFragmentDirections.toWebViewFragment(link, title)
        getNavController()?.navigate(action)
    }

    fun goToScanBarcodeWithFlag(isTrain: Boolean?) {
        // A null isTrain is passed as false.
        val action = ScanBarcodeFragmentDirections.toTrainNotInStationFragment(isTrain ?: false)
        getNavController()?.navigate(action)
    }

    fun goToBusRevalidation(isOther: Boolean) {
        val action = ScanBarcodeFragmentDirections.toBusReValidationFragment(isOther)
        getNavController()?.navigate(action)
    }

    fun goToDiscountEligibility(network: Boolean?, selectedProfile: ProfilesResponse.Profile) {
        // A null network is passed as false.
        val action = DiscountEligibilityFragmentDirections.toSubmitRequest(network ?: false)
        getNavController()?.navigate(action)
    }

    fun goToDiscountWebView(link: String, title: String) {
        val action = DiscountEligibilityFragmentDirections.toWebView(
            link,
            title
        )
        getNavController()?.navigate(action)
    }

    fun goToSelectProfileFromDiscount() {
        val action = DiscountEligibilityFragmentDirections.toSelectProfile()
        getNavController()?.navigate(action)
    }

    /**
     * Navigates only when the current destination is SelectProfileFragment; otherwise logs the unexpected destination.
     */
    fun navigateToSubmitRequestFragment() {
        // Checks the destination through the activity's controller but navigates through the one
        // found from this fragment's view. A mismatch goes to the crash interface as a
        // RuntimeException instead of being thrown, with the current destination id, or null, in
        // its message.
        val freg = getNavController()

        if (freg?.currentDestination?.id == R.id.selectProfileFragment) {
            val action = SelectProfileFragmentDirections.toSubmitRequestFragment()
            view?.findNavController()?.navigate(action)
        } else {
            IsraPassSdk.getInstance().ipCrashInterface?.logException(RuntimeException("goFromSelectProfileToSubmitRequestFragment:currentDestination:${getNavController()?.currentDestination?.id}"))
        }
    }

    fun navigateToTermsFragment() {
        val frag = getNavController()
        // Same guard-and-report steps as navigateToSubmitRequestFragment, but checking for
        // termsAlertFragment.
        if (frag?.currentDestination?.id == R.id.termsAlertFragment) {
            val action = TermsAlertFragmentDirections.toTerms()
            getNavController()?.navigate(action)
        } else {
            IsraPassSdk.getInstance().ipCrashInterface?.logException(RuntimeException("goFromTermsAlertToTermsFragment:currentDestination:${getNavController()?.currentDestination?.id}"))
        }
    }

    fun goToTermsWebView(link: String, title: String) {
        // Off termsAlertFragment the call is ignored, with no report.
        if (getNavController()?.currentDestination?.id == R.id.termsAlertFragment) {
            val action = TermsAlertFragmentDirections.toWebView(link, title)
            getNavController()?.navigate(action)
        }
    }

    fun goToTermsFragment() {
        // Only acts from scanBarcodeFragment; from any other destination the call does nothing.
        if (getNavController()?.currentDestination?.id == R.id.scanBarcodeFragment) {

            val action = ScanBarcodeFragmentDirections.toTermsAlertFragment()
            getNavController()?.navigate(action)
        }
    }

    fun goToSelectProfileOption() {
        val action = SelectProfileOptionFragmentDirections.toSubmitRequestFragment()
        // Uses the view's controller, so nothing happens before the view exists or after it is
        // destroyed.
        view?.findNavController()?.navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each subclass reports entry under its own runtime class name. A subclass that overrides
        // onViewCreated must call super to keep this tracking.
        IPEventTracker.trackEnterScreen(javaClass.simpleName)
    }

    fun goToSelectStopStation(isForStartStation: Boolean) {
        val action = SelectStopStationFragmentDirections.actionToSearchStop(isForStartStation)
        getNavController()?.navigate(action)
    }

    fun goToHistoryBoardingPass(historyRide: TravelHistory.Ride) {
        val action = TravelHistoryFragmentDirections.actionToHistoryBoardingPassFragment(historyRide)
        getNavController()?.navigate(action)
    }

    fun goToPartnerCreditPlans(
        transportationTypeId: String,
        partnerId: String,
        creditPlanId: String,
        couponCode: String?
    ) {
        val action = PartnerCreditPlansFragmentDirections.actionToPartnerPaymentConfirmation(transportationTypeId, partnerId, creditPlanId, couponCode)
        getNavController()?.navigate(action)
    }

    fun goToTransportationType(transportationTypeId: String, partnerId: String) {
        val action = TransportationTypeFragmentDirections.toPartnerCreditPlans(transportationTypeId, partnerId)
        getNavController()?.navigate(action)
    }

    fun goToMarketplaceTransport(transportationTypeId: String) {
        val action = MarketplaceFragmentDirections.actionToMarketplace(transportationTypeId)
        getNavController()?.navigate(action)
    }

    fun goToPartnerCreditPlansOffer(
        transportationTypeId: String,
        partnerId: String,
        creditPlanId: String,
        couponCode: String?
    ) {
        val action = PartnerCreditPlansSpecialOfferDirections.actionToPartnerPaymentConfirmationSpecialOffer(transportationTypeId, partnerId, creditPlanId, couponCode)
        getNavController()?.navigate(action)
    }

    fun goToEditProfile(name: String?, lastName: String?, email: String?) {
        val action = ProfileFragmentDirections.toEditProfileFragment(name, lastName, email)
        getNavController()?.navigate(action)
    }

    fun goToSpecialOfferForType(transportationTypeId: String) {
        val action = SpecialOfferFragmentDirections.actionToPartnerCreditPlansSpecialOffer(transportationTypeId)
        getNavController()?.navigate(action)
    }

    fun goToApproveRideFromScan() {
        val action = ScanBarcodeFragmentDirections.toApproveRideFragment()
        getNavController()?.navigate(action)
    }

    fun goToApproveRoute(routeDetailsRepo: RouteDetailsRepo) {
        // The route details go as the generated action's argument. The call is ignored unless the
        // current destination is nearByRoutesFragment.
        if (getNavController()?.currentDestination?.id == R.id.nearByRoutesFragment) {
            val action = NearByRoutesFragmentDirections.from(routeDetailsRepo)
            getNavController()?.navigate(action)
        }
    }

    fun goToMarketplaceFromScan() {
        val action = ScanBarcodeFragmentDirections.toMarketplaceFragment()
        getNavController()?.navigate(action)
    }

    companion object {
        @JvmStatic
        fun goToBusRevalidationFromScan(fragment: ScanBarcodeFragment) {
            // Always the variant with isOther set to false.
            fragment.goToBusRevalidation(false)
        }

        @JvmStatic
        fun goToScanBarcode(fragment: BaseFragment) {
            // Goes through goToScanBarcodeWithFlag(false), whose action leads to the
            // train-not-in-station destination.
            fragment.goToScanBarcodeWithFlag(false)
        }

        @JvmStatic
        fun finishOrSetResult(activity: FragmentActivity) {
            // When isRavPassClient() is true, the activity stays open and only the internal
            // interface is asked to cancel; if that interface is null, nothing happens. Otherwise
            // the activity finishes with RESULT_CANCELED and an empty Intent, so its caller
            // receives a cancel result.
            if (IsraPassSdk.getInstance().isRavPassClient()) {
                IsraPassSdk.getInstance().ipsdkInternalInterface?.cancel()
            } else {
                activity.setResult(Activity.RESULT_CANCELED, Intent())
                activity.finish()
            }
        }
    }


}
