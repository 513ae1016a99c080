package co.evmetec.network

import retrofit2.Call
import retrofit2.Response

object ResponseChecker {
    // The call and the response must not be null; tells whether the response succeeded.
    @JvmStatic
    fun isResponseSuccessful(
        call: Call<*>,
        callName: String?,
        response: Response<*>,
        responseName: String?
    ): Boolean {
        // isSuccessful is true only for HTTP codes 200 to 299, even when the body is null.
        return response.isSuccessful
    }
}
