package air.com.cellogroup.common.data

/**
 * A manager whose requests can be given up by their ids.
 */
interface DisposableManager {
    fun dispose(vararg id: String)
}
