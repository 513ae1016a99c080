/*
 * Loads a user's parking lot subscription history one year at a time and moves the view between
 * loading, list, empty and error states. Creating the view starts a load for the current year.
 * newDateSelected stores a chosen year and reloads, and chooseNewDateSelected opens the picker
 * seeded with the stored year. Each request checks its year against the shared currentYear when
 * its reply arrives.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.DateTimeUtils
import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.parkinglot.subscription.history.ParkingLotSubscriptionHistoryItem
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager

class ParkingLotUserSubscriptionHistoryPresenter(
    val manager: ParkingLotSubscriptionManager
) : ParkingLotUserSubscriptionHistoryContract.Presenter() {
    companion object {
        private const val TAG = "ParkingLotUserSubscriptionHistoryPresenter"
    }

    /**
     * Holds the most recently requested year: if 2023 is requested and then 2024, the 2023 reply
     * finds 2024 here and is ignored.
     */
    private var currentYear = DateTimeUtils.getCurrentYear()

    override fun viewCreated(view: ParkingLotUserSubscriptionHistoryContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        super.viewCreated(view)
        // Start with the current year's history
        newDateSelected(DateTimeUtils.getCurrentYear())
    }

    override fun newDateSelected(year: Int) {
        CLog.i(TAG, "newDateSelected", "year - $year")
        // Must be set before getHistory, which reads it as the year to request.
        currentYear = year
        getHistory()
    }

    override fun chooseNewDateSelected() {
        CLog.i(TAG, "chooseNewDateSelected", "enter")
        view?.showDateSelection(currentYear)
    }

    private fun getHistory() {
        // Captured so each callback knows its own request's year after currentYear moves on.
        val year = currentYear
        // Clears earlier results so only the spinner shows while loading.
        view?.hideEmptyState()
        view?.hideSubscriptions()
        view?.showContentLoading()
        // A reply for a year that is no longer selected is dropped. Failures also clear the
        // spinner before AsyncOperationAdapter shows the error.
        manager.getSubscriptionHistory(
            year,
            object : AsyncOperationAdapter<List<ParkingLotSubscriptionHistoryItem>>(view, false) {
                override fun onSuccess(data: List<ParkingLotSubscriptionHistoryItem>) {
                    CLog.i(TAG, "newDateSelected::onSuccess", "Size - ${data.size}")
                    // The spinner is left alone because the newer request still owns it.
                    if (year != currentYear) return
                    view?.hideContentLoading()
                    if (data.isNotEmpty()) {
                        view?.showSubscriptions(data)
                    } else {
                        view?.showEmptyState()
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    if (year != currentYear) return
                    view?.hideContentLoading()
                    super.opErrorOccurred(opError)
                }
            }
        )
    }
}
