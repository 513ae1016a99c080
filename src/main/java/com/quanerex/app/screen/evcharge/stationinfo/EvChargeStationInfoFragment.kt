/*
 * Displays the details of one EV charging station, which is passed in as a Serializable fragment
 * argument. In onViewCreated the fragment reads the station back, hands it to the presenter with
 * stationProvided and then calls viewCreated. The presenter answers by calling showStationInfo
 * with an optional user location. Taps on the navigate button go through the presenter and come
 * back as invokeNavigateToStation.
 */
package com.quanerex.app.screen.evcharge.stationinfo

import air.com.cellogroup.common.span.SpanCreator
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.NavigationUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentEvChargeStationInfoBinding
import com.quanerex.app.extension.getColorResId
import com.quanerex.app.extension.getTextResId
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.evcharge.model.EvChargingStation
import java.util.Locale
import javax.inject.Inject

class EvChargeStationInfoFragment : BaseMvpFragment(), EvChargeStationInfoContract.View {

    companion object {
        private const val STATION = "station"
        /**
         * Stores the station under the STATION key, which getStation reads back from the
         * fragment's arguments.
         */
        fun newInstance(station: EvChargingStation): EvChargeStationInfoFragment {
            val fragment = EvChargeStationInfoFragment()
            val bundle = Bundle().apply {
                putSerializable(STATION, station)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun getStation(fragment: EvChargeStationInfoFragment): EvChargingStation? {
            return fragment.arguments?.let {
                // On API 33 and above the typed overload is used; older versions use the untyped
                // call with a safe cast, so a value of another type gives null instead of
                // throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        STATION,
                        EvChargingStation::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(
                        STATION
                    ) as? EvChargingStation
                }
            }
        }
    }

    @Inject
    lateinit var presenter: EvChargeStationInfoContract.Presenter

    private lateinit var binding: FragmentEvChargeStationInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEvChargeStationInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no station, this returns before initUI and before any presenter
        // call, so the presenter never gets a view and the layout keeps its defaults.
        val station = getStation(this) ?: return
        initUI()
        // This must run before viewCreated, because the presenter reads its lateinit station there
        // and would throw if it were unset.
        presenter.stationProvided(station)
        presenter.viewCreated(this)
    }

    private fun initUI() {
        binding.navigateButton.setOnClickListener { presenter.navigateToStationRequested() }
        // Lays out the connector items left to right in one row, not reversed.
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.connectorsRecycler.layoutManager = linearLayoutManager
    }

    override fun showStationInfo(station: EvChargingStation, userLocation: GeoLocation?) {
        Glide.with(requireContext())
            .load(Uri.parse(station.imageUrl))
            .into(binding.providerImage)
        binding.title.text = station.name
        binding.address.text = "${station.address}, ${station.city}"
        binding.connectorsRecycler.adapter =
            EvChargeStationInfoConnectorsRecyclerAdapter(station.connectors)
        // With no known user location, the distance view is left as the layout sets it.
        userLocation?.let { userLocation ->
            val distance = String.format(Locale.ENGLISH, "%.1f", userLocation.distanceTo(station.location))
            val distanceStringWithUnit =
                requireContext().getString(R.string.common_distance_unit, distance)
            // The label and the distance sit on separate lines, and only the distance section is
            // coloured and set in bold.
            val spanCreator = SpanCreator(
                getString(R.string.ev_charge_station_info_distance_from_station) + "\n" + distanceStringWithUnit
            )
            spanCreator.section(distanceStringWithUnit)?.color(
                Resourcer.colorEvCharge(
                    requireContext()
                )
            )
            spanCreator.section(distanceStringWithUnit)?.font(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.open_sans_bold
                )
            )
            spanCreator.apply(binding.distance)
        }

        // The tariff container is shown only for a non-blank description; for null or blank text
        // its visibility stays as the layout defines it.
        station.tariffDescription?.let { tariffDescription ->
            if (tariffDescription.isNotBlank()) {
                binding.tariffContainer.visibility = View.VISIBLE
                binding.tariffsText.text = tariffDescription
            }
        }
        // Both the status text and its colour come from extension functions that map the station
        // status to resource IDs.
        binding.status.text = getString(station.status.getTextResId())
        binding.status.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                station.status.getColorResId()
            )
        )
    }

    override fun invokeNavigateToStation(location: GeoLocation) {
        // Starts navigation from the host activity to the station's latitude and longitude.
        NavigationUtils.navigateToLocation(requireActivity(), location.lat, location.lng)
    }
}
