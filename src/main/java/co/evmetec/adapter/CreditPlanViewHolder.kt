package co.evmetec.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.PartnerCreditPlanItemBinding
import com.google.android.material.card.MaterialCardView

/**
 * Holds the views of one partner credit plan row. They are read from the binding once, when the
 * holder is created, and the same references serve every later bind of this holder.
 */
class CreditPlanViewHolder(binding: PartnerCreditPlanItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val creditPlanCardView: MaterialCardView = binding.creditPlanCardView
    val partnerColorLayout: ConstraintLayout = binding.partnerColorLayout
    val creditPlanPayButton: LinearLayoutCompat = binding.creditPlanPayButton
    val creditPlanPayButtonText: AppCompatTextView = binding.creditPlanPayButtonText
    val creditPlanDesc: AppCompatTextView = binding.creditPlanDesc
    val partnerCreditPlanPrice: AppCompatTextView = binding.partnerCreditPlanPrice
    val creditPlanCreditName: AppCompatTextView = binding.creditPlanCreditName
    val creditPlanTerms: AppCompatTextView = binding.creditPlanTerms
    val partnerPercentOff: AppCompatTextView = binding.partnerPercentOff
    val partnerIcon: AppCompatImageView = binding.partnerIcon
}
