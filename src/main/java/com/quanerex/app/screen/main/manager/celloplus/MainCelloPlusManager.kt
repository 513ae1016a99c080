package com.quanerex.app.screen.main.manager.celloplus

/**
 * The services offered in the services panel, and what to open for each.
 */
interface MainCelloPlusManager {

    interface Listener {

        fun showScreenForItem(item: CelloPlusItemType)

        fun promotionNotificationLoading()

        fun promotionNotificationLoadingCompleted()
    }

    fun getItems(): List<CelloPlusItem>

    fun handleItemSelection(item: CelloPlusItemType)

    fun setListener(listener: Listener?)
}
