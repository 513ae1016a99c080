/*
 * Validates the entered leave details, sends them through PhoenixManager, and prefills the form
 * from the account profile. Attaching a view starts an asynchronous profile load. A send request
 * first checks every field and starts the upload only if all fields pass. Both operations show
 * loading before the call. In their callbacks they hide it and report the result only if a view is
 * still attached at that moment.
 */
package com.quanerex.app.screen.phoenix.leavedetails

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import com.melveno.shared.phoenix.manager.PhoenixManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager

class PhoenixLeaveDetailsPresenter constructor(
     private val profileManager: ProfileManager,
     private val phoenixManager: PhoenixManager
):
    PhoenixLeaveDetailsContract.Presenter() {
    companion object{
        private const val TAG = "PhoenixLeaveDetailsPresenter"
    }

    override fun viewCreated(view: PhoenixLeaveDetailsContract.View) {
        // super runs first so the view is attached before getProfile shows loading and later
        // delivers the prefill.
        super.viewCreated(view)
        getProfile()
    }

    override fun sendDetailsRequested(
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) {
        CLog.i(TAG, "sendDetailsRequested", "firstName = ${firstName}. lastName = ${lastName}. phoneNumber = ${phoneNumber}")

        // All three fields are checked even after one fails, so every empty field is flagged in
        // one pass. For example, an empty first name and an empty phone number flag both fields,
        // and then the method returns.
        var detailsInserted = true
        if (firstName.isEmpty()){
            view?.showFirstNameError()
            detailsInserted = false
        }
        if (lastName.isEmpty()){
            view?.showLastNameError()
            detailsInserted = false
        }
        if (phoneNumber.isEmpty()){
            view?.showPhoneNumberError()
            detailsInserted = false
        }

        // When any field was empty, nothing is sent and no loading is shown. Only zero-length
        // strings count as empty.
        if (!detailsInserted){
            return
        }

        view?.showLoading()

        val phoenixLeaveDetailsData = PhoenixLeaveDetailsData(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber
        )
        phoenixManager.sendUserDetailsToPhoenix(phoenixLeaveDetailsData, object : AsyncOperationListener<String>{
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "sendDetailsRequested", "opErrorOccurred - ${opError}")
                // The view is read at callback time; if it has been detached in the meantime, the
                // result and the loading hide are dropped.
                val view = view ?: return
                view.hideLoading()
                view.showErrorMessage(opError)
            }

            override fun onSuccess(data: String) {
                CLog.i(TAG, "sendDetailsRequested", "onSuccess")
                val view = view ?: return
                view.hideLoading()
                // The string returned by a successful send becomes the success dialog's message.
                view.showSendDetailsSuccess(message = data)
            }
        })
    }

    private fun getProfile(){
        CLog.i(TAG, "getProfile", "enter")
        // This loading state covers the profile fetch started from viewCreated.
        view?.showLoading()

        profileManager.getProfile(object : AsyncOperationListener<AccountProfile>{
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getProfile", "opError - ${opError}")
                val view = view ?: return
                view.hideLoading()
                // The received error is only logged; the view always gets a general error instead.
                view.showErrorMessage(OpError.generalError())
            }

            override fun onSuccess(data: AccountProfile) {
                CLog.i(TAG, "getProfile", "onSuccess")
                val view = view ?: return
                view.hideLoading()

                // Only the name and phone fields are copied from the profile into the prefill
                // data.
                val details = PhoenixLeaveDetailsData(
                    firstName = data.firstName,
                    lastName = data.lastName,
                    phoneNumber = data.phoneNumber
                )
                view.detailsProvided(details)
            }
        })
    }

}
