/*
 * Reads a raw resource whole as UTF-8 text, closing the stream afterwards.
 */
package air.com.cellogroup.common.util

import android.content.Context
import androidx.annotation.RawRes

object RawUtils {

    fun readRawFile(context: Context, @RawRes resId: Int): String =
        context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
