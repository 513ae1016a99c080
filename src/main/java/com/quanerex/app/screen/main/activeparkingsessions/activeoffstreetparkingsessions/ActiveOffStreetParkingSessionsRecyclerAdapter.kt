/*
 * Shows the off-street parking sessions in a RecyclerView, one row per data item: either a session
 * row or an account-type header row. The owner hands in the list with setDataSource, then calls a
 * notify method. The owner also registers a listener that receives each tap as a position plus
 * this adapter. The listener maps the position back to a session through getParkingSession. Each
 * view holder toggles between the session layout and the header layout on every bind, because
 * recycled holders can move between the two kinds of rows.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.util.DateTimeUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewActiveOffStreetParkingSessionRecyclerItemBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.parkinglot.model.ParkingLotSession

class ActiveOffStreetParkingSessionsRecyclerAdapter : RecyclerView.Adapter<ActiveOffStreetParkingSessionsRecyclerAdapter.ActiveOffStreetParkingSessionViewHolder>() {

    /**
     * Read at click time rather than captured when holders are created, so a listener set or
     * cleared later still takes effect for existing rows.
     */
    private var listener: ActiveOffStreetParkingSessionsRecyclerAdapterListener? = null
    private var dataSource = listOf<ActiveParkingSessionAdapterDataItem<ParkingLotSession>>()

    /**
     * Gives only a position; the receiver resolves it with getParkingSession, which handles header
     * rows and stale positions.
     */
    interface ActiveOffStreetParkingSessionsRecyclerAdapterListener {
        fun actionSelected(position: Int, adapter: ActiveOffStreetParkingSessionsRecyclerAdapter)

        fun cancelPaymentSelected(position: Int, adapter: ActiveOffStreetParkingSessionsRecyclerAdapter)
    }

    class ActiveOffStreetParkingSessionViewHolder constructor(private val binding: ViewActiveOffStreetParkingSessionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A session takes priority: the account-type header is bound only when the item has no
         * session.
         */
        fun bindItem(data: ActiveParkingSessionAdapterDataItem<ParkingLotSession>) {
            data.session?.also { bindSession(it) } ?: data.accountType?.also { bindAccountType(it) }
        }

        private fun bindSession(parkingLotSession: ParkingLotSession) {
            // Both visibilities are set explicitly because this holder may previously have shown a
            // header row.
            binding.sessionContainer.visibility = View.VISIBLE
            binding.accountTypeContainer.visibility = View.GONE

            val car = parkingLotSession.car
            binding.carNumberText.text = car.getDisplayText()
            binding.carView.setCarImage(car.getImagePath(), false)
            // Shows the entry date and time, for example "05/03/24, 14:30", or an empty string
            // when the formatter returns null.
            binding.locationText.text = DateTimeUtils.formatDateAndTime("dd/MM/yy, HH:mm", parkingLotSession.dateIn) ?: ""

            // A closed session shows the approved-for-payment text in black, and shows the cancel
            // link only if the session supports cancelling payment. An open session shows the
            // press-to-pay prompt in color_2 and always hides the cancel link.
            if (parkingLotSession.isClosed) {
                binding.cancelPayment.visibility = if (parkingLotSession.supportCancelPayment) View.VISIBLE else View.GONE
                binding.actionText.setText(R.string.main_off_street_active_parking_sessions_approved_for_payment)
                binding.actionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_black))
            } else {
                binding.cancelPayment.visibility = View.GONE
                binding.actionText.setText(R.string.main_off_street_active_parking_sessions_press_to_pay)
                binding.actionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_2))
            }
        }

        private fun bindAccountType(accountType: Account.AccountType) {
            binding.sessionContainer.visibility = View.GONE
            binding.accountTypeContainer.visibility = View.VISIBLE

            // Any account type other than Private gets the business title.
            val titleRes = if (accountType == Account.AccountType.Private) {
                R.string.main_on_street_active_parking_sessions_private_sessions
            } else {
                R.string.main_on_street_active_parking_sessions_business_sessions
            }

            binding.accountTypeTitleText.setText(titleRes)
        }
    }

    fun setListener(listener: ActiveOffStreetParkingSessionsRecyclerAdapterListener?) {
        this.listener = listener
    }

    /**
     * Only swaps the list; RecyclerView is not notified here, so the caller must trigger a notify
     * call or the rows keep showing the old data.
     */
    fun setDataSource(dataSource: List<ActiveParkingSessionAdapterDataItem<ParkingLotSession>>) {
        this.dataSource = dataSource
    }

    /**
     * Returns null for header rows and for positions outside the list, such as
     * RecyclerView.NO_POSITION (-1), so callers can pass a clicked position through unchecked.
     */
    fun getParkingSession(position: Int): ParkingLotSession? {
        return dataSource.getOrNull(position)?.session
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOffStreetParkingSessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewActiveOffStreetParkingSessionRecyclerItemBinding.inflate(inflater, parent, false)
        // Click handlers are attached once per holder. They read bindingAdapterPosition at click
        // time, so they follow whatever item the holder is currently bound to.
        return ActiveOffStreetParkingSessionViewHolder(binding).also { holder ->
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                val listener = listener ?: return@setOnClickListener
                listener.actionSelected(position, this@ActiveOffStreetParkingSessionsRecyclerAdapter)
            }
            binding.cancelPayment.setUnderlineAndOnClickListener {
                val position = holder.bindingAdapterPosition
                val listener = listener ?: return@setUnderlineAndOnClickListener
                listener.cancelPaymentSelected(position, this@ActiveOffStreetParkingSessionsRecyclerAdapter)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onBindViewHolder(holder: ActiveOffStreetParkingSessionViewHolder, position: Int) {
        // Direct indexing is safe here because RecyclerView only asks for positions below
        // getItemCount.
        holder.bindItem(dataSource[position])
    }
}
