/*
 * Describes one map marker: its layer, position, id and optional untyped extra data.
 */
package com.quanerex.app.screen.main.manager.maplayers

import air.com.cellogroup.common.userlocation.GeoLocation

data class MapLayerItem(
    val type: MainMapLayerType,
    val location: GeoLocation,
    val id: String,
    val extraInfo: Any? = null
)
