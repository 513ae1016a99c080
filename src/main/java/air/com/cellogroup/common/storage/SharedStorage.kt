package air.com.cellogroup.common.storage

import air.com.cellogroup.common.storage.storagemanager.StorageManager

/**
 * The app's persistent store, over a [StorageManager].
 */
interface SharedStorage {
    val storageManager: StorageManager
}
