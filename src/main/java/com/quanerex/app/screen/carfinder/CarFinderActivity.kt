/*
 * Hosts the car finder screen and picks which fragment fills its container when it starts. The
 * choice depends on a flag set through getStartIntent and on whether the injected manager holds
 * stored data. With data and no flag it opens the watch view for that data; otherwise it opens the
 * create view. A launch from the recents list sends the user back through the splash screen.
 */
package com.quanerex.app.screen.carfinder

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.screen.carfinder.create.CarFinderCreateFragment
import com.quanerex.app.screen.carfinder.watch.CarFinderWatchFragment
import com.quanerex.app.screen.splash.SplashActivity
import com.melveno.shared.carfinder.CarFinderData
import javax.inject.Inject

class CarFinderActivity : BaseFragmentInjectionActivity() {

    companion object {
        private const val TAG = "CarFinderActivity"
        private const val EXTRA_FORCE_CREATE_NEW_ENTER = "EXTRA_FORCE_CREATE"

        /**
         * forceNewEntryCreation defaults to false, so callers that omit it see the stored entry
         * whenever one exists.
         */
        fun getStartIntent(context: Context, forceNewEntryCreation: Boolean = false): Intent {
            val intent = Intent(context, CarFinderActivity::class.java)
            intent.putExtra(EXTRA_FORCE_CREATE_NEW_ENTER, forceNewEntryCreation)
            return intent
        }
    }

    /**
     * Source of the stored entry that decides which fragment is shown first.
     */
    @Inject
    lateinit var carFinderManager: CarFinderManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened from recents: restart the app flow from the splash screen
        intent?.let {
            // The flag is one bit of the intent's flags, so it is tested with a bitwise and
            // instead of equality.
            if (it.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                SplashActivity.startSelfFromScratch(this)
                finish()
            }
        }
        setContentView(R.layout.activity_car_finder)
        showFirstFragment()
    }

    private fun showFirstFragment() {
        CLog.i(TAG, "showFirstFragment", "enter")
        val forceCreateNewEntry = intent.getBooleanExtra(EXTRA_FORCE_CREATE_NEW_ENTER, false)
        val carFinderData = carFinderManager.getStoredData()
        // Example: force true with stored data still opens create, force false with stored data
        // opens watch, and no stored data opens create whatever the flag.
        if (forceCreateNewEntry || carFinderData == null) {
            showCreateFragment()
        } else {
            showWatchFragment(carFinderData)
        }
    }

    private fun showCreateFragment() {
        CLog.i(TAG, "showCreateFragment", "enter")
        val fragment = CarFinderCreateFragment.newInstance()
        // Both screens go into the same fragmentContainer id from activity_car_finder.
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    private fun showWatchFragment(carFinderData: CarFinderData) {
        CLog.i(TAG, "showWatchFragment", "enter")
        val fragment = CarFinderWatchFragment.newInstance(carFinderData)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    override fun getAnalyticsScreenName(): String = "Car finder"

}
