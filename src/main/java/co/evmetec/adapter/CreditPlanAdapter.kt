/*
 * Renders one partner's credit plans as expandable RecyclerView cards styled from the partner's
 * colors, logo and text templates. updateCreditPlans fills the adapter's own list, and
 * onBindViewHolder draws each card and wires its handlers. Selection lives in each SpecialOffer's
 * selected flag: a tap rewrites the flags and refreshes all cards. Only selected cards show the
 * pay button, subtext and terms, and taps on those report the bound position to planListener or
 * termsListener.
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
import co.evmetec.fragment.PartnerCreditPlansFragment
import co.evmetec.listeners.OnCountChanged
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.ProductCategory
import co.evmetec.model.ProductGroup
import co.evmetec.model.SpecialOffer
import co.evmetec.utils.formatIlsAgorot
import co.evmetec.utils.setLinkRole

import com.bumptech.glide.Glide

class CreditPlanAdapter(
    partnerCreditPlanListener: PartnerCreditPlansFragment.PlanSelectionListener,
    partnerTermsListener: OnItemClickListener,
    transportationType: ProductCategory,
    partner: ProductGroup
) : RecyclerView.Adapter<CreditPlanViewHolder>() {

    /**
     * Only onChanged(position) is called on this, from the pay button; the fragment's
     * PlanSelectionListener is held through the OnCountChanged type.
     */
    var planListener: OnCountChanged = partnerCreditPlanListener
    var termsListener = partnerTermsListener
    var partner: ProductGroup = partner
    var creditPlans = ArrayList<SpecialOffer>()

    /**
     * Copies the plans into the adapter's own list and redraws all rows. The SpecialOffer objects
     * themselves are shared, so taps set selected on the caller's objects.
     */
    fun updateCreditPlans(creditPlans: ArrayList<SpecialOffer>) {
        this.creditPlans.clear()
        notifyDataSetChanged()

        this.creditPlans.addAll(creditPlans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditPlanViewHolder {
        return CreditPlanViewHolder(
            PartnerCreditPlanItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent)
        )
    }

    override fun onBindViewHolder(holder: CreditPlanViewHolder, position: Int) {

        val context = holder.itemView.context
        val planItem = creditPlans[position]

        // Animate everything
        (holder.creditPlanCardView as ViewGroup).layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )

        // set agency color in plan
        holder.partnerColorLayout.setBackgroundColor(Color.parseColor(partner.color ?: "#000000"))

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
            // Fills the partner's discount template by replacing the whole token %@% with the
            // percent string. For template "Save %@%" and discountPercent "10" this gives "Save
            // 10". A null template leaves the badge text null.
            var discount = planItem.discountPercent?.let {
                partner.subgroupsListDiscountOff?.replace("%@%", it)
            }
            // Every space becomes a line break, so "Save 10" shows as two stacked lines in the
            // badge.
            discount = discount?.replace(" ", "\n")
            holder.partnerPercentOff.text = discount
        } else {
            // no discount for this plan... gone
            holder.partnerPercentOff.visibility = View.GONE
        }

        // set plan name
        val string = partner.subgroupsListCreditAmount?.replace("%@", planItem.credits.toString())
        // The credit-amount template swaps %@ for the credit count, so "%@ credits" with 20
        // credits gives "20 credits". A null template clears the name.
        holder.creditPlanCreditName.text = string

        // plan price
        holder.partnerCreditPlanPrice.text = formatIlsAgorot(planItem.price?.toLong() ?: 0L)

        // plan pay button
        holder.creditPlanPayButtonText.text = partner.groupsListPayButton
        // credit purchase subtext
        holder.creditPlanDesc.text = partner.subgroupsListPurchaseSubtext

        // this plan is selected, do all the things
        if (planItem.selected == true) {
            holder.creditPlanPayButton.visibility = View.VISIBLE
            if (partner.subgroupsListPurchaseSubtext != null) {
                holder.creditPlanDesc.visibility = View.VISIBLE
            }
            holder.creditPlanTerms.visibility = View.VISIBLE
        } else { // not selected, gone
            // A recycled holder may carry another plan's expanded card, so the unselected branch
            // hides each view that the selected branch can show.
            holder.creditPlanPayButton.visibility = View.GONE
            holder.creditPlanDesc.visibility = View.GONE
            holder.creditPlanTerms.visibility = View.GONE
        }

        // Tapping a selected card collapses it. Tapping any other card selects it and sets every
        // plan not equal to it by == to false, so one plan stays expanded, along with any plans
        // equal to it.
        holder.itemView.setOnClickListener {
            if (planItem.selected == true) {
                // deselect the tapped plan
                creditPlans.firstOrNull { plan -> plan == planItem }?.selected = false
            } else {
                // Unselect all others
                creditPlans.forEachIndexed { index, h -> creditPlans[index].selected = (h == planItem) }
            }
            // A full refresh is needed because the tap can change the flags of other cards too.
            notifyDataSetChanged()
        }

        //handle buy
        holder.creditPlanPayButton.setOnClickListener {
            // Removing the listener first makes repeat taps on this button do nothing until the
            // card is bound again and gets a new listener.
            it.setOnClickListener(null)
            planListener.onChanged(position)
        }

        // handle buy terms
        holder.creditPlanTerms.setOnClickListener {

            termsListener.onItemClick(it, position)
        }

        // terms font handling & style
        val textView = holder.creditPlanTerms
        val terms = partner.successfulPurchaseTermsOfUseText
        val index = partner.successfulPurchaseTermsOfUseLink?.let {
            terms?.indexOf(
                it
            )
        } ?: -1
        val style = Typeface.BOLD
        val styledTerms = SpannableString(terms ?: "")
        if (index > -1) {
            // Both spans cover the same range, making the link phrase blue and bold.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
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
