/*
 * Routes BaseView callbacks to BaseFragment's single tracked progress dialog and to its error
 * dialog, which appears only under a BaseActivity host.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.base.presentation.BaseView

abstract class BaseMvpFragment : BaseFragment(),
    BaseView {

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
