package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.common.bottomsheet.BottomSheetInputFragment

/**
 * Loading and error callbacks do nothing here; subclasses must override them to show any feedback.
 */
abstract class BaseMvpBottomSheetInputFragment : BottomSheetInputFragment(),
    BaseView {

    override fun showLoading() {
        // execute from the extends class
    }

    override fun hideLoading() {
        // execute from the extends class
    }

    override fun showErrorMessage(error: OpError) {
        // execute from the extends class
    }
}
