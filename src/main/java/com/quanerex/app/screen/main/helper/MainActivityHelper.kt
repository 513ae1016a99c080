/*
 * Works on MainActivity's views through activity.binding, read again on each use, and reads
 * session counts, managers and the permission handler from the activity. The map and side menu
 * fragments are found again by tag through the support fragment manager. initUI is the starting
 * point: it installs the tabs and both fragments and hides the overlays. The class keeps two
 * pieces of state: badgeModel, whose four reasons decide the hamburger badge, and
 * layerSelectionView, which is built once and counts as open while attached to a parent. The
 * session, car finder and tab views are not watched; their visibility is worked out from the shown
 * panels and celloPlusView only when their methods are called.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainBottomView
import com.quanerex.app.screen.main.MainTab
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.maplayers.MapLayerSelectionView
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.main.tabbar.TabBarItem
import com.quanerex.app.screen.main.tabbar.TabBarItemType
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.onstreet.OnStreetSession
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * The main screen's view work: the tabs, the map and side-menu fragments, the bottom view states,
 * the floating active-parking buttons, the layers panel, the message bar and the hamburger badge.
 */
class MainActivityHelper(private val activity: MainActivity) {

    companion object {
        private const val TAG = "MainActivityHelper"
        /**
         * initUI adds the map and side menu fragments under these tags, and mapFragment and initUI
         * look them up again by the same tags.
         */
        private const val MAP_FRAGMENT_TAG = "mainMapFragment"
        private const val SIDE_MENU_FRAGMENT_TAG = "sideMenuFragment"
        /**
         * MainActivity.onActivityResult reads the answer to the enable-location request under this
         * code.
         */
        private const val REQUEST_LOCATION_RESOLUTION = 104
        /**
         * Alpha of the centre button while location can't be used, set by setLocationButtonUi.
         */
        private const val DISABLED_BUTTON_ALPHA = 0.5f
    }

    /**
     * Holds the four reasons for the hamburger badge; each setter below changes one of them and
     * then redraws through refreshHamburgerBadge.
     */
    private val badgeModel = MainHamburgerBadgeModel()

    /**
     * Built on the first showLayerSelection and reused afterwards; while it has a parent, the
     * layers panel counts as open.
     */
    private var layerSelectionView: MapLayerSelectionView? = null

    /**
     * A getter, so each use reads the activity's current binding.
     */
    private val binding get() = activity.binding

    /**
     * Looked up on each access, so it is null until initUI has committed the map fragment.
     */
    val mapFragment: MainMapFragment?
        get() = activity.supportFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? MainMapFragment

    /**
     * Found with the class's simple name as tag, so it is null unless the fragment was added under
     * exactly that tag.
     */
    val profileSelectionFragment: MainProfileSelectionFragment?
        get() = activity.supportFragmentManager
            .findFragmentByTag(MainProfileSelectionFragment::class.java.simpleName) as? MainProfileSelectionFragment

    fun initUI() {
        CLog.i(TAG, "initUI", "enter")
        // The list order gives the tab positions: on-street first, off-street second. getTabAt and
        // setTabSelected below address these tabs by MainTab positions.
        binding.mainTabLayout.setTabs(
            listOf(
                TabBarItem(
                    title = activity.getString(R.string.main_tab_on_street),
                    icon = R.drawable.history_on_street_icon,
                    type = TabBarItemType.ON_STREET
                ),
                TabBarItem(
                    title = activity.getString(R.string.main_tab_off_street),
                    icon = R.drawable.history_off_street_icon,
                    type = TabBarItemType.OFF_STREET
                )
            )
        )

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // After the activity is recreated, the fragment manager already holds the tagged
        // fragments; the tag checks stop them from being replaced by fresh instances that would
        // lose their state.
        if (fragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            transaction.replace(binding.mapWrapper.id, MainMapFragment(), MAP_FRAGMENT_TAG)
        }
        if (fragmentManager.findFragmentByTag(SIDE_MENU_FRAGMENT_TAG) == null) {
            transaction.replace(binding.sideMenuFragment.id, SideMenuFragment(), SIDE_MENU_FRAGMENT_TAG)
        }
        // Commits synchronously so mapFragment finds the map right after initUI returns; allowing
        // state loss lets the commit run even after the activity state has been saved. With both
        // fragments present, the transaction is empty.
        transaction.commitNowAllowingStateLoss()

        // The overlays start hidden; the two active-session views stay hidden until
        // changeActiveParkingViewVisibility finds sessions.
        binding.celloPlusView.isVisible = false
        binding.bottomViewGoUpView.isVisible = false
        binding.mainActiveOnStreetSessionView.root.isVisible = false
        binding.mainActiveOffStreetParkingSessionView.root.isVisible = false
        // Brings the badge in line with badgeModel before any setter has run.
        refreshHamburgerBadge()
    }

