/*
 * Shows a Snackbar that carries an inflated custom layout with the text on a background colour
 * chosen by message type. The Activity overload finds the window's content view and hands off to
 * the View overload. That overload builds the bar, sets its duration from the enum, attaches the
 * custom layout and shows it. Any exception along that path is logged and swallowed, so callers
 * never see a failure.
 */
package com.quanerex.app.common.snackbar

import air.com.cellogroup.common.log.CLog
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.databinding.ViewCustomSnackbarBinding
import com.quanerex.app.helper.Resourcer
import com.google.android.material.snackbar.Snackbar

object SnackBarHelper {

    private val TAG = SnackBarHelper::class.java.simpleName

    enum class Duration {
        SHORT, LONG, VERY_LONG
    }

    enum class Type {
        INFO, SUCCESS, ERROR
    }

    fun show(activity: Activity, type: Type = Type.INFO, text: String, duration: Duration) {
        // If the activity has no content view, nothing is shown and nothing is logged.
        val view = activity.findViewById<View>(android.R.id.content) ?: return
        show(view, type, text, duration)
    }

    fun show(view: View, type: Type = Type.INFO, text: String, duration: Duration) {
        try {
            val snackbar = createSnackBar(view, text, duration)
            setupCustomSnackBar(snackbar, type, text)
            snackbar.show()
        } catch (e: Exception) {
            CLog.e(TAG, "show", "Failed to show Snackbar")
        }
    }

    private fun createSnackBar(view: View, text: String, duration: Duration): Snackbar {
        // The LENGTH_LONG given here is replaced on the next line by an explicit millisecond
        // value.
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        snackbar.duration = getDurationValue(duration)
        return snackbar
    }

    private fun setupCustomSnackBar(bar: Snackbar, type: Type, text: String) {
        // If the bar's view is not a ViewGroup, the bar still shows, but with only its default
        // text and styling.
        if (bar.view !is ViewGroup) return

        val inflater = LayoutInflater.from(bar.context)
        val binding = ViewCustomSnackbarBinding.inflate(inflater, bar.view as ViewGroup, false)

        binding.snackBarText.text = text
        val root: ConstraintLayout = binding.root
        root.setBackgroundColor(getBackgroundColorForType(type, bar.context))

        // Padding is cleared so that the custom layout fills the bar. The layout is added next to
        // the bar's default content, which is not removed.
        bar.view.setPadding(0, 0, 0, 0)
        (bar.view as ViewGroup).addView(binding.root)
    }

    @ColorInt
    private fun getBackgroundColorForType(type: Type, context: Context) =
        when (type) {
            Type.INFO -> Resourcer.color2(context)
            Type.SUCCESS -> Resourcer.color3(context)
            Type.ERROR -> Resourcer.color6(context)
        }

    @Suppress("MagicNumber")
    private fun getDurationValue(duration: Duration) =
        when (duration) {
            // These values are milliseconds, so LONG keeps the bar up for 3.5 seconds.
            Duration.SHORT -> 2_000
            Duration.LONG -> 3_500
            Duration.VERY_LONG -> 5_000
        }
}
