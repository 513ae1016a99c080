/*
 * Picks a type's screen title: the SOS title when isSosService() is true, otherwise the general
 * title.
 */
package com.quanerex.app.screen.roadservices

import androidx.annotation.StringRes
import com.quanerex.app.R
import com.melveno.shared.roadservices.RoadServicesType

@get:StringRes
val RoadServicesType.titleResId: Int
    get() = if (isSosService()) {
        R.string.road_services_sos_title
    } else {
        R.string.road_services_title
    }
