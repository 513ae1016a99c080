/*
 * Holds the name, radio and wrapper views of a profile-select row, looked up once from the binding
 * so ProfileSelectAdapter binds and handles taps through them.
 */
package co.evmetec.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.SelectProfileItemBinding

import com.google.android.material.radiobutton.MaterialRadioButton

class SelectProfileViewHolder(binding: SelectProfileItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val wrapper: LinearLayout = binding.selectProfileWrapper
    val nameText: TextView = binding.selectProfileName
    val radioButton: MaterialRadioButton = binding.selectProfileRadio
}
