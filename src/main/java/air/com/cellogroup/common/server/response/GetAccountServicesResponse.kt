package air.com.cellogroup.common.server.response

/**
 * The account settings part of the status, fetched on its own.
 */
class GetAccountServicesResponse : GetStatusResponse()
