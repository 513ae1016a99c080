/*
 * Activates a coupon through BalanceManager and shows loading while it runs. On success it hides
 * loading and shows the returned string in a success dialog; on error it hides loading and shows
 * the error. Dismissing the dialog tells the view to close.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.balance.manager.BalanceManager

class EnterCouponCodePresenter(private val balanceManager: BalanceManager) :
    EnterCouponCodeContract.Presenter() {

    override fun activateButtonPressed(code: String) {
        view?.showLoading()

        balanceManager.activateCoupon(code, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "activateCoupon - activateCouponSucceeded", "enter")
                // The view is read when the callback runs, so if it is null by then, these calls
                // do nothing and the result is dropped.
                view?.hideLoading()
                view?.showSuccessDialog(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "activateCoupon - activateCouponFailed", "enter")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun successMessageDismissed() {
        view?.dismissView()
    }

    companion object {
        private const val TAG = "EnterCouponCodePresenter"
    }

}
