/*
 * Keeps the transaction id given by the view and, on request, asks the starter manager to
 * blacklist the zone, showing loading until either result arrives.
 */
package com.quanerex.app.screen.starter.pushflow.cancelparking

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.starter.manager.StarterManager

class StarterCancelParkingPresenter(
    private val starterManager: StarterManager
) : StarterCancelParkingContract.Presenter() {


    private var transactionId: String? = null

    override fun transactionIdProvided(transactionId: String) {
        this.transactionId = transactionId
    }

    override fun addToBlackListRequested() {
        // Without an id there is no request and no loading indicator.
        val transactionId = this.transactionId ?: return

        getView()?.showLoading()
        // Results reach the view only while getView() returns one; both callbacks hide loading
        // before they report.
        starterManager.addZoneToBlacklist(transactionId, object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                getView()?.hideLoading()
                getView()?.zoneAddedToBlackListSuccessfully()
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
