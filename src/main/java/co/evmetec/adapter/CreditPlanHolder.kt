/*
 * Keeps direct references to the views of one credit plan list item, taken once from the inflated
 * binding so an adapter can fill them on every bind without looking them up again. The binding is
 * a plain constructor parameter, not a property, so these fields are the only way to reach the
 * item's views after construction.
 */
package co.evmetec.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.PartnerCreditPlanItemBinding
import com.google.android.material.card.MaterialCardView

class CreditPlanHolder(binding: PartnerCreditPlanItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The card is the item's root container; the fields below are its child views from the same
     * layout.
     */
    val creditPlanCardView: MaterialCardView = binding.card
    val partnerColorLayout: ConstraintLayout = binding.colorLayout
    val creditPlanPayButton: LinearLayoutCompat = binding.payButton
    val creditPlanPayButtonText: AppCompatTextView = binding.payButtonText
    val creditPlanDesc: AppCompatTextView = binding.description
    val partnerCreditPlanPrice: AppCompatTextView = binding.price
    val creditPlanCreditName: AppCompatTextView = binding.creditName
    val creditPlanTerms: AppCompatTextView = binding.terms
    val partnerPercentOff: AppCompatTextView = binding.percentOff
    val partnerIcon: AppCompatImageView = binding.icon
}
