/*
 * Shows the on-street parking session list in a RecyclerView, where each row is either a session
 * or an account-type heading. The caller assigns a flat dataSource, in the layout that
 * ActiveParkingSessionsAdapterDataSourceFactory builds. For each row, the view holder shows one of
 * two containers, depending on which field the item carries. A tap on any row goes to the listener
 * with its current position and this adapter. The listener can then call getParkingSession to get
 * the session, which is null for heading rows.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions

import air.com.cellogroup.common.data.entity.Account
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewActiveOnStreetParkingSessionRecyclerItemBinding
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.onstreet.OnStreetSession

class ActiveOnStreetParkingSessionsRecyclerAdapter :
    RecyclerView.Adapter<ActiveOnStreetParkingSessionsRecyclerAdapter.ActiveOnStreetParkingSessionViewHolder>() {

    class ActiveOnStreetParkingSessionViewHolder(private val binding: ViewActiveOnStreetParkingSessionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A non-null session takes precedence over accountType. If both are null, this method
         * changes no view, so the holder keeps whatever it last showed.
         */
        fun bindItem(item: ActiveParkingSessionAdapterDataItem<OnStreetSession>) {
            val session = item.session
            if (session != null) {
                // Both containers get a visibility on each bind because recycled holders move
                // between session rows and heading rows.
                binding.sessionContainer.visibility = View.VISIBLE
                binding.accountTypeContainer.visibility = View.GONE

                val car = session.car
                var nickName = car.nickName
                // The temp-car flag replaces the car's own nickname with a fixed label, so that
                // label is always shown for temp cars.
                if (item.isTempCar) {
                    nickName = itemView.context.getString(R.string.main_car_selection_temp_car)
                }

                // With a nickname the text is the formatted car id followed by the nickname in
                // parentheses; without one it is the formatted id alone.
                if (nickName != null) {
                    binding.carNumberText.text = "${car.id.asCarNumber()} (${nickName})"

                } else {
                    binding.carNumberText.text = "${car.id.asCarNumber()}"

                }
                binding.carView.setCarImage(car.getImagePath(), false)
                // The location reads "City - Zone" when a zone is present and just the city title
                // otherwise.
                var text = session.city.title
                val zone = session.zone
                if (zone != null) text = "$text - ${zone.title}"
                binding.locationText.text = text

                binding.actionText.setText(R.string.common_view)
                binding.actionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_black))
            } else {
                val accountType = item.accountType
                if (accountType != null) {
                    binding.sessionContainer.visibility = View.GONE
                    binding.accountTypeContainer.visibility = View.VISIBLE
                    binding.accountTypeTitleText.setText(
                        if (accountType == Account.AccountType.Private) {
                            R.string.main_on_street_active_parking_sessions_private_sessions
                        } else {
                            R.string.main_on_street_active_parking_sessions_business_sessions
                        })
                }
            }
        }
    }

    interface ActiveOnStreetParkingSessionsRecyclerAdapterListener {
        fun actionSelected(
            position: Int,
            adapter: ActiveOnStreetParkingSessionsRecyclerAdapter
        )
    }

    /**
     * While this is null, row taps are ignored.
     */
    var listener: ActiveOnStreetParkingSessionsRecyclerAdapterListener? = null
    var dataSource: List<ActiveParkingSessionAdapterDataItem<OnStreetSession>> = emptyList()

    /**
     * Returns null for positions outside the list, including -1, and for heading rows, which have
     * no session.
     */
    fun getParkingSession(position: Int): OnStreetSession? {
        return dataSource.getOrNull(position)?.session
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOnStreetParkingSessionViewHolder {
        val binding = ViewActiveOnStreetParkingSessionRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = ActiveOnStreetParkingSessionViewHolder(binding)
        // The listener is attached once per holder, and the position is read at tap time, so it
        // follows the holder when it is rebound or moved. It can be RecyclerView.NO_POSITION (-1)
        // if the holder is no longer bound.
        binding.root.setOnClickListener {
            listener?.actionSelected(viewHolder.bindingAdapterPosition, this)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ActiveOnStreetParkingSessionViewHolder, position: Int) {
        holder.bindItem(dataSource[position])
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

}
