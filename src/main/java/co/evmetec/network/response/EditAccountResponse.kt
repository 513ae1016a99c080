/*
 * Account edit result holding only a possible server error, null by default.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse

class EditAccountResponse {

    var serverError: IPErrorResponse? = null
}
