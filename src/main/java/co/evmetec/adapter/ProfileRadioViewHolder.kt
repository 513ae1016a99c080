/*
 * Holds the name label, radio button and wrapper layout of one selectable profile row, so an
 * adapter can set the text and checked state and attach click handling.
 */
package co.evmetec.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.SelectProfileItemBinding
import com.google.android.material.radiobutton.MaterialRadioButton

class ProfileRadioViewHolder(binding:SelectProfileItemBinding):RecyclerView.ViewHolder(binding.root){
   val profileName: TextView = binding.selectProfileName
   val radioButton: MaterialRadioButton = binding.selectProfileRadio
   val wrapper: LinearLayout = binding.selectProfileWrapper
}
