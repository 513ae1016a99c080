/*
 * Lists the approved family-pass invites from data supplied through setSubscriptions. Each row
 * shows the member's name, balance, used amount and validity range. Each row's leave-group button
 * holds its invite as a view tag. One click handler per holder, attached when the row is inflated,
 * reads that tag and passes the invite to the lambda given to setListener.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.TextBuilder
import co.evmetec.databinding.FamilyMemberApprovedRowBinding
import co.evmetec.israpasssdk.FamilyPassSubscriptionData
import co.evmetec.israpasssdk.FamilyPassSubscriptionData.ApprovedInvite
import co.evmetec.utils.DateUtils
import co.evmetec.utils.UiUtils

class SubscriptionAdapter : RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {
   private var subscriptions:FamilyPassSubscriptionData? = null
   private var listener: ((ApprovedInvite) -> Unit)? = null

   override fun getItemCount(): Int {
      // Reports zero rows until setSubscriptions is called, and also while approveInvites is null.
      return subscriptions?.approveInvites?.size ?: 0
   }
   override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
      val context = holder.binding.root.context
      // Returns early when there is no invite list; getItemCount already reports zero rows in that
      // case.
      val subscription = subscriptions?.approveInvites?.get(position) ?: return


      holder.binding.pendingMemberName.text = subscription.memberName
      // Missing amounts are shown as a formatted 0.0 rather than left blank.
      holder.binding.balance.text = UiUtils.formatIls(subscription.balance ?: 0.0)
      holder.binding.usedAmount.text = UiUtils.formatIls(subscription.usedAmount ?: 0.0)
      val validFrom = subscription.validFrom
      val validUntil = subscription.validUntil
      // The range is shown only when both ends are present. Otherwise the text is cleared so that
      // a recycled row does not keep another invite's dates.
      if(validFrom != null && validUntil != null){
         val validityDate =
            TextBuilder.start("valid from ")
               .append(DateUtils.formatDate(validFrom.time))
               .append(" to ")
               .append(DateUtils.formatDate(validUntil.time))
               .toString()

         holder.binding.validityDate.text = validityDate
      }
      else{
         holder.binding.validityDate.text = null
      }


      // Reset on every bind so the shared click handler always reads the invite currently shown in
      // this row.
      holder.binding.leaveGroup.tag = subscription
   }

   /**
    * The click is ignored when no listener is set or when the tag is not an ApprovedInvite.
    */
   private fun onItemClick(v:View){
      (v.tag as? ApprovedInvite)?.let {
         listener?.invoke(it)
      }
   }

   private fun inflateItem(parent:ViewGroup):SubscriptionViewHolder{
      val cardView = FamilyMemberApprovedRowBinding.inflate(LayoutInflater.from(parent.context), parent)
      // Attached once per holder here, not in onBindViewHolder, because it relies on the tag to
      // know which invite was clicked.
      cardView.leaveGroup.setOnClickListener(::onItemClick)
      return SubscriptionViewHolder(cardView)
   }

   fun setListener(ref:(ApprovedInvite) -> Unit){
      listener = ref
   }

   /**
    * Replaces the whole data set and rebinds every row.
    */
   fun setSubscriptions(subscriptions: FamilyPassSubscriptionData){
      this.subscriptions = subscriptions
      notifyDataSetChanged()
   }

   override fun onCreateViewHolder(group: ViewGroup, viewType: Int): SubscriptionViewHolder {
      return inflateItem(group)
   }

   class SubscriptionViewHolder(val binding:FamilyMemberApprovedRowBinding):RecyclerView.ViewHolder(binding.root)

}
