package air.com.cellogroup.common.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Sizes of the screen and dp conversions, from the system display metrics.
 */
object DimensionUtils {

    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmName("screenWidthInPixels")
    fun getScreenWidth(): Int = screenWidth

    @JvmName("screenHeightInPixels")
    fun getScreenHeight(): Int = screenHeight
}
