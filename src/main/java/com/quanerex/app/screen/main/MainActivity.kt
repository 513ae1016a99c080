/*
 * Runs the main parking screen. It inflates the map, the bottom sheet, the tab bar and the side
 * drawer, then sits between them and a set of injected managers. User actions go to the managers,
 * and the managers' listener callbacks come back as view updates, dialogs, bottom-sheet fragments
 * or navigation through MainActivityNavigator. Lifecycle work is split into run*Operations
 * methods: listeners are attached on create, start and resume, and released on pause, stop and
 * destroy. A few boolean flags, shared by many callbacks, decide when to sync data, pull account
 * messages, ask for permissions or play the location animation.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.CityWithZones
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.extension.asLocation
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.LocationUtils
import air.com.cellogroup.common.util.NavigationUtils
import air.com.cellogroup.common.util.PermissionUtils
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.setVisible
import air.com.cellogroup.common.util.unregister

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.view.GravityCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.analytics.Event
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.common.dialog.CPParkingCommentDialog
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.common.stickers.StickerFactory
import com.quanerex.app.databinding.ActivityMainBinding
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.helper.BatterySaverHelper
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.helper.MarketingHelper
import com.quanerex.app.helper.ParkingLotHelper
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsFragment
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsFragment
import com.quanerex.app.screen.main.cars.MainCarsFragment
import com.quanerex.app.screen.main.celloplus.CelloPlusView
import com.quanerex.app.screen.main.destinations.MainDestinationsFragment
import com.quanerex.app.screen.main.helper.MainActivityHelper
import com.quanerex.app.screen.main.helper.MainActivityNavigator
import com.quanerex.app.screen.main.manager.account.MainAccountManager
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType
import com.quanerex.app.screen.main.manager.celloplus.MainCelloPlusManager
import com.quanerex.app.screen.main.manager.info.MainInfoManager
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetSessionActiveParkingViewModel
import com.quanerex.app.screen.main.manager.onstreet.StartParkingViewModel
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager
import com.quanerex.app.screen.main.manager.starter.MainStarterManager
import com.quanerex.app.screen.main.manager.sync.MainSyncManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager
import com.quanerex.app.screen.main.map.MainMapFragment
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView
import com.quanerex.app.screen.main.maplayers.MapLayerSelectionView
import com.quanerex.app.screen.main.notifications.MainNotificationsView
import com.quanerex.app.screen.main.onstreet.MainOnStreetView
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView
import com.quanerex.app.screen.main.parkinglots.ParkingLotListItem
import com.quanerex.app.screen.main.parkingsummary.MainParkingSummaryFragment
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment
import com.quanerex.app.screen.main.services.ActiveParkingSessionAutoTerminationIndication
import com.quanerex.app.screen.main.services.MainServicesIndicationView
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.quanerex.app.screen.main.sidemenu.SideMenuFragment
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.main.smartpark.MainSmartParkFragment
import com.quanerex.app.screen.main.tabbar.MainTabLayout
import com.quanerex.app.screen.main.tabbar.TabBarItem
import com.quanerex.app.screen.main.tabbar.TabBarItemType
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsDialogFragment
import com.quanerex.app.util.ServiceUtils
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.car.Car
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.closetransaction.CloseTransaction
import com.melveno.shared.evcharge.model.EvChargingStation
import com.melveno.shared.extension.asGeoLocation
import com.melveno.shared.flattire.FlatTireStation
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.lime.LimeScooter
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransaction
import com.melveno.shared.parkinglot.model.ParkingLotSession
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkingsession.ParkingSession
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import com.google.android.gms.common.api.ResolvableApiException

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

/**
 * Implements the listener interface of every child fragment, view and manager it hosts, so all of
 * them call back into this one object. Most overrides only log, then hand the work to a manager,
 * the helper, the navigator or MainDialogFactory.
 */
