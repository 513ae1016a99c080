/*
 * Shows TransitOperator entries in a RecyclerView, each row with its mainButton text and a logo
 * loaded by Glide. Callers fill the list through setTransportationTypes, rows are bound from it by
 * position, and a row click forwards the item's id to the OnTextReceived listener given at
 * construction.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.TransportationTypeListItemBinding
import co.evmetec.listeners.OnTextReceived
import co.evmetec.model.TransitOperator
import co.evmetec.utils.UiUtils
import com.bumptech.glide.Glide

/**
 * Lists transportation types; a click passes the item's id to the listener.
 */
class TransitOperatorAdapter(
    private var listener: OnTextReceived
) : RecyclerView.Adapter<TransitOperatorAdapter.TransportationTypeItemViewHolder?>(){

    internal var transportationTypes: ArrayList<TransitOperator> = arrayListOf()

    class TransportationTypeItemViewHolder(val binding: TransportationTypeListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and then copies into the adapter's own list, so passing that same list back in leaves
     * it empty.
     */
    fun setTransportationTypes(transportationTypes: ArrayList<TransitOperator>) {
        this.transportationTypes.clear()
        this.transportationTypes.addAll(transportationTypes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportationTypeItemViewHolder {
        return TransportationTypeItemViewHolder(
            TransportationTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: TransportationTypeItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val transportationTypeItem: TransitOperator = transportationTypes[position]
        holder.binding.transportationTypeName.text = transportationTypeItem.mainButton

        Glide.with(context).load(transportationTypeItem.logo).into(holder.binding.transportationTypeIcon)

        // Under right-to-left languages the icon's horizontal scale is set to 1, so it is drawn
        // unmirrored; otherwise scaleX is left as it is.
        if (UiUtils.isRtlLanguage()) {
            holder.binding.transportationTypeIcon.scaleX = 1f
        }
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { view: View? ->
            onItemClick(
                this,
                holder,
                transportationTypeItem,
                view
            )
        }
    }

    override fun getItemCount(): Int {
        return transportationTypes.size
    }

    companion object {
        private fun onItemClick(
            adapter: TransitOperatorAdapter,
            holder: TransportationTypeItemViewHolder,
            transportationTypeItem: TransitOperator,
            view: View?
        ) {
            // An item with a null id ignores the click and the listener is not called.
            val id = transportationTypeItem.id ?: return
            adapter.listener.onText(id)
        }
    }
}
