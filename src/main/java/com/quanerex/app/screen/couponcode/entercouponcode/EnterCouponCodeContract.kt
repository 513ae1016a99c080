/*
 * MVP contract for coupon entry: the fragment implements View and forwards activation and
 * dismissal events to Presenter, which answers through View.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface EnterCouponCodeContract {

    interface View : BaseView {

        fun showSuccessDialog(message: String)

        fun dismissView()

    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun activateButtonPressed(code: String)

        abstract fun successMessageDismissed()

    }

}
