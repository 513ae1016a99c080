/*
 * Builds its row in code: a text view taking the free width and a close mark on the right. The row
 * stays hidden until show. show replaces any current message and restarts its timeout on a
 * main-thread handler; hide and detaching from the window cancel it. Taps reach the context when
 * it implements MainNotificationsViewListener.
 */
package com.quanerex.app.screen.main.notifications

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melveno.shared.message.AccountMessage

/**
 * The account message bar on top of the map: the message's short text and a close button. A
 * message with a duration reports notificationTimeElapsed once that time has passed.
 */
class MainNotificationsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface MainNotificationsViewListener {

        fun notificationClicked(message: AccountMessage)

        fun notificationCloseClicked()

        fun notificationTimeElapsed()
    }

    private val listener: MainNotificationsViewListener?
        get() = context as? MainNotificationsViewListener

    private val textView = AppCompatTextView(context)
    private val closeView = AppCompatTextView(context)
    private val timeoutHandler = Handler(Looper.getMainLooper())

    /**
     * Null while hidden, so a row tap then does nothing.
     */
    var message: AccountMessage? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        closeView.text = "\u2715"
        addView(closeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE

        setOnClickListener { message?.let { listener?.notificationClicked(it) } }
        closeView.setOnClickListener { listener?.notificationCloseClicked() }
    }

    fun show(message: AccountMessage) {
        this.message = message
        // Falls back to the full text when the short text is blank.
        textView.text = message.shortText.ifBlank { message.text }
        // A critical action cannot be closed by the user.
        closeView.visibility = if (message.messageType == AccountMessage.MessageType.CRITICAL_ACTION) GONE else VISIBLE
        visibility = VISIBLE

        // Cancels the previous message's timeout so that it cannot end the new message early.
        timeoutHandler.removeCallbacksAndMessages(null)
        // Only a positive duration posts a timeout: 5 seconds fires after 5000 ms, while null or 0
        // posts none.
        message.durationSeconds?.takeIf { it > 0 }?.let { seconds ->
            timeoutHandler.postDelayed({ listener?.notificationTimeElapsed() }, seconds * 1000L)
        }
    }

    fun hide() {
        timeoutHandler.removeCallbacksAndMessages(null)
        message = null
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        // Keeps the callback from firing after the view has left the window.
        timeoutHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
