/*
 * Shows one item at a time and rebuilds the whole card on each redraw. A show call stores the item
 * and the centering flag and makes the view visible. setUserLocation, refreshParkingLotsStatuses
 * and timeTick draw the same item again with the newest user location and lot statuses. redraw
 * chooses a layout binding by the item's runtime type, fills it, and adds it with top or centered
 * gravity. Taps call the host through the listener, which is the context when it implements
 * MapLayerItemInfoViewListener; otherwise taps do nothing, except close, which always hides the
 * view.
 */
package com.quanerex.app.screen.main.maplayers

import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewEvChargeLayerInfoBinding
import com.quanerex.app.databinding.ViewMainCarWashLayerInfoBinding
import com.quanerex.app.databinding.ViewMainFlatTireLayerInfoBinding
import com.quanerex.app.databinding.ViewMainParkingLotLayerInfoBinding
import com.quanerex.app.databinding.ViewNavigationButtonBinding
import com.quanerex.app.databinding.ViewScooterLayerInfoBinding
import com.quanerex.app.screen.main.parkinglots.ParkingLotListItem
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.closetransaction.CloseTransaction
import com.melveno.shared.evcharge.model.EvChargingStation
import com.melveno.shared.flattire.FlatTireStation
import com.melveno.shared.lime.LimeScooter
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import java.util.Locale

/**
 * The card in the bottom view that tells about the map layer item the user tapped: a parking lot,
 * car wash or flat tyre station, scooter, EV charging station or a recently freed parking spot.
 * Its actions go to the host activity through MapLayerItemInfoViewListener.
 */
class MapLayerItemInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface MapLayerItemInfoViewListener {

        fun parkingLotPaymentSelected(parkingLot: ParkingLot)

        fun parkingLotSubscriptionPressed(item: ParkingLotListItem)

        fun navigateToLocationSelected(location: GeoLocation)

        fun callPhoneSelected(number: String)

        fun rentScooterSelected(scooter: LimeScooter)

