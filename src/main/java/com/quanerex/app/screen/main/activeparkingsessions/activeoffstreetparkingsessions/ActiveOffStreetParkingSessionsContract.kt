package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.screen.main.activeparkingsessions.model.ActiveParkingSessionAdapterDataItem
import com.melveno.shared.parkinglot.model.ParkingLotSession

/**
 * Contract between the off-street (parking lot) sessions bottom sheet and its presenter.
 */
interface ActiveOffStreetParkingSessionsContract {

    abstract class Presenter : BasePresenter<View>() {

        /**
         * An open session of the current account is paid; a session of another account asks for a
         * profile change.
         */
        abstract fun activeParkingSessionSelected(session: ParkingLotSession)

        abstract fun cancelPaymentSelected(session: ParkingLotSession)
    }

    interface View : BaseView {

        fun showActiveParkingSessions(data: List<ActiveParkingSessionAdapterDataItem<ParkingLotSession>>)

        fun showSpecialMessage(message: String?)

        fun payForParkingLotSessionSelected(session: ParkingLotSession)

        fun showPaymentCancelled(message: String)

        fun showChangeProfileUI()
    }
}
