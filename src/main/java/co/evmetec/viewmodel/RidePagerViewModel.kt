package co.evmetec.viewmodel

/**
 * Which ticket card of the scan screen's pager is shown and which one is selected.
 */
object RidePagerViewModel {
    @JvmStatic
    var pagePosition: Int = 0
        private set

    @JvmStatic
    var selectedPosition: Int = 0
        private set

    @JvmStatic
    fun setPagePosition(position: Int) {
        pagePosition = position
    }

    @JvmStatic
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
