/*
 * Hosts a two-column vertical grid of Cello Plus cells and serves as the adapter's listener. It
 * maps each CelloPlusItemType to a title, a drawable and an action text, and for some types the
 * action text depends on item.enabled. setItems ignores a list equal to the current one; otherwise
 * it hands the list to the one adapter and re-attaches that adapter. Clicks come back from the
 * adapter through onItemClick and reach the outer listener only as the item's type. A private
 * decoration spaces the two columns evenly and mirrors the spacing for right-to-left languages.
 */
package com.quanerex.app.screen.main.celloplus

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.LanguageUtils
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCelloPlusBinding
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItem
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType

class CelloPlusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CelloPlusAdapter.CelloPlusAdapterListener {
    companion object {
        private const val TAG = "CelloPlusView"
    }
    /**
     * Property initializers and init blocks run in declaration order, so binding is already
     * inflated and attached to this view when initView runs from the init block below.
     */
    private val binding = ViewCelloPlusBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as null so that the first setItems call always goes through, even with an empty list.
     */
    private var items: List<CelloPlusItem>? = null
    private var adapter = CelloPlusAdapter()
    private var listener: CelloPlusViewListener? = null

    interface CelloPlusViewListener {
        fun celloPlusItemClicked(item: CelloPlusItemType)
    }

    init {
        initView()
    }

    private fun initView() {
        // The span count of 2 is what lets SpacesItemDecoration use position parity as the column
        // index, because each item takes the default single span.
        binding.celloPlusViewRecycler.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        binding.celloPlusViewRecycler.setHasFixedSize(true)
        DimensionUtils.dpToPx(8f).let {
            binding.celloPlusViewRecycler.addItemDecoration(SpacesItemDecoration(it))
        }
    }

    fun setItems(items: List<CelloPlusItem>) {
        // This is structural List equality, so a new list object holding equal items in the same
        // order is skipped, while the same items in a different order are applied.
        if (this.items == items) {
            CLog.i(TAG, "setItems", "items didn't change")
            return
        }
        this.items = items
        adapter.setItems(items)
        // Re-assigning the adapter, even the same instance, makes the RecyclerView treat its data
        // as fully changed and rebind; the adapter's own setItems does not notify.
        adapter.setListener(this)
        binding.celloPlusViewRecycler.adapter = adapter
    }

    fun setListener(celloPlusViewListener: CelloPlusViewListener?) {
        listener = celloPlusViewListener
    }

    /**
     * These when expressions have no else branch, so adding a CelloPlusItemType value fails to
     * compile until it is mapped here, in getItemImageResource and in getItemActionText.
     */
    override fun getItemTitle(item: CelloPlusItem): String {
        return when (item.type) {
            CelloPlusItemType.RAV_PASS -> context.getString(R.string.main_cello_plus_public_transport)
            CelloPlusItemType.RAV_KAV -> context.getString(R.string.main_cello_plus_rav_kav)
            CelloPlusItemType.ROAD_SERVICES -> context.getString(R.string.main_cello_plus_premium_rescue)
            CelloPlusItemType.INSURANCE -> context.getString(R.string.main_cello_plus_insurance)
            CelloPlusItemType.TOLL_ROADS -> context.getString(R.string.main_cello_plus_toll_roads)
            CelloPlusItemType.CAR_WASH -> context.getString(R.string.main_cello_plus_car_wash)
            CelloPlusItemType.INVITE_FRIENDS -> context.getString(R.string.main_cello_plus_invite_friends)
            CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS -> context.getString(R.string.main_cello_plus_parking_lot_subscriptions)
            CelloPlusItemType.FLAT_TIRE -> context.getString(R.string.main_cello_plus_flat_tire_title)
            CelloPlusItemType.SOS -> context.getString(R.string.main_cello_plus_sos_title)
            CelloPlusItemType.TOWING -> context.getString(R.string.main_cello_plus_towing_service_title)
        }
    }

