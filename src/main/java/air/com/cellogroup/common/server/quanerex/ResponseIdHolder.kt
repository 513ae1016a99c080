/*
 * A process-wide map from id to response text, guarded by one lock. Pulling an id removes its
 * entry and returns an empty string when the id is absent.
 */
package air.com.cellogroup.common.server.quanerex

object ResponseIdHolder {
    private val responseIdMap: HashMap<String, String> = HashMap()
    private val lock = Any()
    fun addResponse(id: String, response: String) = synchronized(lock) {
        responseIdMap[id] = response
    }
    fun pullResponse(id: String) = synchronized(lock) {
        responseIdMap.remove(id) ?: ""
    }

}
