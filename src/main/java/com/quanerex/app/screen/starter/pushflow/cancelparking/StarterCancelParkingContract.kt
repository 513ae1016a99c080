/*
 * Defines the view and presenter pair for the cancel-parking screen: the presenter takes a
 * transaction id, then a blacklist request, and reports success back to the view.
 */
package com.quanerex.app.screen.starter.pushflow.cancelparking

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface StarterCancelParkingContract {

    interface View : BaseView {
        fun zoneAddedToBlackListSuccessfully()
    }

    abstract class Presenter : BasePresenter<StarterCancelParkingContract.View>() {
        abstract fun transactionIdProvided(transactionId: String)
        abstract fun addToBlackListRequested()
    }
}
