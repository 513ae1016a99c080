/*
 * Defines how map layers are chosen and toggled, and a listener that is told to show a layer with
 * its items, hide a layer, or refresh the displayed layers.
 */
package com.quanerex.app.screen.main.manager.maplayers

import air.com.cellogroup.common.userlocation.GeoLocation

/**
 * Interface that defines which map layers should be displayed on map
 * */
interface MainMapLayersManager {
    fun setListener(listener: MainMapLayersManagerListener?)
    fun getDisplayableLayers(): Set<MainMapLayerType>
    fun isEvChargeLayerEnabled(): Boolean
    fun setDisplayableLayer(layer: MainMapLayerType, display: Boolean): Boolean
    fun reloadLayers()
    /**
     * Returns Any?, so callers get an untyped value that they must cast before using it.
     */
    fun getDataItemForLayerItem(mapLayerItem: MapLayerItem): Any?
    fun mapCenterChanged(center: GeoLocation)

    interface MainMapLayersManagerListener {
        fun hideLayer(layerType: MainMapLayerType)
        fun showLayer(layerType: MainMapLayerType, items: List<MapLayerItem>)
        fun refreshDisplayedLayers()
    }
}
