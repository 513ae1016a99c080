/*
 * Declares the MVP contract for the advanced settings screen. The view only displays four on/off
 * switches, and the presenter receives each change the user requests for those same four settings.
 */
package com.quanerex.app.screen.settings.advanced

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

// <- MVP ->

interface SettingsAdvancedContract {

    // *************** View ****************
    interface View : BaseView {

        fun setParkingApprovalEnabled(isOn: Boolean)

        fun setParkingCommentEnabled(isOn: Boolean)

        fun setParkingTerminationByGpsQuestionEnabled(isOn: Boolean)

        fun setWhereDidIParkEnabled(isOn: Boolean)
    }

    // *************** Presenter ****************
    abstract class Presenter : BasePresenter<View>() {

        /**
         * Each isOn is the switch's new checked state, not a value confirmed by storage.
         */
        abstract fun parkingApprovalChangeRequested(isOn: Boolean)

        abstract fun parkingCommentChangeRequested(isOn: Boolean)

        abstract fun autoParkingTerminationByGpsQuestionChangeRequested(isOn: Boolean)

        abstract fun whereDidIParkChangeRequested(isOn: Boolean)
    }
}
