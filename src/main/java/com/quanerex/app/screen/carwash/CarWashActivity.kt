/*
 * Runs the car wash flow in one fragment container: on a fresh start it shows either a terms
 * welcome screen or the cars list, then swaps in edit-vehicle, station map and wash history
 * screens in answer to fragment listener callbacks. The cars fragment is the root and carries a
 * tag, so later steps can find it to set or clear its reenter transition. The other three screens
 * go on the back stack, so back returns to the cars list.
 */
package com.quanerex.app.screen.carwash

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LanguageUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.transition.Transition
import androidx.transition.TransitionInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityCarWashBinding
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment
import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment
import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment
import com.quanerex.app.screen.carwash.welcome.CarWashWelcomeFragment
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.melveno.shared.carwash.CarWashVehicle

class CarWashActivity : BaseFragmentInjectionActivity(), CarWashWelcomeFragment.Listener, CarWashCarsFragment.Listener, CarWashEditVehicleFragment.Listener {

    private lateinit var binding: ActivityCarWashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarWashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setTitle(getString(R.string.car_wash_title))
        // Only on a fresh start; after recreation the fragment manager restores the current screen
        // itself, and adding one again would stack a duplicate.
        if (savedInstanceState == null) showFirstFragment()
    }

    private fun showFirstFragment() {
        CLog.i(TAG, "showFirstFragment", "enter")
        // The stored terms flag picks the root screen, so once the user has agreed, the welcome
        // screen is skipped on later launches.
        if (FeatureDiscoveryHelper.isShtifomatTermsAgreed()) {
            showCarsFragment()
        } else {
            showWelcomeFragment()
        }
    }

    private fun showWelcomeFragment() {
        CLog.i(TAG, "showWelcomeFragment", "enter")
        replaceFragment(binding.fragmentContainer.id, CarWashWelcomeFragment.newInstance())
    }

    private fun showCarsFragment() {
        CLog.i(TAG, "showCarsFragment", "enter")
        val carsFragment = CarWashCarsFragment.newInstance()
        // Tagged with FRAGMENT_CARS and kept off the back stack, so it stays the root that pushed
        // screens return to and that findFragment can find.
        replaceFragment(binding.fragmentContainer.id, carsFragment, FRAGMENT_CARS)
    }

    private fun showEditVehicleFragment(car: CarWashVehicle) {
        CLog.i(TAG, "showEditVehicleFragment", "enter")

        val editVehicleFragment = CarWashEditVehicleFragment.newInstance(car)

        val slideTransition: Transition
        // The slide direction follows the layout direction, so right-to-left languages get the
        // mirrored slide.
        if (LanguageUtils.isRTL()) {
            slideTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_left)!!
        } else {
            slideTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_right)!!
        }
        // The logo is excluded so it stays still while the rest of the screen slides in over 400
        // ms.
        slideTransition.excludeTarget(R.id.logo, true)
        slideTransition.duration = 400
        editVehicleFragment.setEnterTransition(slideTransition)

        // This fade becomes the cars fragment's reenter transition, delayed 250 ms, and plays when
        // back pops the edit screen. The map and history paths reset it to null, so a fade left by
        // an earlier edit visit does not play on their return.
        val exitFadeTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.fade)!!
        exitFadeTransition.excludeTarget(R.id.logo, true)
        exitFadeTransition.startDelay = 250
        findFragment(FRAGMENT_CARS)?.setReenterTransition(exitFadeTransition)

        replaceFragment(binding.fragmentContainer.id, editVehicleFragment, addToBackStack = true)
    }

    private fun showMapFragment() {
        CLog.i(TAG, "showMapFragment", "enter")
        val mapFragment = CarWashStationsFragment.newInstance()
        // Clears any fade left by an earlier edit-vehicle visit, so returning from the map uses no
        // custom reenter animation.
        findFragment(FRAGMENT_CARS)?.setReenterTransition(null)
        replaceFragment(binding.fragmentContainer.id, mapFragment, addToBackStack = true)
    }

    private fun showWashHistoryFragment() {
        CLog.i(TAG, "showWashHistoryFragment", "enter")
        val washHistoryFragment = CarWashHistoryFragment.newInstance()
        findFragment(FRAGMENT_CARS)?.setReenterTransition(null)

        replaceFragment(binding.fragmentContainer.id, washHistoryFragment, addToBackStack = true)
    }

    override fun userAgreedToTerms() {
        CLog.i(TAG, "userAgreedToTerms", "enter")
        FeatureDiscoveryHelper.setShtifomatTermsAgreed()
        // Running the choice again now finds the flag set and shows the cars list in place of the
        // welcome screen.
        showFirstFragment()
    }

    override fun noCarsAddCarSelected() {
        CLog.i(TAG, "addNewCarSelected", "enter")
        val intent = MyCarsActivity.getStartIntent(this, true)
        // The result comes back through onActivityResult below, matched by
        // ADD_NEW_CAR_REQUEST_CODE.
        startActivityForResult(ADD_NEW_CAR_REQUEST_CODE, intent)
    }

    override fun editCarWashVehicleSelected(car: CarWashVehicle) {
        CLog.i(TAG, "editCarWashVehicleSelected", "car - $car")
        showEditVehicleFragment(car)
    }

    override fun findStationSelected() {
        CLog.i(TAG, "findStationSelected", "enter")
        showMapFragment()
    }

    override fun showTransactions() {
        CLog.i(TAG, "showTransactions", "enter")
        showWashHistoryFragment()
    }

    override fun editVehicleCompleted() {
        // Pops the edit screen pushed by showEditVehicleFragment, so the cars list returns with
        // the fade set up there.
        supportFragmentManager.popBackStack()
    }

    // Reload the cars list after returning from the add-car screen, whatever its result
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Other request codes are ignored.
        when (requestCode) {
            ADD_NEW_CAR_REQUEST_CODE -> {
                // A new instance replaces the current one under the same tag, so later
                // findFragment calls reach the new list.
                showCarsFragment()
            }
        }
    }

    override fun getAnalyticsScreenName(): String {
        return "Car wash"
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        // Returns true so the base activity registers for activity results, which the add-car
        // request above needs.
        return true
    }

    companion object {
        private const val TAG = "CarWashActivity"
        /**
         * Request code that onActivityResult matches to recognise the return from the add-car
         * screen.
         */
        private const val ADD_NEW_CAR_REQUEST_CODE = 100
        private const val FRAGMENT_CARS = "CarsFragment"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, CarWashActivity::class.java)
        }
    }
}
