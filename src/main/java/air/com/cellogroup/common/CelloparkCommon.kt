package air.com.cellogroup.common

import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import android.content.Context

/**
 * The root of the library: the server client, and the storage managers the app keeps its data in.
 * The interceptor set here sees every reply of the client.
 */
open class CelloparkCommon(configuration: ApiConfiguration, urlInterceptor: ChangeableBaseUrlInterceptor) {

    @Volatile
    var apiInterceptor: ApiInterceptor? = null

    val api: QuanerexApi = QuanerexApi(configuration, urlInterceptor) { apiInterceptor }

    fun createStorageManager(context: Context, name: String): StorageManager = StorageManager(context, name)
}
