/*
 * Hosts the SDK's navigation screens and picks one of two layouts in onCreate: a drawer layout
 * with a side menu, or a plain toolbar layout. Which binding is non-null (hamburgerBinding or
 * standardBinding) then decides drawer behaviour in later methods. Launch extras are turned into
 * navigation by handleIntents, which runs from onCreate and from onNewIntent. Lifecycle callbacks
 * pair location updates (onStart/onStop) and NFC reader mode (onResume/onPause), and refresh the
 * drawer's user name on each resume.
 */
package co.evmetec.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.MainDrawerBinding
import co.evmetec.databinding.RpMainActivityBinding
import co.evmetec.databinding.ToolbarsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.DrawerViewModel
import co.evmetec.viewmodel.LocationViewModel
import co.evmetec.viewmodel.LoginFlowViewModel
import co.rpdrawer.IPDrawerUtils
import co.rpdrawer.R as RpDrawerR
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.splitcompat.SplitCompat

class RPMainActivity : AppCompatActivity(), DrawerLocker {

    private var navController: NavController? = null
    private var standardBinding: RpMainActivityBinding? = null
    private var hamburgerBinding: MainDrawerBinding? = null
    private var contentBinding: ToolbarsBinding? = null
    var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Both flags are overwritten on every handleIntents call from the current intent's extras, and
     * are read only inside that method.
     */
    private var openDiscountScreen = false
    private var openDiscountFromLaunchFlow = false

    private var navigationView: NavigationView? = null

    /**
     * Read once from the SDK singleton when the activity is constructed; when it is null, drawer
     * wiring and user-name refresh are skipped.
     */
    private val rpMenu = IsraPassSdk.getInstance().rpMenu
    /**
     * Holds a LocationViewModel, used only to start and stop location updates in onStart and
     * onStop.
     */
    private val loginViewModel by viewModels<LocationViewModel>()
    private val loginFlowViewModel by viewModels<LoginFlowViewModel>()
    val drawerViewModel by viewModels<DrawerViewModel>()

    fun observeLoginState() {
        drawerViewModel.getShouldLogin()?.observe(this) { shouldLogin ->
            DebugLog.info(logTag, "should login: $shouldLogin")
            // A null emission is ignored; true logs the user out of the SDK, and false does
            // nothing.
            shouldLogin ?: return@observe
            if (shouldLogin) IsraPassSdk.getInstance().logout(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState stops the fragment manager from restoring
        // saved fragments, so the nav host starts again from its start destination.
        super.onCreate(null)
        // Without a started SDK there is nothing to show, so the activity asks the SDK's internal
        // interface, if present, to show loading and closes itself.
        if (!IsraPassSdk.getInstance().isStarted) {
            DebugLog.error(logTag, "IsraPassSdk not started")
            IsraPassSdk.getInstance().ipsdkInternalInterface?.showLoading()
            finish()
            return
        }

        DebugLog.verbose(
            logTag,
            "onCreate:IsraPassSdk.getInstance().useHamburgerMenu${IsraPassSdk.getInstance().useHamburgerMenu}"
        )

        // The drawer layout is used only when both useHamburgerMenu and isRavPassClient are true;
        // any other combination falls back to the standard toolbar layout.
        val layout: ViewGroup? = when {
            IsraPassSdk.getInstance().useHamburgerMenu && IsraPassSdk.getInstance().isRavPassClient -> {
                hamburgerBinding = MainDrawerBinding.inflate(layoutInflater)
                hamburgerBinding?.rootLayout
            }

            else -> {
                standardBinding = RpMainActivityBinding.inflate(layoutInflater)
                standardBinding?.rootLayout
            }
        }
        layout ?: return
        setContentView(layout)

        // Both layouts must contain a NavHostFragment under R.id.nav_host_fragment, since either
        // branch reaches this cast.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController


        if (hamburgerBinding != null) {
            contentBinding = hamburgerBinding?.activityMainInclude?.toolbarInclude

            val drawerLayout = hamburgerBinding!!.drawerRoot

            navigationView = hamburgerBinding!!.mainNavigationView
            navigationView?.addHeaderView(
                LayoutInflater.from(this).inflate(RpDrawerR.layout.rp_drawer_header, null)
            )
            navigationView?.itemBackground =
                ResourcesCompat.getDrawable(resources, RpDrawerR.drawable.menu_item_background, null)
            navigationView?.inflateMenu(RpDrawerR.menu.rp_main_drawer)

            val appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                    RpDrawerR.id.rp_menu_item_deals_and_discounts,
                    RpDrawerR.id.rp_menu_item_payment_methods,
                    RpDrawerR.id.rp_menu_item_coupons,
                    RpDrawerR.id.rp_menu_item_cashback,
                    RpDrawerR.id.rp_menu_item_price_calculator,
                    RpDrawerR.id.rp_menu_item_discount_profile,
                    RpDrawerR.id.rp_menu_item_language,
                    RpDrawerR.id.rp_menu_item_customer_support,
                    RpDrawerR.id.rp_menu_item_terms_of_service,
                    RpDrawerR.id.rp_menu_item_travel_history,
                    RpDrawerR.id.rp_menu_item_logout

                )
            )
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener {
                    false
                }
                .build()
            // The drawer menu is applied only when both the nav controller and rpMenu exist;
            // because let is inline, the `?: return` would leave onCreate itself and skip the
            // toolbar setup below.
            navController?.let {
                rpMenu?.let { rpMenu ->
                    IPDrawerUtils.applyDrawer(this, navigationView ?: return, rpMenu, it, drawerLayout)
                }
            }
        } else {
            contentBinding = standardBinding?.toolbarInclude
        }
        // The toolbar comes from whichever binding was inflated; clearing the overflow icon hides
        // the three-dot menu button.
        setSupportActionBar(contentBinding?.mainToolbar?.toolbar)
        contentBinding?.mainToolbar?.toolbar?.overflowIcon = null

        // initDrawer must follow the contentBinding assignment, because it passes that toolbar to
        // the drawer toggle; handleIntents runs last so that navController is already set.
        observeLoginState()
        initDrawer()
        IsraPassSdk.getInstance().dataRepository.getSettings()
        handleIntents(intent, false)
    }

