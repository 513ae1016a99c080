package air.com.cellogroup.common.server.response

/**
 * The account status again, in the newly chosen language.
 */
class ChangeLanguageResponse : GetStatusResponse()