        fun viewEvChargingStationInfoSelected(station: EvChargingStation)
    }

    /**
     * Looked up from the context on each tap rather than kept, so it reflects the context at the
     * moment of the tap.
     */
    private val listener: MapLayerItemInfoViewListener?
        get() = context as? MapLayerItemInfoViewListener

    private val inflater = LayoutInflater.from(context)

    /**
     * Null while hidden; its runtime type picks the card in redraw.
     */
    private var shownItem: Any? = null
    /**
     * Kept so that later redraws reuse the gravity of the last show call.
     */
    private var centered = false
    private var userLocation: GeoLocation? = null
    private var parkingLotsStatus: ParkingLotsStatus? = null

    init {
        visibility = GONE
    }

    fun isShowing(): Boolean = shownItem != null

    fun isShowingParkingLot(): Boolean = shownItem is ParkingLotListItem

    fun hide() {
        shownItem = null
        removeAllViews()
        visibility = GONE
    }

    fun setUserLocation(location: GeoLocation) {
        userLocation = location
        // While nothing is shown, redraw returns at once, so the location is only stored for the
        // next card.
        redraw()
    }

    fun refreshParkingLotsStatuses(statuses: ParkingLotsStatus) {
        parkingLotsStatus = statuses
        // Only parking lot cards show statuses, so other cards are left as they are.
        if (isShowingParkingLot()) {
            redraw()
        }
    }

    /**
     * Called once a minute: distances and the freed-spot time are drawn again.
     */
    fun timeTick() {
        redraw()
    }

    fun showParkingLotInformation(item: ParkingLotListItem, centered: Boolean) = show(item, centered)

    fun showCarWashStationInformation(station: CarWashStation, centered: Boolean) = show(station, centered)

    fun showCloseTransactionInformation(transaction: CloseTransaction, centered: Boolean) = show(transaction, centered)

    fun showScooterInformation(scooter: LimeScooter, centered: Boolean) = show(scooter, centered)

    fun showFlatTireStationInformation(station: FlatTireStation, centered: Boolean) = show(station, centered)

    fun showEvChargingStationInformation(station: EvChargingStation, centered: Boolean) = show(station, centered)

    private fun show(item: Any, centered: Boolean) {
        shownItem = item
        this.centered = centered
        visibility = VISIBLE
        redraw()
    }

    private fun redraw() {
        val item = shownItem ?: return
        // The old content is removed first, so the view holds at most one card.
        removeAllViews()
        // A closed transaction reuses the car wash card: its close time as HH:mm is the title and
        // there is no phone. A time that cannot be formatted leaves the title empty.
        val content = when (item) {
            is ParkingLotListItem -> parkingLotView(item)
            is CarWashStation -> stationView(item.name, item.location, item.phoneNumber)
            is FlatTireStation -> flatTireView(item)
            is CloseTransaction -> stationView(
                DateTimeUtils.formatDateAndTime("HH:mm", item.closeDateTime.time) ?: "", item.geoLocation, null
            )
            is LimeScooter -> scooterView(item)
            is EvChargingStation -> evChargeView(item)
            else -> return
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Center places the card in the middle of the view; otherwise it sits at the top.
            gravity = if (centered) Gravity.CENTER else Gravity.TOP
        })
    }

    private fun parkingLotView(item: ParkingLotListItem): View {
        val binding = ViewMainParkingLotLayerInfoBinding.inflate(inflater, this, false)
        val parkingLot = item.parkingLot
        binding.title.text = parkingLot.title
        // Comes from the latest refreshParkingLotsStatuses; when there are no statuses yet, or the
        // status is blank, the status line is hidden.
        val status = parkingLotsStatus?.getParkingLotStatus(parkingLot.id)
        binding.status.text = status
        binding.status.visibility = if (status.isNullOrBlank()) GONE else VISIBLE
        binding.discount.visibility = if (item.discountData != null) VISIBLE else GONE
        // The discount text always follows the discount badge, which is shown only when the item
        // has discount data.
        binding.discountText.visibility = binding.discount.visibility
        // The purchase button shows only for items eligible for purchase.
        binding.purchaseButton.visibility = if (item.isEligibleForPurchase) VISIBLE else GONE
        binding.paymentButton.setOnClickListener { listener?.parkingLotPaymentSelected(parkingLot) }
        binding.purchaseButton.setOnClickListener { listener?.parkingLotSubscriptionPressed(item) }
        bindNavigation(binding.navigationButton, binding.navigateContainer, parkingLot.geoLocation)
        // Close hides the whole view and forgets the item, not only this card.
        binding.closeContainer.setOnClickListener { hide() }
        return binding.root
    }

    private fun stationView(title: String, location: GeoLocation, phoneNumber: String?): View {
        val binding = ViewMainCarWashLayerInfoBinding.inflate(inflater, this, false)
        binding.title.text = title
        bindPhone(binding.dialButton, phoneNumber)
        bindNavigation(binding.navigationButton, binding.navigateContainer, location)
        binding.closeContainer.setOnClickListener { hide() }
        return binding.root
    }

    private fun flatTireView(station: FlatTireStation): View {
        val binding = ViewMainFlatTireLayerInfoBinding.inflate(inflater, this, false)
        binding.title.text = station.name
        bindPhone(binding.dialButton, station.phoneNumber)
        bindNavigation(binding.navigationButton, binding.navigateContainer, station.location)
        binding.closeContainer.setOnClickListener { hide() }
        return binding.root
    }

    private fun scooterView(scooter: LimeScooter): View {
        val binding = ViewScooterLayerInfoBinding.inflate(inflater, this, false)
        // The scooter's id serves as the title.
        binding.title.text = scooter.id
        binding.rentButton.setOnClickListener { listener?.rentScooterSelected(scooter) }
        bindNavigation(binding.navigationButton, binding.navigateContainer, scooter.location)
        binding.closeContainer.setOnClickListener { hide() }
        return binding.root
    }

    private fun evChargeView(station: EvChargingStation): View {
        val binding = ViewEvChargeLayerInfoBinding.inflate(inflater, this, false)
        binding.title.text = station.name
        // The status enum's name is shown as is, without a localized label.
        binding.status.text = station.status.name
        binding.moreInfButton.setOnClickListener { listener?.viewEvChargingStationInfoSelected(station) }
        bindNavigation(binding.navigationButton, binding.navigateContainer, station.location)
        binding.closeContainer.setOnClickListener { hide() }
        return binding.root
    }

    private fun bindPhone(dialButton: View, phoneNumber: String?) {
        // A null or blank number hides the dial button.
        dialButton.visibility = if (phoneNumber.isNullOrBlank()) GONE else VISIBLE
        // The null check is repeated in the click so that the listener gets a non-null number.
        dialButton.setOnClickListener { phoneNumber?.let { listener?.callPhoneSelected(it) } }
    }

    private fun bindNavigation(navigationButton: ViewNavigationButtonBinding, container: View, location: GeoLocation) {
        // Blank until setUserLocation has given a location. Example: a distance of 1.26 is
        // formatted as "1.3" with an English locale, so the separator is always a dot, and is then
        // put into the distance unit string.
        val distance = userLocation?.distanceTo(location)
        navigationButton.distanceText.text = distance?.let {
            context.getString(R.string.common_distance_unit, String.format(Locale.ENGLISH, "%.1f", it))
        } ?: ""
        // Navigation asks the host to go to the item's location.
        container.setOnClickListener { listener?.navigateToLocationSelected(location) }
    }
}
