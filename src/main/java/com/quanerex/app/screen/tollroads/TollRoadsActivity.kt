/*
 * Runs the toll-roads flow inside one fragment container and first shows either a terms welcome
 * screen or the cars list, depending on whether terms were already agreed. The activity is the
 * listener for all three fragments, which report user choices back to it. Agreeing to the terms
 * records the agreement and swaps in the cars list. Choosing a car pushes an edit screen, and
 * adding a car launches another activity for a result, after which the cars list is replaced
 * again.
 */
package com.quanerex.app.screen.tollroads

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityTollRoadsBinding
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.tollroads.cars.TollRoadsCarsFragment
import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleFragment
import com.quanerex.app.screen.tollroads.welcome.TollRoadsWelcomeFragment
import com.melveno.shared.tollroads.TollRoadsCar

class TollRoadsActivity : BaseFragmentInjectionActivity(), TollRoadsWelcomeFragment.TollRoadsWelcomeFragmentListener,
    TollRoadsCarsFragment.TollRoadsCarsFragmentListener, TollRoadsEditVehicleFragment.TollRoadsEditVehicleFragmentListener {
    override fun getAnalyticsScreenName() = "Toll roads"

    private lateinit var binding: ActivityTollRoadsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTollRoadsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // The container is filled only on a fresh start, so after recreation the restored fragment
        // is kept instead of being replaced.
        if (savedInstanceState == null) showFirstFragment()
        setTitle(getString(R.string.toll_roads_title))
    }

    override fun shouldRegisterForActivityResult() = true

    private fun showFirstFragment() {
        CLog.i(TAG, "showFirstFragment", "enter")
        // Once the agreement has been recorded, later starts go straight to the cars list and skip
        // the welcome screen.
        if (FeatureDiscoveryHelper.isTollRoadsTermsAgreed()) {
            showCarsFragment()
        } else {
            showWelcomeFragment()
        }
    }

    private fun showWelcomeFragment() {
        CLog.i(TAG, "showWelcomeFragment", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            TollRoadsWelcomeFragment.newInstance()
        )
    }

    private fun showCarsFragment() {
        CLog.i(TAG, "showCarsFragment", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            TollRoadsCarsFragment.newInstance(), tag = "CarsFragment"
        )
    }

    private fun showEditVehicleFragment(car: TollRoadsCar) {
        CLog.i(TAG, "showEditVehicleFragment", "enter")
        // This is the only screen added to the back stack here, so pressing back returns to the
        // previous screen in the container.
        replaceFragment(
            binding.fragmentContainer.id,
            TollRoadsEditVehicleFragment.newInstance(car), addToBackStack = true
        )
    }

    override fun userAgreedToTerms() {
        CLog.i(TAG, "userAgreedToTerms", "enter")
        // The agreement is recorded before switching screens, so showFirstFragment picks the cars
        // list on any later start.
        FeatureDiscoveryHelper.setTollRoadsTermsAgreed()
        showCarsFragment()
    }

    override fun noCarsAddCarSelected() {
        CLog.i(TAG, "noCarsAddCarSelected", "enter")
        // The result comes back through onActivityResult and is matched by
        // ADD_NEW_CAR_REQUEST_CODE.
        startActivityForResult(ADD_NEW_CAR_REQUEST_CODE, MyCarsActivity.getStartIntent(this, true))
    }

    override fun editTollRoadsCarSelected(car: TollRoadsCar) {
        CLog.i(TAG, "editTollRoadsCarSelected", "enter")
        showEditVehicleFragment(car)
    }

    override fun carsManagementFailed() {
        // A failure reported by the cars fragment closes the whole activity rather than showing
        // another screen.
        finish()
    }

    override fun goToContactUsSelected() {
        startActivity(ContactUsActivity.getStartIntent(this))
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // resultCode is not checked, so the cars list is rebuilt even if the add-car screen
        // returned without adding one.
        if (requestCode == ADD_NEW_CAR_REQUEST_CODE) {
            showCarsFragment()
        }
    }

    companion object {
        private const val TAG = "TollRoadsActivity"
        /**
         * This code must stay distinct from any other request code this activity starts with, or
         * onActivityResult would misroute results.
         */
        private const val ADD_NEW_CAR_REQUEST_CODE = 100

        fun getStartIntent(context: Context): Intent {
            return Intent(context, TollRoadsActivity::class.java)
        }
    }
}
