/*
 * Turns typed text into place suggestions through a Places client, resolves a chosen suggestion to
 * coordinates, and keeps a short recent-places history in Storage. searchText checks the shared
 * state: while a request is in flight it only parks the text, and a successful response then runs
 * the parked text through performSearch. Results are cached in memory by query string, so
 * repeating a query skips the network. History is read from storage on each call, and filtering
 * drops suggestions whose placeId is already in history.
 */
package com.melveno.shared.placessearch.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.userlocation.GeoLocation
import android.content.Context
import com.melveno.shared.placessearch.model.PlaceModel
import com.melveno.shared.placessearch.model.PlaceResult
import com.melveno.shared.storage.Storage
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

class PlacesSearchManagerImpl(context: Context, private val storage: Storage) : PlacesSearchManager {

  companion object {
    private const val TAG = "PlacesSearchManagerImpl"
    private const val MAX_HISTORY_ITEMS = 10
  }

  private val placesClient: PlacesClient
  /**
   * Keyed by the exact query text. Entries are never removed, so the map grows with each distinct
   * query for the life of the instance.
   */
  private val cachedResults = LinkedHashMap<String, List<PlaceModel>>()

  enum class State {
    IDLE, IN_PROGRESS
  }

  private var state: State = State.IDLE
  /**
   * Holds only the latest parked text. For example, typing "ha" then "hai" while "h" is running
   * leaves only "hai" to run next, and the origin, filterHistory and listener of parked calls are
   * dropped.
   */
  private var pendingQuery: String? = null

  init {
    Places.initializeWithNewPlacesApiEnabled(context.applicationContext, "YOUR_PLACES_API_KEY")
    placesClient = Places.createClient(context)
  }

  override fun searchText(
    text: String, origin: GeoLocation?, filterHistory: Boolean, listener: AsyncOperationListener<List<PlaceModel>>
  ) {
    CLog.i(TAG, "searchText", "enter")
    // With this early return, the listener passed to a parked call is never invoked for its text.
    if (state == State.IN_PROGRESS) {
      CLog.i(TAG, "searchText", "in progress, pending...")
      pendingQuery = text
      return
    }
    performSearch(text, origin, filterHistory, listener)
  }

  override fun addToHistory(place: PlaceResult) {
    // Duplicates are detected by placeId, so an entry with the same id but different data is not
    // added again.
    val prevHistory = getHistory() ?: listOf()
    for (p in prevHistory) {
      if (p.placeModel.placeId == place.placeModel.placeId) {
        // already in the list, no need to update
        return
      }
    }
    val newHistory = mutableListOf<PlaceResult>()
    newHistory.addAll(prevHistory)
    // Newest entries go first. If the list already held 10 entries, adding makes 11 and removeLast
    // drops the oldest, so at most MAX_HISTORY_ITEMS remain.
    newHistory.add(0, place)
    if (newHistory.size > MAX_HISTORY_ITEMS) {
      newHistory.removeLast()
    }

    storage.savePlacesSearchHistory(newHistory)
  }

  override fun removeFromHistory(place: PlaceResult) {
    val prevHistory = getHistory() ?: return
    // Matching here uses PlaceResult equality, not the placeId comparison used by addToHistory.
    if (!prevHistory.contains(place)) {
      return
    }
    val newHistory = mutableListOf<PlaceResult>()
    newHistory.addAll(prevHistory)
    newHistory.remove(place)
    storage.savePlacesSearchHistory(newHistory)
  }

  override fun getHistory(): List<PlaceResult>? {
    return storage.placesSearchHistory?.places
  }

  override fun getPlaceResult(model: PlaceModel, listener: AsyncOperationListener<PlaceResult>) {
    // Only the location field is requested. A response without coordinates is reported through
    // opErrorOccurred, not onSuccess.
    val placeFields = listOf(Place.Field.LOCATION)
    val request = FetchPlaceRequest.newInstance(model.placeId, placeFields)
    placesClient.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
      response.place.location?.let {
        CLog.i(TAG, "getPlaceResult", "onSuccess  - obtained location - ${it.latitude}, ${it.longitude}")
        val geoLoc = GeoLocation(it.latitude, it.longitude)
        listener.onSuccess(PlaceResult(model, geoLoc))
      } ?: run {
        CLog.e(TAG, "getPlaceResult", "onSuccess  - no LatLng, returning error..")
        listener.opErrorOccurred(OpError.generalError())
      }
    }.addOnFailureListener { exception ->
      exception.printStackTrace()
      CLog.e(TAG, "getPlaceResult", "ERROR - ${exception.message}")
      listener.opErrorOccurred(OpError.generalError())
    }
  }

  private fun performSearch(
    query: String, origin: GeoLocation?, filterHistory: Boolean, listener: AsyncOperationListener<List<PlaceModel>>
  ) {
    CLog.i(TAG, "performSearch", "enter")

    // A cache hit answers synchronously on the caller's thread. Filtering is applied when results
    // are read, so history changes made after caching still take effect.
    val cachedSearchResults = cachedResults.get(query)
    if (cachedSearchResults != null) {
      CLog.i(TAG, "performSearch", "returning from search cache")
      state = State.IDLE
      val result = if (filterHistory) filterHistoryFromResults(cachedSearchResults) else cachedSearchResults
      listener.onSuccess(result)
    } else {
      state = State.IN_PROGRESS

      val builder = FindAutocompletePredictionsRequest.builder()
      origin?.let {
        builder.setOrigin(LatLng(origin.lat, origin.lng))
      }
      builder.setCountries("IL")
      builder.setQuery(query)
      val places = mutableListOf<PlaceModel>()
      placesClient.findAutocompletePredictions(builder.build()).addOnSuccessListener { response ->
        for (prediction in response.autocompletePredictions) {
          val primaryText = prediction.getPrimaryText(null).toString()
          val secondaryText = prediction.getSecondaryText(null).toString()
          val placeId = prediction.placeId

          places.add(PlaceModel(primaryText, secondaryText, placeId))
        }
        // The unfiltered list is cached, so one entry serves callers with either filterHistory
        // value.
        cachedResults[query] = places
        // State is reset before the listener runs. A listener that calls searchText again
        // therefore starts a new search instead of parking its text.
        state = State.IDLE
        val result = if (filterHistory) filterHistoryFromResults(places) else places
        listener.onSuccess(result)
        // run the query that arrived while this search was in progress
        pendingQuery?.let {
          pendingQuery = null
          // The parked query reuses this call's origin, filterHistory and listener. Its result
          // reaches the listener after the current one.
          performSearch(it, origin, filterHistory, listener)
        }
      }.addOnFailureListener { exception ->
        state = State.IDLE
        CLog.e(TAG, "searchText::failure", exception.message.toString())
        exception.printStackTrace()
        listener.onSuccess(places)
      }
    }
  }

  private fun filterHistoryFromResults(results: List<PlaceModel>): List<PlaceModel> {
    // Each result is checked against every history entry, and history holds at most
    // MAX_HISTORY_ITEMS entries.
    val history = getHistory() ?: return results
    val filteredResults = mutableListOf<PlaceModel>()
    for (r in results) {
      val isRecent = history.any {
        it.placeModel.placeId == r.placeId
      }
      if (!isRecent) {
        filteredResults.add(r)
      }
    }
    return filteredResults
  }
}
