/*
 * Shows family members as cards with name, email, phone, formatted balance and a status line. The
 * data is held as one FamilyMembers object, which setMembers replaces before rebinding the whole
 * list. The status text, icon and colour are chosen from paymentType. Each card's edit button
 * carries its member in the view tag. A single click handler, attached when the card is created,
 * reads that tag and passes it to the listener registered with setListener.
 */
package co.evmetec.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.databinding.FamilyMemberCardBinding
import co.evmetec.israpasssdk.FamilyMembers
import co.evmetec.israpasssdk.TicketRequest
import co.evmetec.utils.UiUtils

class MembersAdapter : RecyclerView.Adapter<MembersAdapter.MemberViewHolder>() {
   /**
    * Stays null until setMembers is called, and until then getItemCount reports 0 rows.
    */
   private var members:FamilyMembers? = null
   private var listener: ((TicketRequest) -> Unit)? = null
   override fun getItemCount(): Int {
      return members?.members?.size ?: 0
   }


   override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
      val context = holder.binding.root.context

      val member = members?.members?.get(position)
      holder.binding.memberCardName.text = member?.name
      holder.binding.memberCardProfile.text = member?.email
      holder.binding.phoneNumber.text = member?.phone
      // When the amount is null, amountText is null and the balance view is left with no text.
      val amountText = member?.amount?.let {
         UiUtils.formatIls(it)
      }
      holder.binding.memberCardBalance.text = amountText
      // A PENDING status gets grey text and the pending icon, and an APPROVE status gets green
      // text and the approve icon. Any other value, including a null member, only clears the text.
      when(member?.paymentType){
         FamilyMembers.MemberStatus.PENDING->{
            holder.binding.memberCardStatus.text = context.getString(R.string.family_members_member_pending)
            holder.binding.memberCardStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ipsdk_family_member_pending_icon,0,0,0)
            holder.binding.memberCardStatus.setTextColor(Color.parseColor("#979797"))
         }
         FamilyMembers.MemberStatus.APPROVE->{
            holder.binding.memberCardStatus.text  = context.getString(R.string.family_members_member_approved)
            holder.binding.memberCardStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ipsdk_family_member_approve_icon,0,0,0)
            holder.binding.memberCardStatus.setTextColor(Color.parseColor("#3DC162"))
         }
         else->{
            holder.binding.memberCardStatus.text = null
         }
      }
      // The click handler reads the item from this tag, because it is attached once per card and
      // does not know the card's position.
      holder.binding.memberCardEdit.tag = member
   }

   /**
    * The tag is cast safely, so a tag that is not a TicketRequest, or a missing listener, means
    * the click does nothing.
    */
   private fun onMemberClick(v:View){
      (v.tag as? TicketRequest)?.let {
         listener?.invoke(it)
      }
   }


   private fun inflateItem(parent:ViewGroup):MemberViewHolder{
      val cardView = FamilyMemberCardBinding.inflate(LayoutInflater.from(parent.context), parent)
      cardView.memberCardEdit.setOnClickListener(::onMemberClick)
      return MemberViewHolder(cardView)
   }

   fun setListener(ref: (TicketRequest) -> Unit){
      listener = ref
   }


   /**
    * Replaces all members at once and rebinds every card, since no per-item change is tracked.
    */
   fun setMembers(members: FamilyMembers){
      this.members = members
      notifyDataSetChanged()
   }

   override fun onCreateViewHolder(group: ViewGroup, viewType: Int): MemberViewHolder {
      return inflateItem(group)
   }

   class MemberViewHolder(val binding:FamilyMemberCardBinding):RecyclerView.ViewHolder(binding.root)

}
