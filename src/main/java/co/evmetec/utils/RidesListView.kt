package co.evmetec.utils

import android.content.Context
import android.widget.ExpandableListView

/**
 * An expandable list nested as a child row of another: it takes the height of all its rows, so the
 * outer list scrolls and this one does not.
 */
class RidesListView(context: Context) : ExpandableListView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
