/*
 * Routes the BaseView loading and error callbacks to the progress and error dialog helpers, so a
 * presenter holding this activity as its view can drive them.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.base.presentation.BaseView

abstract class BaseMvpFragmentInjectionActivity : BaseFragmentInjectionActivity(), BaseView {

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }
}