    override fun getItemImageResource(item: CelloPlusItem): Int {
        return when (item.type) {
            CelloPlusItemType.RAV_PASS -> R.drawable.cello_plus_public_transport
            CelloPlusItemType.RAV_KAV -> R.drawable.cello_plus_rav_kav
            // SOS has its own title and reuses the premium rescue drawable.
            CelloPlusItemType.ROAD_SERVICES, CelloPlusItemType.SOS -> R.drawable.cello_plus_premium_rescue
            CelloPlusItemType.INSURANCE -> R.drawable.cello_plus_insurance
            CelloPlusItemType.TOLL_ROADS -> R.drawable.cello_plus_toll_roads
            CelloPlusItemType.CAR_WASH -> R.drawable.cello_plus_car_wash
            CelloPlusItemType.INVITE_FRIENDS -> R.drawable.cello_plus_invite_friends
            CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS -> R.drawable.cello_plus_parking_lot_subscriptions
            CelloPlusItemType.FLAT_TIRE -> R.drawable.cello_plus_flat_tire
            CelloPlusItemType.TOWING -> R.drawable.cello_plus_towing
        }
    }

    override fun getItemActionText(item: CelloPlusItem): String {
        return when (item.type) {
            CelloPlusItemType.RAV_PASS -> context.getString(R.string.main_cello_plus_public_transport_action)
            CelloPlusItemType.RAV_KAV -> context.getString(R.string.main_cello_plus_rav_kav_action)
            // ROAD_SERVICES, TOLL_ROADS and SOS pick their action string from item.enabled; SOS
            // uses the same enabled and disabled strings as ROAD_SERVICES.
            CelloPlusItemType.ROAD_SERVICES -> if (item.enabled) context.getString(R.string.main_cello_plus_road_services_action_enabled) else context.getString(R.string.main_cello_plus_road_services_action_disabled)
            CelloPlusItemType.INSURANCE -> context.getString(R.string.main_cello_plus_insurance_action)
            CelloPlusItemType.TOLL_ROADS -> if (item.enabled) context.getString(R.string.main_cello_plus_toll_roads_action_enabled) else context.getString(R.string.main_cello_plus_toll_roads_action_disabled)
            CelloPlusItemType.CAR_WASH -> context.getString(R.string.main_cello_plus_car_wash_action)
            CelloPlusItemType.INVITE_FRIENDS -> context.getString(R.string.main_cello_plus_invite_friends_action)
            CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS -> context.getString(R.string.main_cello_plus_parking_lot_subscriptions_action)
            CelloPlusItemType.FLAT_TIRE -> context.getString(R.string.main_cello_plus_flat_tire_action)
            CelloPlusItemType.SOS -> if (item.enabled) context.getString(R.string.main_cello_plus_road_services_action_enabled) else context.getString(R.string.main_cello_plus_road_services_action_disabled)
            CelloPlusItemType.TOWING -> context.getString(R.string.main_cello_plus_towing_service_action)
        }
    }

    /**
     * Only the type goes to the outer listener; the adapter has already sent any parking lot
     * analytics before calling this.
     */
    override fun onItemClick(item: CelloPlusItem) {
        CPLogger.log("User pressed on Cello Plus item - $item", "CelloPlus")
        listener?.celloPlusItemClicked(item.type)
    }

    // Full spacing on the outer edge of each column, half on the inner edge; mirrored for RTL
    private class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        /**
         * With space = 24 and a left-to-right layout, position 0 gets left 24 and right 12, and
         * position 1 gets left 12 and right 24. The gap between the columns is then 12 + 12 = 24,
         * the same as each outer edge. Every cell gets bottom 12 and no top offset. An odd space
         * rounds its half down: 25 gives an inner gap of 24.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = space / 2
            if (LanguageUtils.isRTL()) {
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = space / 2
                    outRect.right = space
                } else {
                    outRect.left = space
                    outRect.right = space / 2
                }
            } else {
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = space
                    outRect.right = space / 2
                } else {
                    outRect.left = space / 2
                    outRect.right = space
                }
            }
        }
    }

}
