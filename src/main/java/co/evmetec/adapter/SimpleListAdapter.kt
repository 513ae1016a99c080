/*
 * Backs a BaseAdapter with member options and shows each option's title in a one-view row.
 * Assigning items refreshes the list. getView inflates a row only when no recycled view is given,
 * and otherwise takes the holder back from the view's tag.
 */
package co.evmetec.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import co.evmetec.databinding.FamilyPassRelativeTypeRowBinding
import co.evmetec.israpasssdk.FamilyPassSettings

class SimpleListAdapter : BaseAdapter() {
    var items: List<FamilyPassSettings.MemberOption>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = items?.size ?: 0

    /**
     * The !! throws if items is null; in that case getCount reports 0.
     */
    override fun getItem(position: Int) = items!![position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        val holder: ItemHolder
        if (convertView == null) {
            val binding = FamilyPassRelativeTypeRowBinding.inflate(LayoutInflater.from(context), parent)
            holder = ItemHolder(
                binding
            )
            // Storing the holder in the tag lets the else branch recover it when this view comes
            // back as convertView.
            binding.root.tag = holder
        } else {
            holder = convertView.tag as ItemHolder
        }

        items?.get(position)?.let {
            // The row's root view is itself the text view, so the title is set on it directly.
            holder.binding.root.text = it.title
        }

        return holder.binding.root
    }

    class ItemHolder(val binding: FamilyPassRelativeTypeRowBinding)
}
