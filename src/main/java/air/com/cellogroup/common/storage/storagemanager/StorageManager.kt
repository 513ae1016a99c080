package air.com.cellogroup.common.storage.storagemanager

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.storage.PrefsManager
import air.com.cellogroup.common.util.FileUtils
import air.com.cellogroup.common.util.ImageUtils
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.Executors

/**
 * Keeps the app's data: small values in SharedPreferences, larger objects as JSON files and images
 * as JPEG files, all in the app's private storage.
 */
class StorageManager(private val context: Context, name: String) {

    interface SaveImageListener {
        fun imageSaved()
        fun imageSavingFailed()
    }

    companion object {
        private const val TAG = "StorageManager"
        private const val IMAGES_FOLDER = "images"
        private const val DATA_FOLDER = "data"
    }

    private val prefs = PrefsManager(context, name)
    private val gson = Gson()
    private val imageExecutor = Executors.newSingleThreadExecutor()
    private val dataFolder = File(context.filesDir, "$DATA_FOLDER/$name")

    // region preferences
    fun getPrefInt(key: String, default: Int): Int = prefs.getInt(key, default)
    fun setPrefInt(key: String, value: Int) = prefs.setInt(key, value)
    fun getPrefLong(key: String, default: Long): Long = prefs.getLong(key, default)
    fun setPrefLong(key: String, value: Long) = prefs.setLong(key, value)
    fun getPrefBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
    fun setPrefBoolean(key: String, value: Boolean) = prefs.setBoolean(key, value)
    fun setPrefCustom(key: String, value: Any?) = prefs.setCustom(key, value)
    fun <T> getPrefCustom(key: String, type: Class<T>): T? = prefs.getCustom(key, type)
    fun <T> getPrefCustom(key: String, type: Type): T? = prefs.getCustom(key, type)
    fun containsPref(key: String): Boolean = prefs.contains(key)
    fun removePref(key: String) = prefs.remove(key)
    // endregion

    // region files
    /**
     * Writes the object as JSON to a file of its own; null deletes the file.
     */
    @Synchronized
    fun saveToFile(fileName: String, value: Any?) {
        val file = File(dataFolder, fileName)
        if (value == null) {
            file.delete()
            return
        }
        try {
            dataFolder.mkdirs()
            val temp = File(dataFolder, "$fileName.tmp")
            temp.writeText(gson.toJson(value))
            if (!temp.renameTo(file)) {
                file.writeText(temp.readText())
                temp.delete()
            }
        } catch (e: Exception) {
            CLog.e(TAG, "saveToFile", "cannot write $fileName - ${e.message}")
        }
    }

    /**
     * Null when the file is missing or its JSON no longer fits the type.
     */
    @Synchronized
    fun <T> loadFromFile(fileName: String, type: Type): T? {
        val file = File(dataFolder, fileName)
        if (!file.exists()) return null
        return try {
            gson.fromJson<T>(file.readText(), type)
        } catch (e: Exception) {
            CLog.e(TAG, "loadFromFile", "cannot read $fileName - ${e.message}")
            null
        }
    }

    fun <T> loadFromFile(fileName: String, type: Class<T>): T? = loadFromFile(fileName, type as Type)

    @Synchronized
    fun deleteFile(fileName: String): Boolean = File(dataFolder, fileName).delete()
    // endregion

    // region images
    /**
     * Copies the image of the props, scaled down, to images/<folder>/<name>, off the calling
     * thread; the listener hears on the main thread.
     */
    fun saveImage(folder: String, name: String, props: SaveImageProps, listener: SaveImageListener?) {
        val target = getImageFile(folder, name)
        imageExecutor.execute {
            val saved = try {
                target.parentFile?.mkdirs()
                val source = props.path?.let { Uri.fromFile(File(it)) } ?: props.uri?.let { Uri.parse(it) }
                source != null && ImageUtils.saveScaledImage(context, source, target, props.imageSize)
            } catch (e: Exception) {
                CLog.e(TAG, "saveImage", "cannot save $name - ${e.message}")
                false
            }
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                if (saved) listener?.imageSaved() else listener?.imageSavingFailed()
            }
        }
    }

    /**
     * The path of a kept image, or null when there is none.
     */
    fun getImagePath(folder: String, name: String): String? =
        getImageFile(folder, name).takeIf { it.exists() }?.absolutePath

    fun deleteImage(folder: String, name: String): Boolean = FileUtils.deleteFile(getImageFile(folder, name).path)

    fun getImagesFolder(folder: String): String = File(context.filesDir, "$IMAGES_FOLDER/$folder").absolutePath

    private fun getImageFile(folder: String, name: String) = File(getImagesFolder(folder), name)
    // endregion
}
