/*
 * Hosts the road services flow in one fragment container, switching between a car list and one
 * vehicle's management screen. It reads an optional car number and initial screen from its intent,
 * passes them to the injected presenter, then attaches itself as the view. The presenter drives
 * navigation, loading and upsell through the view methods. Fragment callbacks are handled here
 * directly, and results of launched activities are forwarded to the presenter.
 */
package com.quanerex.app.screen.roadservices

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragmentInjectionActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.ActivityRoadServicesBinding
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.roadservices.cars.RoadServicesCarsFragment
import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleFragment
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class RoadServicesActivity : BaseMvpFragmentInjectionActivity(),
    RoadServicesContract.View,
    RoadServicesCarsFragment.Listener,
    RoadServicesManageVehicleFragment.Listener {

    companion object {
        /**
         * Extra keys shared by getStartIntent and the car and initialScreen readers below.
         */
        private const val EXTRA_CAR = "extra_car"
        private const val EXTRA_INITIAL_SCREEN = "extra_initial_screen"
        /**
         * These request codes tell onActivityResult which launched activity returned, so they must
         * stay distinct.
         */
        private const val UPSELL_REQUEST_CODE = 100
        private const val ADD_NEW_CAR_REQUEST_CODE = 101

        /**
         * Both arguments may be null; a missing value reads back as null through car and
         * initialScreen.
         */
        fun getStartIntent(context: Context, carNumber: String? = null, initialScreen: RoadServicesInitialScreen? = null): Intent {
            val intent = Intent(context, RoadServicesActivity::class.java)
            intent.putExtra(EXTRA_CAR, carNumber)
            intent.putExtra(EXTRA_INITIAL_SCREEN, initialScreen)
            return intent
        }

        /**
         * Number of the car to open, or null when none was passed.
         */
        private val RoadServicesActivity.car: String?
            get() = intent?.getStringExtra(EXTRA_CAR)

        private val RoadServicesActivity.initialScreen: RoadServicesInitialScreen?
            get() = intent?.let { intent ->
                // The typed lookup is only available from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_INITIAL_SCREEN, RoadServicesInitialScreen::class.java)
                } else {
                    // Older platforms use the untyped lookup; the safe cast turns a missing or
                    // differently typed value into null.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(EXTRA_INITIAL_SCREEN) as? RoadServicesInitialScreen
                }
            }

    }

    /**
     * Supplied by RoadServicesModule.providePresenter, which builds a new RoadServicesPresenter.
     */
    @Inject
    lateinit var presenter: RoadServicesContract.Presenter

    private lateinit var binding: ActivityRoadServicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is recreated from saved state, it closes instead of rebuilding. None
        // of the steps below run, so the presenter never gets the view.
        if(savedInstanceState != null) {
            finish()
            return
        }

        binding = ActivityRoadServicesBinding.inflate(LayoutInflater.from(this))
        val rootView = binding.root

        title = getString(R.string.road_services_title)
        setContentView(rootView)

        // Inputs reach the presenter before viewCreated, so they are set before the view is
        // attached. The initial screen is passed only when present; the car is passed even when
        // null.
        initialScreen?.let { initialScreen ->
            presenter.initialScreenProvided(initialScreen)
        }
        presenter.carProvided(car)

        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    /**
     * Replaces the container's content with the given car's management screen; removeFragments is
     * true only when the container already holds fragments.
     */
    private fun showManageVehicleFragment(car: RoadServicesCar) {
        replaceFragment(
            containerId = binding.fragmentContainer.id,
            fragment = RoadServicesManageVehicleFragment.newInstance(car),
            removeFragments = hasFragments(binding.fragmentContainer.id),
        )
    }

    private fun showCarsFragment() {
        replaceFragment(
            containerId = binding.fragmentContainer.id,
            fragment = RoadServicesCarsFragment.newInstance(),
            removeFragments = hasFragments(binding.fragmentContainer.id),
        )
    }

    //region View methods
    override fun getAnalyticsScreenName() = "Premium rescue"

    override fun shouldRegisterForActivityResult() = true

    /**
     * The result returns under UPSELL_REQUEST_CODE, where onActivityResult turns it into
     * upsellSucceeded or upsellCancelled.
     */
    override fun showUpsell(key: String) {
        startActivityForResult(
            requestCode = UPSELL_REQUEST_CODE,
            intent = UpsellActivity.getStartIntent(this, key),
        )
    }

    override fun showVehicleManagement(car: RoadServicesCar) {
        showManageVehicleFragment(car)
    }

    override fun showCarsScreen() {
        showCarsFragment()
    }

    override fun showContentLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideContentLoading() {
        // GONE rather than INVISIBLE also frees the progress view's layout space.
        binding.progress.visibility = View.GONE
    }

    override fun invokeExit() {
        finish()
    }
    //endregion

    //region RoadServicesCarsFragment.Listener methods
    override fun carSelected(car: RoadServicesCar) {
        // A tapped car opens its management screen directly, without going through the presenter.
        showManageVehicleFragment(car)
    }

    /**
     * Opens the cars activity in add mode; when it returns, addCarFinished is called whatever the
     * outcome.
     */
    override fun addCarSelected() {
        startActivityForResult(
            requestCode = ADD_NEW_CAR_REQUEST_CODE,
            intent = MyCarsActivity.getStartIntent(
                context = this,
                shouldAddNewCar = true,
            ),
        )
    }
    //endregion

    //region RoadServicesManageVehicleFragment.Listener methods
    override fun termsSelected() {
        // Opens the premium rescue legal page under a title taken from resources.
        startActivity(DynamicWebActivity.getStartIntent(this, WebPageType.PREMIUM_RESCUE, getString(R.string.legal_information_premium_rescue)))
    }

    override fun customerServiceSelected() {
        startActivity(ContactUsActivity.getStartIntent(this))
    }

    override fun carSuccessfullyRemovedFromService() {
        // After a removal, leaves the management screen the same way a back press would.
        invokeBackPress()
    }
    //endregion

    //region BaseActivity methods
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Request codes other than the two below are ignored.
        when(requestCode) {
            UPSELL_REQUEST_CODE -> {
                // Success requires non-null data that UpsellActivity reports as a successful
                // promotion; null data or a failed check is reported as a cancel.
                if(data != null && UpsellActivity.didPromoteSucceeded(resultCode, data)) {
                    presenter.upsellSucceeded()
                } else {
                    presenter.upsellCancelled()
                }
            }
            ADD_NEW_CAR_REQUEST_CODE -> {
                // Called for any resultCode, so a cancelled add also reaches the presenter.
                presenter.addCarFinished()
            }
        }
    }
    //endregion
}
