/*
 * Hosts the parking settings fragment and tells its caller whether the user was promoted during
 * the visit. The fragment calls userPromoted through its listener interface, which stores a
 * RESULT_OK intent carrying a boolean extra. didPromoteSucceeded is the matching check a caller
 * applies to the returned result.
 */
package com.quanerex.app.screen.parkingsettings

import air.com.cellogroup.common.log.CLog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity

class ParkingSettingsActivity
    : BaseFragmentInjectionActivity(), ParkingSettingsFragment.ParkingSettingsFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_settings)

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment with its state, and a new instance would replace it.
        if (savedInstanceState == null) showParkingSettingsFragment()

        supportActionBar?.title = getString(R.string.parking_settings_title)
    }

    private fun showParkingSettingsFragment() {
        val fragment = ParkingSettingsFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    override fun userPromoted() {
        CLog.i(TAG, "userPromoted", "enter")
        val intent = Intent()
        intent.putExtra(USER_PROMOTED, true)
        // This only records the result, which is delivered when the activity finishes, so the user
        // can keep changing settings first.
        setResult(Activity.RESULT_OK, intent)
    }

    override fun getAnalyticsScreenName() = "Parking settings"

    companion object {
        private const val TAG = "ParkingSettingsActivity"

        private const val USER_PROMOTED = "USER_PROMOTED"

        fun getStartIntent(context: Context) = Intent(context, ParkingSettingsActivity::class.java)

        fun didPromoteSucceeded(resultCode: Int, intent: Intent): Boolean {
            // A cancelled exit or a missing extra both count as no promotion.
            return resultCode == Activity.RESULT_OK && intent.getBooleanExtra(USER_PROMOTED, false)
        }
    }
}
