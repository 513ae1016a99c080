/*
 * Hosts the location permission prompt screen. It inflates the view binding and wires the two
 * buttons to analytics events and presenter calls. It also forwards the system permission result
 * to the presenter. The presenter is attached in onCreate and detached in onDestroy. It ends the
 * flow by calling invokeCompletion, which finishes the activity, and a back press closes the
 * screen the same way.
 */
package com.quanerex.app.screen.locationpermission

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseMvpInjectionActivity
import com.quanerex.app.databinding.ActivityLocationPermissionBinding
import javax.inject.Inject

class LocationPermissionActivity : BaseMvpInjectionActivity(), LocationPermissionContract.View {

    companion object {

        private const val TAG = "LocationPermissionActivity"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, LocationPermissionActivity::class.java)
        }

    }

    private lateinit var binding: ActivityLocationPermissionBinding

    @Inject
    lateinit var presenter: LocationPermissionContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPermissionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Listeners are set before the presenter is attached, so the buttons are ready before the
        // presenter first sees the view.
        init()
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    private fun init() {
        // Each button reports its analytics event before the presenter handles the choice, so the
        // event is logged even if the presenter closes the screen.
        binding.confirmButton.setOnClickListener {
            CPAnalyticsHelper.reportDevEvent(DevEvent.LocationPermissionGrantSelected)
            presenter.userAgreedToGivePermission()
        }

        binding.anotherTimeButton.setOnClickListener {
            CPAnalyticsHelper.reportDevEvent(DevEvent.LocationPermissionLaterSelected)
            presenter.userSelectedAnotherTime()
        }
    }

    override fun invokeCompletion() {
        CLog.i(TAG, "invokeCompletion", "enter")
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every request code is handled as the location request. Neither the request code nor the
        // grant results are passed on; the presenter learns only that the user answered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.userRespondedToNativeLocationPermission()
    }

    /**
     * Returning true marks the back press as handled once the screen is closed.
     */
    override fun handleBackPressed(): Boolean {
        finish()
        return true
    }

    override fun getAnalyticsScreenName(): String = "Location permission"
}
