/*
 * Lists product categories as tappable rows, each showing its main button text and an optional
 * logo. A tap passes the category's code to the OnTextReceived listener. setTransportationTypes
 * replaces the whole list and rebinds every row, and until it is called the adapter reports zero
 * items.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.TransportationTypeListItemBinding
import co.evmetec.listeners.OnTextReceived
import co.evmetec.model.ProductCategory
import co.evmetec.utils.UiUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

class TransportationTypeAdapter(
    var listener: OnTextReceived,
) :
    RecyclerView.Adapter<TransportationTypeViewHolder>() {
    private var transportationTypes: ArrayList<ProductCategory>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransportationTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TransportationTypeListItemBinding.inflate(
            layoutInflater, parent)
        return TransportationTypeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TransportationTypeViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context

        // Without a list nothing is bound; getItemCount returns 0 in that case, so this return
        // guards only an unset list.
        val transportationTypeItem = transportationTypes?.get(position) ?: return
        holder.transportationTypeName.text = transportationTypeItem.mainButton


        // The logo string doubles as the Glide cache signature, so a different logo value loads
        // fresh instead of reusing a cached image.
        if (transportationTypeItem.logo != null && transportationTypeItem.logo!!.isNotEmpty()) {
            holder.transportationTypeIcon.visibility = View.VISIBLE
            Glide.with(context).load(transportationTypeItem.logo)
                .signature(ObjectKey(transportationTypeItem.logo!!))
                .into(holder.transportationTypeIcon)
        } else {
            holder.transportationTypeIcon.visibility = View.GONE
            holder.transportationTypeIcon.visibility = View.GONE
        }

        // In right-to-left languages the icon's horizontal scale is set to 1, so it is drawn
        // unmirrored.
        if (UiUtils.isRtlLanguage()) {
            holder.transportationTypeIcon.scaleX = 1f
        }
        // A category without a code ignores taps and sends nothing to the listener.
        holder.itemView.setOnClickListener { v ->
            listener.onText(transportationTypeItem.code ?: return@setOnClickListener )
        }

    }

    override fun getItemCount(): Int {
        // With no list set the count is 0, so onBindViewHolder is not called.
        return transportationTypes?.size ?: 0
    }

    /**
     * Replaces the current list and rebinds all rows at once.
     */
    fun setTransportationTypes(transportationTypes: ArrayList<ProductCategory>) {
        this.transportationTypes = transportationTypes
        notifyDataSetChanged()
    }
}
