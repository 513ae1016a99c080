package air.com.cellogroup.common.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Values kept in one SharedPreferences file. Objects are kept as their Gson JSON.
 */
open class PrefsManager(context: Context, name: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun setLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A null value removes the key.
     */
    fun setCustom(key: String, value: Any?) {
        if (value == null) remove(key) else prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    /**
     * Null when the key is missing or its JSON no longer fits the type.
     */
    fun <T> getCustom(key: String, type: Class<T>): T? = getCustom(key, type as Type)

    fun <T> getCustom(key: String, type: Type): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
