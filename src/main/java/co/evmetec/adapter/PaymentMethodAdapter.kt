/*
 * Feeds a RecyclerView with one row per PaymentMethodInfo and picks each row's icon, identifier
 * text and click target by case: the method lacks a credit card, is a coupon, or is any other
 * method. setPaymentMethods fills the adapter's own list, and onBindViewHolder reads that list by
 * position. Taps on the add-card link go through onItemClick to the fragment passed in, which acts
 * as the OnItemClickListener. Unusable methods show their reason text in place of the amount and
 * fade the identifier and icon.
 */
package co.evmetec.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.evmetec.R
import co.evmetec.databinding.PaymentMethodInfoItemBinding
import co.evmetec.fragment.PartnerCreditPlansFragment
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.PaymentMethodInfo
import co.evmetec.utils.UiUtils

import com.bumptech.glide.Glide

// Adapter for a RecyclerView that displays payment method information. Each row shows the method's identifier,
// icon and amount, or a link to add a credit card when one is missing. Methods that can't be used show the
// reason instead of the amount and are dimmed.

@SuppressLint("NotifyDataSetChanged")
class PaymentMethodAdapter(paymentMethodClickListener: PartnerCreditPlansFragment?)
    : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    /**
     * Owned by the adapter: setPaymentMethods copies the caller's elements into it, so later
     * changes to the caller's list do not reach the rows.
     */
    private var paymentMethods = arrayListOf<PaymentMethodInfo>()

    fun setPaymentMethods(paymentMethods: ArrayList<PaymentMethodInfo>) {

        this.paymentMethods.clear()
        this.notifyDataSetChanged()

        this.paymentMethods.addAll(paymentMethods)

    }

    /**
     * Typed as OnItemClickListener, so the fragment given to the constructor must implement it;
     * when it is null, add-card taps do nothing.
     */
    private var paymentMethodClickListener: OnItemClickListener? = paymentMethodClickListener

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = PaymentMethodInfoItemBinding.inflate(inflater, parent, false)

        return PaymentMethodViewHolder(binding)

    }

    override
    fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {

        val context = holder.itemView.context

        val methodInfo = paymentMethods[position]

        // Rows are recycled, so each branch sets the visibility of both the identifier and the
        // add-card link rather than relying on earlier binds.
        val identifier = when {

            // isMissingCreditCard is nullable and only true picks this branch; null falls through
            // to the coupon check. The tap reports the position passed to this bind.
            methodInfo.isMissingCreditCard == true -> {

                holder.paymentMethodPublicIdentifier.visibility = View.GONE

                holder.paymentMethodIcon.setImageResource(R.drawable.ic_payment_layer_credit_card)

                holder.addCreditCard.visibility = View.VISIBLE

                holder.addCreditCard.paintFlags = holder.addCreditCard.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                holder.addCreditCard.setOnClickListener{ onItemClick(position, it) }

                null

            }

            methodInfo.isCoupon -> {

                holder.addCreditCard.visibility = View.GONE

                holder.paymentMethodPublicIdentifier.visibility = View.VISIBLE

                // Coupon names follow the locale's text direction, while the identifier in the
                // last branch is forced left-to-right.
                holder.paymentMethodPublicIdentifier.textDirection = View.TEXT_DIRECTION_LOCALE

                holder.paymentMethodIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_payment_layer_coupon))

                methodInfo.name

            }

            else -> {

                holder.addCreditCard.visibility = View.GONE

                holder.paymentMethodPublicIdentifier.visibility = View.VISIBLE

                holder.paymentMethodPublicIdentifier.textDirection = View.TEXT_DIRECTION_LTR

                Glide.with(context).load(methodInfo.logoUrl).into(holder.paymentMethodIcon)

                methodInfo.publicIdentifier

            }

        }

        // In the missing-card branch the identifier is null, which clears any text an earlier bind
        // left on the now hidden view.
        holder.paymentMethodPublicIdentifier.text = identifier

        // A null amount leaves the text empty; otherwise it is converted to Long and formatted by
        // UiUtils.formatIlsAgorot.
        holder.amount.text = methodInfo.amount?.toLong()?.let { UiUtils.formatIlsAgorot(it) }

        val alpha: Float

        // isUsable is nullable, and only an explicit false marks the method unusable; null counts
        // as usable.
        if (methodInfo.isUsable != false) {

            holder.amount.visibility = View.VISIBLE

            holder.couponLimitations.visibility = View.GONE

            alpha = 1f

        } else {

            holder.amount.visibility = View.GONE

            holder.couponLimitations.visibility = View.VISIBLE

            holder.couponLimitations.text = methodInfo.notUsableReason

            alpha = 0.46f

        }

        holder.paymentMethodPublicIdentifier.alpha = alpha

        holder.paymentMethodIcon.alpha = alpha

    }

    override
    fun getItemCount(): Int {

        return paymentMethods.size

    }

    private fun onItemClick(position: Int, view: View) {

        paymentMethodClickListener?.onItemClick(view, position)

    }

}
