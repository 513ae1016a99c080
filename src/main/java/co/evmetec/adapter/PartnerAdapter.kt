/*
 * Shows product groups as rows with a name and an optional logo. A tapped row sends that group's
 * code to the ErrorListener's onError. setPartners copies the given list into the adapter's own
 * list, which getItemCount and onBindViewHolder then read. setPartners does not call any notify
 * method, so the caller must refresh the RecyclerView after using it.
 */
package co.evmetec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.databinding.PartnerListItemBinding
import co.evmetec.listeners.ErrorListener
import co.evmetec.model.ProductGroup
import co.evmetec.utils.AccessibilityUtils
import com.bumptech.glide.Glide

class PartnerAdapter(
    private var listener: ErrorListener,
) : RecyclerView.Adapter<PartnerAdapter.PartnerViewHolder?>(){

    /**
     * This is the adapter's own copy. Later changes to the list passed into setPartners do not
     * show up here until setPartners is called again.
     */
    private var partners: ArrayList<ProductGroup> = arrayListOf()

    class PartnerViewHolder(val binding: PartnerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    fun setPartners(partners: ArrayList<ProductGroup>) {
        this.partners.clear()
        this.partners.addAll(partners)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        return PartnerViewHolder(
            PartnerListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        val context: Context = holder.itemView.context

        val partner: ProductGroup = partners[position]

        holder.binding.name.text = partner.displayName

        // A null or empty logo hides the icon. Both branches set the visibility because holders
        // are recycled, and a row that had a logo must not keep showing it when it is reused for a
        // group without one.
        if (partner.logo?.isNotEmpty() == true) {
            holder.binding.icon.visibility = View.VISIBLE
            Glide.with(context).load(partner.logo).into(holder.binding.icon)
        } else {
            holder.binding.icon.visibility = View.GONE
        }

        // The lambda captures the group bound at this moment. A rebind replaces the listener, so a
        // recycled row reports its current group.
        holder.itemView.setOnClickListener { view: View? ->
            onItemClick(
                this,
                holder,
                partner,
                view
            )
        }

        // The accessibility label comes from name, while the visible text is displayName, so the
        // two can differ.
        AccessibilityUtils.setTextViewLabel(holder.binding.name, partner.name)
    }

    override fun getItemCount(): Int {
        return partners.size
    }

    companion object {
        private fun onItemClick(
            adapter: PartnerAdapter,
            holder: PartnerViewHolder,
            partnerItem: ProductGroup,
            view: View?
        ) {
            // A group without a code ignores the tap, and no error is reported.
            val code = partnerItem.code ?: return
            adapter.listener.onError(code)
        }
    }
}
