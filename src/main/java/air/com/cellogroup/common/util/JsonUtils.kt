/*
 * Gson-based extensions that turn any object into JSON text and parse JSON into a reified type.
 */
package air.com.cellogroup.common.util

import com.google.gson.Gson

/**
 * anyObject.toJson() -> String [json]
 * JsonString.fromJson<DataClassName>()
 */
fun Any.toJson(): String = Gson().toJson(this)

inline fun <reified T> String.fromJson() = Gson().fromJson(this, T::class.java)