    // region tabs

    private fun isOnStreetTabShown() = binding.mainBottomView.mainOnStreetParkingView.isVisible && !binding.celloPlusView.isVisible

    /**
     * A tab counts as shown only while its panel is visible and celloPlusView does not cover it,
     * so with celloPlusView up both checks return false.
     */
    private fun isOffStreetTabShown() = binding.mainBottomView.mainParkingLotsView.isVisible && !binding.celloPlusView.isVisible

    /**
     * Puts the tab bar's highlight back on the tab whose content is shown, without selecting it
     * again.
     */
    fun syncTabLayout() {
        // While celloPlusView is up, no tab content counts as shown, so the highlight is left as
        // it is.
        if (binding.celloPlusView.isVisible) {
            return
        }
        // Any state that is not off-street, including neither panel being visible, falls back to
        // the on-street position.
        val position = if (isOffStreetTabShown()) MainTab.OFF_STREET.position else MainTab.ON_STREET.position
        if (binding.mainTabLayout.selectedTabPosition != position) {
            binding.mainTabLayout.setTabSelected(position)
        }
    }

    /**
     * Covering the tabs makes isOnStreetTabShown and isOffStreetTabShown both false; the session
     * and car finder views only follow once their visibility methods run again.
     */
    fun showCelloPlusTab() {
        binding.celloPlusView.isVisible = true
    }

    fun hideCelloPlusTab() {
        binding.celloPlusView.isVisible = false
    }

    fun handleNearbyParkingLotFound() {
        // If no tab exists at that position, getTabAt gives null and only the payment button badge
        // is shown.
        binding.mainTabLayout.getTabAt(MainTab.OFF_STREET.position)?.showNotification()
        binding.mainBottomView.mainParkingLotsView.showPaymentButtonBadge()
    }

    fun hideParkingLotTabNotification() {
        binding.mainTabLayout.getTabAt(MainTab.OFF_STREET.position)?.hideNotification()
    }

    fun enterParkingLotSearchMode() {
        binding.mainBottomView.setState(MainBottomView.State.Expanded)
        binding.mainBottomView.mainParkingLotsView.enterSearch()
    }

    // endregion

    // region bottom view

    /**
     * The completion runs once the sheet is anchored; a sheet not laid out yet only records the
     * state, so the completion runs at once.
     */
    fun switchToAnchoredState(completion: (() -> Unit)? = null) {
        if (binding.mainBottomView.height == 0) {
            binding.mainBottomView.setState(MainBottomView.State.Anchored)
            completion?.invoke()
        } else {
            binding.mainBottomView.setState(MainBottomView.State.Anchored, completion = completion)
        }
    }

    fun switchToCollapsedState() {
        binding.mainBottomView.setState(MainBottomView.State.Collapsed)
    }

    /**
     * The visible sheet height is totalHeight minus newOffset. With totalHeight 2000 and newOffset
     * 1400, the map gets a padding of 600; a newOffset above totalHeight is clamped to 0 rather
     * than giving a negative padding.
     */
    fun handleBottomViewOffsetChange(totalHeight: Float, topOffset: Float, newOffset: Float, expanded: Float, anchored: Float) {
        binding.mainBottomView.mainOnStreetParkingView.handleBottomViewOffsetChange(totalHeight, topOffset, newOffset, anchored)
        // The map keeps its centre above the visible part of the sheet.
        mapFragment?.setPadding(0, (totalHeight - newOffset).coerceAtLeast(0f).toInt())
    }

    fun handleBottomViewStateChanged(state: MainBottomView.State) {
        CLog.i(TAG, "handleBottomViewStateChanged", "state - $state")
        // The go-up view shows only in the collapsed state, so anchoring or expanding hides it
        // again.
        binding.bottomViewGoUpView.isVisible = state == MainBottomView.State.Collapsed
    }

