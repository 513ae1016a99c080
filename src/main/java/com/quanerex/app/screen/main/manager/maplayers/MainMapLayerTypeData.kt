/*
 * Holds one layer's display state and builds a default for each layer type. Every default starts
 * with display and didDisplayByDefault false, and shouldDisplayByDefault is true only for
 * AVAILABLE_PARKING, PARKING_LOTS and FLAT_TIRE.
 */
package com.quanerex.app.screen.main.manager.maplayers

data class MainMapLayerTypeData(
    val layerType: MainMapLayerType?,
    var display: Boolean,
    var didDisplayByDefault: Boolean,
    var shouldDisplayByDefault: Boolean
) {
    companion object {
        fun defaultData(type: MainMapLayerType): MainMapLayerTypeData {
            // The when covers every enum value without an else, so adding a MainMapLayerType will
            // not compile until a default is added here.
            return when (type) {
                MainMapLayerType.AVAILABLE_PARKING -> {
                    MainMapLayerTypeData(type, false, false, true)
                }
                MainMapLayerType.PARKING_LOTS -> {
                    MainMapLayerTypeData(type, false, false, true)
                }
                MainMapLayerType.SCOOTERS -> {
                    MainMapLayerTypeData(type, false, false, false)
                }
                MainMapLayerType.CAR_WASH -> {
                    MainMapLayerTypeData(type, false, false, false)
                }
                MainMapLayerType.FLAT_TIRE -> {
                    MainMapLayerTypeData(type, false, false, true)
                }
                MainMapLayerType.EV_CHARGE -> {
                    MainMapLayerTypeData(type, false, false, false)
                }
            }
        }
    }
}
