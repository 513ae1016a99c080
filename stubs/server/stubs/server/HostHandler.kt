// Stand-in servers: the parts of a request and answer that each stand-in API handler sees, and the handler
// type that StubServer routes to by the request's host name.
package stubs.server

class StubRequest(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray
) {
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    fun param(name: String): String? = query[name]?.firstOrNull()
    val text: String get() = String(body, Charsets.UTF_8)
}

class StubResponse(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    constructor(status: Int, json: String) : this(status, "application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))
}

interface HostHandler {
    /** The host names, as the app's code names them, that this handler answers for. */
    val hosts: List<String>
    fun handle(request: StubRequest): StubResponse
}
