package com.melveno.shared.server

import com.melveno.shared.server.flattire.GetFlatTireStationsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Static files served by their full URL rather than a path under the API base URL.
 */
internal interface ILStaticResourceService {

    @GET
    fun getFlatTireStations(@Url url: String): Call<GetFlatTireStationsResponse>
}
