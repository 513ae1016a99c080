/*
 * Shows a static no-connection screen that closes itself when the base activity reports a
 * connectivity change and a network is available again.
 */
package com.quanerex.app.screen.nointernet

import air.com.cellogroup.common.util.NetworkUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity

class NoInternetActivity : BaseActivity() {

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, NoInternetActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet_connection)
    }

    override fun connectivityStatusChanged() {
        // Only a change that leaves the device online closes the screen; a change that stays
        // offline leaves it showing.
        if(NetworkUtils.isNetworkAvailable(this))
            finish()
    }

    override fun getAnalyticsScreenName() : String {
        return "No internet"
    }

    /**
     * Returns false, so this screen opts out of whatever the base activity gates on this flag.
     */
    override fun shouldShowNoInternetActivity() = false

    override fun handleBackPressed() = true
}
