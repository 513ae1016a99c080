/*
 * Replaces each top-level item's icon with a tinted copy; items without icons stay as they are.
 */
package air.com.cellogroup.common.util

import android.view.Menu

object MenuUtils {

    fun tintAllIcons(menu: Menu, color: Int) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            item.icon?.let { item.icon = TintUtils.tintDrawable(it, color) }
        }
    }
}
