/*
 * Hosts the flat tire flow in one fragment container and chooses its first screen. The stations
 * list comes first when the intent asks for it or the manager reports service without car
 * management, the cars list when the manager reports service, and an upsell activity otherwise.
 * Callbacks from the cars fragment come in through its Listener: some swap fragments in the
 * container (edit car, stations), others launch activities. Results from the upsell and add-car
 * activities return to onActivityResult by request code, and both can put the cars list in the
 * container.
 */
package com.quanerex.app.screen.flattire

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LanguageUtils
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.ActivityFlatTireBinding
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class FlatTireActivity : BaseFragmentInjectionActivity(), FlatTireCarsFragment.Listener {

    /**
     * Assigned in onCreate; the show methods read fragmentContainer from it, so they must run
     * after onCreate.
     */
    private lateinit var binding: ActivityFlatTireBinding

    @Inject
    lateinit var manager: FlatTireManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlatTireBinding.inflate(LayoutInflater.from(this))

        setTitle(getString(R.string.flat_tire_title))
        setContentView(binding.root)

        // Fragments are restored by the fragment manager after recreation, so the flow only starts
        // on first creation to avoid replacing them.
        if (savedInstanceState == null)
            startFlow()
    }

    /**
     * The explicit STATIONS extra is checked before the manager. The no-car-management check
     * precedes hasFlatTireService. For example, with no extra and a manager reporting service
     * without car management, the stations list opens and is not added to the back stack.
     */
    private fun startFlow() {
        if (getInitialScreen() == InitialScreen.STATIONS)
            showStationsFragment(false)
        else {
            when {
                manager.hasFlatTireServiceWithoutCarManagement() -> showStationsFragment(false)
                manager.hasFlatTireService() -> showCarsFragment()
                else -> showUpsell()
            }
        }
    }

    /**
     * Passed false for the first screen of the flow and true when reached from the cars list, so
     * only in the second case is the replacement pushed onto the back stack.
     */
    private fun showStationsFragment(shouldAddToBackStack: Boolean) {
        CLog.i(TAG, "showStationsFragment", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            FlatTireStationsFragment.newInstance(),
            addToBackStack = shouldAddToBackStack
        )
    }

    /**
     * Tagged so showEditCarFragment can look this fragment up to set its reenter transition; it is
     * never added to the back stack.
     */
    private fun showCarsFragment() {
        replaceFragment(
            binding.fragmentContainer.id,
            FlatTireCarsFragment.newInstance(),
            CARS_FRAGMENT_TAG
        )
    }

    /**
     * The edit screen slides in from a side chosen by layout direction (slide_left in RTL,
     * slide_right otherwise) over 400 ms. When the edit screen is popped, the cars list fades back
     * in after a 250 ms delay. The logo view is excluded from both transitions.
     */
    private fun showEditCarFragment(car: FlatTireCar) {
        val transition: Transition

        val editCarFragment = FlatTireEditCarFragment.newInstance(car)

        if (LanguageUtils.isRTL()) {
            transition = TransitionInflater
                .from(this)
                .inflateTransition(android.R.transition.slide_left)!!
        } else {
            transition = TransitionInflater
                .from(this)
                .inflateTransition(android.R.transition.slide_right)!!
        }

        transition.excludeTarget(R.id.logo, true)
        transition.duration = 400

        editCarFragment.enterTransition = transition

        val delayedFadeOutTransition = TransitionInflater
            .from(this)
            .inflateTransition(android.R.transition.fade)!!

        delayedFadeOutTransition.excludeTarget(R.id.logo, true)
        delayedFadeOutTransition.startDelay = 250
        // If no fragment carries the cars tag, no reenter transition is set and the replacement
        // still happens.
        findFragment(CARS_FRAGMENT_TAG)?.reenterTransition = delayedFadeOutTransition

        replaceFragment(
            binding.fragmentContainer.id,
            editCarFragment,
            addToBackStack = true
        )
    }

    /**
     * Nothing is placed in the fragment container on this path, so the outcome depends entirely on
     * the upsell result handled in onActivityResult.
     */
    private fun showUpsell() {
        CLog.i(TAG, "showUpsell", "enter")
        startActivityForResult(
            UPSELL_REQUEST_CODE,
            UpsellActivity.getStartIntent(this, AppScreen.UPSELL_FLAT_TIRE.value)
        )
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            UPSELL_REQUEST_CODE -> {
                // The cars list is shown only when result data exists and the promotion check
                // passes. Otherwise the activity finishes, because the container is still empty.
                if (data != null && UpsellActivity.didPromoteSucceeded(resultCode, data))
                    showCarsFragment()
                else
                    finish()
            }
            ADD_NEW_CAR_REQUEST_CODE -> {
                // The cars list is replaced with a new instance whatever the result code. Unknown
                // request codes are ignored.
                showCarsFragment()
            }
        }
    }

    override fun noCarsAddCarSelected() {
        CLog.i(TAG, "noCarsAddCarSelected", "enter")

        // The result arrives in onActivityResult under ADD_NEW_CAR_REQUEST_CODE.
        startActivityForResult(
            ADD_NEW_CAR_REQUEST_CODE,
            MyCarsActivity.getStartIntent(this, true)
        )
    }

    override fun editCarSelected(car: FlatTireCar) {
        CLog.i(TAG, "editCarSelected", "car - $car")
        showEditCarFragment(car)
    }

    override fun findStationSelected() {
        CLog.i(TAG, "findStationSelected", "enter")
        showStationsFragment(true)
    }

    override fun termsSelected() {
        CLog.i(TAG, "termsSelected", "enter")

        // Opens the terms page under the flat tire title without waiting for a result.
        startActivity(
            DynamicWebActivity.getStartIntent(
                this,
                WebPageType.TIRE_REPAIR_TERMS,
                getString(R.string.flat_tire_title)
            )
        )
    }

    override fun contactUsSelected() {
        CLog.i(TAG, "contactUsSelected", "enter")
        startActivity(ContactUsActivity.getStartIntent(this))
    }

    override fun getAnalyticsScreenName(): String {
        return "FlatTire"
    }

    /**
     * STATIONS is the only value; a null extra leaves the choice to the manager checks in
     * startFlow.
     */
    enum class InitialScreen {
        STATIONS
    }

    companion object {

        private const val UPSELL_REQUEST_CODE = 100
        private const val ADD_NEW_CAR_REQUEST_CODE = 101
        private const val CARS_FRAGMENT_TAG = "CarsFragment"

        private const val EXTRA_INITIAL_SCREEN = "initial_screen"

        private const val TAG = "FlatTireActivity"

        fun getStartIntent(context: Context, initialScreen: InitialScreen? = null): Intent {
            val intent = Intent(context, FlatTireActivity::class.java)

            // A null initialScreen is stored as a null extra, so getInitialScreen returns null.
            intent.putExtra(EXTRA_INITIAL_SCREEN, initialScreen)

            return intent
        }

        /**
         * On API 33 and above the typed overload is used; below that, the value is cast with as?,
         * so an extra of another type yields null instead of throwing.
         */
        private fun FlatTireActivity.getInitialScreen(): InitialScreen? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.intent?.getSerializableExtra(EXTRA_INITIAL_SCREEN, InitialScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.intent?.getSerializableExtra(EXTRA_INITIAL_SCREEN) as? InitialScreen
            }
        }
    }
}
