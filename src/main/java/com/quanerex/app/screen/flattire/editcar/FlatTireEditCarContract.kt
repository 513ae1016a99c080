package com.quanerex.app.screen.flattire.editcar

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireJoinTexts

/**
 * Contract for joining one car to the flat-tire service or removing it.
 */
interface FlatTireEditCarContract {

    interface View : BaseView {
        fun showJoinTexts(texts: FlatTireJoinTexts)
        fun showRemoveConfirmation(car: FlatTireCar, text: String)
        fun invokeCarJoined(message: String)
        fun invokeCarRemoved(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun carProvided(car: FlatTireCar)
        abstract fun joinRequested(car: FlatTireCar)
        /**
         * Asks the view to confirm with the server's removal text; nothing is removed until
         * removeConfirmed.
         */
        abstract fun removeRequested(car: FlatTireCar)
        abstract fun removeConfirmed(car: FlatTireCar)
    }
}