    // endregion

    // region active parking

    fun changeActiveParkingViewVisibility() {
        // While fullScreenFragmentContainer is visible, neither session view shows. Otherwise each
        // view needs its own tab shown and at least one session of its kind, so with celloPlusView
        // up both stay hidden.
        val isSummaryShown = binding.fullScreenFragmentContainer.isVisible
        binding.mainActiveOnStreetSessionView.root.isVisible =
            !isSummaryShown && isOnStreetTabShown() && activity.activeOnStreetParkingSessionsCount > 0
        binding.mainActiveOffStreetParkingSessionView.root.isVisible =
            !isSummaryShown && isOffStreetTabShown() && activity.activeParkingLotsSessionsCount > 0
    }

    fun updateActiveOnStreetSessionsCount() {
        val count = activity.activeOnStreetParkingSessionsCount
        // count both selects the plural form and fills the format argument, hence it is passed
        // twice; for example, 3 picks the form for several sessions and prints 3.
        binding.mainActiveOnStreetSessionView.activeParkingSessionsMainText.text =
            activity.resources.getQuantityString(R.plurals.main_active_on_street_sessions_count, count, count)
    }

    fun updateActiveOffStreetSessionsCount() {
        val count = activity.activeParkingLotsSessionsCount
        binding.mainActiveOffStreetParkingSessionView.activeParkingSessionsMainText.text =
            activity.resources.getQuantityString(R.plurals.main_active_off_street_sessions_count, count, count)
    }

    fun refreshParkingSessionsOnMap(sessions: Array<OnStreetSession>) {
        mapFragment?.showParkingCars(sessions.toList())
    }

    /**
     * One session: the map moves to it. Several: the sessions list opens.
     */
    fun handleActiveOnStreetParkingViewClicked() {
        // A count of 0 or 1 takes the else branch, and with no current session the let does
        // nothing.
        if (activity.activeOnStreetParkingSessionsCount > 1) {
            activity.showOnStreetActiveParkingView()
        } else {
            activity.onStreetManager.getCurrentActiveParkingSession()?.let { activity.onStreetManager.moveToParkingSession(it) }
        }
    }

    /**
     * Shows the parked car of the current session on the map.
     */
    fun findMyCarPressed() {
        // With no current session, or one without a location, the map is left as it is.
        val location = activity.onStreetManager.getCurrentActiveParkingSession()?.location ?: return
        mapFragment?.focusLocation(location.asLocation())
    }

    fun changeCarFinderViewVisibility() {
        // Shown only while the on-street tab is shown, so it hides on the off-street tab and under
        // celloPlusView.
        binding.mainCarFinderView.root.isVisible = isOnStreetTabShown()
    }

    fun changeCarFinderTextualButton() {
        // Sets the text that accessibility services read out for the car finder view.
        binding.mainCarFinderView.root.contentDescription = activity.getString(R.string.car_finder_watch_title)
    }

    // endregion

    // region location

    /**
     * True when the location can be used now. Otherwise asks for the permission or for turning
     * location on, and returns false.
     */
    fun prepareLocationBeforeUsage(): Boolean {
        // Permission comes first. After a permanent denial, the request goes to
        // changePermissionInSettings with REQUEST_LOCATION_RESOLUTION; otherwise the permission is
        // requested again. Either way the caller gets false now.
        if (!PermissionUtils.hasLocationPermission(activity)) {
            if (activity.permissionHandler.isUserDeniedLocationPermissionPermanently) {
                activity.permissionHandler.changePermissionInSettings(REQUEST_LOCATION_RESOLUTION)
            } else {
                MainPermissionHelper.requestLocationPermission(activity.permissionHandler)
            }
            return false
        }

        if (!LocationUtils.isLocationEnabled(activity)) {
            // The high-accuracy request with a 5000 ms interval only serves as input to the
            // settings check; no location updates start here.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5_000L).build()
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                .addOnFailureListener { e ->
                    if (e is ResolvableApiException) {
                        e.startResolutionForResult(activity, REQUEST_LOCATION_RESOLUTION)
                    }
                }
            return false
        }

        return true
    }

