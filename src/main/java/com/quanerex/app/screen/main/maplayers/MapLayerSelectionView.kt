/*
 * Hosts six layer buttons and turns each click into a request to the registered listener, which
 * decides whether the button's state actually flips. Every handled click also reports an analytics
 * event for the state the user asked for, whether or not the listener accepted it.
 * setButtonsChecked pushes an external set of active layers onto the buttons without consulting
 * the listener or sending events, and setEvChargeShowing widens the EV charge container.
 */
package com.quanerex.app.screen.main.maplayers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.databinding.ViewMapLayersSelectionBinding
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType

class MapLayerSelectionView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    View.OnClickListener {
    interface MapLayerSelectionViewListener {
        /**
         * layer selection changed, return layer status should be updated
         *
         * @param type: layer type
         * @param checked: new layer status
         * @return should layer status be updated
         */
        fun layerButtonCheckChanged(type: MainMapLayerType, checked: Boolean): Boolean
    }

    private var listener: MapLayerSelectionViewListener? = null
    private val binding: ViewMapLayersSelectionBinding = ViewMapLayersSelectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposed so that the owner can attach its own close handling.
     */
    val closeContainer: AppCompatImageButton = binding.closeContainer

    init {
        sharedInit()
    }

    private fun sharedInit() {
        binding.run {
            freeParkingButton.setOnClickListener(this@MapLayerSelectionView)
            parkinglotButton.setOnClickListener(this@MapLayerSelectionView)
            scootersButton.setOnClickListener(this@MapLayerSelectionView)
            carWashButton.setOnClickListener(this@MapLayerSelectionView)
            flatTireButton.setOnClickListener(this@MapLayerSelectionView)
            evChargeButton.setOnClickListener(this@MapLayerSelectionView)
        }
    }

    override fun onClick(view: View?) {
        // Matches the clicked view against each button; any other view is ignored.
        when (view) {
            binding.freeParkingButton -> handleLayerSelection(binding.freeParkingButton, MainMapLayerType.AVAILABLE_PARKING)
            binding.parkinglotButton -> handleLayerSelection(binding.parkinglotButton, MainMapLayerType.PARKING_LOTS)
            binding.scootersButton -> {
                handleLayerSelection(binding.scootersButton, MainMapLayerType.SCOOTERS)
                // isChecked is read after handleLayerSelection, so this follows the button's
                // resulting state: it fires when turning scooters on is accepted, and also when a
                // turn-off is refused and the button stays checked.
                if (binding.scootersButton.isChecked()) CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.LimeLayer)
            }
            binding.carWashButton -> handleLayerSelection(binding.carWashButton, MainMapLayerType.CAR_WASH)
            binding.flatTireButton -> handleLayerSelection(binding.flatTireButton, MainMapLayerType.FLAT_TIRE)
            binding.evChargeButton -> handleLayerSelection(binding.evChargeButton, MainMapLayerType.EV_CHARGE)
        }
    }

    /**
     * Only updates the icons, with no listener call and no analytics, so it suits restoring state;
     * e.g. an empty set unchecks all six buttons.
     */
    fun setButtonsChecked(layers: Set<MainMapLayerType>) {
        binding.freeParkingButton.setChecked(layers.contains(MainMapLayerType.AVAILABLE_PARKING))
        binding.parkinglotButton.setChecked(layers.contains(MainMapLayerType.PARKING_LOTS))
        binding.scootersButton.setChecked(layers.contains(MainMapLayerType.SCOOTERS))
        binding.carWashButton.setChecked(layers.contains(MainMapLayerType.CAR_WASH))
        binding.flatTireButton.setChecked(layers.contains(MainMapLayerType.FLAT_TIRE))
        binding.evChargeButton.setChecked(layers.contains(MainMapLayerType.EV_CHARGE))
    }

    fun setListener(listener: MapLayerSelectionViewListener?) {
        this.listener = listener
    }

    private fun handleLayerSelection(button: MapLayerButton, layer: MainMapLayerType) {
        // With no listener, a click changes nothing and reports nothing.
        if (listener == null) {
            return
        }

        // The requested new state, the inverse of what the button shows now.
        val checked = !button.isChecked()
        val isOkToChange = listener!!.layerButtonCheckChanged(layer, checked)

        if (isOkToChange) {
            button.setChecked(checked)
        }
        // The event uses the requested state, so a refused change is still reported as ON or OFF.
        CPAnalyticsHelper.reportEvent(
            when (layer) {
                MainMapLayerType.AVAILABLE_PARKING -> if (checked) Event.LAYERS_DRWR_03_FREE_PARKINGS_ON else Event.LAYERS_DRWR_03_FREE_PARKINGS_OFF
                MainMapLayerType.PARKING_LOTS -> if (checked) Event.LAYERS_DRWR_02_PARKING_LOTS_ON else Event.LAYERS_DRWR_02_PARKING_LOTS_OFF
                MainMapLayerType.SCOOTERS -> if (checked) Event.LAYERS_DRWR_01_LIME_ON else Event.LAYERS_DRWR_01_LIME_OFF
                MainMapLayerType.EV_CHARGE -> if (checked) Event.LAYERS_DRWR_04_CHARGERS_ON else Event.LAYERS_DRWR_04_CHARGERS_OFF
                MainMapLayerType.CAR_WASH -> if (checked) Event.LAYERS_DRWR_06_CARWASH_ON else Event.LAYERS_DRWR_06_CARWASH_OFF
                MainMapLayerType.FLAT_TIRE -> if (checked) Event.LAYERS_DRWR_05_FLAT_TIRE_ON else Event.LAYERS_DRWR_05_FLAT_TIRE_OFF
            },
        )
    }

    fun setEvChargeShowing() {
        binding.evChargeContainer.layoutParams.run {
            // The percent width applies only when the container's params are ConstraintLayout's
            // own LayoutParams; any other type is left unchanged.
            if (this is LayoutParams) {
                matchConstraintPercentWidth = .333f
            }
        }
    }
}