class MainActivity : BaseFragmentInjectionActivity(),
    MainOnStreetView.MainOnStreetViewListener,
    MainMapFragment.MainMapFragmentListener,
    MainParkingSummaryFragment.MainParkingSummaryFragmentListener,
    MainParkingLotsView.MainParkingLotsViewListener,
    MainCarsFragment.MainCarsFragmentListener,
    MainDestinationsFragment.MainDestinationsFragmentListener,
    MainProfileSelectionFragment.MainProfileSelectionFragmentListener,
    SideMenuFragment.SideMenuFragmentListener,
    ActiveOnStreetParkingSessionsFragment.ActiveParkingSessionsFragmentListener,
    MainNotificationsView.MainNotificationsViewListener,
    MainOnStreetManager.Listener, MainSyncManager.Listener,
    MainParkingLotsManager.Listener, MainUserLocationManager.Listener,
    MainAccountManager.Listener, MainServicesIndicationView.Listener,
    ActiveOffStreetParkingSessionsFragment.ActiveOffParkingSessionsFragmentListener,
    MapLayerSelectionView.MapLayerSelectionViewListener,
    MapLayerItemInfoView.MapLayerItemInfoViewListener, MainInfoManager.Listener,
    MainSmartParkFragment.Listener {

    /**
     * Assigned only in onCreate when there is no saved state. In the splash-redirect path it is
     * never inflated, which is why onStart, onStop and onDestroy check isGoingToSplashForSync
     * before running code that reads the views.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Set when a side menu item is tapped and read in drawerListener.onDrawerClosed, so navigation
     * waits until the drawer has finished closing. It is reset to null on every close, so a plain
     * close does not repeat the last navigation.
     */
    private var selectedSideMenuItem: SideMenuItemType? = null
    /**
     * Candidates from automatic location lookup: several overlapping cities, or a single city
     * wrapped in a one-element array. They are passed to MainDestinationsFragment so the picker
     * can offer them. Reset to null when the user picks a destination or when a lookup finds no
     * zone.
     */
    private var autoLocatedLocations: Array<CityWithZones>? = null
    /**
     * Starts true so the first resume loads account messages. The upsell receiver and activity
     * results that the navigator flags set it again; pullNotificationsIfNeeded clears it before
     * loading.
     */
    private var shouldPullNotificationsAfterActivityResumes = true
    /**
     * True only until the first resume. That resume tells the managers that data is already
     * synced, instead of resuming them and possibly starting a new sync.
     */
    private var useCacheSync = true
    /**
     * Limits the notifications permission prompt to one request per activity instance, even though
     * runResumeOperations checks for it on every resume.
     */
    private var didRequestNotificationsPermission = false
    /**
     * Together with didAutoLocateZoneForCurrentLocation, gates the location animation on the
     * on-street view. It plays only once both the first map move to the user and a zone lookup
     * that found a zone have happened, and whichever of the two finishes second triggers it.
     */
    private var didPerformFirstAnimationToUserLocation = false
    /**
     * Reset to false on every start, so the animation after returning to the screen waits for a
     * fresh lookup result.
     */
    private var didAutoLocateZoneForCurrentLocation = false
    /**
     * Records when the user agreed to turn on GPS for auto-termination at parking start.
     * onActivityResult compares it against
     * MAX_TIME_TO_WAIT_FOR_LOCATION_RESOLUTION_ON_START_PARKING. It is cleared on stop and after a
     * successful location check.
     */
    private var startParkingAutoTerminationLocationResolutionTime: Date? = null

    /**
     * Receives a back reference to this activity in onCreate, which is cleared again in onDestroy.
     * Screen changes started from this class go through it.
     */
    var mainNavigator = MainActivityNavigator()

    /**
     * Set from an activity result. It forces the next resume to run a full sync even if the app
     * was not in the background, and is reset right after that check.
     */
    private var shouldSyncDataAfterActivityResumes = false
    /**
     * True once onCreate has redirected to the splash screen. Start, stop and destroy operations
     * are then skipped, because the views, listeners and managers were never set up.
     */
    private var isGoingToSplashForSync = false
    /**
     * Session counts that the helper reads to decide the visibility and badges of the
     * active-session views. Both the on-street callbacks and the parking lot callbacks update
     * them.
     */
    var activeOnStreetParkingSessionsCount = 0
    var activeParkingLotsSessionsCount = 0

    /**
     * Field-injected managers follow. The ones that report back are attached in initManagers, and
     * some are detached in disposeManagers.
     */
    @Inject
    lateinit var syncDataManager: MainSyncManager

    @Inject
    lateinit var userLocationManager: MainUserLocationManager

    @Inject
    lateinit var mainAccountManager: MainAccountManager

    @Inject
    lateinit var onStreetManager: MainOnStreetManager

    @Inject
    lateinit var parkingLotsManager: MainParkingLotsManager

    @Inject
    lateinit var parkingLotSubscriptionManager: ParkingLotSubscriptionManager

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var parkingSessionManager: ParkingSessionManager

    @Inject
    lateinit var mainStarterManager: MainStarterManager

    @Inject
    lateinit var autoStopperRequirementsManager: AutoStopperRequirementsManager

    @Inject
    lateinit var accountMembersManager: AccountMembersManager

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    @Inject
    lateinit var storage: Storage

    @Inject
    lateinit var starterRequirementsManager: StarterRequirementsManager

    @Inject
    lateinit var mainInfoManager: MainInfoManager

    @Inject
    lateinit var celloPlusManager: MainCelloPlusManager

    @Inject
    lateinit var permissionHandler: PermissionHandler

    @Inject
    lateinit var mainMapLayersManager: MainMapLayersManager

    @Inject
    lateinit var invitationsManager: InvitationsManager

    @Inject
    lateinit var passItOnManager : PassItOnManager

    /**
     * Built during field initialization with this activity, before onCreate runs. It takes most of
     * the view logic that the activity does not handle itself.
     */
    val helper = MainActivityHelper(this)

    override fun getAnalyticsScreenName(): String = "Main"

    override fun onCreate(savedInstanceState: Bundle?) {
        CLog.i(TAG, "onCreate", "Saved instance - $savedInstanceState")

        super.onCreate(savedInstanceState)

        mainNavigator.setMainActivity(this)

        // A non-null bundle means the system recreated the activity. Instead of restoring state,
        // the screen hands over to the splash screen. The flag is set first so the later lifecycle
        // hooks skip their work.
        if (savedInstanceState != null) {
            isGoingToSplashForSync = true
            //start splash activity as the predecessor of this screen, nothing else
            mainNavigator.startSplashActivity()
            finish()
            // Zero enter and exit animations, so the hand-over to the splash screen shows no
            // transition.
            overridePendingTransition(0, 0)
        } else {
            binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
            setContentView(binding.root)
            // Runs only when the binding was inflated, because the create operations wire
            // listeners and views through it.
            runCreateOperations()
        }
    }

    /**
     * Opts into the base class's background tracking; syncDataAfterActivityResumed reads
     * wasInBackground() from it.
     */
    override fun shouldTrackBackgroundChanges(): Boolean = true

    override fun shouldRegisterForActivityResult() = true

    override fun onStart() {
        CLog.i(TAG, "onStart", "enter")

        super.onStart()

        // Start operations register the location listener and touch the toolbar, so they are
        // skipped when the activity is only passing through to the splash screen.
        if (!isGoingToSplashForSync) {
            runStartOperations()
        }
    }

    override fun onResume() {
        super.onResume()
        CPLogger.log("Main screen is showing", "Main")
        runResumeOperations()
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Main screen is disappeared", "Main")
        runPauseOperations()
    }

    override fun onStop() {
        CLog.i(TAG, "onStop", "enter")
        super.onStop()
        if (!isGoingToSplashForSync) {
            runStopOperations()
        }
    }

    /**
     * The navigator reference and the upsell receiver are released on every destroy. Manager
     * disposal runs only when the normal create path ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainNavigator.setMainActivity(null)
        upsellReceiver.unregister(this)
        if (!isGoingToSplashForSync) {
            runDestroyOperations()
        }
    }


    private fun initUI() {
        CLog.i(TAG, "initUI", "enter")

        setSupportActionBar(findViewById(R.id.toolbar))

        helper.initUI()

        // The launch intent picks the first tab; getInitialTab falls back to ON_STREET when the
        // extra is missing.
        setTabSelected(getInitialTab(intent))
        val initialMapLayerType = getMapLayerType(intent)
        // A requested map layer is turned on, the layer selection opens, and the sheet is anchored
        // so the selection is visible.
        if (initialMapLayerType != null) {
            mainMapLayersManager.setDisplayableLayer(initialMapLayerType, true)
            helper.showLayerSelection()
            binding.mainBottomView.setState(MainBottomView.State.Anchored)
        }
        val initialBottomViewState = getInitialBottomViewState(intent)
        // Applied after the layer handling, so an explicit bottom sheet state in the intent
        // overrides the Anchored state set above.
        if (initialBottomViewState != null) {
            binding.mainBottomView.setState(initialBottomViewState)
        }
    }

    private fun initListeners() {
        CLog.i(TAG, "initListeners", "enter")

        binding.toolbar.mainToolbarContentView.hamburgerContainer.setOnClickListener(
            drawerLayoutHamburgerListener
        )
        // One shared mainOnClickListener serves several views and tells them apart by reference
        // inside the listener.
        binding.mainCenterButton.setOnClickListener(mainOnClickListener)
        binding.mainActiveOnStreetSessionView.root.setOnClickListener(mainOnClickListener)
        binding.mainActiveOffStreetParkingSessionView.root.setOnClickListener(mainOnClickListener)
        binding.toolbar.mainToolbarContentView
            .toolbarProfileContainer.setOnClickListener(mainOnClickListener)
        binding.bottomViewGoUpView.setOnClickListener(mainOnClickListener)
        binding.mainBottomView.listener = mainBottomViewListener
        binding.drawer.addDrawerListener(drawerListener)
        binding.mainCarFinderView.root.setOnClickListener(mainOnClickListener)
        binding.mainTabLayout.setListener(onTabSelectedListener)
        binding.celloPlusView.setListener(celloPlusListener)
        binding.mainLayersButton.setOnClickListener(mainOnClickListener)
    }

    private fun initManagers() {
        CLog.i(TAG, "initManagers", "enter")

        syncDataManager.setListener(this)
        parkingLotsManager.setListener(this)
        onStreetManager.setListener(this)
        mainAccountManager.setListener(this)
        mainInfoManager.setListener(this)
        // The cello plus and map layer managers get dedicated listener objects rather than the
        // activity itself.
        celloPlusManager.setListener(celloPlusManagerListener)
        mainMapLayersManager.setListener(mainMapLayersManagerListener)
    }

    private fun disposeManagers() {
        CLog.i(TAG, "disposeManagers", "enter")

        // For each manager disposed here, the listener is cleared before dispose, so no callback
        // reaches the activity while it is being torn down.
        syncDataManager.setListener(null)
        syncDataManager.dispose()
        parkingLotsManager.setListener(null)
        parkingLotsManager.dispose()
        onStreetManager.setListener(null)
        onStreetManager.dispose()
        mainAccountManager.setListener(null)
        mainAccountManager.dispose()
        mainInfoManager.setListener(null)
    }

    //region life cycle functions

    private fun runCreateOperations() {
        // Views are wired before initUI selects the first tab, and managers get their listeners
        // after that. The pass-it-on check decides whether the rest of the setup runs.
        CLog.i(TAG, "runCreateOperations", "enter")

        initListeners()
        initUI()
        initManagers()
        // A null location loads the lot list without a position. onLocationChanged reloads it with
        // a real location once a fix arrives.
        parkingLotsManager.loadParkingLotList(null)

        helper.shouldUpdateVersion(syncDataManager.shouldUpdateVersion())
        // The receiver only raises shouldPullNotificationsAfterActivityResumes; the messages
        // themselves are loaded on the next resume.
        upsellReceiver.register(this, IntentFilter("action_successful_promotion"))
        //the order is important here! the "pass it on" intent has precedence
        if (handlePassItOnToken()) {
            // Returning here also skips applying pre-defined parking data and the early
            // registration of the time tick receiver.
            return
        }

        intent ?: return
        // With no intent, or no pre-defined parking data in it, setup ends here and the on-street
        // manager gets no preset.
        val preDefinedData = getPreDefinedData(intent) ?: return
        onStreetManager.setPreDefinedParkingData(preDefinedData)
        registerBroadcastReceiver()
    }

    private fun runStartOperations() {
        CLog.i(TAG, "runStartOperations", "enter")

        didAutoLocateZoneForCurrentLocation = false
        // Paired with removeListener in runStopOperations, so onLocationChanged and the permission
        // callbacks arrive only between start and stop.
        userLocationManager.addListener(this)
        helper.setLocationButtonUi()
        binding.toolbar.mainToolbarContentView
            .setAccountDetails(mainAccountManager.accountName.orEmpty(), mainAccountManager.accountType)
        // Paired with stopWatchingParkingSessions on stop, so session updates arrive only while
        // the screen is started.
        onStreetManager.watchParkingSessions()
        refreshCelloPlusItems()
        ServiceUtils.clearNotifications(this)
    }

    private fun resumeOrSyncManagers() {
        // Example: on the first onResume after creation, useCacheSync is true, so the managers
        // only get dataSynced and the flag turns false. On every later onResume, the managers
        // resume their state and then syncDataAfterActivityResumed decides whether to fetch.
        if (useCacheSync) {
            syncDataManagers()
            useCacheSync = false
        } else {
            resumeManagers()
            syncDataAfterActivityResumed()
        }
    }

    private fun pullNotificationsIfNeeded() {
        if (!shouldPullNotificationsAfterActivityResumes) {
            return
        }
        // Cleared before the load starts, so resumes that follow do not request the messages again
        // unless something raises the flag.
        shouldPullNotificationsAfterActivityResumes = false
        mainAccountManager.loadRefreshAccountMessages()
    }


    private fun runResumeOperations() {
        // The battery manager popup is shown without returning, so the rest of the resume work
        // still runs.
        if (BatterySaverHelper.shouldShowBatteryManagerPopup(this)) {
            MainDialogFactory.goToBatteryManager(this)
        }

        binding.mainTabLayout.startButtonAnimation()

        helper.syncTabLayout()
        helper.changeCarFinderTextualButton()
        helper.hasInvitations(invitationsManager.getPendingInvitationsCount() > 0)
        WriteHistoryHelper.checkPermissionStatusAndUpdateIfNeeded()
        // Minute ticks drive the map and layer timers; the receiver is unregistered again in
        // runPauseOperations.
        registerBroadcastReceiver()
        pullNotificationsIfNeeded()
        resumeOrSyncManagers()
        if (accountServicesManager.isStarterEnabled) {
            // The starter and AutoStopper branches may leave for the wizard and return early. That
            // resume then skips the new-item badge, the layer reload and the notification
            // permission request.
            if (mainStarterManager.shouldShowStarterScreen()) {
                mainNavigator.startSmartParkWizardActivity()
                return
            } else {
                mainStarterManager.checkStarterRequirements()
            }
        }


        // try to see if we should continue displaying the AutoStopper wizard
        if (AutoStopperWizardHelper.shouldShowUpgradeWizard()) {
            // Only the statuses for a missing notifications permission or missing battery
            // optimization send the user back to the wizard. Any other status keeps the main
            // screen.
            val autoStopperRequirementsStatus =
                autoStopperRequirementsManager.checkRequirements(null)
            //for these cases - need to go to the wizard
            if (autoStopperRequirementsStatus == AutoStopperRequirementsManager.Status.NO_NOTIFICATIONS_PERMISSION ||
                autoStopperRequirementsStatus == AutoStopperRequirementsManager.Status.NO_BATTERY_OPTIMIZATION
            ) {
                mainNavigator.startSmartParkWizardActivity()
                return
            }
        }
        // The new badge shows only when the starter service is enabled and feature discovery still
        // wants the side menu badge.
        helper.shouldShowNewItemBadge(
            accountServicesManager.isStarterEnabled && FeatureDiscoveryHelper.shouldShowStarterSideMenuNewBadge()
        )

        mainMapLayersManager.reloadLayers()

        // Asks only if the permission is missing, can still be requested, and has not yet been
        // requested by this instance. 123 is the request code passed to the handler.
        if (!permissionHandler.hasNotificationsPermission()
            && permissionHandler.canRequestNotificationsPermission()
            && !didRequestNotificationsPermission
        ) {
            didRequestNotificationsPermission = true
            permissionHandler.requestNotificationsPermission(123)
        }
    }

    private fun runPauseOperations() {
        // Mirrors resume: the tab button animation stops, the managers pause, and minute ticks
        // stop arriving while the screen is not in front.
        binding.mainTabLayout.stopButtonAnimation()
        pauseManagers()
        unregisterBroadcastReceiver()
    }

    private fun runStopOperations() {
        CLog.i(TAG, "runStopOperations", "enter")

        // Drops any pending GPS-enable window, so a location result that arrives after returning
        // is not treated as a reply to the auto-termination prompt.
        startParkingAutoTerminationLocationResolutionTime = null
        userLocationManager.removeListener(this)
        onStreetManager.stopWatchingParkingSessions()
    }

    private fun runDestroyOperations() {
        CLog.i(TAG, "runDestroyOperations", "enter")

        disposeManagers()
    }


    private fun resumeManagers() {
        // Called from resume, from the location permission callbacks and from
        // locationStatusChanged, so manager state is refreshed whenever location availability
        // changes.
        CLog.i(TAG, "resumeManagers", "enter")

        onStreetManager.resumeParkingState()
        parkingLotsManager.resumeParkingLotsManagement()
        mainAccountManager.refreshUnreadAccountNotifications()
    }

    private fun pauseManagers() {
        CLog.i(TAG, "pauseManagers", "enter")

        onStreetManager.pauseParkingState()
        parkingLotsManager.pauseParkingLotsManagement()
    }


    private fun syncDataAfterActivityResumed() {
        // Syncs if an activity result asked for it or the base class reports a return from the
        // background. The flag is cleared either way, so one request leads to at most one sync.
        if (shouldSyncDataAfterActivityResumes || wasInBackground()) {
            syncData()
        }
        shouldSyncDataAfterActivityResumes = false
    }

    private fun syncData() {
        CLog.i(TAG, "syncData", "enter")

        // The outcome comes back through syncDataInProgress, syncDataSucceeded or syncDataFailed.
        syncDataManager.syncData()
    }

    private fun syncDataManagers() {
        CLog.i(TAG, "syncDataManagers", "enter")

        // Tells the lot and on-street managers that fresh data is available. This runs on the
        // first resume and after every successful sync.
        parkingLotsManager.dataSynced()
        onStreetManager.dataSynced()
    }

    //endregion

    /**
     * Used to select the center tab item and the corresponding list page
     */
    fun setTabSelected(tab: TabBarItemType) {
        CPLogger.log("Setting new tab - $tab", "Main")
        // Any open map layer card is hidden before the tab content changes.
        binding.mainBottomView.mainMapLayersView.hide()
        // ON_STREET and OFF_STREET swap the visible list and reset the sheet. CELLO_PLUS only
        // opens the overlay. APP_SCREEN and other types do nothing here; the tab listener handles
        // APP_SCREEN navigation.
        when (tab) {
            TabBarItemType.ON_STREET -> {
                switchToOnStreetTab()
                handleUIStateAfterTabChanged()
            }

            TabBarItemType.OFF_STREET -> {
                switchToParkingLotsTab()
                handleUIStateAfterTabChanged()
                // Showing the lots tab clears its pending notification mark.
                helper.hideParkingLotTabNotification()
            }
            TabBarItemType.CELLO_PLUS -> switchToCelloPlusTab()
            else -> {}
        }
    }

    private fun handleUIStateAfterTabChanged() {
        // Any bottom sheet fragment is dismissed as well, so a sheet opened for one tab does not
        // stay on top of another.
        helper.switchToAnchoredState()
        helper.changeActiveParkingViewVisibility()
        helper.changeCarFinderViewVisibility()
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
    }

    private fun switchToParkingLotsTab() {
        // isInvisible sets INVISIBLE, which keeps the hidden list's layout space; isVisible = true
        // sets VISIBLE.
        binding.mainBottomView.mainParkingLotsView.isVisible = true
        binding.mainBottomView.mainOnStreetParkingView.isInvisible = true
        binding.mainTabLayout.centerTabButton.center.setImageResource(R.drawable.center_tab_button_center)
        helper.hideCelloPlusTab()

        // Lot statuses are refreshed every time this tab is shown, not only once.
        parkingLotsManager.refreshParkingLotsStatuses()
    }

    private fun switchToOnStreetTab() {
        binding.mainBottomView.mainParkingLotsView.isInvisible = true
        binding.mainBottomView.mainOnStreetParkingView.isVisible = true
        binding.mainTabLayout.centerTabButton.center.setImageResource(R.drawable.center_tab_button_center)
        helper.hideCelloPlusTab()
    }

    private fun switchToCelloPlusTab() {
        val isCurrentlyVisible = binding.celloPlusView.isVisible
        // Returns when the overlay is already open, so the items are not reloaded and the icon is
        // not reset. centerButtonPressed uses this same visibility to toggle.
        if (isCurrentlyVisible) {
            return
        }

        refreshCelloPlusItems()
        helper.showCelloPlusTab()
        binding.mainTabLayout.centerTabButton.center.setImageResource(R.drawable.center_tab_button_center_open)
    }

    override fun handleBackPressed(): Boolean {
        // The helper gets the press first; the base class handles it only if the helper does not
        // consume it.
        if (helper.handleBackPressed()) {
            return true
        }

        return super.handleBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch while a view holds focus hides the keyboard. The event is still dispatched
        // normally afterwards.
        if (currentFocus != null) {
            KeyboardHelper.hideKeyboard(this)
        }

        return super.dispatchTouchEvent(ev)
    }

    //region Main OnClick Listeners

    private val drawerLayoutHamburgerListener = View.OnClickListener {
        binding.drawer.openDrawer(GravityCompat.START)

        // The side menu fragment is looked up by the tag "sideMenuFragment", the same tag
        // unreadNotificationCountUpdated uses. When it is missing, the listener returns and the
        // analytics event is not reported.
        val fragment =
            supportFragmentManager.findFragmentByTag("sideMenuFragment") as? SideMenuFragment
                ?: return@OnClickListener
        if (fragment.isAdded) {
            fragment.refreshSideMenuDetails()
        }

        CPAnalyticsHelper.reportEvent(Event.HMB_BUTTON)
    }

    private val mainBottomViewListener = object : MainBottomView.MainBottomViewListener {
        override fun offsetChanged(
            totalHeight: Float,
            topOffset: Float,
            newOffset: Float,
            anchored: Float,
            expanded: Float
        ) {
            // The helper takes expanded before anchored, the reverse of the order this callback
            // receives them in.
            helper.handleBottomViewOffsetChange(
                totalHeight,
                topOffset,
                newOffset,
                expanded,
                anchored
            )
        }

        override fun stateChanged(state: MainBottomView.State) {
            helper.handleBottomViewStateChanged(state)
        }
    }
    /**
     * Views are matched by identity (===) against the binding's views. A view that matches none of
     * them falls through with no action.
     */
    private val mainOnClickListener = View.OnClickListener { view ->
        if (view === binding.toolbar.mainToolbarContentView.toolbarProfileContainer) {
            manageProfileSelection()
            CPAnalyticsHelper.reportEvent(Event.MAIN_ACCTYPE)
        } else if (view === binding.mainCenterButton) {
            // The map moves only when the helper reports that location is ready for use, and only
            // if a map fragment exists.
            if (helper.prepareLocationBeforeUsage()) {
                helper.mapFragment?.moveMapToUserLocation()
            }
        } else if (view === binding.mainActiveOnStreetSessionView.root) {
            CPLogger.log("User pressed on active on-street parking sessions button", "Main_OnStreetParking")
            helper.handleActiveOnStreetParkingViewClicked()
        } else if (view === binding.mainActiveOffStreetParkingSessionView.root) {
            CPLogger.log("User pressed on active parking lot sessions button", "Main_OffStreetParking")
            showBottomSheetFragment(ActiveOffStreetParkingSessionsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
        } else if (view === binding.bottomViewGoUpView) {
            helper.switchToAnchoredState()
        } else if (view === binding.mainCarFinderView.root) {
            mainNavigator.startCarFinderActivity()
        } else if (view === binding.mainLayersButton) {
            CPAnalyticsHelper.reportEvent(Event.MAIN_LAYERS_BUTTON)
            helper.handleLayersButtonPressed()
        }
    }
    private val onTabSelectedListener = object : MainTabLayout.Listener {
        override fun onTabSelected(tabBarItem: TabBarItem) {
            helper.reportTabSelectionEvent(tabBarItem)

            // ON_STREET and OFF_STREET report their own dev events; every other tab type reports
            // AppScreenTabSelected.
            val tabSelectedDevEvent = when (tabBarItem.type) {
                TabBarItemType.ON_STREET -> DevEvent.OnStreetTabSelected
                TabBarItemType.OFF_STREET -> DevEvent.OffStreetTabSelected
                else -> DevEvent.AppScreenTabSelected
            }
            CPAnalyticsHelper.reportDevEvent(tabSelectedDevEvent)

            // Tab state changes first. For APP_SCREEN, setTabSelected does nothing, and the
            // external screen opens afterwards; a tab without an appScreen is ignored.
            setTabSelected(tabBarItem.type)

            //if selected tab is an external screen, start its' activity or a button
            if (tabBarItem.type == TabBarItemType.APP_SCREEN) {

                val appScreen = tabBarItem.appScreen ?: return
                mainNavigator.navigateToAppScreen(appScreen)
            }
        }

        override fun centerButtonPressed() {
            val celloPlusView = binding.celloPlusView
            val isCelloPlusShown = celloPlusView.isVisible

            // Toggle. If the overlay is showing, on-street is selected both in the tab layout
            // widget and in the activity's tab state. Otherwise the overlay opens.
            if (isCelloPlusShown) {
                CPAnalyticsHelper.reportEvent(Event.SERVICES_SCREEN_CLOSE)
                binding.mainTabLayout.setTabSelected(MainTab.ON_STREET.position)
                setTabSelected(TabBarItemType.ON_STREET)
            } else {
                CPAnalyticsHelper.reportDevEvent(DevEvent.CelloPlusTabSelected)
                CPAnalyticsHelper.reportEvent(Event.BBAR_03_SERVICES)
                switchToCelloPlusTab()
            }
        }
    }
    private val celloPlusListener = object : CelloPlusView.CelloPlusViewListener {
        override fun celloPlusItemClicked(item: CelloPlusItemType) {
            // The manager decides what the item does and may call back showScreenForItem; the
            // analytics event is reported after that.
            celloPlusManager.handleItemSelection(item)
            helper.reportCelloPlusEvent(item)
        }
    }

    private val drawerListener: DrawerLayout.SimpleDrawerListener =
        object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // The item is read into a local before the field is cleared, so the navigation
                // uses the selection made before the close.
                val sideMenuItemType = selectedSideMenuItem
                if (sideMenuItemType != null) {
                    mainNavigator.navigateFromSideMenu(sideMenuItemType)
                }

                selectedSideMenuItem = null
            }
        }

    //region Main managers listeners

    private val celloPlusManagerListener = object : MainCelloPlusManager.Listener {
        override fun showScreenForItem(item: CelloPlusItemType) {
            mainNavigator.navigateFromCelloPlusItem(item)
        }

        // A progress dialog covers promotion loading until promotionNotificationLoadingCompleted
        // dismisses it.
        override fun promotionNotificationLoading() {
            showProgressDialog()
        }

        override fun promotionNotificationLoadingCompleted() {
            dismissProgressDialog()
        }
    }

    private val mainMapLayersManagerListener =
        object : MainMapLayersManager.MainMapLayersManagerListener {
            override fun showLayer(layerType: MainMapLayerType, items: List<MapLayerItem>) {
                // discountEligible is true whenever the lots manager holds any discount data.
                // Without a map fragment the call does nothing.
                helper.mapFragment?.showLayer(
                    layerType = layerType,
                    items = items,
                    discountEligible = parkingLotsManager.getDiscountData() != null
                )
            }

            override fun hideLayer(layerType: MainMapLayerType) {
                helper.mapFragment?.hideLayer(layerType)
            }

            override fun refreshDisplayedLayers() {
                helper.refreshLayersUI()
            }
        }

    //endregion

    private val mainBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // ACTION_TIME_TICK is sent by the system once a minute, and only to receivers
            // registered in code. Any other action is ignored.
            if (Intent.ACTION_TIME_TICK == intent?.action) {
                handleTimeTick()
            }
        }
    }

    private val upsellReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            CLog.i(TAG, "upsellReceiver", "onReceive")
            // Only raises the flag; the account messages are pulled on the next resume through
            // pullNotificationsIfNeeded.
            shouldPullNotificationsAfterActivityResumes = true
        }
    }

    //endregion

    private fun showParkingLotPaymentMessage(
        sessionId: Long,
        parkingLotId: Long,
        message: String,
        sendCancellationToServer: Boolean = false
    ) {
        // Button 1 approves the payment. Button 2 rejects it on the server only when
        // sendCancellationToServer is true: inActiveParkingLotSession passes true, while
        // payForParkingLotSessionSelected keeps the default false, so declining there just closes
        // the dialog.
        val listener: CPDialog.Listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                when (which) {
                    1 -> parkingLotsManager.approvePayment(
                        sessionId,
                        parkingLotId
                    )

                    2 -> if (sendCancellationToServer) {
                        parkingLotsManager.rejectPayment(sessionId, parkingLotId)
                    }
                }
            }
        }

        MainDialogFactory.parkingLotPayment(this, message, listener)
    }

    private fun manageProfileSelection() {
        // Toggle. If the profile fragment exists, it is asked to hide and is removed once it
        // reports hiding completed. If hide returns false, nothing else changes. Otherwise a new
        // fragment is placed in the dynamic container and the toolbar content is shown.
        val profileSelectionFragment = helper.profileSelectionFragment
        if (profileSelectionFragment != null) {
            val hideListener: MainProfileSelectionFragment.HideListener =
                object : MainProfileSelectionFragment.HideListener {
                    override fun hidingCompleted() {
                        removeFragment(profileSelectionFragment)
                    }
                }

            val isHiding = profileSelectionFragment.hide(hideListener)
            if (isHiding) {
                CPLogger.log("Hiding account selection", "Main")
                binding.toolbar.mainToolbarContentView.hide()
            }
        } else {
            replaceFragment(
                binding.dynamicFragmentContainer.id,
                MainProfileSelectionFragment.newInstance(),
                MainProfileSelectionFragment::class.java.simpleName
            )
            binding.toolbar.mainToolbarContentView.show()
        }
    }

    private fun promptToUpdateCreditCard() {
        MainDialogFactory.noPaymentMethod(this, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button 1 opens the credit card screen; any other button only closes the
                // dialog.
                if (which == 1) {
                    mainNavigator.startUpdateCreditCardActivity()
                }
            }
        })
    }

    override fun onLocationChanged(location: Location) {
        CLog.i(TAG, "onLocationChanged", "enter")

        // Each fix is passed on to the map marker, the on-street manager, the lot list reload and
        // both bottom views.
        val geoLocation = location.asGeoLocation()
        helper.mapFragment?.moveUserMarker(location)
        onStreetManager.setLocation(geoLocation)
        parkingLotsManager.loadParkingLotList(geoLocation)
        binding.mainBottomView.mainParkingLotsView.setUserLocation(geoLocation)
        binding.mainBottomView.mainMapLayersView.setUserLocation(geoLocation)
    }

    override fun locationPermissionNotGranted() {
        CLog.i(TAG, "locationPermissionNotGranted", "enter")
        // Managers are resumed even without location permission, so they carry on without a
        // position.
        resumeManagers()
    }

    override fun locationPermissionDenied() {
        CLog.i(TAG, "locationPermissionDenied", "enter")
        resumeManagers()
    }

    override fun locationStatusChanged(isOn: Boolean) {
        CLog.i(TAG, "locationStatusChanged", "Is on - $isOn")
        // The location button reflects the new status before the managers resume with it.
        helper.setLocationButtonUi()
        resumeManagers()
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun needResolution(resolvable: ResolvableApiException) {
        // Shows the Play services dialog to change location settings. Its answer comes back
        // through the activity result with the request code given here.
        resolvable.startResolutionForResult(
            this,
            104
        )
    }

    override fun syncDataInProgress() {
        CLog.i(TAG, "syncDataInProgress", "enter")

        showProgressDialog()
    }

    override fun syncDataSucceeded() {
        CLog.i(TAG, "syncDataSucceeded", "enter")

        // The account name or type may have changed in the sync, so the toolbar is refreshed
        // before the managers are told the data is ready.
        binding.toolbar.mainToolbarContentView
            .setAccountDetails(mainAccountManager.accountName.orEmpty(), mainAccountManager.accountType)

        dismissProgressDialog()
        syncDataManagers()
    }

    override fun syncDataFailed() {
        CLog.i(TAG, "syncDataFailed", "enter")

        // A failed sync only closes the progress dialog; no error is shown here.
        dismissProgressDialog()
    }

    //region MainOnStreetView related listeners

    override fun shouldShowCarSelection() {
        CLog.i(TAG, "shouldShowCarSelection", "enter")
        CPLogger.log("Showing car selection", "Main_OnStreetParking")

        // The current car's id, or null when there is none, is passed so the list can mark the
        // selected car.
        val currentCar = onStreetManager.getParkingSelectionCar()
        val dialogFragment = MainCarsFragment.newInstance(currentCar?.id)
        showBottomSheetFragment(dialogFragment, BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun shouldAddNewCar() {
        CLog.i(TAG, "shouldAddNewCar", "enter")
        CPLogger.log("Going to 'my cars' screen", "Main_OnStreetParking")

        mainNavigator.startMyCarsActivity(false, shouldAddNewCar = true)
    }

    override fun parkingSelectionNoCars() {
        CLog.i(TAG, "parkingSelectionNoCars", "enter")
        CPLogger.log("Car selection view: showing 'add new vehicle'", "Main_OnStreetParking")

        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionNoCars()
    }

    override fun parkingSelectionCarUpdated(car: Car, isTemporary: Boolean) {
        CLog.i(TAG, "parkingSelectionCarUpdated", "Car - $car")
        // isTemporary is passed on so the view can show a temporary car differently from a saved
        // one.
        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionCar(car, isTemporary)
    }

    override fun parkingSelectionDestinationUpdated(city: City, zone: Zone?) {
        CLog.i(TAG, "parkingSelectionDestinationUpdated", "City - $city. Zone - $zone")
        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionDestination(city, zone)
    }

    override fun handleMultipleCitiesFound(cities: Array<CityWithZones>) {
        CLog.i(TAG, "handleMultipleCitiesFound", "Found ${cities.size} cities")

        // The view switches to an overlap state instead of showing one destination. All cities are
        // kept for the picker that opens next.
        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionOverlapCities()
        autoLocatedLocations = cities
        CPLogger.log("Showing destination selection screen with overlap locations (cities)", "Main_OnStreetParking")
    }

    override fun handleOneCityFoundWithMultipleZones(city: CityWithZones) {
        CLog.i(
            TAG,
            "handleOneCityFoundWithMultipleZones",
            "city ${city.city.title} with ${city.zones?.size} zones"
        )

        // The city is known but a zone still has to be picked; the single city is stored as a
        // one-element array for the picker.
        autoLocatedLocations = arrayOf(city)
        binding.mainBottomView.mainOnStreetParkingView
            .setParkingSelectionCityWithoutZone(city.city)
        CPLogger.log("Showing destination selection screen with city - ${city.city.title} multiple zones", "Main_OnStreetParking")
    }

    override fun handleOneCityFoundWithOneZone(city: CityWithZones) {
        autoLocatedLocations = arrayOf(city)
        val zones = city.zones
        // The destination is shown only when exactly one zone exists. When zones is null or has
        // another size, the view is left unchanged, although the city is still stored.
        if (
            zones != null && zones.size == 1
        ) binding.mainBottomView.mainOnStreetParkingView
            .setParkingSelectionDestination(city.city, zones.first())
    }

    override fun handleOneCityFoundWithoutZones(city: CityWithZones) {
        CLog.i(TAG, "handleOneCityFoundWithoutZones", "city ${city.city.title}")

        binding.mainBottomView.mainOnStreetParkingView
            .setParkingSelectionCityWithoutZone(city.city)
        // Stored even though no zone exists, so the destination picker can start from this city.
        autoLocatedLocations = arrayOf(city)
        CPLogger.log("Showing destination selection screen with city - ${city.city.title} without zone", "Main_OnStreetParking")
    }


    override fun parkingSelectionRefreshServiceIndications(
        reminders: RemindersIndication,
        termination: ParkingSelectionAutoTerminationIndication
    ) {
        CLog.i(TAG, "refreshServiceIndications", "enter")

        binding.mainBottomView.mainOnStreetParkingView
            .refreshServiceIndications(reminders, termination)
    }


    override fun startParkingWithAutoParkingGpsTerminationApproveRequired() {
        // The dialog's answer is passed straight to the manager; dismissing the dialog instead
        // counts as the user cancelling the start.
        MainDialogFactory.startParkingWithAutoGpsParkingTermination(
            context = this,
            listener = {onStreetManager.startParkingWithGpsAutoTerminationAnswerProvided(it)},
            onCancelled =  { onStreetManager.startParkingCancelledByUser() }
        )
    }

    override fun startParkingCityNotProvided() {
        CLog.i(TAG, "startParkingCityNotProvided", "Enter")
        CPLogger.log("City not provided - showing destination selection screen", "Main_OnStreetParking")

        // Auto-located candidates, if any, are handed to the picker. Both the missing-city and the
        // missing-zone paths open the same picker.
        val destinationsFragment = MainDestinationsFragment.newInstance(autoLocatedLocations)
        showBottomSheetFragment(destinationsFragment, BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun startParkingZoneNotProvided(city: City) {
        CLog.i(TAG, "startParkingZoneNotProvided", "Enter")
        CPLogger.log("City provided ${city.title} but zone not provided, showing destination selection screen", "Main_OnStreetParking")

        val destinationsFragment = MainDestinationsFragment.newInstance(autoLocatedLocations)
        showBottomSheetFragment(destinationsFragment, BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun startParkingWithoutCarsInAccount() {
        // With no cars on the account, parking cannot start, so the cars screen opens.
        mainNavigator.startMyCarsActivity(false)
    }

    override fun shouldShowAutoStopperNotProperlyDefined(car: Car) {
        // The car screen opens for this car's id only if the user chooses to edit it.
        AutoStopperWizardHelper.showAutoStopperNotProperlyDefined(this) { shouldEditCar: Boolean ->
            if (shouldEditCar) {
                mainNavigator.startMyCarsActivity(false, car.id)
            }
        }
    }

    override fun startParkingApprovalConfirmationRequired(model: StartParkingViewModel) {
        CLog.i(TAG, "startParkingApprovalConfirmationRequired", "Enter")

        val listener: CPDialog.Listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Button 1 approves the start. Any other button closes the dialog and tells the
                // manager the user cancelled.
                if (which == 1) {
                    onStreetManager.startParkingApprovalProvided()
                } else {
                    dialog.dismiss()
                    onStreetManager.startParkingCancelledByUser()
                }
            }
        }

        MainDialogFactory.parkingApproval(this, model, listener)
    }

    override fun startParkingInProgress() {
        CLog.i(TAG, "startParkingInProgress", "Enter")
        showProgressDialog()
    }


    override fun startParkingAccountSuspended() {
        MainDialogFactory.generalError(this, getString(R.string.main_account_suspended))
    }

    override fun startParkingProgressEnded() {
        CLog.i(TAG, "startParkingProgressEnded", "Enter")
        dismissProgressDialog()
    }

    override fun parkingStartedSuccessfully() {
        CLog.i(TAG, "parkingStartedSuccessfully", "Enter")
        // Reports both the first-parking event and a new on-street parking for this customer, then
        // shows the start sticker.
        CPAnalyticsHelper.reportFirstParking()
        CPAnalyticsHelper.reportOnStreetNewParkingEvent(mainAccountManager.customerId)
        showDialogFragment(StickerFactory.provideStartParkingSticker())
    }

    override fun startParkingFreeNowAndNeedConfirmation(
        message: String, confirmationCode: String
    ) {
        CLog.i(TAG, "startParkingFreeNowAndNeedConfirmation", "Message - $message. Confirmation - $confirmationCode")

        val listener: CPDialog.Listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Confirming sends the confirmation code back to the manager; any other button
                // ends the flow here.
                if (which == 1) {
                    onStreetManager.startParkingReservationConfirmed(confirmationCode)
                }
            }
        }

        MainDialogFactory.startParkingFreeAndNeedConfirmation(this, message, listener)
    }

    override fun startParkingFreeNow(message: String) {
        CLog.i(TAG, "startParkingFreeNow", "Message - $message")

        CPDialog.Builder(this).message(message).show()
    }

    override fun startParkingFailed(message: String) {
        CLog.i(TAG, "startParkingFailed", "Message - $message")

        CPDialog.Builder(this).type(CPDialog.Type.INFO)
            .shouldDismissInBackground().message(message).show()
    }

    override fun generalErrorOccurred(error: OpError) {
        CLog.i(TAG, "startParkingGeneralFailure", "error - $error")

        // Any open progress dialog is closed first, because the failed operation may have opened
        // it. Then the error is shown for any OpError raised by a listening manager.
        dismissProgressDialog()
        showErrorDialog(error)
    }


    override fun setParkingSelectionMode() {
        CLog.i(TAG, "setParkingSelectionMode", "enter")
        CPLogger.log("Set parking selection mode", "Main_OnStreetParking")

        // The sheet is anchored before the view switches to selection mode.
        helper.switchToAnchoredState()
        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionMode()
    }

    override fun parkingSelectionModeShouldProvideDestination() {
        binding.mainBottomView.mainOnStreetParkingView
            .setParkingSelectionDestinationNotProvided()
    }

    override fun shouldMoveToActiveParkingMode(session: OnStreetSession, isNewParking: Boolean) {
        CLog.i(TAG, "shouldMoveToActiveParkingMode", "isNewParking - $isNewParking")
        CPLogger.log("Set active parking mode. Session id - ${session.id}. Car - "
            + "${session.car.id}. City: ${session.city.title}. Zone - ${session.zone?.title}"
            + ". Time left - ${session.secondsLeft()}", "Main_OnStreetParking")

        binding.mainBottomView.mainOnStreetParkingView.setActiveParkingMode(isNewParking)
        // The sheet collapses only when the map layers view is not showing, so an open layer card
        // stays in place.
        if (!binding.mainBottomView.mainMapLayersView.isShowing()) {
            helper.switchToCollapsedState()
        }
        helper.changeActiveParkingViewVisibility()
    }

    override fun activeParkingDetailsUpdated(model: MainOnStreetSessionActiveParkingViewModel) {
        binding.mainBottomView.mainOnStreetParkingView.setActiveParkingDetails(model)
    }

    override fun activeParkingTimeUpdated(secondsLeft: Int, totalTime: Int) {
        // Only secondsLeft reaches the view; totalTime is not used here.
        binding.mainBottomView.mainOnStreetParkingView.setActiveParkingTime(secondsLeft)
    }

    override fun parkingTimeElapsed() {
        CLog.i(TAG, "parkingTimeElapsed", "enter")
        // When parking time runs out, a full sync reloads the session state.
        syncData()
    }

    override fun stopParkingInProgress() {
        CLog.i(TAG, "stopParkingInProgress", "enter")
        showProgressDialog()
    }

    override fun stopParkingProgressEnded() {
        CLog.i(TAG, "stopParkingProgressEnded", "enter")
        dismissProgressDialog()
        // After a stop finishes, the sheet returns to the anchored state.
        helper.switchToAnchoredState()
    }

    override fun activeParkingLoadingExtendParkingInformation() {
        CLog.i(TAG, "activeParkingLoadingExtendParkingInformation", "enter")

        binding.mainBottomView.mainOnStreetParkingView
            .setActiveParkingExtensionInformationLoading()
    }

    override fun activeParkingLoadingExtendParkingInformationCompleted() {
        CLog.i(TAG, "activeParkingLoadingExtendParkingInformationCompleted", "enter")

        // When the manager has no extension type, the view receives no update.
        val activeParkingExtensionType =
            onStreetManager.getActiveParkingExtensionType() ?: return

        binding.mainBottomView.mainOnStreetParkingView
            .setActiveParkingInformation(activeParkingExtensionType)
    }

    override fun parkingSuccessfullyEnded(session: OnStreetSession) {
        CLog.i(TAG, "parkingSuccessfullyEnded", "enter")

        val fragmentContainer = binding.fullScreenFragmentContainer
        // The container is made visible before the replace. parkingSummaryViewingCompleted hides
        // it and removes the fragment by the same simple-name tag.
        fragmentContainer.setVisible(true)
        replaceFragment(
            R.id.fullScreenFragmentContainer,
            MainParkingSummaryFragment.newInstance(session),
            MainParkingSummaryFragment::class.java.simpleName,
            true
        )
        // Only the manual end path reports this marketing event; parkingNotEndedButAlreadyPaid
        // opens the same summary without it.
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.ParkingSessionManuallyEnded)
    }

    override fun stopParkingSessionNotFound() {
        CLog.i(TAG, "stopParkingSessionNotFound", "enter")
        SnackBarHelper.show(
            this,
            SnackBarHelper.Type.INFO,
            getString(R.string.main_on_street_parking_session_not_found),
            SnackBarHelper.Duration.LONG
        )
        // The server had no such session, so a sync brings the local sessions back in line after
        // the snackbar.
        syncData()
    }

    override fun parkingNotEndedButAlreadyPaid(session: OnStreetSession) {
        CLog.i(TAG, "parkingNotEndedButAlreadyPaid", "enter")

        val fragmentContainer = binding.fullScreenFragmentContainer
        fragmentContainer.setVisible(true)
        replaceFragment(
            R.id.fullScreenFragmentContainer,
            MainParkingSummaryFragment.newInstance(session),
            MainParkingSummaryFragment::class.java.simpleName,
            true
        )
    }

    override fun stopParkingFailed(message: String) {
        CLog.i(TAG, "stopParkingFailed", "Message - $message")

        CPDialog.Builder(this).type(CPDialog.Type.INFO)
            .message(message).show()
    }

    override fun stopParkingAfterCancellationGraceTime(message: String) {
        CLog.i(TAG, "stopParkingAfterCancellationGraceTime", "enter")

        MainDialogFactory.generalInfo(this, message = message)
    }

    override fun onStreetParkingSessionsUpdated(sessions: Array<OnStreetSession>) {
        CLog.i(TAG, "parkingSessionsUpdate", "Count = ${sessions.size}")
        // On-street count from this list; activeParkingSessionsUpdated also sets it, from a mixed
        // list.
        activeOnStreetParkingSessionsCount = sessions.size

        binding.mainBottomView.mainOnStreetParkingView.setActiveParkingSessionsCount(sessions.size)
        helper.refreshParkingSessionsOnMap(sessions)
        helper.changeActiveParkingViewVisibility()
        helper.updateActiveOnStreetSessionsCount()
    }

    //endregion

    //region MainOnStreetManager specific listeners

    override fun getTariffProgressStarted() {
        CLog.i(TAG, "getTariffProgressStarted", "enter")
        showProgressDialog()
    }


    override fun getTariffProgressEnded() {
        CLog.i(TAG, "getTariffProgressEnded", "enter")
        dismissProgressDialog()
    }

    override fun zoneParkingTariffsReady(tariffs: ZoneTariffs) {
        CLog.i(TAG, "zoneParkingTariffsReady", "enter")

        // ZoneTariffsDialogFragment has overloads for the full zone tariffs and for a single
        // tariff; both are shown under the class name as tag.
        val dialogFragment = ZoneTariffsDialogFragment.newInstance(tariffs)
        showDialogFragment(dialogFragment, ZoneTariffsDialogFragment::class.java.name)
    }

    override fun singleParkingTariffReady(tariff: TariffDetails) {
        CLog.i(TAG, "singleParkingTariffReady", "enter")

        val dialogFragment = ZoneTariffsDialogFragment.newInstance(tariff)
        showDialogFragment(dialogFragment, ZoneTariffsDialogFragment::class.java.name)
    }

    override fun businessAccountCannotEditCars() {
        MainDialogFactory.businessAccountCannotEditCars(this)
    }

    override fun cannotAddAnotherParkingSession() {
        MainDialogFactory.addAnotherParkingSessionAllCarsAreParking(this)
    }

    override fun parkingSelectionLoadingLocationsByGeoLocation() {
        CPLogger.log("Showing 'loading locations'", "Main_OnStreetParking")

        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionLocationLoading()
    }

    override fun parkingSelectionLoadingLocationsByGeoLocationCompleted(didFindZone: Boolean) {
        CPLogger.log("Hiding 'loading locations'", "Main_OnStreetParking")

        // A failed lookup drops any earlier candidates, so the picker does not offer cities that
        // do not match the current position.
        if (!didFindZone) autoLocatedLocations = null
        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionLocationLoadingCompleted()
        didAutoLocateZoneForCurrentLocation = didFindZone

        // Example: the map animation ends first while no zone is found yet, so
        // didPerformFirstAnimationToUserLocation becomes true. When this lookup then finds a zone,
        // the animation plays here. If the lookup ends first,
        // didFinishFirstAnimationToUserLocation plays it instead.
        if (didPerformFirstAnimationToUserLocation && didFindZone) {
            binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionLocationAnimation()
        }
    }

    override fun startParkingCarCommentRequired(previousComments: ArrayList<String>) {
        CPLogger.log("Parking comment should provided. showing comment popup", "Main_OnStreetParking")

        val commentBuilder = CPParkingCommentDialog.Builder(this)
        // Earlier comments are offered as choices. Picking one continues the start, and cancelling
        // aborts it in the manager.
        commentBuilder.comments(previousComments.toTypedArray())
        commentBuilder.listener(object : CPParkingCommentDialog.Listener {
            override fun commentSelected(comment: String) {
                CPLogger.log("User selected comment - $comment", "Main_OnStreetParking")
                onStreetManager.startParkingCommentProvided(comment)
            }

            override fun cancelClicked() {
                CPLogger.log("User cancelled comment popup", "Main_OnStreetParking")
                onStreetManager.startParkingCancelledByUser()
            }
        })

        commentBuilder.show()
    }

    override fun startParkingAutoParkingTerminationOnButGpsDisabled() {
        val dialogListener: CPDialog.Listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Button 1 starts the GPS-enable window and prepares location; the result is
                // checked in onActivityResult against the 15 second limit. Button 2 tells the
                // manager the user chose to go on without GPS.
                when (which) {
                    1 -> {
                        startParkingAutoTerminationLocationResolutionTime = Date()
                        helper.prepareLocationBeforeUsage()
                    }

                    2 -> onStreetManager.startParkingAutoParkingTerminationUserIgnoredEnablingGps()
                }
            }
        }

        MainDialogFactory.autoParkingTerminationGpsOff(this, dialogListener)
    }

    override fun extendParkingCurrentPaymentStatus(message: String) {
        MainDialogFactory.generalInfo(this, message = message)
    }

    override fun activeParkingSessionsUpdated(sessions: List<ParkingSession>) {
        CLog.i(TAG, "activeParkingSessionsUpdated", "enter")

        // The mixed list is split by runtime type. Other ParkingSession subtypes are counted in
        // neither total.
        activeOnStreetParkingSessionsCount = sessions.filterIsInstance(OnStreetSession::class.java).size
        activeParkingLotsSessionsCount = sessions.filterIsInstance(ParkingLotSession::class.java).size
        helper.updateActiveOnStreetSessionsCount()
        helper.updateActiveOffStreetSessionsCount()
    }

    override fun activeParkingRefreshParkingTerminationIndication(
        indication: ActiveParkingSessionAutoTerminationIndication
    ) {
        binding.mainBottomView.mainOnStreetParkingView
            .setActiveParkingAutoTerminationIndication(indication)
    }

    override fun parkingSessionTerminatedAutomatically(message: String) {
        // The automatic end is synced first, then confirmed to the user with a long success
        // snackbar.
        syncData()
        SnackBarHelper.show(
            this,
            SnackBarHelper.Type.SUCCESS,
            message,
            SnackBarHelper.Duration.LONG
        )
    }

    override fun isLocationEnabled(): Boolean {
        // Lets the on-street manager ask about the device location setting through this activity's
        // context.
        return LocationUtils.isLocationEnabled(this)
    }

    override fun startParkingAlreadyInProgress(message: String) {
        MainDialogFactory.generalInfo(this, message = message)
    }

    //endregion

    //region MainParkingLotsManager specific listeners

    override fun parkingLotsReceived(parkingLots: List<ParkingLotListItem>) {
        CLog.i(TAG, "parkingLotsReceived", "enter")

        binding.mainBottomView.mainParkingLotsView.showParkingLots(parkingLots)
    }

    override fun parkingLotsStatusRefreshed(statuses: ParkingLotsStatus) {
        CLog.i(TAG, "parkingLotsStatusRefreshed", "enter")

        binding.mainBottomView.mainParkingLotsView.refreshStatuses(statuses)
        // Both the lot list and the map layer view get the same statuses, so their availability
        // marks stay the same.
        binding.mainBottomView.mainMapLayersView.refreshParkingLotsStatuses(statuses)
    }

    override fun inActiveParkingLotSession(
        parkingLotSession: ParkingLotPaymentTransaction,
        message: String
    ) {
        CLog.i(TAG, "inActiveParkingLotSession", "message: $message")

        // Passes true, so declining in this dialog sends a rejection for this transaction to the
        // server.
        showParkingLotPaymentMessage(parkingLotSession.id, parkingLotSession.parkingLot.id, message, true)
    }


    override fun parkingLotPaymentInProgress(parkApproval: Boolean) {
        CLog.i(TAG, "parkingLotPaymentInProgress", "enter")
        showProgressDialog()
    }

    override fun parkingLotPaymentProgressEnded() {
        CLog.i(TAG, "parkingLotPaymentProgressEnded", "enter")
        dismissProgressDialog()
    }

    override fun parkingLotPaymentSucceeded(message: String) {
        CLog.i(TAG, "parkingLotPaymentSucceeded", "enter")

        // The sync reflects the paid session. Any button on the success dialog then counts as a
        // successful event for the rate-app helper.
        syncData()

        val builder = CPDialog.Builder(this)
        builder.type(CPDialog.Type.SUCCESS)
        builder.message(message)
        builder.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                RateAppHelper.markSuccessfulEvent(this@MainActivity)
            }
        })
        builder.show()
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.ParkingLotPaymentApprovedByApp)
    }

    override fun parkingLotsSessionsUpdated(count: Int) {
        CLog.i(TAG, "parkingLotsSessionsUpdated", "Count - $count")
        activeParkingLotsSessionsCount = count
        // Only the count and the active-view visibility change here;
        // updateActiveOffStreetSessionsCount is called from activeParkingSessionsUpdated instead.
        helper.changeActiveParkingViewVisibility()
    }

    override fun subscriptionPurchased(parkingLotId: Long) {
        CLog.i(TAG, "subscriptionPurchased", "parkingLotId - $parkingLotId")
        // The list view returns the updated item, or null when the lot is not in it. The layer
        // card is refreshed only when it currently shows a lot.
        val parkingLot = binding.mainBottomView.mainParkingLotsView.subscriptionPurchased(parkingLotId)

        if (parkingLot != null && binding.mainBottomView.mainMapLayersView.isShowingParkingLot()) {
            binding.mainBottomView.mainMapLayersView.showParkingLotInformation(parkingLot, false)
        }
    }

    override fun nearbyParkingLotFound() {
        helper.handleNearbyParkingLotFound()
    }

    //endregion

    //region MainAccountManager specific listeners

    override fun accountMessageLoaded(message: AccountMessage?) {
        CLog.i(TAG, "accountMessageLoaded", "enter")
        // A null message hides the notification bar rather than leaving an old message on screen.
        if (message != null) {
            helper.showNotification(message)
        } else {
            helper.hideNotification()
        }
    }

    //endregion

    override fun unreadNotificationCountUpdated(unreadNotificationsCount: Int) {
        val dialogFragment: SideMenuFragment? =
            supportFragmentManager.findFragmentByTag("sideMenuFragment") as? SideMenuFragment

        // The side menu fragment, if it exists, gets the count as well as the helper's badge.
        dialogFragment?.updateUnreadNotificationsCount(unreadNotificationsCount)
        helper.setUnreadNotificationsCount(unreadNotificationsCount)
    }

    override fun showPromotionNotification(message: AccountMessage) {
        CLog.i(TAG, "showPromotionNotification", "enter")

        mainNavigator.startGenericActivity(message)
    }

    override fun sideMenuItemSelected(sideMenuItem: SideMenuItemType) {
        // The choice is only recorded and the drawer closed; drawerListener navigates once the
        // close completes.
        selectedSideMenuItem = sideMenuItem
        binding.drawer.closeDrawer(GravityCompat.START)

        helper.reportSideMenuItemSelected(sideMenuItem)
    }

    override fun sideMenuShouldShowWhatsNewScreen(url: String) {
        binding.drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // The listener removes itself on its first call, so the what's new screen opens
                // once per request.
                binding.drawer.removeDrawerListener(this)
                mainNavigator.startWhatsNewActivity(url)
            }
        })

        binding.drawer.closeDrawer(GravityCompat.START)
    }

    //region MainParkingLotsListener
    override fun parkingLotSelected(item: ParkingLotListItem) {
        CPLogger.log("Parking lot selected from list. id - ${item.parkingLot.id}", "Main_OffStreetParking")

        // The lots layer is turned on. The map focuses on the lot only with location permission,
        // and the info card appears once the sheet reaches the anchored state.
        mainMapLayersManager.setDisplayableLayer(MainMapLayerType.PARKING_LOTS, true)

        if (PermissionUtils.hasLocationPermission(this)) {
            helper.mapFragment?.focusLocation(item.parkingLot.geoLocation.asLocation())
        }

        helper.switchToAnchoredState {

            binding.mainBottomView.mainMapLayersView.showParkingLotInformation(item, centered = true)
        }
    }

    override fun paymentSelected() {
        CPAnalyticsHelper.reportEvent(Event.PARKLOTS_DRWR_PAY)
        mainNavigator.startParkingLotPaymentActivity(null)
    }

    override fun searchSelected() {
        CLog.i(TAG, "searchSelected", "Enter")
        CPAnalyticsHelper.reportEvent(Event.PARKLOTS_DRWR_SEARCH)
        helper.enterParkingLotSearchMode()
    }

    override fun exitSearchSelected() {
        CLog.i(TAG, "exitSearchSelected", "Enter")
        helper.switchToAnchoredState()
    }

    override fun subscriptionSelected(parkingLotId: Long, subscribed: Boolean) {
        // Example: a lot the user is not subscribed to passes its id and reports the purchase
        // event. A subscribed lot passes null, so the purchase screen opens without a preselected
        // lot.
        val parkingLotIdNotSubscribedTo = if (!subscribed) parkingLotId else null
        if (!subscribed) {
            CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.PlSubsMainListPurchase)
        }
        mainNavigator.startParkingLotSubscriptionPurchaseActivity(parkingLotIdNotSubscribedTo)
    }

    override fun discountActionPressed(appScreen: AppScreen) {
        mainNavigator.navigateToAppScreen(appScreen)
    }

    //endregion

    //region MainOnStreetView related callbacks

    override fun parkingSelectionChangeCarButtonPressed() {
        CLog.i(TAG, "changeCarViewPressed", "enter")
        CPLogger.log("User pressed change car", "Main_OnStreetParking")
        CPAnalyticsHelper.reportEvent(Event.MAIN_MY_VEHICLES)

        onStreetManager.changeCarSelected()
    }

    override fun parkingSelectionChangeDestinationButtonPressed() {
        CLog.i(TAG, "changeDestinationViewPressed", "enter")
        CPLogger.log("User pressed on city/zone area", "Main_OnStreetParking")
        CPAnalyticsHelper.reportEvent(Event.MAIN_CITY_SEARCH)

        binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionLocationTextAnimation()
        helper.mapFragment?.stopEcho()
        val destinationsFragment = MainDestinationsFragment.newInstance(autoLocatedLocations)
        showBottomSheetFragment(destinationsFragment, BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun parkingSelectionStartParkingButtonPressed() {
        CLog.i(TAG, "startParkingButtonPressed", "enter")
        CPLogger.log("User pressed on start parking button", "Main_OnStreetParking")
        CPAnalyticsHelper.reportEvent(Event.MAIN_START_PARKING)

        val paymentType = appManager.getPaymentType()
        // NON_PAID accounts get the credit card prompt instead of starting. The value is compared
        // by identity.
        if (paymentType === AccountPaymentType.NON_PAID) {
            promptToUpdateCreditCard()
        } else {
            onStreetManager.startParking()
        }
    }

    override fun parkingSelectionDestinationSelected(city: City, zone: Zone) {
        CLog.i(TAG, "parkingDestinationSelected", "enter")
        onStreetManager.newParkingDestinationSelected(city, zone)
    }

    override fun activeParkingStopParkingButtonPressed() {
        CLog.i(TAG, "stopParkingButtonPressed", "enter")
        CPLogger.log("User pressed on stop parking button", "Main_OnStreetParking")
        CPAnalyticsHelper.reportDevEvent(DevEvent.StopParkingSelected)

        val onStreetSession = onStreetManager.getCurrentActiveParkingSession()
        // No session: nothing happens. A closed session goes straight to the summary. An open one
        // asks for confirmation first, and button 1 stops it.
        if (onStreetSession != null) {
            if (onStreetSession.isClosed) {
                val fragmentContainer = binding.fullScreenFragmentContainer
                fragmentContainer.setVisible(true)
                replaceFragment(
                    R.id.fullScreenFragmentContainer,
                    MainParkingSummaryFragment.newInstance(onStreetSession),
                    MainParkingSummaryFragment::class.java.simpleName, true
                )
            } else {

                MainDialogFactory.stopParking(this, object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            onStreetManager.stopParking()
                        }
                    }
                })
            }
        }
    }

    override fun activeParkingExtendSessionButtonPressed() {
        CPLogger.log("User pressed on extend parking session", "Main_OnStreetParking")

        val activeParkingExtensionType = onStreetManager.getActiveParkingExtensionType()
        if (activeParkingExtensionType == null) {
            CPLogger.log("No parking session extension type!", "Main_OnStreetParking")
            return
        }

        CPAnalyticsHelper.reportDevEvent(DevEvent.ExtendParkingSelected)

        // SingleExtension asks for confirmation. EntireTariffExtension offers options. NoExtension
        // and ExtensionNotAllowed only explain why nothing can be extended. Any other type is
        // ignored.
        when (activeParkingExtensionType) {
            ExtendParkingSessionType.SingleExtension -> {
                val listener: CPDialog.Listener = object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 1) {
                            onStreetManager.extendParking(true)
                        }
                    }
                }

                MainDialogFactory.extendParkingSingleExtension(this, listener)
            }

            ExtendParkingSessionType.EntireTariffExtension -> {
                val listAdapter =
                    object : CPListDialog.ListenerAdapter<String>() {
                        override fun onItemClick(position: Int, item: String) {
                            // The option is identified by its displayed text. The all-day string
                            // calls extendParking(false); any other option calls
                            // extendParking(true).
                            if (item == getString(R.string.main_on_street_extend_parking_options_all_day)) {
                                onStreetManager.extendParking(false)
                            } else {
                                onStreetManager.extendParking(true)
                            }
                        }
                    }

                MainDialogFactory.extendParkingOptions(this, listAdapter)
            }

            ExtendParkingSessionType.NoExtension -> MainDialogFactory.extendParkingAlreadyExtended(this)
            ExtendParkingSessionType.ExtensionNotAllowed -> MainDialogFactory.extendParkingCannotExtend(this)
            else -> {}
        }
    }

    override fun activeParkingViewSessionsButtonPressed() {
        CPLogger.log("User pressed on active parking - show parking sessions", "Main_OnStreetParking")
        CPLogger.log("Showing car selection", "Main_OnStreetParking")

        showOnStreetActiveParkingView()
    }

    override fun activeParkingAddNewSessionButtonPressed() {
        CPLogger.log("User pressed on active parking - add new session", "Main_OnStreetParking")
        CPAnalyticsHelper.reportDevEvent(DevEvent.AddParkingSelected)

        // Opens the car picker without a preselected car.
        showBottomSheetFragment(MainCarsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    override fun activeParkingNavigateButtonPressed() {
        CPLogger.log("User pressed on 'navigate to car' button", "Main_OnStreetParking")
        // Finding the car is left entirely to the helper.
        helper.findMyCarPressed()
    }

    //endregion

    override fun parkingSummaryViewingCompleted(appScreen: AppScreen?) {
        // The summary fragment is removed by the tag used when it was added, and its container is
        // hidden.
        removeFragment(MainParkingSummaryFragment::class.java.simpleName)
        binding.fullScreenFragmentContainer.setVisible(false)
        helper.changeActiveParkingViewVisibility()

        // An explicit appScreen from the summary wins. Otherwise the premium upsell shows if the
        // marketing helper allows it and auto close is not enabled remotely. If neither applies, a
        // successful event is recorded for rating.
        if (appScreen != null) {
            mainNavigator.navigateToAppScreen(appScreen)
        } else if (MarketingHelper.proUpsellShouldShow()
            && !accountServicesManager.isAutoCloseParkEnabledRemotely) {
            mainNavigator.navigateToAppScreen(AppScreen.UPSELL_QUANEREX_PREMIUM)
        } else {
            RateAppHelper.markSuccessfulEvent(this)
        }

    }

    //region MainCarsFragmentListener

    override fun addNewCarSelected() {
        CPLogger.log("User selected add new car", "Main_OnStreetParking")

        // Navigation runs in the dismiss callback, so the sheet is closed before the cars screen
        // starts.
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG){mainNavigator.startMyCarsActivity(false, shouldAddNewCar = true)}

    }

    override fun editCarSelected(carToEdit: Car) {
        CPLogger.log("User selected edit car - ${carToEdit.id}", "Main_OnStreetParking")

        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG){
            mainNavigator.startMyCarsActivity(false, carToEdit.id)
        }
    }

    override fun tempCarDeleted() {
        CPLogger.log("User deleted the temp car", "Main_OnStreetParking")
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        // The sheet closes before the manager drops the temporary car from the selection.
        onStreetManager.tempCarDeleted()
    }

    override fun carSelected(car: Car) {
        CLog.i(TAG, "carSelected", "Car - $car")
        CPLogger.log("User selected car - ${car.id}", "Main_OnStreetParking")

        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        // The sheet is dismissed, the manager takes the new car, and the active-parking view
        // visibility is updated for the new state.
        onStreetManager.newCarSelected(car)
        helper.changeActiveParkingViewVisibility()
    }

    //endregion

    //region MainNotificationsViewListener
    override fun notificationClicked(message: AccountMessage) {
        CLog.i(TAG, "notificationClicked", "enter")

        mainNavigator.navigateFromMessage(this, message)

        // CRITICAL_ACTION messages stay visible after a click; any other type is hidden after
        // navigation.
        if (message.messageType !== AccountMessage.MessageType.CRITICAL_ACTION) {
            helper.hideNotification()
        }
    }

    override fun notificationCloseClicked() {
        CLog.i(TAG, "notificationCloseClicked", "enter")
        helper.hideNotification()
    }

    override fun notificationTimeElapsed() {
        CLog.i(TAG, "notificationTimeElapsed", "enter")
        helper.hideNotification()
    }

    //endregion

    //region MainDestinationsFragmentListener

    override fun destinationSelected(city: City, zone: Zone?) {
        CLog.i(TAG, "destinationSelected", "City - $city. Zone - $zone")
        CPLogger.log("User selected destination from location list: City - ${city.title}. Zone - ${zone?.title}", "Main_OnStreetParking")

        // Candidates are cleared so the next picker does not show a stale auto-located list.
        autoLocatedLocations = null
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)

        onStreetManager.newParkingDestinationSelected(city, zone)
    }

    override fun zoneTariffsSelected(city: City, zone: Zone) {
        CLog.i(TAG, "zoneTariffsSelected", "City - $city. Zone - $zone")
        onStreetManager.showZoneTariffsRequested(city.id, zone.id)
    }

    //endregion

    //region OnStreetParkingSessionsListener

    override fun viewOnStreetParkingSessionSelected(session: OnStreetSession) {
        CLog.i(TAG, "viewOnStreetParkingSessionSelected", "Session - $session")
        CPLogger.log("Parking session selected. Session - ${session.id}", "Main")

        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        // Switches the on-street view to the chosen session after the sheet is closed.
        onStreetManager.moveToParkingSession(session)
        helper.changeActiveParkingViewVisibility()
    }

    override fun addNewParkingSessionSelected(fragmentOnStreet: ActiveOnStreetParkingSessionsFragment) {
        CPLogger.log("User selected add new parking session", "Main_OnStreetParking")

        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)

        // Forces the on-street tab, so the new-session preparation is visible whichever tab was
        // open.
        setTabSelected(TabBarItemType.ON_STREET)
        onStreetManager.prepareForNewParkingSession()
        helper.changeActiveParkingViewVisibility()
    }

    override fun showChangeProfileDialog() {
        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        // Button 1 switches to the other account; any other button closes the dialog without
        // change.
        MainDialogFactory.switchAccountForViewingDetails(this,
            mainAccountManager.accountType,
            object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        switchAccount()
                    }
                }
            })
    }

    fun showOnStreetActiveParkingView() {
        showBottomSheetFragment(ActiveOnStreetParkingSessionsFragment.newInstance(), BOTTOM_SHEET_FRAGMENT_TAG)
    }

    private fun switchAccount() {
        mainAccountManager.switchAccount(object : EmptyOperation {

            // After a successful switch, the screen restarts from the splash screen and this
            // activity finishes, so everything reloads for the new account.
            override fun onSuccess(data: Unit) {
                mainNavigator.startSplashActivity()
                finish()
            }

            override fun opErrorOccurred(opError: OpError) {
                showErrorDialog(opError)
            }
        })
    }

    //endregion

    //region OffStreetParkingSessionsListener

    override fun payForParkingLotSessionSelected(parkingLotSession: ParkingLotSession) {
        CLog.i(TAG, "payForParkingLotSessionSelected", "Session - $parkingLotSession")
        CPLogger.log("User selected pay for parking lot. Session - ${parkingLotSession.id}",
            "Main_OffStreetParking")

        dismissBottomSheetFragment(BOTTOM_SHEET_FRAGMENT_TAG)
        // The payment text is fetched for the session id as a string. Success shows it with the
        // default, which does not send a rejection on decline; failure shows the error.
        parkingLotsManager.getParkingLotPaymentMessage(parkingLotSession.id.toString(),object : AsyncOperationListener<String> {
            override fun onSuccess(payMessage: String) {
                showParkingLotPaymentMessage(
                    parkingLotSession.id,
                    parkingLotSession.parkingLotId,
                    payMessage
                )
            }

            override fun opErrorOccurred(opError: OpError) {
                showErrorDialog(opError)
            }
        })

    }

    //endregion
    override fun mapLayerItemSelected(mapLayerItem: MapLayerItem) {
        CLog.i(
            TAG,
            "mapLayerSelected",
            "id - ${mapLayerItem.id}. type - ${mapLayerItem.type}"
        )

        handleLayerItemSelected(mapLayerItem)
    }

    //region Map listeners

    override fun mapSettled(centerLocation: GeoLocation) {
        CLog.i(TAG, "mapSettled", "Center location - $centerLocation")

        // Each settled map center goes to the layers manager, which may reload items around it.
        mainMapLayersManager.mapCenterChanged(centerLocation)
    }

    override fun mapIsGoingToFocusOnUserLocation() {
        helper.changeCenterLocationButtonFocusState(true)
    }

    override fun mapIsGoingToRemoveFocusFromUserLocation() {
        helper.changeCenterLocationButtonFocusState(false)
    }

    override fun didFinishFirstAnimationToUserLocation() {
        // If a zone was already found, the animation plays now. Otherwise the flag waits for
        // parkingSelectionLoadingLocationsByGeoLocationCompleted.
        if (didAutoLocateZoneForCurrentLocation) {
            binding.mainBottomView.mainOnStreetParkingView.setParkingSelectionLocationAnimation()
        } else {
            didPerformFirstAnimationToUserLocation = true
        }
    }

    override fun activeParkingMarkerSelected(session: OnStreetSession) {
        CPLogger.log("User tapped on parking car - session id - ${session.id}", "Main_OnStreetParking")

        // The layer selection closes before the view moves to the tapped session.
        helper.hideLayersSelection()

        onStreetManager.moveToParkingSession(session)
    }

    //endregion

    //region MainProfileSelectionFragmentListener

    override fun switchAccountSelected() {
        CLog.i(TAG, "switchAccountSelected", "enter")
        CPLogger.log("User selected switch to account", "Main")

        switchAccount()
    }

    override fun privateRegistrationSelected() {
        CLog.i(TAG, "privateRegistrationSelected", "enter")

        // manageProfileSelection closes the open profile panel before the registration dialog
        // appears.
        manageProfileSelection()

        val listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    mainNavigator.showRegistrationActivity()
                }
            }
        }
        MainDialogFactory.privateRegistration(this, listener)
    }

    override fun businessRegistrationSelected() {
        CLog.i(TAG, "businessRegistrationSelected", "enter")

        // Same flow as private registration, with the business dialog; button 1 opens registration
        // in both cases.
        manageProfileSelection()

        val listener = object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                if (which == 1) {
                    mainNavigator.showRegistrationActivity()
                }
            }
        }
        MainDialogFactory.businessRegistration(this, listener)
    }

    override fun cancelSelected() {
        CPLogger.log("User cancelled switch account", "Main")
        manageProfileSelection()
    }

    //endregion

    //region Permissions

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only a fine-location result notifies the location manager. The managers resume and the
        // location button refreshes after any permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            userLocationManager.permissionChanged()
        }
        resumeManagers()
        helper.setLocationButtonUi()
    }

    //endregion


    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Each result overwrites both flags with the navigator's verdict for that request and
        // result code.
        shouldSyncDataAfterActivityResumes =
            mainNavigator.shouldRefreshDataByActivityResult(requestCode, resultCode, data)
        shouldPullNotificationsAfterActivityResumes =
            mainNavigator.shouldPullNotificationsByActivityResult(requestCode, resultCode, data)

        // The map refocuses on the user after any result, except the EV station screen, which
        // turns it back off below.
        helper.mapFragment?.shouldFocusOnUserLocation = true

        CLog.i(TAG,"onActivityResult","Should sync data due to activity result - $shouldSyncDataAfterActivityResumes")
        CLog.i(TAG, "onActivityResult", "should Pull Notifications After OnStart - $shouldPullNotificationsAfterActivityResumes")

        if (requestCode == MainActivityNavigator.REQUEST_EDIT_PROFILE && resultCode == RESULT_OK) {
            SnackBarHelper.show(
                this,
                SnackBarHelper.Type.SUCCESS,
                getString(R.string.edit_profile_success),
                SnackBarHelper.Duration.SHORT
            )
        } else if (requestCode == MainActivityNavigator.LOCATION_RESOLUTION_REQUEST_CODE) {
            if (LocationUtils.isLocationEnabled(this)) {
                // Example: the user agreed to enable GPS and returns 9 seconds later, so 9000 ms
                // is under 15000 and the manager learns GPS was enabled. After 20 seconds no call
                // is made. A null time fails the check before the !! is reached.
                val user_had_few_seconds_to_enable = (
                    startParkingAutoTerminationLocationResolutionTime != null &&
                        Date().time - startParkingAutoTerminationLocationResolutionTime!!.time < MAX_TIME_TO_WAIT_FOR_LOCATION_RESOLUTION_ON_START_PARKING)

                if (user_had_few_seconds_to_enable)
                    onStreetManager.startParkingAutoParkingTerminationUserEnabledGps()
                startParkingAutoTerminationLocationResolutionTime = null
            }
        }else if (requestCode == MainActivityNavigator.REQUEST_VIEW_EV_STATION){
            helper.mapFragment?.shouldFocusOnUserLocation = false
        }
    }

    //region MainServicesIndicationView.Listener

    override fun autoTerminationPressed(indication: ParkingSelectionAutoTerminationIndication) {
        CPAnalyticsHelper.reportEvent(Event.MAIN_PARK_AUTO_FINISH)
        // An unselected car sends the user to the cars screen first.
        val showMyCars =
            indication.indication == ParkingSelectionAutoTerminationIndication.Indication.CAR_NOT_SELECTED
        if (showMyCars) {
            mainNavigator.startMyCarsActivity(false)
            return
        }
        // A temporary car, or auto close enabled remotely, opens the smart park sheet; otherwise
        // the premium upsell opens.
        val user_can_use_auto_stopper = indication.indication ==
            ParkingSelectionAutoTerminationIndication.Indication.TEMP_CAR ||
            accountServicesManager.isAutoCloseParkEnabledRemotely
        if (!user_can_use_auto_stopper) {
            mainNavigator.navigateToAppScreen(AppScreen.UPSELL_QUANEREX_PREMIUM)
        } else {
            val dialogFragment = MainSmartParkFragment.newInstance(indication)
            showBottomSheetFragment(dialogFragment, BOTTOM_SHEET_FRAGMENT_TAG)
        }
    }

    //endregion

    //Pass it on
    private fun handlePassItOnToken(): Boolean{
        // No state, or a state without a token, returns false. A token opens the pass-it-on screen
        // and returns true, so runCreateOperations stops before applying pre-defined data.
        val passItOnState = passItOnManager.getPassItOnStateModel()?: return false
        if (passItOnState.tokenToHandle != null){
            mainNavigator.startPassItOnActivity()
            return true
        }
        return false
    }

    private fun refreshCelloPlusItems() {
        // Items are reloaded from the manager on every start and whenever the overlay opens.
        val celloPlusItems = celloPlusManager.getItems()
        binding.celloPlusView.setItems(celloPlusItems)
    }

    //Map Layers
    private fun handleLayerItemSelected(mapLayerItem: MapLayerItem) {
        // Cards are centered unless the sheet is already expanded.
        val shouldCenter: Boolean = (binding.mainBottomView.state != MainBottomView.State.Expanded)

        val event: Event?
        val dataItem = mainMapLayersManager.getDataItemForLayerItem(mapLayerItem)
        // Each branch assigns event exactly once. Close transactions, flat tire stations and
        // unknown item types report no event; the scooter branch also reports a marketing event.
        when (dataItem) {
            is ParkingLot -> {
                event = Event.MAIN_MAP_PARKLOT
                binding.mainBottomView.mainMapLayersView.showParkingLotInformation(
                    ParkingLotListItem(
                        mainAccountManager.accountType == Account.AccountType.Private,
                        dataItem,
                        parkingLotSubscriptionManager.hasSubscription(dataItem.id),
                        parkingLotsManager.getDiscountData()
                    ), shouldCenter
                )
            }

            is CarWashStation -> {
                event = Event.MAIN_MAP_WASHING
                binding.mainBottomView.mainMapLayersView.showCarWashStationInformation(
                    dataItem, shouldCenter
                )
            }

            is CloseTransaction -> {
                event = null
                binding.mainBottomView.mainMapLayersView.showCloseTransactionInformation(
                    dataItem, shouldCenter
                )
            }

            is LimeScooter -> {
                CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.LimeScooter)
                event = Event.MAIN_MAP_LIME
                binding.mainBottomView.mainMapLayersView.showScooterInformation(
                    dataItem, shouldCenter
                )
            }

            is FlatTireStation -> {
                event = null
                binding.mainBottomView.mainMapLayersView.showFlatTireStationInformation(
                    dataItem, shouldCenter
                )
            }

            is EvChargingStation -> {
                event = Event.MAIN_MAP_ELECTRO
                binding.mainBottomView.mainMapLayersView.showEvChargingStationInformation(
                    dataItem, shouldCenter
                )
            }

            else -> event = null
        }

        // Every selection anchors the sheet, even for unknown types that showed no card.
        helper.switchToAnchoredState()

        if (event != null) {
            CPAnalyticsHelper.reportEvent(event)
        }
    }

    override fun layerButtonCheckChanged(type: MainMapLayerType, checked: Boolean): Boolean {
        // The manager decides whether the layer may be shown. When it returns false for FLAT_TIRE,
        // whatever checked was, the flat tire screen opens instead, and the result goes back to
        // the view.
        val layerEnabled = mainMapLayersManager.setDisplayableLayer(type, checked)

        if (!layerEnabled && (type == MainMapLayerType.FLAT_TIRE)) {
            mainNavigator.startFlatTireActivity()
        }

        return layerEnabled
    }

    override fun parkingLotPaymentSelected(parkingLot: ParkingLot) {
        CPLogger.log("Payment selected Parking lot - ${parkingLot.id}", "Main_OffStreetParking")
        CLog.i(TAG, "Payment selected", "Parking lot - $parkingLot")

        // A lot without a ticket code type gets the ticketless explanation instead of the payment
        // screen.
        if (parkingLot.ticketCodeType == null){
            ParkingLotHelper.showTicketLessParkingLotPaymentDialog(this)
        }else{
            mainNavigator.startParkingLotPaymentActivity(parkingLot)
        }
    }

    override fun parkingLotSubscriptionPressed(item: ParkingLotListItem) {
        // Subscribed users see their subscriptions; others go to purchase for this lot.
        if (item.isSubscribed) {
            mainNavigator.startParkingLotUserSubscriptionsActivity()
        } else {
            mainNavigator.startParkingLotSubscriptionPurchaseActivity(item.parkingLot.id)
        }
    }

    override fun navigateToLocationSelected(location: GeoLocation) {
        NavigationUtils.navigateToLocation(this, location.lat, location.lng)
    }

    override fun callPhoneSelected(number: String) {
        IntentUtils.startCallIntent(this, number)
    }

    override fun rentScooterSelected(scooter: LimeScooter) {
        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.LimeRent)
        // If the rental link cannot be opened, the store page for that package opens instead.
        if (!IntentUtils.startLimeIntent(this, scooter.rentalUrl.toString())) {
            IntentUtils.startPlayStoreIntent(this, "com.limebike")
        }
    }

    override fun viewEvChargingStationInfoSelected(station: EvChargingStation) {
        mainNavigator.startEvChargeActivity(station)
    }

    //Broadcast Receiver
    private fun registerBroadcastReceiver() {
        // Registered in runCreateOperations and on every resume, and unregistered on every pause.
        mainBroadcastReceiver.register(this, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    private fun unregisterBroadcastReceiver() {
        mainBroadcastReceiver.unregister(this)
    }

    private fun handleTimeTick() {
        CLog.i(TAG, "handleTimeTick", "enter")

        // Without a map fragment, only the layer view receives the minute tick.
        helper.mapFragment?.timeTick()
        binding.mainBottomView.mainMapLayersView.timeTick()
    }

    //send log
    override fun sendLogInProgress() {
        showProgressDialog()
    }

    override fun sendLogProgressEnded() {
        dismissProgressDialog()
    }

    override fun logSuccessfullySent() {
        // A success dialog confirms the log was sent; there is no listener, so closing it does
        // nothing else.
        val builder = CPDialog.Builder(this)
        builder.type(CPDialog.Type.SUCCESS)
        builder.message(getString(R.string.settings_general_log_sent_successfully))
        builder.show()
    }

    override fun sendLogErrorOccurred(error: OpError) {
        showErrorDialog(error)
    }

    override fun userRequestedToGoToWizard() {
        mainNavigator.startSmartParkWizardActivity()
    }

    override fun userRequestedToGoToParkingSettings() {
        mainNavigator.startParkingSettingsActivity()
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * 15 seconds in milliseconds, compared with the difference of Date.time values in
         * onActivityResult.
         */
        private const val MAX_TIME_TO_WAIT_FOR_LOCATION_RESOLUTION_ON_START_PARKING =
            15 * 1000 // 15 seconds
        /**
         * One tag for every bottom sheet, so dismissBottomSheetFragment can close whichever sheet
         * is open from any callback.
         */
        private val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheet"
        private val EXTRA_PRE_DEFINED_DATA = "PRE_DEFINED_DATA"
        private val EXTRA_INITIAL_TAB = "INITIAL_TAB"
        private val EXTRA_MAP_LAYER = "EXTRA_MAP_LAYER"
        private val EXTRA_INITIAL_BOTTOM_SHEET_STATE = "EXTRA_INITIAL_BOTTOM_SHEET_STATE"

        fun getStartIntent(
            context: Context,
            initialTab: TabBarItemType? = null,
            preDefinedData: OnStreetPreDefinedParkingData? = null,
            mapLayerType: MainMapLayerType? = null,
            initialBottomViewState: MainBottomView.State? = null
        ): Intent {
            // Null arguments are stored as null extras; the readers below treat a missing or
            // wrong-typed value as absent.
            val res = Intent(context, MainActivity::class.java)
            res.putExtra(EXTRA_INITIAL_TAB, initialTab)
            res.putExtra(EXTRA_PRE_DEFINED_DATA, preDefinedData)
            res.putExtra(EXTRA_MAP_LAYER, mapLayerType)
            res.putExtra(EXTRA_INITIAL_BOTTOM_SHEET_STATE, initialBottomViewState)
            return res
        }

        fun getPreDefinedData(intent: Intent): OnStreetPreDefinedParkingData? {

            // From API 33 the typed getSerializableExtra overload is used, and older versions use
            // the untyped one. The as? cast yields null on a type mismatch.
            val res = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    EXTRA_PRE_DEFINED_DATA,
                    OnStreetPreDefinedParkingData::class.java
                )
            } else {
                intent.getSerializableExtra(EXTRA_PRE_DEFINED_DATA)
            }
            return (res as? OnStreetPreDefinedParkingData)
        }

        fun getInitialTab(intent: Intent?): TabBarItemType {
            val res = if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_INITIAL_TAB, TabBarItemType::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_INITIAL_TAB)
                }
            } else {
                null
            }
            // A missing intent, missing extra or wrong type falls back to ON_STREET.
            return (res as? TabBarItemType) ?: TabBarItemType.ON_STREET
        }

        fun getMapLayerType(intent : Intent?) : MainMapLayerType?{
            val res = if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_MAP_LAYER, MainMapLayerType::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_MAP_LAYER)
                }
            } else {
                null
            }

            // Returns null when there is no intent or no layer extra, so initUI leaves the layers
            // untouched.
            return (res as? MainMapLayerType)
        }

        fun getInitialBottomViewState(intent : Intent?) : MainBottomView.State?{
            val res = if (intent != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_INITIAL_BOTTOM_SHEET_STATE, MainBottomView.State::class.java)
                } else {
                    intent.getSerializableExtra(EXTRA_INITIAL_BOTTOM_SHEET_STATE)
                }
            } else {
                null
            }

            // Returns null when absent, so initUI keeps whatever state the layer handling set.
            return (res as? MainBottomView.State)
        }
    }
}
