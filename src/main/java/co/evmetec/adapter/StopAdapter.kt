/*
 * Lists the destination stops with name, city and a station marker. The stop whose stopCode equals
 * selectedStation gets a larger marker filled with agencyColor. The other stops get a smaller
 * marker with an empty-station drawable. The public fields are set directly by the caller, and
 * nothing here calls notify after they change. Row clicks pass the bound stop to the listener from
 * setListener.
 */
package co.evmetec.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.ArrivalListItemBinding
import co.evmetec.network.response.NextRideTrainResponse.DestinationStop
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils

class StopAdapter : RecyclerView.Adapter<StopAdapter.StopViewHolder>() {
   var items:List<DestinationStop>? = null
   /**
    * Compared with each stop's stopCode to decide which row is highlighted.
    */
   var selectedStation: String? = null
   var agencyColor:String? = null
   /**
    * Overwritten on every bind, so after a bind it only holds the marker size in dp of the row
    * bound last.
    */
   var itemSize:Int = 0
   private var listener: ((DestinationStop) -> Unit)? = null
   private val tag:String = "StopAdapter"

   override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
      // If items is null, the bind returns without touching the holder.
      val station = items?.get(position) ?: return
      // stopName is followed directly by cityName with no separator, and the result is used as the
      // row's spoken label.
      val stationName = station.stopName + station.cityName

      AccessibilityUtils.setAccessibilityLabel(holder.itemView, stationName)
      holder.itemView.contentDescription = stationName
      holder.binding.stopName.text = station.stopName
      holder.binding.stopCity.text = station.cityName
      AccessibilityUtils.setAccessibilityLabel(holder.itemView,stationName)
      holder.itemView.setOnClickListener {
         listener?.invoke(station)
      }
      // A missing colour is only logged, and binding goes on.
      if(agencyColor == null){
         DebugLog.warn(tag, "agencyColor != null")
      }

      val scale:Float = holder.itemView.context.resources.displayMetrics.density
      val context =  holder.itemView.context
      // The size is in dp and scaled by density below. For example, at density 2.0 a selected
      // stop's marker is 22 × 2 = 44 px square and any other stop's marker is 14 × 2 = 28 px.
      itemSize = if(station.stopCode != selectedStation){
         holder.itemView.setBackgroundColor(Color.TRANSPARENT)
         14
      }
      else{
         holder.itemView.setBackgroundColor(Color.TRANSPARENT)
         22
      }
      // Resize the station marker to a square of itemSize dp, keeping its constraints
      val oldParams = holder.binding.stationType.layoutParams as ConstraintLayout.LayoutParams
      val size = (itemSize * scale).toInt()
      // The new params copy only the four start, top, end and bottom constraints from the old
      // ones, and any other layout settings are not carried over.
      val newParams = ConstraintLayout.LayoutParams(size, size)
      newParams.startToStart = oldParams.startToStart
      newParams.topToTop = oldParams.topToTop
      newParams.endToEnd = oldParams.endToEnd
      newParams.bottomToBottom = oldParams.bottomToBottom
      holder.binding.stationType.layoutParams = newParams
      // An agency background is applied only to the selected stop and only when agencyColor is
      // set.
      if(itemSize == 22){
         if(agencyColor != null){
            agencyColor?.let { UiUtils.setAgencyBackground(holder.binding.stationType, it) }
         }
      }
      else{
         holder.binding.stationType.background = ResourcesCompat.getDrawable(context.resources, R.drawable.station_empty, null)

      }
   }

   override fun getItemCount(): Int {
      return items?.size ?: 0
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopViewHolder {
      val view = ArrivalListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
      return StopViewHolder(view)
   }

   class StopViewHolder(val binding:ArrivalListItemBinding):RecyclerView.ViewHolder(binding.root)

   fun setListener(ref:(DestinationStop) -> Unit){
      this.listener = ref
   }
}
