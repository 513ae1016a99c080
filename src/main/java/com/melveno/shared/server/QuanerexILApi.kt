/*
 * Builds the two Retrofit service proxies from a QuanerexApi's HTTP setup and a base URL, and
 * stores them in module-visible properties that callers read after createServices has run.
 */
package com.melveno.shared.server

import air.com.cellogroup.common.server.quanerex.QuanerexApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object QuanerexILApi {

    /**
     * Reading either property before createServices throws UninitializedPropertyAccessException. A
     * second call replaces both properties.
     */
    internal lateinit var gsonBaseResponseService : ILBaseResponseService
    internal lateinit var staticResourceService : ILStaticResourceService

    fun createServices(api: QuanerexApi, baseURL: String){
        val builder = Retrofit.Builder()

        builder.baseUrl(baseURL)
            .client(api.httpClient)
            .callFactory(api.callFactory)

        builder.addConverterFactory(GsonConverterFactory.create())

        gsonBaseResponseService = builder.build().create(ILBaseResponseService::class.java)

        staticResourceService = builder.build().create(ILStaticResourceService::class.java)
    }
}
