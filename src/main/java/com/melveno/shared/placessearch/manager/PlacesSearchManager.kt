/*
 * Declares text search for places near an optional origin and resolution of a chosen PlaceModel
 * into a PlaceResult. It also declares a result history that callers can read, add to and remove
 * from.
 */
package com.melveno.shared.placessearch.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.userlocation.GeoLocation
import com.melveno.shared.placessearch.model.PlaceModel
import com.melveno.shared.placessearch.model.PlaceResult

interface PlacesSearchManager {

    /**
     * Because listener follows the defaulted filterHistory, callers must name listener to use the
     * default.
     */
    fun searchText(text: String, origin: GeoLocation?, filterHistory:Boolean = true, listener: AsyncOperationListener<List<PlaceModel>>)

    fun getPlaceResult(model : PlaceModel, listener : AsyncOperationListener<PlaceResult>)

    fun getHistory() : List<PlaceResult>?

    fun addToHistory(place : PlaceResult)

    fun removeFromHistory(place : PlaceResult)

}
