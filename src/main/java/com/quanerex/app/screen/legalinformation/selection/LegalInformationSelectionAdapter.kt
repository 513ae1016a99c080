/*
 * RecyclerView adapter that turns an array of LegalInformationType values into one text row each.
 * onCreateViewHolder inflates the row binding. onBindViewHolder looks up the type at the position,
 * and ViewHolder.bindLegalItem sets the matching string resource as the row text. getItem lets the
 * hosting fragment map a tapped position back to its type. The array passed in is the adapter's
 * only state and nothing here changes it, so a position always maps to the same type.
 */
package com.quanerex.app.screen.legalinformation.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewLegalInformationSelectionItemBinding
import com.quanerex.app.screen.legalinformation.LegalInformationType

/**
 * The order of items is the display order, supplied by the fragment's createItems.
 */
class LegalInformationSelectionAdapter(private val items: Array<LegalInformationType>) :
    RecyclerView.Adapter<LegalInformationSelectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewLegalInformationSelectionItemBinding =
            ViewLegalInformationSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull guards against a position outside the array by returning without binding,
        // rather than throwing. In that case a recycled row keeps whatever text it last had.
        val item = items.getOrNull(position) ?: return
        holder.bindLegalItem(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private val binding: ViewLegalInformationSelectionItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Every branch sets the text, so a recycled holder never keeps a previous row's label.
         * These string resources are the list labels and can differ from the page titles the
         * activity uses.
         */
        fun bindLegalItem(legal: LegalInformationType) {
            when (legal) {
                LegalInformationType.PRIVACY -> binding.legalInfoSelectionText.setText(R.string.legal_information_privacy)
                LegalInformationType.TERMS_AND_CONDITIONS -> binding.legalInfoSelectionText.setText(R.string.legal_information_terms)
                LegalInformationType.ACCESSIBILITY_STATEMENT -> binding.legalInfoSelectionText.setText(R.string.legal_information_accessibility_statement)
                LegalInformationType.PREMIUM_RESCUE -> binding.legalInfoSelectionText.setText(R.string.legal_information_premium_rescue)
                LegalInformationType.TOLL_ROADS -> binding.legalInfoSelectionText.setText(R.string.legal_information_toll_roads)
                LegalInformationType.INVITE_FRIENDS -> binding.legalInfoSelectionText.setText(R.string.legal_information_invite_friends)
                LegalInformationType.CAR_WASH -> binding.legalInfoSelectionText.setText(R.string.legal_information_car_wash)
                LegalInformationType.PARKING_LOT_DISCOUNT -> binding.legalInfoSelectionText.setText(R.string.legal_information_parking_lot_discount)
                LegalInformationType.CLASS_ACTION_COMPROMISE -> binding.legalInfoSelectionText.setText(R.string.legal_information_class_action)
                LegalInformationType.PHOENIX -> binding.legalInfoSelectionText.setText(R.string.legal_information_phoenix)
                LegalInformationType.TIRE_REPAIR ->binding.legalInfoSelectionText.setText(R.string.legal_information_flat_tire)
            }
        }
    }

    /**
     * Returns null for any position outside 0 until items.size, for example -1, or 11 when there
     * are eleven items. The fragment's click handler then ignores the tap.
     */
    fun getItem(position: Int): LegalInformationType? {
        return items.getOrNull(position)
    }
}
