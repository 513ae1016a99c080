package com.quanerex.app.screen.main.manager.maplayers

/**
 * Data class that holds information for each map layer type. Holds preference on whether map layer
 * should be displayed or not
 * */
data class MainMapLayerTypeSavedData(
    var data: ArrayList<MainMapLayerTypeData>
)
