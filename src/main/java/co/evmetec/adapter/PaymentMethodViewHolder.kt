/*
 * Holds the views of one inflated payment method row, read once from the binding, so an adapter
 * can set the icon, identifier, amount, add-card link and coupon text without repeated lookups.
 */
package co.evmetec.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.PaymentMethodInfoItemBinding

class PaymentMethodViewHolder(binding: PaymentMethodInfoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val paymentMethodIcon: ImageView = binding.paymentMethodIcon
    val paymentMethodPublicIdentifier: TextView = binding.paymentMethodPublicIdentifier
    val amount: TextView = binding.amount
    val addCreditCard: AppCompatTextView = binding.paymentMethodAddCreditCard
    val couponLimitations: TextView = binding.couponLimitations
}