    fun setLocationButtonUi() {
        // Uses the same two conditions as prepareLocationBeforeUsage but asks for nothing; if
        // either is missing, the button dims to DISABLED_BUTTON_ALPHA.
        val isUsable = PermissionUtils.hasLocationPermission(activity) && LocationUtils.isLocationEnabled(activity)
        binding.mainCenterButton.alpha = if (isUsable) 1f else DISABLED_BUTTON_ALPHA
    }

    fun changeCenterLocationButtonFocusState(isFocused: Boolean) {
        binding.mainCenterButton.isSelected = isFocused
    }

    // endregion

    // region map layers

    fun handleLayersButtonPressed() {
        // A view that was never created has no parent, so the first press opens the panel.
        if (layerSelectionView?.parent != null) {
            hideLayersSelection()
        } else {
            showLayerSelection()
        }
    }

    fun showLayerSelection() {
        // Built once, with the activity as its listener and the close button wired to
        // hideLayersSelection, then reused.
        val view = layerSelectionView ?: MapLayerSelectionView(activity, null).also { selectionView ->
            selectionView.setListener(activity)
            selectionView.closeContainer.setOnClickListener { hideLayersSelection() }
            layerSelectionView = selectionView
        }
        // The parent check keeps a second call from adding the same view twice, which addView
        // refuses for a view that already has a parent.
        if (view.parent == null) {
            binding.dynamicFragmentContainer.addView(
                view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // Runs on every show, so a reused view's buttons match the current layers.
        refreshLayersUI()
    }

    fun hideLayersSelection() {
        // Removing the view keeps it for the next showLayerSelection; before it is first created,
        // nothing happens.
        val view = layerSelectionView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun refreshLayersUI() {
        val layers = activity.mainMapLayersManager.getDisplayableLayers()
        // The layers button stays selected while at least one displayable layer exists, whether or
        // not the panel is open.
        binding.mainLayersButton.isSelected = layers.isNotEmpty()
        layerSelectionView?.let { view ->
            if (activity.mainMapLayersManager.isEvChargeLayerEnabled()) {
                view.setEvChargeShowing()
            }
            view.setButtonsChecked(layers)
        }
    }

    // endregion

    // region notifications and badges

    fun showNotification(message: AccountMessage) {
        binding.mainNotificationsView.show(message)
    }

    fun hideNotification() {
        binding.mainNotificationsView.hide()
    }

    fun shouldUpdateVersion(shouldUpdate: Boolean) {
        badgeModel.shouldUpdateVersion = shouldUpdate
        refreshHamburgerBadge()
    }

    fun hasInvitations(hasInvitations: Boolean) {
        badgeModel.hasInvitations = hasInvitations
        refreshHamburgerBadge()
    }

    fun shouldShowNewItemBadge(show: Boolean) {
        badgeModel.shouldShowNewItemBadge = show
        refreshHamburgerBadge()
    }

    fun setUnreadNotificationsCount(count: Int) {
        badgeModel.unreadNotifications = count
        refreshHamburgerBadge()
    }

    private fun refreshHamburgerBadge() {
        // Any one of the four reasons shows the badge; for example, no unread messages, no
        // invitations and no update but a new item still shows it. GONE also frees the badge's
        // layout space.
        val showBadge = badgeModel.shouldShowNewItemBadge || badgeModel.unreadNotifications > 0 ||
                badgeModel.shouldUpdateVersion || badgeModel.hasInvitations
        binding.toolbar.mainToolbarContentView.hamburgerBadge.visibility = if (showBadge) View.VISIBLE else View.GONE
    }

    // endregion

    /**
     * Closes whatever lies on top of the map, one thing per press. False when nothing was open.
     */
    fun handleBackPressed(): Boolean {
        // Checks run from the top layer down: drawer, celloPlusView, layers panel, map layers view
        // in the sheet, then an expanded sheet, which drops to anchored. An anchored or collapsed
        // sheet with nothing open returns false and leaves back to the caller.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
            return true
        }
        if (binding.celloPlusView.isVisible) {
            // celloPlusView is left by selecting the on-street tab rather than by calling
            // hideCelloPlusTab.
            binding.mainTabLayout.setTabSelected(MainTab.ON_STREET.position)
            return true
        }
        if (layerSelectionView?.parent != null) {
            hideLayersSelection()
            return true
        }
        if (binding.mainBottomView.mainMapLayersView.isShowing()) {
            binding.mainBottomView.mainMapLayersView.hide()
            return true
        }
        if (binding.mainBottomView.state == MainBottomView.State.Expanded) {
            switchToAnchoredState()
            return true
        }
        return false
    }

    // region analytics

    fun reportTabSelectionEvent(tabBarItem: TabBarItem) {
        // Other tab types report nothing.
        when (tabBarItem.type) {
            TabBarItemType.ON_STREET -> CPAnalyticsHelper.reportEvent(Event.BBAR_01_ONSTREET)
            TabBarItemType.OFF_STREET -> CPAnalyticsHelper.reportEvent(Event.BBAR_02_PARKLOTS)
            else -> {}
        }
    }

    fun reportSideMenuItemSelected(sideMenuItem: SideMenuItemType) {
        // Side menu items not listed here map to null and report nothing.
        val event = when (sideMenuItem) {
            SideMenuItemType.MY_PROFILE -> Event.HMB_USER_DETAILS
            SideMenuItemType.LOYALTY -> Event.HMB_LOYALTY_BADGE
            SideMenuItemType.MY_CARS -> Event.HMB_MY_VEHICLES
            SideMenuItemType.EMPLOYEES_LIST -> Event.HMB_MY_DRIVERS
            SideMenuItemType.PAYMENT_DETAILS -> Event.HMB_PAYMENT_DETAILS
            SideMenuItemType.TARIFFS -> Event.HMB_MUNI_PRICES
            SideMenuItemType.TRANSACTION_HISTORY -> Event.HMB_MY_HISTORY
            SideMenuItemType.UPDATE_VERSION -> Event.HMB_UPDATE_APP
            SideMenuItemType.INVOICES -> Event.HMB_MY_INVOICES
            SideMenuItemType.NOTIFICATION_CENTER -> Event.HMB_MY_MESSAGES
            SideMenuItemType.PARKING_SETTINGS -> Event.HMB_PARKING_SETTINGS
            SideMenuItemType.SETTINGS -> Event.HMB_APP_SETTINGS
            SideMenuItemType.COUPON_CODE -> Event.HMB_COUPON
            SideMenuItemType.SUPPORT_CONTACT_US -> Event.HMB_CONTACT_US
            SideMenuItemType.STARTER -> Event.HMB_STARTER
            SideMenuItemType.LEGAL -> Event.HMB_TERMS
            SideMenuItemType.SHARE -> Event.HMB_SHARE_APP
            SideMenuItemType.INVITATIONS -> Event.HMB_MY_INVITATIONS
            else -> null
        }
        event?.let { CPAnalyticsHelper.reportEvent(it) }
    }

    fun reportCelloPlusEvent(item: CelloPlusItemType) {
        // The when has no else branch, so it has to cover every CelloPlusItemType, and each one
        // reports exactly one event; a new value does not compile until it is mapped here.
        val event = when (item) {
            CelloPlusItemType.SOS -> Event.SERVICES_SCR_SOS
            CelloPlusItemType.ROAD_SERVICES -> Event.SERVICES_SCR_RSRVCS
            CelloPlusItemType.TOWING -> Event.SERVICES_SCR_TOW
            CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS -> Event.SERVICES_SCR_PL_SBSCR
            CelloPlusItemType.RAV_KAV -> Event.SERVICES_SCR_RAV_KAV
            CelloPlusItemType.INSURANCE -> Event.SERVICES_SCR_INSURANCE
            CelloPlusItemType.FLAT_TIRE -> Event.SERVICES_SCREEN_FLAT_TIRE
            CelloPlusItemType.INVITE_FRIENDS -> Event.SERVICES_SCREEN_SHARE_APP
            CelloPlusItemType.RAV_PASS -> Event.SERVICES_SCREEN_RAVPASS
            CelloPlusItemType.TOLL_ROADS -> Event.SERVICES_SCREEN_PAY_ROADS
            CelloPlusItemType.CAR_WASH -> Event.SERVICES_SCREEN_CARWASH
        }
        CPAnalyticsHelper.reportEvent(event)
    }

    // endregion
}
