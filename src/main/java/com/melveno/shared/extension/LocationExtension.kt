package com.melveno.shared.extension

import air.com.cellogroup.common.userlocation.GeoLocation
import android.location.Location

/****************************************************************************************
 * Convert location to the common GeoLocation
 ****************************************************************************************/
fun Location.asGeoLocation(): GeoLocation =
    GeoLocation(
        latitude = latitude,
        longitude = longitude,
        accuracy = accuracy
    )