    override fun onPause() {
        super.onPause()
        // Reader mode is enabled in onResume, so it is turned off here while the activity is not
        // in the foreground.
        NfcAdapter.getDefaultAdapter(baseContext)?.disableReaderMode(this)
    }

    override fun onStart() {
        super.onStart()
        // Updates start only when fine location is granted and location is turned on; this method
        // never asks for permission.
        if (loginViewModel.hasFineLocationPermission(this) && loginViewModel.isLocationEnabled(this)) loginViewModel.startLocationUpdates(
            this
        )
    }

    override fun onStop() {
        // Location updates are stopped before super.onStop, mirroring the start in onStart.
        loginViewModel.stopLocationUpdates()
        super.onStop()
    }

    /**
     * Returns null before onCreate runs or when onCreate returned early.
     */
    fun getContentBinding() = contentBinding


    /**
     * Each extra is checked on its own, so one intent can trigger several navigations in order:
     * discount, terms alert, travel history, customer service. When called from onCreate
     * (isNewIntent false), the current start screen is popped, so back leaves the activity instead
     * of returning to it. From onNewIntent, the current screen stays underneath, except for the
     * terms alert, which always pops.
     */
    fun handleIntents(intent: Intent?, isNewIntent: Boolean) {
        if (intent != null) {
            DebugLog.debug(logTag, "handleIntents:intent != null")
            openDiscountScreen =
                intent.getBooleanExtra("intent_open_discount_screen", false)
            openDiscountFromLaunchFlow =
                intent.getBooleanExtra("intent_open_discount_screen_from_launch_flow", false)
            if (openDiscountScreen) {
                val bundle = Bundle()
                bundle.putBoolean("intent_open_discount_screen", true)
                bundle.putBoolean(
                    "intent_open_discount_screen_from_launch_flow",
                    openDiscountFromLaunchFlow
                )
                // Replace the current destination unless handling a new intent
                if (!isNewIntent) navController?.popBackStack()
                navController?.navigate(R.id.discountEligibilityFragment, bundle)
            }
            val openTermsAlert: Boolean =
                intent.getBooleanExtra("intent_open_terms_alert_screen", false)
            if (openTermsAlert) {
                navController?.popBackStack()
                navController?.navigate(R.id.termsAlertFragment)
            }
            val fromDrawer: Boolean = intent.getBooleanExtra("isFromDrawer", false)
            val openTravelHistory: Boolean =
                intent.getBooleanExtra("intent_open_travel_history_screen", false)
            if (openTravelHistory) {
                val bundle = Bundle()
                bundle.putBoolean("isFromDrawer", true)
                if (!isNewIntent) navController?.popBackStack()

                navController?.navigate(R.id.action_to_TravelHistoryFragment, bundle)
            }
            if (intent.getBooleanExtra("intent_open_customer_service_screen", false)) {
                if (!isNewIntent) navController?.popBackStack()
                navController?.navigate(R.id.customerSupportFragment)
            }

        }
    }

