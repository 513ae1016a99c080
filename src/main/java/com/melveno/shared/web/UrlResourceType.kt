/*
 * Binds each URL resource to its string lookup key, here only flat-tire stations.
 */
package com.melveno.shared.web

enum class UrlResourceType(val key: String) {
    FLAT_TIRE_STATIONS("FlatTireStations")
}
