/*
 * Shows a list of user notifications in a RecyclerView, styles each row by whether it has been
 * read, and passes row taps to an optional listener. The adapter reads `data` whenever it counts,
 * binds or handles a click. Each row's click handler is attached once, when its holder is created,
 * but looks up `listener` only at tap time, so the listener can be set or replaced after rows
 * exist.
 */
package com.quanerex.app.screen.notificationenter.mynotificationslist

import air.com.cellogroup.common.util.TintUtils
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMyNotificationsListItemBinding
import com.quanerex.app.extension.prettyDisplayableTimestamp
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.messaging.UserNotificationData

class MyNotificationsListRecyclerAdapter :
    RecyclerView.Adapter<MyNotificationsListRecyclerAdapter.ViewHolder>() {

    var listener: MyNotificationsListRecyclerAdapterListener? = null
    /**
     * Indexed by adapter position, and its size is the item count. Assigning a new list here does
     * not notify the RecyclerView by itself.
     */
    var data: List<UserNotificationData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewMyNotificationsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.bindItem(item)
    }

    inner class ViewHolder(private val binding: ViewMyNotificationsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // `bindingAdapterPosition` is -1 while the holder has no bound position, so
                // `getOrNull` returns null and the tap is ignored; a null listener also ignores
                // it.
                data.getOrNull(bindingAdapterPosition)?.let { listener?.onItemClicked(it) }
            }
        }

        fun bindItem(item: UserNotificationData) {
            val context = itemView.context ?: return

            // Retints whatever drawable the view already holds, so a recycled row gets its
            // previous icon recoloured, and nothing happens if it has none.
            val iconDrawable = binding.myNotificationListItemIcon.getDrawable()
            val titleTypeface: Typeface?

            if (item.isRead) {
                titleTypeface = ResourcesCompat.getFont(itemView.context, R.font.open_sans)
                iconDrawable?.let {
                    val tintedIconDrawable = TintUtils.tintDrawable(it, Resourcer.color4(context))
                    binding.myNotificationListItemIcon.setImageDrawable(tintedIconDrawable)
                }
            } else {
                titleTypeface = ResourcesCompat.getFont(itemView.context, R.font.open_sans_bold)
                iconDrawable?.let {
                    val tintedIconDrawable = TintUtils.tintDrawable(it, Resourcer.color1(context))
                    binding.myNotificationListItemIcon.setImageDrawable(tintedIconDrawable)
                }
            }

            binding.myNotificationListItemTitle.setTypeface(titleTypeface)
            // The timestamp shares the title's font, so both turn bold together for unread items.
            binding.myNotificationListItemTimeStamp.setTypeface(titleTypeface)

            binding.myNotificationListItemTitle.text = item.notification.title
            binding.myNotificationListItemMessage.text = item.notification.subTitle
            binding.myNotificationListItemTimeStamp.text = item.sendDate.prettyDisplayableTimestamp(itemView.context)
        }
    }

    interface MyNotificationsListRecyclerAdapterListener {
        fun onItemClicked(item: UserNotificationData)
    }
}
