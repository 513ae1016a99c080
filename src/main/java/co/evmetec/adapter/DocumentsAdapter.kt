/*
 * Shows a list of required documents and marks each one as approved or not. approveField adds a
 * field name to a map and rebinds every row. onBindViewHolder reads that map and the showErrors
 * flag to choose each row's icon, title color and accessibility text. Tapping a row passes its
 * field to the selection listener. Removing a document clears its map entry, restyles the row in
 * place and reports the field name through the removal callback.
 */
package co.evmetec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.databinding.DocListItemBinding
import co.evmetec.listeners.OnSelectionListener
import co.evmetec.network.response.ResponseRequirements
import co.evmetec.utils.AccessibilityUtils
import java.util.HashMap

class DocumentsAdapter(var items:ArrayList<ResponseRequirements>,
                       private val context: Context,
                       private val listener: OnSelectionListener,
                       private val docRemovalListener:StringCallback)
   : RecyclerView.Adapter<DocumentViewHolder>(){
   /**
    * Keyed by fieldName. A field counts as approved only while its entry is true; this class only
    * adds or removes entries and never stores false. Items that share a field name share one
    * entry.
    */
   private val approvedFields = HashMap<String, Boolean>()
   /**
    * Public, and this class only ever turns it on. Once it is true, every unapproved row gets the
    * error color on its next bind.
    */
   var showErrors = false
   /**
    * Passed to the listener on each row tap. It is read when the tap happens, so setEditable needs
    * no rebind.
    */
   private var editable: Boolean = true
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
      val binding = DocListItemBinding.inflate(LayoutInflater.from(parent.context), parent)

      return DocumentViewHolder(binding)
   }

   /**
    * Rebinds every row so that unapproved rows already on screen switch to the error color.
    */
   fun enableErrors(){
      showErrors = true
      notifyDataSetChanged()
   }

   private fun onUploadClick(req: ResponseRequirements, v: View) {
      listener.onSelected(req.fieldName, req.description, editable)
   }

   /**
    * Changes the tapped row's views directly instead of notifying the adapter. Because the map
    * entry is gone, a later rebind also shows the unapproved look, but uses the error color only
    * if showErrors is set.
    */
   private fun onRemoveClick(req: ResponseRequirements, holder: DocumentViewHolder, v: View) {
      approvedFields.remove(req.fieldName)
      holder.docTitle.setTextColor(
         ResourcesCompat.getColor(
            holder.itemView.context.resources,
            R.color.docs_upload_error_color,
            null
         )
      )
      holder.docTitle.contentDescription = null
      docRemovalListener.onResult(req.fieldName)
      holder.deleteButton.visibility = View.GONE
      holder.docIcon.setImageDrawable(
         ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.add,
            context.theme
         )
      )
   }

   override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
      val req = items[position]
      holder.docTitle.text = req.description
      // A missing entry and a false entry both fall through to the unapproved branch.
      if (approvedFields[req.fieldName] != null && approvedFields[req.fieldName] == true) {
         holder.deleteButton.visibility = View.VISIBLE
         holder.docIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
               context.resources,
               R.drawable.profile_request_approved,
               context.theme
            )
         )
         holder.docTitle.setTextColor(
            ResourcesCompat.getColor(
               holder.itemView.context.resources,
               R.color.black,
               null
            )
         )
         // The success string is appended straight after the description, so a row described as
         // "Passport" is read out as "Passport" followed by the success text.
         val title = req.description + context.getString(R.string.ravpass_upload_success)
         holder.docTitle.contentDescription = title
      } else {
         // Each view that the approved branch sets is reset here because holders are recycled.
         // Without this, a reused row could keep the delete button or label of an approved item.
         holder.docTitle.contentDescription = null
         holder.deleteButton.visibility = View.GONE
         holder.docIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
               context.resources,
               R.drawable.add,
               context.theme
            )
         )

         if (showErrors) {
            holder.docTitle.setTextColor(
               ResourcesCompat.getColor(
                  holder.itemView.context.resources,
                  R.color.docs_upload_error_color,
                  null
               )
            )
         } else {
            holder.docTitle.setTextColor(
               ResourcesCompat.getColor(
                  holder.itemView.context.resources,
                  R.color.black,
                  null
               )
            )
         }
      }
      // Both listeners are replaced on every bind, so they capture this position's req rather than
      // the item a recycled holder showed before.
      holder.itemView.setOnClickListener {
         onUploadClick(req,  it)
      }
      holder.deleteButton.setOnClickListener {
         onRemoveClick(req, holder, it)
      }
      AccessibilityUtils.setAccessibilityLabel(
         holder.deleteButton,
         context.getString(R.string.ravpass_delete_document_android_format, req.description)
      )
      AccessibilityUtils.setButtonRole(holder.itemView)
   }

   override fun getItemCount(): Int {
      return items.size
   }

   /**
    * Rebinds all rows because the position of the matching field name is never looked up.
    */
   fun approveField(fieldName:String){
      approvedFields[fieldName] = true
      notifyDataSetChanged()
   }

   fun setEditable(editable:Boolean){
      this.editable = editable
   }


}
