/*
 * Shows a bus route's stops as a vertical list and lets the rider pick a departure stop and then
 * an arrival stop by tapping rows. The selection lives in this adapter's fields: startStopCode and
 * currentStopSequence for departure, arrivalStopCode and arrivalStopSequence for arrival, where -1
 * in currentStopSequence means no departure is chosen. onBindViewHolder reads that state and picks
 * a style for each row; taps change the state, call notifyDataSetChanged and report to
 * OnStatusListener. The pending flags carry an accessibility announcement from a tap to the next
 * bind of the affected row.
 */
package co.evmetec.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.StopListItemBinding
import co.evmetec.listeners.OnStatusListener
import co.evmetec.network.response.ResponseStop
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils

/**
 * Setters and clear methods may be called from outside; clearStartStop and clearArrivalStop only
 * reset fields, so a later notifyDataSetChanged is needed before rows show the change.
 */
class RouteStopAdapter(
    private var listener: OnStatusListener,
) : RecyclerView.Adapter<RouteStopViewHolder>() {
    private val logTag = "StopAdapter"
    /**
     * Public and mutable; setStops appends to it rather than replacing, so callers run clearStops
     * first to load a new route.
     */
    val stops = ArrayList<ResponseStop>()
    private var agencyColor: String? = null
    /**
     * Sequence number of the departure stop; -1 means none, so every tap then picks a departure
     * and no row counts as before it.
     */
    private var currentStopSequence = 0
    private var startStopCode: String? = null
    private var arrivalStopCode: String? = null
    private var arrivalStopSequence = 0
    /**
     * These three flags are set by a tap and cleared by the first matching bind, which posts a
     * delayed accessibility event for that row.
     */
    private var pendingArrivalFocus = false
    private var pendingStartFocus = false
    private var pendingFocus = false
    /**
     * Written by each style branch just before scaledLayoutParams reads it, so the size must be
     * set before that call: 22 for a selected stop, 14 otherwise.
     */
    private var indicatorSizeDp = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteStopViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            StopListItemBinding.inflate(layoutInflater, parent)
        return RouteStopViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RouteStopViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        val currentStop = stops[position]
        // Baseline label; the style call below may replace contentDescription with a departure or
        // arrival label, which is read back afterwards.
        var accessibilityLabel = "${currentStop.stopName} ${currentStop.cityName}"
        AccessibilityUtils.setAccessibilityLabel(holder.itemView, accessibilityLabel)
        holder.itemView.contentDescription = accessibilityLabel
        // A row matching the departure code gets the departure style; every other row is styled
        // from its sequence against the departure and arrival.
        if (currentStop.stopCode == startStopCode) {
            applyStartStyle(holder, position)
        } else {
            applyDefaultStyle(holder, position)
        }
        // The first row keeps the space of its top connector but hides it, while the last row
        // drops its bottom connector completely.
        holder.topDots.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        holder.bottomDots.visibility = if (position == stops.size - 1) View.GONE else View.VISIBLE
        holder.stopName.text = currentStop.stopName
        // Reading contentDescription back means the pickup or drop-off suffix is appended to
        // whichever label the style chose.
        accessibilityLabel = holder.itemView.contentDescription.toString()

        // Drop-off-only and pickup-only stops get a suffix on the city line and in the spoken
        // label; any other policy shows the plain city.
        if (currentStop.stopTimePolicy == "drop_off_only") {
            holder.stopCity.text =
                currentStop.cityName + context.getString(R.string.ravpass_dropoff_only)
            accessibilityLabel +=
                holder.itemView.context.getString(R.string.ravpass_dropoff_only)
        } else if (currentStop.stopTimePolicy == "only_pickup") {
            holder.stopCity.text =
                currentStop.cityName + holder.itemView.context.getString(R.string.ravpass_pickup_only)
            accessibilityLabel +=
                holder.itemView.context.getString(R.string.ravpass_pickup_only)
        } else {
            holder.stopCity.text = currentStop.cityName
        }
        AccessibilityUtils.setAccessibilityLabel(holder.itemView, accessibilityLabel)
        // Rows without a sequence ignore taps. Example with departure at sequence 2: tapping 5
        // makes it the arrival, tapping 2 does nothing, and tapping 1 moves the departure to 1.
        holder.itemView.setOnClickListener { v: View? ->
            val stopSequence = currentStop.stopSequence ?: return@setOnClickListener
            if (currentStopSequence != -1 && stopSequence >= currentStopSequence) {
                // a stop after the departure stop becomes the arrival stop
                if (stopSequence > currentStopSequence) {
                    val stopCode = currentStop.stopCode
                    if (stopCode == null || currentStop.stopName == null) return@setOnClickListener
                    // A pickup-only stop cannot be an arrival, so the tap is ignored.
                    if (currentStop.stopTimePolicy == "only_pickup") return@setOnClickListener
                    pendingArrivalFocus = true
                    // With a departure set, setSelectedStop stores this stop as the arrival and
                    // refreshes the list.
                    setSelectedStop(stopSequence, stopCode)
                    listener.onStatusChanged(stopSequence, stopCode)
                }
            } else {
                // no departure stop yet, or a stop before it: it becomes the departure stop
                val stopCode = currentStop.stopCode
                if (stopCode == null || currentStop.stopName == null) return@setOnClickListener
                // A drop-off-only stop cannot be a departure, so the tap is ignored.
                if (currentStop.stopTimePolicy == "drop_off_only") return@setOnClickListener
                pendingStartFocus = true
                startStopCode = stopCode
                currentStopSequence = stopSequence
                notifyDataSetChanged()
                // The listener is told of the new departure through onStatusError, which receives
                // the sequence and code.
                listener.onStatusError(stopSequence, stopCode)
            }
        }

        // The change button on the departure row reports (true, -1, -1); on the arrival row it
        // reports false with the departure sequence so the arrival can be picked again after it.
        holder.changeStationClick.setOnClickListener {
            if (currentStop.stopCode == startStopCode) {
                pendingFocus = true
                listener.onStatusChanged(true, -1, -1)
            } else if (currentStop.stopCode == arrivalStopCode) {
                pendingFocus = true
                listener.onStatusChanged(false, currentStopSequence, -1)
            }
        }
        // Whichever row is bound first after the change button set this flag gets the focus event
        // and a single accessibility click.
        if (pendingFocus) {
            pendingFocus = false
            holder.itemView.postDelayed({ focusHolder(holder) }, 100)
        }
    }

    /**
     * Departure row: large indicator filled with the agency color, the departure caption and the
     * change button, plus a spoken label saying the departure is selected.
     */
    private fun applyStartStyle(
        holder: RouteStopViewHolder,
        position: Int
    ) {
        if (agencyColor == null) {
            // Only logs; the row is still drawn, just without the agency background.
            DebugLog.warn(logTag, "agencyColor != null")
        }
        val density = holder.itemView.context.resources.displayMetrics.density
        val context = holder.itemView.context
        holder.itemView.setBackgroundColor(0)
        holder.itemView.isClickable = true
        holder.startStation.text = context.getString(R.string.departure_station)
        holder.startStation.visibility = View.VISIBLE
        holder.notCurrentStop.text = context.getString(R.string.not_boarding_here_button)
        holder.notCurrentStop.visibility = View.VISIBLE
        indicatorSizeDp = 22
        val params = holder.stationType.layoutParams as ConstraintLayout.LayoutParams
        holder.stationType.layoutParams = scaledLayoutParams(params, density)
        if (agencyColor != null) UiUtils.setAgencyBackground(holder.stationType, agencyColor!!)
        holder.changeStationClick.visibility = View.VISIBLE

        val currentStopForAccessibility = stops[position]
        val accessibilityLabel =
            holder.itemView.context.getString(R.string.ravpass_departure_station_selected) + " " + currentStopForAccessibility.stopName + " " + currentStopForAccessibility.cityName
        AccessibilityUtils.setAccessibilityLabel(holder.itemView, accessibilityLabel)
        holder.itemView.contentDescription = accessibilityLabel
        AccessibilityUtils.setAccessibilityLabel(
            holder.changeStationClick,
            context.getString(R.string.departure_station) + context.getString(R.string.ravpass_cancel_selection_accessibility)
        )
        // Set only by a tap that picked this departure, so the selection event fires once, about a
        // second after the refresh.
        if (pendingStartFocus) {
            pendingStartFocus = false
            holder.itemView.postDelayed({ selectStartHolder(holder) }, 1000)
        }
    }

    /**
     * Styles every row that is not the departure, in four cases: before the departure, no arrival
     * chosen yet, the arrival itself, and stops between departure and arrival; anything else falls
     * to the last branch.
     */
    private fun applyDefaultStyle(
        holder: RouteStopViewHolder,
        position: Int
    ) {
        val currentStop = stops[position]
        val context = holder.itemView.context
        val density = holder.itemView.context.resources.displayMetrics.density
        if (agencyColor == null) {
            DebugLog.warn(logTag, "agencyColor != null")
        }
        // Set on every non-departure row, though the change button is shown only on the arrival
        // row.
        AccessibilityUtils.setAccessibilityLabel(
            holder.changeStationClick,
            context.getString(R.string.arrive_station) + context.getString(R.string.ravpass_cancel_selection_accessibility)
        )
        //stop is before the first selected stop
        if (currentStop.stopSequence ?: 0 < currentStopSequence) {
            DebugLog.verbose(logTag, "stopSequence < currentStopSequence$position")
            holder.itemView.isClickable = false
            holder.startStation.visibility = View.GONE
            holder.notCurrentStop.visibility = View.GONE
            indicatorSizeDp = 14
            val params = holder.stationType.layoutParams as ConstraintLayout.LayoutParams
            holder.stationType.layoutParams = scaledLayoutParams(params, density)
            holder.stationType.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.station_unselect,
                null
            )
            holder.changeStationClick.visibility = View.GONE
        } else {
            // No arrival yet: every stop from the departure on stays clickable with a small empty
            // indicator.
            if (arrivalStopCode == null) {
                DebugLog.verbose(logTag, "arrivalStopCode == null$position")
                val itemContext = holder.itemView.context
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                holder.itemView.isClickable = true
                holder.startStation.visibility = View.GONE
                holder.notCurrentStop.visibility = View.GONE
                indicatorSizeDp = 14
                val params = holder.stationType.layoutParams as ConstraintLayout.LayoutParams
                holder.stationType.layoutParams = scaledLayoutParams(params, density)
                // The empty indicator is applied only when the sequence differs from the
                // departure's.
                if (currentStop.stopSequence == null || currentStop.stopSequence != currentStopSequence) {
                    holder.stationType.background = ResourcesCompat.getDrawable(
                        itemContext.resources,
                        R.drawable.station_empty,
                        null
                    )
                }
                holder.changeStationClick.visibility = View.GONE
            } else {
                // The arrival row mirrors the departure style, with the arrival caption and its
                // own selected label.
                if (currentStop.stopCode == arrivalStopCode) {
                    DebugLog.verbose(logTag, "stopCode == arrivalStopCode$position")
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    holder.itemView.isClickable = true
                    holder.startStation.text = context.getString(R.string.arrive_station)
                    holder.startStation.visibility = View.VISIBLE
                    holder.notCurrentStop.text = context.getString(R.string.not_departing_here_button)
                    holder.notCurrentStop.visibility = View.VISIBLE
                    val accessibilityLabel =
                        holder.itemView.context.getString(R.string.ravpass_arrival_station_selected) + " " + currentStop.stopName + " " + currentStop.cityName
                    holder.itemView.contentDescription = accessibilityLabel
                    AccessibilityUtils.setAccessibilityLabel(holder.itemView, accessibilityLabel)
                    indicatorSizeDp = 22
                    val params =
                        holder.stationType.layoutParams as ConstraintLayout.LayoutParams
                    holder.stationType.layoutParams = scaledLayoutParams(params, density)
                    if (agencyColor != null) UiUtils.setAgencyBackground(holder.stationType, agencyColor!!)
                    holder.changeStationClick.visibility = View.VISIBLE
                    // Consumed once, after a tap chose this arrival.
                    if (pendingArrivalFocus) {
                        pendingArrivalFocus = false
                        holder.itemView.postDelayed({ selectArrivalHolder(holder) }, 1000)
                    }
                } else if (currentStop.stopSequence!! >= currentStopSequence && currentStop.stopSequence <= arrivalStopSequence) {
                    DebugLog.verbose(logTag, "between$position")
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    holder.itemView.isClickable = true
                    holder.startStation.visibility = View.GONE
                    holder.notCurrentStop.visibility = View.GONE
                    indicatorSizeDp = 14
                    val params =
                        holder.stationType.layoutParams as ConstraintLayout.LayoutParams
                    holder.stationType.layoutParams = scaledLayoutParams(params, density)
                    if (agencyColor != null) UiUtils.setAgencyBackground(holder.stationType, agencyColor!!)
                    val layers = arrayOfNulls<Drawable>(2)
                    // agencyColor is taken as hex digits without a leading '#', which is added
                    // here before parsing.
                    val colorRgb: String = "#$agencyColor"
                    val colorDrawable = GradientDrawable()
                    if (agencyColor != null) colorDrawable.setColor(Color.parseColor(colorRgb))
                    // A corner radius larger than half the size makes the inner shape round.
                    colorDrawable.cornerRadius = 100F
                    layers[0] = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.agency_color_circle_outside,
                        null
                    )
                    layers[1] = colorDrawable
                    val layerDrawable = LayerDrawable(layers)
                    layerDrawable.setLayerInset(0, 0, 0, 0, 0)
                    // The colored layer is inset 9 px on each side, so the outer ring drawable
                    // shows around it.
                    layerDrawable.setLayerInset(1, 9, 9, 9, 9)
                    holder.stationType.background = layerDrawable
                    holder.changeStationClick.visibility = View.GONE
                } else {
                    DebugLog.verbose(logTag, "before or after$position")
                    holder.itemView.isClickable = false
                    holder.startStation.visibility = View.GONE
                    holder.notCurrentStop.visibility = View.GONE
                    indicatorSizeDp = 14
                    val params =
                        holder.stationType.layoutParams as ConstraintLayout.LayoutParams
                    holder.stationType.layoutParams = scaledLayoutParams(params, density)
                    holder.stationType.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.station_unselect,
                        null
                    )
                    holder.changeStationClick.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Builds new params with a square size of indicatorSizeDp converted by display density,
     * copying only the four parent constraints from the old params. At density 2.0, 22 dp becomes
     * 44 px and 14 dp becomes 28 px.
     */
    private fun scaledLayoutParams(
        sourceParams: ConstraintLayout.LayoutParams,
        density: Float
    ): ConstraintLayout.LayoutParams {
        val sizePx = (indicatorSizeDp * density).toInt()
        val targetParams =
            ConstraintLayout.LayoutParams(sizePx, sizePx)
        targetParams.startToStart = sourceParams.startToStart
        targetParams.topToTop = sourceParams.topToTop
        targetParams.endToEnd = sourceParams.endToEnd
        targetParams.bottomToBottom = sourceParams.bottomToBottom
        return targetParams
    }

    fun setAgencyColor(agencyColor: String?) {
        this.agencyColor = agencyColor
    }

    /**
     * Sets the sequence to -1 without redrawing.
     */
    fun clearArrivalStop() {
        arrivalStopCode = null
        arrivalStopSequence = -1
    }

    /**
     * Fills the departure when none is set, otherwise replaces the arrival. After clearStartStop,
     * setSelectedStop(3, "A") makes stop 3 the departure.
     */
    fun setSelectedStop(selectedStopSequence: Int, selectedStopCode: String?) {
        if (currentStopSequence == -1) {
            currentStopSequence = selectedStopSequence
            startStopCode = selectedStopCode
        } else {
            arrivalStopCode = selectedStopCode
            arrivalStopSequence = selectedStopSequence
        }
        notifyDataSetChanged()
    }

    /**
     * Restores a saved selection: the arrival sequence is looked up from the new stops by code and
     * is 0 when no stop matches or arrivalStopCode is null.
     */
    fun setStops(
        stops: java.util.ArrayList<ResponseStop>,
        startStopCode: String,
        currentStopSequence: Int,
        arrivalStopCode: String?
    ) {
        this.stops.addAll(stops)
        this.currentStopSequence = currentStopSequence
        this.startStopCode = startStopCode
        this.arrivalStopCode = arrivalStopCode
        arrivalStopSequence = stops.firstOrNull { it.stopCode == arrivalStopCode }?.stopSequence ?: 0
        notifyDataSetChanged()
    }

    /**
     * Sets the sequence to -1 without redrawing.
     */
    fun clearStartStop() {
        startStopCode = null
        currentStopSequence = -1
    }

    fun clearStops() {
        stops.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stops.size
    }

    /**
     * Announces focus on the row and runs one accessibility click through AccessibilityUtils.
     */
    private fun focusHolder(holder: RouteStopViewHolder) {
        holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityUtils.performAccessibilityClickOnce(holder.itemView)
    }

    private fun selectStartHolder(holder: RouteStopViewHolder) {
        holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    private fun selectArrivalHolder(holder: RouteStopViewHolder) {
        holder.itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    }

    /**
     * The id is the row position, so it follows the position rather than a particular stop.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
