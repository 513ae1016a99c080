package co.evmetec.fragment

import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import okhttp3.ResponseBody

/**
 * The answer to the profile request sent from the Rav-Kav details screen, handed to that screen.
 */
class AddRKProfReqCallback(private val fragment: AddRKProfReqFragment) : ResponseCallback<ResponseBody> {

    override fun onSuccess(response: ResponseBody?) {
        if (fragment.isAdded) fragment.onRequestProfileSuccess()
    }

    override fun onError(errorResponse: IPErrorResponse?) {
        fragment.onError(errorResponse)
    }
}
