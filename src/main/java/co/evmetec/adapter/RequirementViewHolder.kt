/*
 * Holds one requirement row and exposes the binding's text input layout and edit text, so the
 * adapter can set hints, tags, listeners and errors on them.
 */
package co.evmetec.adapter

import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.DetailsFieldItemBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RequirementViewHolder(binding: DetailsFieldItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    val layout: TextInputLayout = binding.detailsFieldInputLayout
    val editText: TextInputEditText = binding.detailsFieldInput
}
