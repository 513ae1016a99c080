/*
 * Pairs a view and presenter for adding a car number: the presenter checks the input and answers
 * through the view callbacks.
 */
package com.quanerex.app.common.cars

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface PrepareNewCarContract {

    interface View: BaseView {

        fun showInvalidCarNumberError()

        fun showCarAlreadyExists()

        fun newCarPrepared(id: String)
    }

    abstract class Presenter: BasePresenter<View>() {

        abstract fun handleCarInput(input: String)
    }
}
