/*
 * Shows the EV charging station screen. A caller builds the launch intent with getStartIntent,
 * which stores the station as a Serializable extra. onCreate reads it back through getStation and,
 * if it is present, puts a station-info fragment into the container. With no station extra, the
 * container stays empty.
 */
package com.quanerex.app.screen.evcharge

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment
import com.melveno.shared.evcharge.model.EvChargingStation
import java.io.Serializable

class EvChargeActivity : BaseFragmentInjectionActivity() {

    companion object {
        private const val EXTRA_STATION = "extra_station"

        fun getStartIntent(context: Context, station: EvChargingStation): Intent {
            val intent = Intent(context, EvChargeActivity::class.java)
            // The cast picks the Serializable overload of putExtra, and getStation must read the
            // value back under the same key.
            intent.putExtra(EXTRA_STATION, station as Serializable)
            return intent
        }

        fun getStation(intent: Intent?): EvChargingStation? {
            // API 33 and later use the typed lookup. Older versions use the untyped one, where the
            // safe cast gives null if the extra holds another type. A null intent gives null on
            // both paths.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent?.getSerializableExtra(EXTRA_STATION, EvChargingStation::class.java)
            else
                intent?.getSerializableExtra(EXTRA_STATION) as? EvChargingStation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before showInitialScreen runs, because replaceFragment targets
        // fragmentContainer from this layout.
        setContentView(R.layout.activity_ev_charge)
        title = getString(R.string.map_layers_ev_charge)
        showInitialScreen()
    }

    private fun showInitialScreen() {
        val station = getStation(intent)
        // A missing or unreadable station is not an error; the screen just shows no fragment.
        if (station != null) {
            showStationInfoFragment(station)
        }
    }

    private fun showStationInfoFragment(station: EvChargingStation) {
        val fragment = EvChargeStationInfoFragment.newInstance(station)
        replaceFragment(R.id.fragmentContainer, fragment)
    }

    override fun getAnalyticsScreenName(): String = "EVCharge"
}
