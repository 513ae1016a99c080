/*
 * Builds the ordered CelloPlus item list from app feature flags and passes item taps to one
 * registered listener. getItems rebuilds the list on each call, so it shows the flags as they are
 * at that moment; a selection with no listener set is only logged.
 */
package com.quanerex.app.screen.main.manager.celloplus

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.status.manager.AppManager

class MainCelloPlusManagerImpl(private val appManager: AppManager) : MainCelloPlusManager {
    private var listener: MainCelloPlusManager.Listener? = null
    /**
     * Add order sets display order, and some items stay in the list but disabled. Example: with
     * only premium rescue on and a non-SOS type, the result is ROAD_SERVICES on, TOWING off,
     * TOLL_ROADS off, FLAT_TIRE on.
     */
    override fun getItems(): List<CelloPlusItem> {
        val list: MutableList<CelloPlusItem> = ArrayList()
        if (appManager.isRavPassEnabled()) {
            list.add(CelloPlusItem(CelloPlusItemType.RAV_PASS, true))
        }
        if (appManager.isRavKavEnabled()) {
            list.add(CelloPlusItem(CelloPlusItemType.RAV_KAV, true))
        }
        // Takes one rescue path: SOS enabled, road services with disabled towing, or disabled SOS
        // without premium rescue.
        if (appManager.hasPremiumRescueService()) {
            if (appManager.getRoadServicesType().isSosService()) {
                list.add(CelloPlusItem(CelloPlusItemType.SOS, true))
            } else {
                list.add(CelloPlusItem(CelloPlusItemType.ROAD_SERVICES, true))
                list.add(CelloPlusItem(CelloPlusItemType.TOWING, false))
            }
        } else {
            list.add(CelloPlusItem(CelloPlusItemType.SOS, false))
        }
        if (appManager.isPhoenixEnabled()) {
            list.add(CelloPlusItem(CelloPlusItemType.INSURANCE, true))
        }
        // Added unconditionally, so the list is never empty.
        list.add(CelloPlusItem(CelloPlusItemType.TOLL_ROADS, false))
        list.add(CelloPlusItem(CelloPlusItemType.FLAT_TIRE, true))

        if (appManager.isSCarWashEnabled()) {
            list.add(CelloPlusItem(CelloPlusItemType.CAR_WASH, true))
        }
        if (appManager.isPassItOnEnabled()) {
            list.add(CelloPlusItem(CelloPlusItemType.INVITE_FRIENDS, true))
        }
        // Needs both the feature flag and an existing purchase.
        if (appManager.isParkingLotSubscriptionsEnabled() && appManager.didPurchasedParkingLotSubscription()) {
            list.add(CelloPlusItem(CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS, true))
        }
        return list
    }

    override fun handleItemSelection(item: CelloPlusItemType) {
        CLog.i(TAG, "handleItemSelection - $item", "enter")
        listener?.showScreenForItem(item)
    }

    override fun setListener(listener: MainCelloPlusManager.Listener?) {
        this.listener = listener
    }

    companion object {
        private const val TAG = "CelloPlusManagerImpl"
    }
}
