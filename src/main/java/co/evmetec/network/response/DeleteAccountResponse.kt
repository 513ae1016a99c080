package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse

/**
 * Answer to deleting the passenger's account; serverError is set when it failed.
 */
class DeleteAccountResponse {
    var serverError: IPErrorResponse? = null
}
