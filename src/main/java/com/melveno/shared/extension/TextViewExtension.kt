package com.melveno.shared.extension

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

/**
 * Shows text with each of parts clickable; onClick gets the index of the part pressed.
 * A part that does not occur in text stays plain.
 */
fun TextView.setClickableParts(text: String, vararg parts: String, onClick: (Int) -> Unit) {
    val spannable = SpannableString(text)
    parts.forEachIndexed { index, part ->
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick(index)
                }
            }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setUnderlineAndOnClickListener(onClick: (View) -> Unit) {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    setOnClickListener(onClick)
}

/**
 * Sets the checked state without calling listener, which is set back afterwards.
 */
fun CompoundButton.setCheckedWithoutListenerCallback(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}

fun Drawable.setColorFilter(color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
