/*
 * Shows a modal list of items, each drawn by its toString, with an optional title, message, OK
 * button and close icon. Callers configure it through Builder, which fills a BuilderParams that
 * the private constructor copies into fields before onCreate reads them. Item taps go from the
 * adapter to a listener attached in onStart and cleared in onStop, which dismisses the dialog and
 * then notifies the caller's Listener. The cancelable flag decides whether the OK button and back
 * key dismiss the dialog or only report to the Listener. With shouldDismissInBackground, the
 * dialog registers with AppLifeCycleWatcher while it is being set up, unregisters in dismiss, and
 * closes itself when the app goes to the background.
 */
package com.quanerex.app.common.dialog

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogListBinding
import com.quanerex.app.databinding.ViewListDialogLayoutBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CPListDialog<T>(context: Context) : BaseDialog(context),
    AppLifeCycleWatcherListener {

    private var onClickListener: Listener<T>? = null
    /**
     * Stays 0 until applyDialogParameters draws an id; it only tags log lines so one popup's show
     * and dismiss entries can be matched.
     */
    private var popupId: Int = 0

    private var message: String? = null
    @StringRes
    private var messageId: Int? = null

    private var items: List<T> = listOf()

    private var title: String? = null
    private var showCloseButton: Boolean = false
    private var okButtonTitle: String? = null
    private var isDialogCancelable: Boolean = true
    private var shouldDismissInBackground: Boolean = false

    private val adapter = ListDialogAdapter<T>()

    private lateinit var binding: DialogListBinding

    /**
     * Only Builder.build calls this. The fields are copied here, before onCreate, so
     * applyDialogParameters sees the configured values.
     */
    private constructor(builderParams: BuilderParams<T>) : this(builderParams.context) {
        title = builderParams.title
        message = builderParams.message
        showCloseButton = builderParams.showCloseButton
        okButtonTitle = builderParams.okButtonText
        isDialogCancelable = builderParams.cancelable
        shouldDismissInBackground = builderParams.shouldDismissInBackground
        onClickListener = builderParams.listener
        items = builderParams.items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before applyDialogParameters, which touches its views; reading
        // the lateinit field earlier would throw.
        binding = DialogListBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        applyWindowParameters()
        applyDialogParameters()

        binding.listRecycler.layoutManager = LinearLayoutManager(context)
        binding.listRecycler.setHasFixedSize(true)
        // Items are set before the adapter is attached, so the first layout already has them and
        // no change notification is needed.
        adapter.items = items
        binding.listRecycler.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Item clicks are handled only between onStart and onStop; while stopped, the adapter
        // listener is null and taps are ignored.
        adapter.listener = object : ListDialogAdapter.ListDialogAdapterListener<T> {
            override fun onItemClick(position: Int, item: T) {
                CPLogger.log("Dismissing popup ($popupId) - $item pressed")
                // The dialog is dismissed before the caller is told, so a callback that opens
                // another dialog finds this one already closing.
                dismiss()
                onClickListener?.onItemClick(position, item)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        adapter.listener = null
    }

    override fun dismiss() {
        // Unregistering runs before the dismiss attempt, so the watcher is released even when
        // super.dismiss throws.
        if (shouldDismissInBackground) { AppLifeCycleWatcher.removeListener(this) }
        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            CPLogger.log("error dismissing list dialog $e")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun applyWindowParameters() {
        // Without a window there is nothing to size or dim, so the setup is skipped.
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowParams = window.attributes
        // The content behind the dialog is dimmed by 0.4 on the 0 to 1 scale.
        windowParams?.dimAmount = 0.4f
        window.attributes = windowParams
    }

    private fun applyDialogParameters() {
        title?.let {
            binding.listTitle.visibility = View.VISIBLE
            binding.listTitle.text = it
        }
        messageId?.let {
            binding.listMessage.visibility = View.VISIBLE
            binding.listMessage.text = context.getText(it)
        }
        // This runs after the messageId block, so when both are set the plain string message is
        // the one shown.
        message?.let {
            binding.listMessage.visibility = View.VISIBLE
            binding.listMessage.text = it
        }
        okButtonTitle?.let {
            binding.listButtonHolder.visibility = View.VISIBLE
            binding.listButton.text = it
            binding.listButton.setOnClickListener {
                // A cancelable dialog closes without calling onButtonClick; a non-cancelable one
                // stays open and only calls onButtonClick.
                if (isDialogCancelable) {
                    CPLogger.log("Dismissing popup ($popupId) - OK Button pressed")
                    dismiss()
                } else {
                    onClickListener?.onButtonClick()
                }
            }
        }

        // This call goes through the overridden setCancelable, which also sets
        // cancel-on-touch-outside.
        setCancelable(isDialogCancelable)

        // Only the back key is consumed; other keys reach the default handling.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP makes one press trigger once, not on both the down and
                // the up event.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (isDialogCancelable) {
                        CPLogger.log("Dismissing popup ($popupId) - Back button pressed")
                        dismiss()
                    } else {
                        onClickListener?.onBackClick()
                    }
                }
            }
            // Returning true for the back key consumes it, so the default cancel never runs and
            // the branch above alone decides the outcome.
            keyCode == KeyEvent.KEYCODE_BACK
        }

        if (showCloseButton) {
            binding.closeIcon.visibility = View.VISIBLE
            // The close icon always dismisses, whatever the cancelable flag, and then calls
            // onCloseClick.
            binding.closeIcon.setOnClickListener {
                CPLogger.log("Dismissing popup ($popupId) - Close Button pressed")
                dismiss()
                onClickListener?.onCloseClick()
            }
        }

        // Registration happens at creation and is paired with the removal in dismiss.
        if (shouldDismissInBackground) { AppLifeCycleWatcher.addListener(this) }
        popupId = DialogIdGenerator.generateId()

        // Options lists each item through joinToString, which uses the item's toString, just like
        // the rows do.
        CPLogger.log(
            "Showing popup ($popupId): " +
                "Title: ${title ?: ""}, " +
                "Message: ${message ?: ""}, " +
                "Options: ${items.joinToString()}, "+
                "Button text: ${okButtonTitle ?: ""}"
        )
    }

    /**
     * Keeps touch-outside cancelling equal to back-key cancelling and updates the field that the
     * OK button and back handlers read at click time, so a later call changes their behaviour.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        super.setCanceledOnTouchOutside(flag)
        isDialogCancelable = flag
    }

    override fun appMovedToForeground() {}

    /**
     * Called only while registered, which happens only when shouldDismissInBackground was set.
     */
    override fun appMovedToBackground() {
        CPLogger.log("Dismissing popup ($popupId) - App went to background")
        dismiss()
    }

    /**
     * Each setter changes the one shared BuilderParams and returns the same builder so calls can
     * be chained; unset options keep the BuilderParams defaults.
     */
    class Builder<T>(private val ctx: Context) {

        private val builderParams = BuilderParams<T>()

        fun title(title: String?): Builder<T> {
            builderParams.title = title
            return this
        }

        fun message(message: String?): Builder<T> {
            builderParams.message = message
            return this
        }

        fun okButtonText(text: String?): Builder<T> {
            builderParams.okButtonText = text
            return this
        }

        fun shouldShowCloseButton(): Builder<T> {
            builderParams.showCloseButton = true
            return this
        }

        fun shouldDismissInBackground(): Builder<T> {
            builderParams.shouldDismissInBackground = true
            return this
        }

        fun items(items: List<T>): Builder<T> {
            builderParams.items = items
            return this
        }

        fun cancelable(cancelable: Boolean): Builder<T> {
            builderParams.cancelable = cancelable
            return this
        }

        fun listener(listener: Listener<T>): Builder<T> {
            builderParams.listener = listener;
            return this;
        }

        fun build(): CPListDialog<T> {
            // The context is assigned only here because the lateinit field must be set before the
            // constructor reads it.
            builderParams.context = ctx
            return CPListDialog(builderParams)
        }

        fun show(): CPListDialog<T> {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }

    class BuilderParams<T> {
        var title: String? = null
        var message: String? = null
        var okButtonText: String? = null
        var showCloseButton: Boolean = false
        var shouldDismissInBackground: Boolean = false
        var listener: Listener<T>? = null
        /**
         * Dialogs are cancelable unless the builder turns this off.
         */
        var cancelable: Boolean = true
        var items: List<T> = listOf()
        lateinit var context: Context
    }

    interface Listener<T> {
        fun onCloseClick()
        fun onButtonClick()
        fun onBackClick()
        fun onItemClick(position: Int, item: T)
    }

    /**
     * No-op implementations, so callers override only the callbacks they need.
     */
    open class ListenerAdapter<T> : Listener<T> {
        override fun onCloseClick() {}
        override fun onButtonClick() {}
        override fun onBackClick() {}
        override fun onItemClick(position: Int, item: T) {}
    }

    private class ListDialogAdapter<T> : RecyclerView.Adapter<ListDialogAdapter.ViewHolder>() {

        var listener: ListDialogAdapterListener<T>? = null
        var items: List<T> = listOf()

        interface ListDialogAdapterListener<T> {
            fun onItemClick(position: Int, item: T)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ViewListDialogLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ViewHolder(binding)
            // The click handler is attached once per view holder and reads the holder's current
            // position when tapped; a tap without a valid position, such as during a layout
            // change, is ignored.
            binding.root.setOnClickListener {
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener?.onItemClick(position, items[position])
            }
            return viewHolder
        }

        class ViewHolder(val binding: ViewListDialogLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun <T> bindItem(item: T) {
                // Rows show only the item's toString, so the item type controls its own label.
                binding.listItemTitle.text = item.toString()
            }
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(items[position])
        }
    }
}
