/*
 * Holds the image, title text and colour strip views of one bus-or-other boarding pass row, taken
 * once from the binding when the row is created.
 */
package co.evmetec.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.BoardingPassBusOrOtherItemBinding

class BusAndOtherViewHolder(binding: BoardingPassBusOrOtherItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val boardingPassView: ImageView = binding.boardingPassBusAndOther
    val titleView: TextView = binding.cardTitle
    val agencyColorView: View = binding.boardingAgencyColorBusAndOther
}
