package air.com.cellogroup.common.util

import android.app.PendingIntent

/**
 * The flags of a pending intent with its mutability stated, as Android 12 and later require.
 */
object PendingIntentUtils {

    fun createImmutableIntent(flags: Int): Int = flags or PendingIntent.FLAG_IMMUTABLE

    fun createMutableIntent(flags: Int): Int = flags or PendingIntent.FLAG_MUTABLE
}