    /**
     * true locks the drawer closed and false unlocks it; this has no effect on the standard
     * layout, where hamburgerBinding is null.
     */
    override fun onToggled(toggle: Boolean) {
        if (IsraPassSdk.getInstance().useHamburgerMenu) {
            hamburgerBinding?.rootLayout
                ?.setDrawerLockMode(
                    if (toggle) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    else DrawerLayout.LOCK_MODE_UNLOCKED
                )
        }

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Installs split-install support after the base context is attached, so code and resources
        // from on-demand modules can be used in this activity.
        SplitCompat.installActivity(this)
    }

    /**
     * Only checks the CAMERA grant and never requests it.
     */
    fun hasCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The toggle links the toolbar's hamburger icon to the drawer state; syncState makes the icon
     * match whether the drawer is currently open or closed.
     */
    fun initDrawer() {
        DebugLog.debug(logTag, "initDrawer")
        if (rpMenu == null) {
            DebugLog.debug(logTag, "initDrawer israPassMenu == null")
            return
        }

        // Null in the standard layout, so no toggle is created there.
        val drawerLayout: DrawerLayout? = hamburgerBinding?.rootLayout
        if (drawerLayout == null) {
            DebugLog.warn(logTag, "initDrawer drawerLayout == null")
            return
        }

        val drawerToggle = ActionBarDrawerToggle(
            this, drawerLayout,
            getContentBinding()?.mainToolbar?.toolbar,
            R.string.ravpass_navigation_drawer_open,
            R.string.ravpass_navigation_drawer_close
        )
        hamburgerBinding?.rootLayout?.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        this.drawerToggle = drawerToggle
    }

    fun enableNfcReaderMode() {
        // Limits reader mode to NFC-A tags and skips the NDEF check, so tags are not probed for
        // NDEF content.
        val flags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        // Tags are captured while this activity is in front but not processed
        NfcAdapter.getDefaultAdapter(baseContext)?.enableReaderMode(this, { }, flags, null)
    }

    fun refreshUserName() {
        // navigationView is assigned only in the drawer variant, so this returns early for the
        // standard layout as well as for non-RavPass clients.
        if (!IsraPassSdk.getInstance().isRavPassClient) return
        // user name
        val navigationView = navigationView ?: return
        val rpMenu = rpMenu ?: return
        IPDrawerUtils.updateUserName(navigationView, rpMenu)
    }

    /**
     * While the drawer is open, back only closes it; a second back press then goes to the normal
     * back handling.
     */
    override fun onBackPressed() {
        if (IsraPassSdk.getInstance().useHamburgerMenu
            && hamburgerBinding?.rootLayout?.isDrawerOpen(GravityCompat.START) == true
        ) {
            hamburgerBinding?.rootLayout?.closeDrawer(GravityCompat.START)
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        IsraPassSdk.getInstance().configurationChanged()
        // The SDK is told about the change before recreate, which runs onCreate again without
        // saved state.
        recreate()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntents(intent, true)
    }

    override fun onResume() {
        super.onResume()
        DebugLog.debug(logTag, "onResume")
        refreshUserName()
        UiUtils.destroyWebView(this)
        enableNfcReaderMode()
    }

    /**
     * Set when the activity is constructed, so it is ready before any lifecycle callback logs with
     * it.
     */
    private val logTag = "RPMainActivity"
}
