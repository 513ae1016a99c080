/*
 * Formats an epoch-millisecond timestamp: today or yesterday as a localized word plus HH:mm, a
 * date this year as dd/MM, HH:mm, and anything else as dd/MM/yyyy.
 */
package com.quanerex.app.extension

import air.com.cellogroup.common.util.DateTimeUtils
import android.content.Context
import android.text.format.DateUtils
import com.quanerex.app.R

fun Long.prettyDisplayableTimestamp(context: Context): String? {
    return when {
        DateUtils.isToday(this) -> "${context.getString(R.string.common_today)}, ${
            DateTimeUtils.toRawDate(this,
                "HH:mm"
            )
        }"
        DateTimeUtils.isYesterday(this) -> "${context.getString(R.string.common_yesterday)}, ${
            DateTimeUtils.toRawDate(this,
                "HH:mm"
            )
        }"
        // This branch is checked after the today branch, because a timestamp from today would also
        // pass it.
        DateTimeUtils.isCurrentYear(this) -> DateTimeUtils.toRawDateTime(this, "dd/MM, HH:mm")
        else -> DateTimeUtils.toRawDate(this, "dd/MM/yyyy")
    }
}
