/*
 * Gives EmptyOperation the same view handling: loading can be shown on creation, and on error it
 * is hidden and the error shown, both skipped if the weakly held view is gone.
 */
package com.quanerex.app.adapter

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.base.presentation.BaseView
import java.lang.ref.WeakReference

abstract class EmptyOperationAdapter constructor(view: BaseView?, showLoading: Boolean = true) :
    EmptyOperation {

    private var weakView = WeakReference<BaseView>(view)

    init {
        if (showLoading) {
            weakView.get()?.showLoading()
        }
    }

    override fun opErrorOccurred(opError: OpError) {
        weakView.get()?.hideLoading()
        weakView.get()?.showErrorMessage(opError)
    }

}
