/*
 * Hosts the parking lot messaging confirmation screen. It takes a token from the launch intent and
 * places the confirmation fragment, built with that token, into the layout's container. Without a
 * token the activity finishes right after setting its content, so it has to be started with an
 * intent from getStartIntent.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityParkingLotMessagingConfirmationServiceBinding
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationFragment

class ParkingLotMessagingServiceConfirmationActivity : BaseFragmentInjectionActivity() {

    companion object {

        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * Builds the launch intent this screen expects, storing the token under EXTRA_TOKEN for
         * getToken to read back.
         */
        fun getStartIntent(context: Context, token: String): Intent {
            val startIntent = Intent(context, ParkingLotMessagingServiceConfirmationActivity::class.java)
            startIntent.putExtra(EXTRA_TOKEN, token)
            return startIntent
        }

        private fun getToken(intent: Intent?): String? {
            return intent?.getStringExtra(EXTRA_TOKEN)
        }
    }

    private lateinit var binding: ActivityParkingLotMessagingConfirmationServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityParkingLotMessagingConfirmationServiceBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A null extra finishes the screen instead of showing a fragment with no token.
        getToken(intent)?.also { token ->
            showConfirmationFragment(token)
        } ?: run {
            finish()
        }
    }

    private fun showConfirmationFragment(tokenFromIntentExtra: String) {
        replaceFragment(binding.fragmentContainer.id, ParkingLotMessagingServiceConfirmationFragment.newInstance(tokenFromIntentExtra))
    }

    override fun getAnalyticsScreenName(): String {
        return "Parking lot messaging service confirmation"
    }
}
