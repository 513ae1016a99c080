/*
 * Shows a bottom sheet whose text comes from a string resource id passed to newInstance, and opens
 * the sheet fully expanded. The id is stored in the arguments bundle, read back in onViewCreated
 * and set on the text view. onCreateDialog adds a show listener that switches the sheet's behavior
 * to expanded.
 */
package com.quanerex.app.screen.starter.pushflow.information

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quanerex.app.R
import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.databinding.FragmentStarterInformationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class StarterInformationBottomSheetFragment : BottomSheetFragment() {

    private lateinit var binding: FragmentStarterInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStarterInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns a primitive, so this let runs whenever arguments exist.
        arguments?.getInt(TEXT)?.let {
            binding.starterInformationText.setText(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The expand step runs on show, after the dialog's content is in place; if no
        // design_bottom_sheet frame is found, the sheet keeps its default state.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }



    companion object {
        private const val TEXT = "text"
        fun newInstance(text: Int) = StarterInformationBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(TEXT, text)
            }
        }
    }
}
