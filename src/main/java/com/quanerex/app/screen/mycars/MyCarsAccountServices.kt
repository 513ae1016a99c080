/*
 * Immutable value that wraps one RoadServicesType; equals, hashCode and copy come from being a
 * data class.
 */
package com.quanerex.app.screen.mycars

import com.melveno.shared.roadservices.RoadServicesType

data class MyCarsAccountServices(
    val roadServicesType: RoadServicesType,
)
