/*
 * Holds the icon, title and delete button views of one document row, so DocumentsAdapter can
 * restyle them on each bind or removal without looking them up again.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.DocListItemBinding

class DocumentViewHolder(binding:DocListItemBinding):RecyclerView.ViewHolder(binding.root) {
   val docIcon: ImageView = binding.docIcon
   val docTitle: TextView = binding.docTitle
   val deleteButton: AppCompatButton = binding.deleteDoc
}
