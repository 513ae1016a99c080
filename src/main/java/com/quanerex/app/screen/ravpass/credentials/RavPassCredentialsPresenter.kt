package com.quanerex.app.screen.ravpass.credentials

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.bl.transportation.manager.TransportationManager

internal class RavPassCredentialsPresenter(private val transportationManager: TransportationManager) :
    RavPassCredentialsContract.Presenter() {

    /**
     * This is set only when the host delivers a non-null id. Payment details are refused while it
     * is null.
     */
    internal var shortGlobalId: String? = null

    companion object {
        private const val TAG = "RavPassCredentialsPresenter"
    }

    override fun viewCreated(view: RavPassCredentialsContract.View) {
        super.viewCreated(view)
        // Every view creation requests the status again, including a recreated view.
        getCredentialsStatus()
    }

    //region RavPassCredentialsContract.Presenter
    override fun creditCardDetailsProvided(cvv: String, passPort: String) {
        CLog.i(TAG, "creditCardDetailsProvided", "enter")
        // The ID is checked first, so a bad ID shows the field error rather than the general
        // error.
        if (!isValidIdNumber(passPort)) {
            view?.showIdNumberNotValidError()
            CLog.i(TAG, "creditCardDetailsProvided", "invalid details provided")
            return
        }
        // A local copy lets the null check smart-cast it for the request below.
        val shortGlobalId = this.shortGlobalId
        if (null == shortGlobalId) {
            CLog.i(TAG, "creditCardDetailsProvided", "short global id is null")
            view?.hideLoading()
            view?.showErrorMessage(OpError.generalError())
            return
        }

        // Both callbacks hide the progress shown here.
        view?.showLoading()
        transportationManager.updateRavPassPaymentDetails(cvv, passPort, shortGlobalId,
            object : AsyncOperationListener<RavPassCredentials> {
                override fun onSuccess(data: RavPassCredentials) {
                    CLog.i(TAG, "creditCardDetailsProvided", "enter")
                    view?.hideLoading()
                    view?.credentialsStatusValidated(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "opErrorOccurred", "enter - $opError")
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            })
    }
    //endregion

    //region Private functions
    private fun getCredentialsStatus() {
        CLog.i(TAG, "getCredentialsStatus", "enter")
        transportationManager.getRavPassUserCredentialsStatus(object : AsyncOperationListener<RavPassCredentials> {
            override fun onSuccess(credentials: RavPassCredentials) {
                CLog.i(TAG, "getCredentialsStatus", "enter")
                // Sanity check
                val view = view ?: return
                // If an update is required, the payment form appears only after a short global id
                // arrives; otherwise the credentials count as validated straight away.
                if (credentials.updatePaymentDetailsRequired) {
                    view.shouldFetchShortGlobalIdForLogin(credentials) {
                        // The view is looked up again, as it may be gone by the time the id arrives
                        if (null != it) {
                            shortGlobalId = it
                            this@RavPassCredentialsPresenter.view?.shouldSupplyPaymentDetails(credentials.creditCardSuffix)
                        } else {
                            CLog.i(TAG, "creditCardDetailsProvided", "short global id is null")
                            this@RavPassCredentialsPresenter.view?.hideLoading()
                            this@RavPassCredentialsPresenter.view?.showErrorMessage(OpError.generalError())
                        }

                    }
                } else {
                    view.credentialsStatusValidated(credentials)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCredentialsStatus", "error - $opError")
                view?.showErrorMessage(opError)
            }
        })
    }

    /**
     * Check if the ID number is valid.
     *
     * It must be nine digits long and pass a checksum over its digits.
     *
     * @param number this number being checked for validity
     * @return true if it's valid, false otherwise
     */
    private fun isValidIdNumber(number: String): Boolean {
        // will only allow valid numbers of digits length, e.g. 9
        if (9 != number.length) {
            // Empty or short input fails here before any digit is read.
            return false
        }

        // the algorithm is pretty simple
        // iterate over each digit - counting from the right to the left (but it is
        // equivalent if you count from the left to the right)
        // Multiply every second digit by two. Sum the digits of the products (i.e., 10:1+0=1,
        // 16:1+6=7, etc.) with the unaffected digits
        // sum all the results
        //if sum % 10 == 0
        //  then it's a valid number.
        var sum = 0
        // Position starts at 1, so the 2nd, 4th, 6th and 8th characters are doubled. With 9
        // digits, the same ones are doubled when counting from the right.
        var position = 1
        for (i in number.indices) {
            // Any non-digit character makes the number invalid.
            val mod = number[i].toString().toIntOrNull() ?: return false
            val incBy = if (position % 2 == 0) mod * 2 else mod
            // For example, a doubled 8 gives 16, which adds 1 + 6 = 7.
            sum += if (incBy < 10) incBy else incBy % 10 + (incBy / 10) // if you put 19, you should get 10
            position++
        }

        // For example, "000000018" gives 1 doubled to 2, plus 8, for a sum of 10, so it is valid.
        return 0 == sum % 10
    }
    //endregion
}
