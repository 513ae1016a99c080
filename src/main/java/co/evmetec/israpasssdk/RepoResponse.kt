/*
 * Result of a repository call: a success flag, optionally with a title and message.
 */
package co.evmetec.israpasssdk

data class RepoResponse private constructor(
    val isSuccess: Boolean,
    val title: String?,
    val message: String?
) {
    constructor(title: String?, message: String?, isSuccess: Boolean) : this(isSuccess, title, message)

    /**
     * Title and message are both null here.
     */
    constructor(isSuccess: Boolean) : this(null, null, isSuccess)
}
