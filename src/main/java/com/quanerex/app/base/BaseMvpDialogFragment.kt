/*
 * Routes BaseView loading and error callbacks to the progress-dialog and error-dialog helpers
 * inherited from BaseDialogFragment, so a presenter can drive this dialog.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.base.presentation.BaseView

abstract class BaseMvpDialogFragment : BaseDialogFragment(), BaseView {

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
