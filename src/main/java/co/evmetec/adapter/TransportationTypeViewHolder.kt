/*
 * Keeps the name text and icon from the transportation type item layout, the same layout that
 * TransportationTypeAdapter2 inflates, although that adapter uses its own holder class.
 */
package co.evmetec.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.TransportationTypeListItemBinding

/**
 * Holds the references to View Items
 *
 */
class TransportationTypeViewHolder(binding: TransportationTypeListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val transportationTypeName: AppCompatTextView = binding.transportationTypeName
    val transportationTypeIcon: AppCompatImageView = binding.transportationTypeIcon
}
