/*
 * Shows one plan group's credit bundles as expandable RecyclerView cards, colored and labeled from
 * the group's fields, with the pay label taken from the transit operator. updateCreditPlans loads
 * the list, and onBindViewHolder fills each card and attaches its handlers. Each CreditBundle's
 * selected flag decides whether its card is expanded. A card tap updates these flags across the
 * list and redraws everything, and pay and terms taps report the position the card was bound at.
 */
package co.evmetec.adapter

import android.animation.LayoutTransition
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.evmetec.databinding.PartnerCreditPlanItemBinding
import co.evmetec.listeners.OnCountChanged
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.CreditBundle
import co.evmetec.model.PlanGroup
import co.evmetec.model.TransitOperator
import co.evmetec.utils.formatIlsAgorot
import co.evmetec.utils.setLinkRole

import com.bumptech.glide.Glide

class PartnerCreditPlanAdapter(
    partnerCreditPlanListener: OnCountChanged,
    partnerTermsListener: OnItemClickListener,
    transportationType: TransitOperator,
    partner: PlanGroup
) : RecyclerView.Adapter<CreditPlanHolder>() {

    var planListener = partnerCreditPlanListener
    var termsListener = partnerTermsListener
    /**
     * This is read only for the pay button label on each card.
     */
    var transportationType = transportationType
    var partner = partner
    var creditPlans = ArrayList<CreditBundle>()

    /**
     * Replaces the contents rather than the list object, so the adapter keeps its own ArrayList
     * while sharing the CreditBundle objects with the caller.
     */
    fun updateCreditPlans(creditPlans: ArrayList<CreditBundle>) {
        this.creditPlans.clear()
        notifyDataSetChanged()

        this.creditPlans.addAll(creditPlans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditPlanHolder {
        return CreditPlanHolder(
            PartnerCreditPlanItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent)
        )
    }

    override fun onBindViewHolder(holder: CreditPlanHolder, position: Int) {

        val context = holder.itemView.context
        val planItem = creditPlans[position]

        // Animate everything
        (holder.creditPlanCardView as ViewGroup).layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )

        // set agency color in plan
        holder.partnerColorLayout.setBackgroundColor(Color.parseColor("#" + (partner.color ?: "000000")))

        // set agency icon
        Glide.with(context).load(partner.logo).into(holder.partnerIcon)

        // if the plan has a discount, handle setting that adequately
        if ((planItem.discountPercent != null) && ((planItem.discountPercent?.toDouble() ?: 0.0) > 0.0)) {
            // make the percentage off text visible
            holder.partnerPercentOff.visibility = View.VISIBLE
            // set the percent off string
            holder.partnerPercentOff.setTextColor(
                ColorStateList.valueOf(
                    Color.parseColor("#" + (partner.discountTextColor ?: "000000"))
                )
            )
            // Substitutes the percent string for the %@% token of plansListDiscountOff, so "%@%
            // off" with "25" yields "25 off".
            var discount = planItem.discountPercent?.let {
                partner.plansListDiscountOff?.replace("%@%", it)
            }
            // Turning spaces into newlines puts one word per line in the badge, giving "25\noff".
            discount = discount?.replace(" ", "\n")
            holder.partnerPercentOff.text = discount
        } else {
            // no discount for this plan... gone
            holder.partnerPercentOff.visibility = View.GONE
        }

        // set plan name
        val string = partner.plansListCreditAmount?.replace("%@", planItem.credits.toString())
        // %@ in plansListCreditAmount becomes the credit count, so "Buy %@ rides" with 10 credits
        // reads "Buy 10 rides".
        holder.creditPlanCreditName.text = string

        // plan price
        holder.partnerCreditPlanPrice.text = formatIlsAgorot(planItem.price ?: 0L)

        // plan pay button
        holder.creditPlanPayButtonText.text = transportationType.planListPayButton
        // credit purchase subtext
        holder.creditPlanDesc.text = partner.plansListPurchaseSubtext

        // this plan is selected, do all the things
        if (planItem.selected == true) {
            holder.creditPlanPayButton.visibility = View.VISIBLE
            if (partner.plansListPurchaseSubtext != null) {
                holder.creditPlanDesc.visibility = View.VISIBLE
            }
            holder.creditPlanTerms.visibility = View.VISIBLE
        } else { // not selected, gone
            // Views are reused across positions, so collapsed cards must hide each view that a
            // selected card may reveal.
            holder.creditPlanPayButton.visibility = View.GONE
            holder.creditPlanDesc.visibility = View.GONE
            holder.creditPlanTerms.visibility = View.GONE
        }

        // A tap on an expanded card only collapses it. A tap on a collapsed card marks it selected
        // and every bundle not equal to it by == unselected.
        holder.itemView.setOnClickListener {
            if (planItem.selected == true) {
                // deselect the tapped plan
                creditPlans.firstOrNull { plan -> plan == planItem }?.selected = false
            } else {
                // Unselect all others
                creditPlans.forEachIndexed { index, h -> creditPlans[index].selected = (h == planItem) }
            }
            // Redraws all rows, since several cards' flags may have changed.
            notifyDataSetChanged()
        }

        //handle buy
        holder.creditPlanPayButton.setOnClickListener {
            // Detaching the listener before notifying means repeat taps trigger no second purchase
            // call until this card is rebound.
            it.setOnClickListener(null)
            planListener.onChanged(position)
        }

        // handle buy terms
        holder.creditPlanTerms.setOnClickListener {

            // Reports the whole card view, not the tapped terms text.
            termsListener.onItemClick(holder.itemView, position)
        }

        // terms font handling & style
        val textView = holder.creditPlanTerms
        val terms = partner.successfulPurchaseTermsOfUseText
        // This is the start of the link phrase in the terms, or -1 if either string is null or the
        // phrase is missing. Terms "See Terms" with link "Terms" gives 4, so the spans cover 4
        // until 9.
        val index = partner.successfulPurchaseTermsOfUseLink?.let {
            terms?.indexOf(
                it
            )
        } ?: -1
        val style = Typeface.BOLD
        val styledTerms = SpannableString(terms ?: "")
        if (index > -1) {
            // Colors the link phrase blue, and the bold span that follows uses the same range.
            // Exclusive edges stop inserted text from joining either span.
            styledTerms.setSpan(
                ForegroundColorSpan(Color.BLUE),
                index,
                index + (partner.successfulPurchaseTermsOfUseLink?.length ?: 0),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledTerms.setSpan(
                StyleSpan(style),
                index,
                index + (partner.successfulPurchaseTermsOfUseLink?.length ?: 0),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The SPANNABLE buffer type keeps the spans. Without a link match, the plain terms
            // string is shown instead, and a null string empties the view.
            textView.setText(styledTerms, TextView.BufferType.SPANNABLE)
        } else {
            textView.text = terms
        }
        // set links to have link role
        holder.creditPlanTerms.setLinkRole()
    }

    override fun getItemCount(): Int {
        return creditPlans.size
    }

}
