package com.quanerex.app.base.presentation

import air.com.cellogroup.common.server.api.error.OpError

/**
 * What every MVP view offers its presenter.
 */
interface BaseView {

    fun showLoading()

    fun hideLoading()

    fun showErrorMessage(error: OpError)
}
