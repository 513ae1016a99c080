/*
 * Binds a list of NearbyRoute items to TripViewHolder rows and reports taps to an OnPairSelected
 * listener. Callers fill the list through replaceRoutes and set display options with showStops,
 * setShowDetails and setAgencyColor. Those options are read only at bind time, so a change shows
 * on the next bind. Each row shows the line number, optional start and end labels and
 * agency-colored accents. It also gets an accessibility delegate that gives TalkBack the same line
 * text as its content description.
 */
package co.evmetec.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.RouteListItemBinding
import co.evmetec.listeners.OnPairSelected
import co.evmetec.network.response.NearbyRoute

class RouteAdapter(private val listener: OnPairSelected) :
    RecyclerView.Adapter<TripViewHolder>() {

    private val tag = "RoutesAdapter"

    var showStops = false
    private var showDetails = false
    var routes: ArrayList<NearbyRoute> = ArrayList()
    private var agencyColor: String? = null

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach it, then redraws every row.
     */
    fun replaceRoutes(routes: ArrayList<NearbyRoute>) {
        this.routes.clear()
        notifyDataSetChanged()
        this.routes.addAll(routes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder(RouteListItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    private fun onRouteClick(route: NearbyRoute, view: View) {
        listener.onSelected(route.officeLineId, route.routeShortName)
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val context = holder.itemView.context
        val route = routes[position]
        // Start and end labels appear if either flag is set. When both ends are in the same city,
        // the stop names are shown instead. For example, a route from city A to city A shows its
        // first and last stop names.
        if (showDetails || showStops) {
            holder.startEndCities.visibility = View.VISIBLE
            if (route.firstStopCity == route.lastStopCity) {
                holder.startCity.text = route.firstStopName
                holder.endCity.text = route.lastStopName
            } else {
                holder.startCity.text = route.firstStopCity
                holder.endCity.text = route.lastStopCity
            }
        } else {
            holder.startEndCities.visibility = View.GONE
        }

        holder.number.text = route.routeShortName
        holder.number.contentDescription = context.getString(R.string.ravpass_accessbility_line_android, route.routeShortName)

        // A null color only logs a warning and leaves the accents as they are. Otherwise
        // agencyColor must be hex digits without '#', because the '#' is added here before
        // parsing.
        if (agencyColor == null) {
           DebugLog.warn(tag,"agencyColor == null")
        } else {
            holder.busIconColor.setBackgroundColor(Color.parseColor("#$agencyColor"))
            holder.dotsRight.setColorFilter(Color.parseColor("#$agencyColor"));
        }
        holder.itemView.setOnClickListener { view -> onRouteClick(route, view) }

        holder.number.accessibilityDelegate = RouteAccessibilityDelegate(context, route)
    }

    override fun getItemCount(): Int {
        return routes.size
    }

    class RouteAccessibilityDelegate(
        private val context: Context,
        private val route: NearbyRoute
        ) : View.AccessibilityDelegate() {

        override fun onInitializeAccessibilityNodeInfo(
            v: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(v, info)

            // Override the text for TalkBack
            info.text =
                context.getString(R.string.ravpass_accessbility_line_android, route.routeShortName)
        }
    }

    fun setShowDetails(showDetails: Boolean) {
        this.showDetails = showDetails
    }

    fun setAgencyColor(agencyColor: String?) {
        this.agencyColor = agencyColor
    }
}
