/*
 * Shows the auto-termination service state as a tinted arrow and a status string, and forwards
 * taps to the hosting context. Every constructor inflates the binding into this frame, then
 * installs the click handler. The listener is taken from the context on attach and dropped on
 * detach. Callers push state through refreshIndications, which stores the latest indications. Both
 * the click handler and the enabled check read those stored values later.
 */
package com.quanerex.app.screen.main.services

import air.com.cellogroup.common.util.TintUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainServiceIndicationBinding

class MainServicesIndicationView : FrameLayout {

    private val binding: ViewMainServiceIndicationBinding
    private var listener: Listener? = null
    /**
     * Null until the first refreshIndications call, so taps before then are ignored.
     */
    private var parkingSelectionTerminationIndication: ParkingSelectionAutoTerminationIndication? = null
    private var remindersIndication: RemindersIndication? = null

    constructor(context: Context) : super(context) {
        binding = ViewMainServiceIndicationBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewMainServiceIndicationBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewMainServiceIndicationBinding.inflate(LayoutInflater.from(getContext()), this)
        sharedInit()
    }

    /**
     * The listener is bound only when the context itself implements Listener; otherwise taps do
     * nothing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val context = getContext() ?: return
        if (context is Listener) {
            this.listener = context
        }
    }

    /**
     * Clearing the reference stops a detached view from calling into its former context.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.listener = null
    }

    private fun sharedInit() {
        binding.serviceIndicationMainLayout.setOnClickListener(onClickListener)
    }

    fun refreshIndications(remindersIndication: RemindersIndication, autoTerminationIndication: ParkingSelectionAutoTerminationIndication) {
        // Both fields are stored before the checks because isTerminationServiceEnabled reads the
        // stored field, not the argument.
        this.parkingSelectionTerminationIndication = autoTerminationIndication
        this.remindersIndication = remindersIndication

        // TEMP_CAR, or any kind other than BLUETOOTH or LOCATION (for example SERVICE_DISABLED),
        // shows the disabled text with a color_7 arrow and returns early.
        if (
            autoTerminationIndication.indication == ParkingSelectionAutoTerminationIndication.Indication.TEMP_CAR ||
            !isTerminationServiceEnabled()
        ) {
            // If the drawable cannot be loaded, neither the arrow nor the status text changes from
            // its previous state.
            val disabledDrawable = ContextCompat.getDrawable(getContext(), R.drawable.common_arrow) ?: return
            binding.arrow.setImageDrawable(TintUtils.tintDrawable(disabledDrawable, ContextCompat.getColor(getContext(), R.color.color_7)))
            binding.status.text = getContext().getString(R.string.main_services_termination_disabled)
            return
        }

        // Reached only for BLUETOOTH or LOCATION; a non-null btDevice selects the color_1 tint.
        handleEnabledState(autoTerminationIndication.btDevice != null)
    }

    private val onClickListener = OnClickListener {
        val indication = parkingSelectionTerminationIndication ?: return@OnClickListener
        listener?.autoTerminationPressed(indication)
    }

    /**
     * The safe calls make a null stored indication count as not enabled.
     */
    private fun isTerminationServiceEnabled(): Boolean {
        return parkingSelectionTerminationIndication?.indication == ParkingSelectionAutoTerminationIndication.Indication.BLUETOOTH ||
                parkingSelectionTerminationIndication?.indication == ParkingSelectionAutoTerminationIndication.Indication.LOCATION
    }

    /**
     * The enabled text is shown in both cases. Only the tint differs: color_1 with a device, and
     * color_7 without one, which is the same tint as the disabled state.
     */
    private fun handleEnabledState(isBtServiceEnabled: Boolean) {
        val drawable = ContextCompat.getDrawable(getContext(), R.drawable.common_arrow) ?: return
        val color = if (isBtServiceEnabled) R.color.color_1 else R.color.color_7
        binding.arrow.setImageDrawable(TintUtils.tintDrawable(drawable, ContextCompat.getColor(getContext(), color)))
        binding.status.text = getContext().getString(R.string.main_services_termination_enabled)
    }

    /**
     * Implemented by the hosting context; each tap passes it the most recently stored indication.
     */
    interface Listener {
        fun autoTerminationPressed(indication: ParkingSelectionAutoTerminationIndication)
    }
}
