/*
 * Keeps track of which main-map layers are shown, saves that choice per customer, and fetches the
 * data for each shown layer around the latest map center. Layer state lives in layersData. It is
 * loaded once in init, from saved prefs or from legacy bit flags, and saved after each change.
 * Each layer's refresh runs one request at a time, guarded by that layer's own sync status, and on
 * success re-checks shouldDisplay. It then trims the results, for every layer but scooters to the
 * items nearest recentMapCenter, and passes them to the listener. Most layers show nothing until
 * mapCenterChanged has supplied a center.
 */
package com.quanerex.app.screen.main.manager.maplayers

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.storage.PrefsManager
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.DateTimeUtils

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.carwash.CarWashStation
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.closetransaction.CloseTransaction
import com.melveno.shared.evcharge.EvChargeManager
import com.melveno.shared.evcharge.model.EvChargingStation
import com.melveno.shared.flattire.FlatTireStation
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.lime.LimeManager
import com.melveno.shared.lime.LimeScooter
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.storage.Storage

import java.util.Date

class MainMapLayersManagerImpl(
    private val parkingSessionManager: ParkingSessionManager,
    private val parkingLotsManager: ParkingLotsManager,
    private val carWashManager: CarWashManager,
    private val flatTireManager: FlatTireManager,
    private val limeManager: LimeManager,
    private val evChargeManager: EvChargeManager,
    private val accountProvider: AccountProvider,
    private val storage: Storage,
    private val prefsManager: PrefsManager
) : MainMapLayersManager {

    /**
     * Null until the first mapCenterChanged call. While it is null, every filter step except the
     * scooter one returns without calling the listener, and refreshScooters returns before sending
     * a request.
     */
    private var recentMapCenter: GeoLocation? = null
    private var listener: MainMapLayersManager.MainMapLayersManagerListener? = null
    /**
     * Replaced as a whole in loadLayers and then holds at least one entry per MainMapLayerType.
     * Duplicate saved entries are kept: getDataItem reads only the first match, while
     * setDisplayableLayer updates all matches.
     */
    private var layersData: ArrayList<MainMapLayerTypeData> = ArrayList()

    // Cached data
    private var scootersCache: List<LimeScooter>? = null
    /**
     * Set together with availableParksNextRefreshTime on each successful close-transaction fetch.
     * Both stay null until the first success.
     */
    private var availableParksCache: Array<CloseTransaction>? = null
    private var availableParksNextRefreshTime: Long? = null

    // Sync status
    private var carWashSyncStatus: DataSyncStatus = DataSyncStatus.IDLE
    /**
     * Like carWashSyncStatus above, each of these is set to IN_PROGRESS before its request and
     * back to IDLE in both the success and error callbacks, so a failed request doesn't block
     * later refreshes of that layer.
     */
    private var parkingLotsSyncStatus: DataSyncStatus = DataSyncStatus.IDLE
    private var availableParksSyncStatus: DataSyncStatus = DataSyncStatus.IDLE
    private var scootersSyncStatus: DataSyncStatus = DataSyncStatus.IDLE
    private var flatTireSyncStatus: DataSyncStatus = DataSyncStatus.IDLE
    private var evChargeSyncStatus: DataSyncStatus = DataSyncStatus.IDLE

    /**
     * loadLayers runs during construction and reads and writes prefs under a key built from
     * accountProvider.account.customerId, so that account must be available when this object is
     * created.
     */
    init {
        loadLayers()
    }

    /**
     * Results that arrive while the listener is null are dropped, not queued.
     */
    override fun setListener(listener: MainMapLayersManager.MainMapLayersManagerListener?) {
        this.listener = listener
    }

    /**
     * Reads only the display flag; canShowLayer and the default-display rule are not applied here.
     * For example, entries with display true for CAR_WASH and SCOOTERS give {CAR_WASH, SCOOTERS},
     * returned as a new HashSet.
     */
    override fun getDisplayableLayers() = HashSet(layersData.filter { it.display }.mapNotNull { it.layerType })

    /**
     * Returns false and changes nothing, not even prefs, when canShowLayer rejects the layer. This
     * happens for hiding as well as showing, since the check comes first. Otherwise it returns
     * true after updating, refreshing or hiding, and saving.
     */
    override fun setDisplayableLayer(layer: MainMapLayerType, display: Boolean): Boolean {
        if (!canShowLayer(layer)) {
            CLog.i(TAG, "setDisplayableLayer", "display layer $layer not allowed")
            return false
        }

        layersData.forEach {
            if (it.layerType == layer) {
                CLog.i(TAG, "setDisplayableLayer", "Setting $layer to display? - $display")
                it.display = display
            }
        }

        // Showing goes through the normal refresh guards. If available-parks data is still cached,
        // it is shown at once inside this call rather than from a callback.
        if (display) {
            when (layer) {
                MainMapLayerType.AVAILABLE_PARKING -> refreshAvailableParks()
                MainMapLayerType.PARKING_LOTS -> refreshParkingLots()
                MainMapLayerType.CAR_WASH -> refreshCarWashStations()
                MainMapLayerType.SCOOTERS -> refreshScooters()
                MainMapLayerType.FLAT_TIRE -> refreshFlatTireStations()
                MainMapLayerType.EV_CHARGE -> refreshEvChargingStations()
                else -> {
                    // do nothing
                }
            }
        } else {
            // A request already running for this layer still finishes, but its success handler
            // re-checks shouldDisplay, which reads the display flag cleared above.
            listener?.hideLayer(layer)
        }

        saveLayers()
        return true
    }

    /**
     * Every layer that shouldDisplay accepts is refetched unless its request is already in
     * progress. An in-flight result is filtered against whatever center is current when it
     * arrives, since the filter steps read recentMapCenter then.
     */
    override fun mapCenterChanged(center: GeoLocation) {
        CLog.i(TAG, "mapCenterChanged", "setting new map center: $center")
        recentMapCenter = center
        refreshLayers()
    }

    /**
     * Reverses the MapLayerItem built by the filter steps. Available-parking items carry only the
     * close Date, so a CloseTransaction is rebuilt from location and date. Scooter items carry no
     * extraInfo and are looked up by id. A failed cast or an unhandled type gives null.
     */
    override fun getDataItemForLayerItem(mapLayerItem: MapLayerItem): Any? {
        return when (mapLayerItem.type) {
            MainMapLayerType.AVAILABLE_PARKING -> {
                val extraInfo = (mapLayerItem.extraInfo as? Date)
                extraInfo?.let { CloseTransaction(mapLayerItem.location, it) }
            }
            MainMapLayerType.PARKING_LOTS -> {
                mapLayerItem.extraInfo as? ParkingLot
            }
            MainMapLayerType.CAR_WASH -> {
                mapLayerItem.extraInfo as? CarWashStation
            }
            MainMapLayerType.SCOOTERS -> {
                // scootersCache is replaced on each scooter result, so an item from an older list
                // may no longer be found and null is returned.
                getScooterById(mapLayerItem.id)
            }
            MainMapLayerType.FLAT_TIRE -> {
                mapLayerItem.extraInfo as? FlatTireStation
            }
            MainMapLayerType.EV_CHARGE -> {
                mapLayerItem.extraInfo as? EvChargingStation
            }
            else -> null
        }
    }

    /**
     * Re-applies the one-time default-display rule. For example, once hasFlatTireService turns
     * true, a default-on FLAT_TIRE entry not yet shown gets display true and didDisplayByDefault
     * true, so it is forced on only once. Nothing is saved and the listener isn't told unless some
     * entry changed.
     */
    override fun reloadLayers() {
        var somethingChanged = false
        layersData.forEach {
            if (shouldShowLayerWhichWasNotShownBefore(it)) {
                it.display = true
                it.didDisplayByDefault = true
                // refreshLayer applies no shouldDisplay check of its own, but the success handlers
                // still do.
                it.layerType?.let { layerType -> refreshLayer(layerType) }
                somethingChanged = true
            }
        }
        if (somethingChanged) {
            saveLayers()
            listener?.refreshDisplayedLayers()
        }
    }

    // Refresh the layers

    private fun refreshLayers() {
        // Uses shouldDisplay rather than the bare display flag, so layers still due to be shown by
        // default are fetched too.
        CLog.i(TAG, "refreshLayers", "enter")
        if (shouldDisplay(MainMapLayerType.PARKING_LOTS)) {
            refreshParkingLots()
        }
        if (shouldDisplay(MainMapLayerType.CAR_WASH)) {
            refreshCarWashStations()
        }
        if (shouldDisplay(MainMapLayerType.AVAILABLE_PARKING)) {
            refreshAvailableParks()
        }
        if (shouldDisplay(MainMapLayerType.SCOOTERS)) {
            refreshScooters()
        }
        if (shouldDisplay(MainMapLayerType.FLAT_TIRE)) {
            refreshFlatTireStations()
        }
        if (shouldDisplay(MainMapLayerType.EV_CHARGE)) {
            refreshEvChargingStations()
        }
    }

    private fun refreshLayer(type: MainMapLayerType) {
        CLog.i(TAG, "refreshLayers", "enter")
        when (type) {
            MainMapLayerType.AVAILABLE_PARKING -> refreshAvailableParks()
            MainMapLayerType.PARKING_LOTS -> refreshParkingLots()
            MainMapLayerType.CAR_WASH -> refreshCarWashStations()
            MainMapLayerType.SCOOTERS -> refreshScooters()
            MainMapLayerType.FLAT_TIRE -> refreshFlatTireStations()
            MainMapLayerType.EV_CHARGE -> refreshEvChargingStations()
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Example: FLAT_TIRE with display false, shouldDisplayByDefault true and didDisplayByDefault
     * false, with the service available, gives true. The same entry with didDisplayByDefault true
     * gives false. A missing entry, or a layer canShowLayer rejects, always gives false.
     */
    private fun shouldDisplay(layer: MainMapLayerType): Boolean {
        val dataItem = getDataItem(layer) ?: return false
        return if (canShowLayer(layer)) {
            dataItem.display || if (!dataItem.didDisplayByDefault) {
                dataItem.shouldDisplayByDefault
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns the first entry of that type, or null if there is none.
     */
    private fun getDataItem(type: MainMapLayerType): MainMapLayerTypeData? {
        return layersData.firstOrNull { it.layerType == type }
    }

    // Layers saved data

    private fun saveLayers() {
        // Stores the whole list under the customer-specific key, replacing what was there.
        prefsManager.setCustom(
            getDisplayedLayersKey(), MainMapLayerTypeSavedData(layersData)
        )
    }

    private fun loadLayers() {
        // Legacy bit flags are used only while there is no per-customer saved data yet. Otherwise
        // the saved data is read.
        val savedFlags = storage.displayedMapLayers
        val savedData = getSavedData()

        // The legacy flags path is taken only when old flags exist and nothing is saved yet under
        // this customer's key. Otherwise the saved list is used, or an empty one if nothing is
        // saved.
        val data: ArrayList<MainMapLayerTypeData> = if (savedFlags != null && savedData == null) {
            ArrayList<MainMapLayerTypeData>().apply {
                // FLAT_TIRE is skipped here and gets its default entry in the fill-up loop below.
                // In the flags path a layer whose bit is off is marked as already shown by default,
                // so the onEach step keeps it hidden.
                MainMapLayerType.values().forEach { type ->
                    if (type == MainMapLayerType.FLAT_TIRE) return@forEach
                    // Layers whose bit is on start shown but are still open to the default rule.
                    // Layers whose bit is off start hidden and are marked as already defaulted.
                    if (isLayerBitOn(savedFlags, type)) {
                        add(
                            MainMapLayerTypeData(
                                layerType = type, display = true,
                                shouldDisplayByDefault = true, didDisplayByDefault = false
                            )
                        )
                    } else {
                        add(
                            MainMapLayerTypeData(
                                layerType = type, display = false,
                                shouldDisplayByDefault = true, didDisplayByDefault = true
                            )
                        )
                    }
                }
            }
        } else {
            // Saved data whose list is null also leads to an empty list here.
            savedData?.data ?: ArrayList()
        }

        // Entries with a null layerType are dropped, then a defaultData entry is added for each
        // type still missing. Empty saved data therefore ends with one default entry per type.
        ArrayList(data.filter { it.layerType != null }).apply {
            MainMapLayerType.values().forEach { type ->
                if (!any { it.layerType == type }) {
                    add(MainMapLayerTypeData.defaultData(type))
                }
            }
        }.onEach {
            // Applies the one-time default rule in place, before the list is published, so a
            // default-on layer that has never been forced on starts shown.
            if (shouldShowLayerWhichWasNotShownBefore(it)) {
                it.display = true
                it.didDisplayByDefault = true
            }
        }.run {
            // layersData is swapped only after every step above has run on the new list.
            layersData = this
        }

        // Saves even when nothing changed, so a list built from legacy flags gets written under
        // the customer key and the next load reads savedData instead.
        saveLayers()
    }

    /**
     * True only when the layer is allowed now, is on by default, and has not been forced on
     * before.
     */
    private fun shouldShowLayerWhichWasNotShownBefore(layer: MainMapLayerTypeData): Boolean {
        return canShowLayer(layer.layerType)
                && layer.shouldDisplayByDefault && !layer.didDisplayByDefault
    }

    /**
     * Treats ordinalId as a bit mask. For example, flags 0b0101 and mask 0b0100 give 0b0100, which
     * equals the mask, so the layer counts as on.
     */
    private fun isLayerBitOn(layerBits: Int, layer: MainMapLayerType): Boolean =
        ((layerBits and layer.ordinalId) == layer.ordinalId)

    /**
     * Only FLAT_TIRE and EV_CHARGE are gated. Null and every other type are allowed.
     */
    private fun canShowLayer(layer: MainMapLayerType?): Boolean {
        return when (layer) {
            MainMapLayerType.FLAT_TIRE -> flatTireManager.hasFlatTireService()
            MainMapLayerType.EV_CHARGE -> evChargeManager.isEvChargeEnabled()
            else -> true
        }
    }

    private fun getSavedData(): MainMapLayerTypeSavedData? =
        prefsManager.getCustom(
            getDisplayedLayersKey(),
            MainMapLayerTypeSavedData::class.java
        )

    /**
     * Built on each call from the current account's customerId, so each customer's layer choice is
     * stored separately.
     */
    private fun getDisplayedLayersKey(): String =
        String.format(LAYER_PREF_KEY, accountProvider.account.customerId)

    // Parking Lots

    private fun refreshParkingLots() {
        CLog.i(TAG, "refreshParkingLots", "enter")

        // A second call while a request is in flight is ignored rather than queued.
        if (parkingLotsSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshParkingLots", "sync in progress")
            return
        }

        parkingLotsSyncStatus = DataSyncStatus.IN_PROGRESS

        parkingLotsManager.getParkingLots(
            true,
            object : AsyncOperationListener<List<ParkingLot>> {
                override fun onSuccess(data: List<ParkingLot>) {
                    CLog.i(TAG, "refreshParkingLots:success", "enter")

                    parkingLotsSyncStatus = DataSyncStatus.IDLE

                    // Re-checked because the layer may have been hidden while the request was
                    // running.
                    if (shouldDisplay(MainMapLayerType.PARKING_LOTS)) {
                        filterParkingLots(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "refreshParkingLots:error", "enter")

                    parkingLotsSyncStatus = DataSyncStatus.IDLE
                }
            }
        )
    }

    /**
     * Sorts by distance from the current center and keeps the first MAX_PARKING_LOTS. For example,
     * 25 lots give the nearest 10, while 3 lots give all 3.
     */
    private fun filterParkingLots(parkingLots: List<ParkingLot>) {
        CLog.i(TAG, "filterParkingLots", "enter")

        val center = recentMapCenter ?: return

        val items = ArrayList<MapLayerItem>()
        parkingLots.sortedBy { center.distanceTo(it.geoLocation) }.forEachIndexed() { index, parkingLot ->
            if (index < MAX_PARKING_LOTS) {
                items.add(MapLayerItem(MainMapLayerType.PARKING_LOTS, parkingLot.geoLocation, parkingLot.id.toString(), parkingLot))
            }
        }
        listener?.showLayer(MainMapLayerType.PARKING_LOTS, items)
    }

    // Available Parking

    private fun refreshAvailableParks() {
        CLog.i(TAG, "refreshAvailableParks", "enter")

        if (availableParksSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshAvailableParks", "sync in progress")
            return
        }

        // Example: a success at t=0 sets the next refresh to 120000 ms. A call at 60000 ms reuses
        // the cache and shows it synchronously, while a call at 130000 ms refetches. If the time
        // hasn't passed but the cache is null, a request is made anyway.
        val now = System.currentTimeMillis()
        availableParksNextRefreshTime?.let {
            if (now < it) {
                // load cached
                availableParksCache?.let { items ->
                    CLog.i(TAG, "refreshAvailableParks", "using cached items")
                    filterAvailableParks(items)
                    // This is a non-local return from refreshAvailableParks, so no request is
                    // made.
                    return
                }
            }
        }

        availableParksSyncStatus = DataSyncStatus.IN_PROGRESS

        parkingSessionManager.getCloseTransaction(object : AsyncOperationListener<Array<CloseTransaction>> {
            override fun onSuccess(data: Array<CloseTransaction>) {
                // The two-minute lifetime is counted from when the response arrives, not from when
                // it was requested.
                val nextRefreshTime = System.currentTimeMillis() + AVAILABLE_PARKS_CACHE_LIFETIME
                CLog.i(
                    TAG, "loadCloseParkingSessions::onSuccess",
                    "found ${data.size} transactions. " +
                            "next refresh - ${DateTimeUtils.toRawDateTime(nextRefreshTime)}"
                )

                availableParksSyncStatus = DataSyncStatus.IDLE

                availableParksNextRefreshTime = nextRefreshTime
                // Cached even when the layer is hidden, so showing it again within the lifetime
                // needs no request.
                availableParksCache = data

                if (shouldDisplay(MainMapLayerType.AVAILABLE_PARKING)) {
                    filterAvailableParks(data)
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadCloseParkingSessions::opErrorOccurred", "Error - $opError")

                availableParksSyncStatus = DataSyncStatus.IDLE
            }
        })
    }

    private fun filterAvailableParks(data: Array<CloseTransaction>) {
        CLog.i(TAG, "filterAvailableParks", "enter")

        val center = recentMapCenter ?: return

        val items = ArrayList<MapLayerItem>()
        // The id is the close time's string form, and extraInfo holds the Date itself, which
        // getDataItemForLayerItem uses to rebuild the CloseTransaction.
        data.sortedBy { center.distanceTo(it.geoLocation) }.forEachIndexed { index, transaction ->
            if (index < MAX_AVAILABLE_PARKS) {
                items.add(
                    MapLayerItem(
                        type = MainMapLayerType.AVAILABLE_PARKING,
                        location = transaction.geoLocation,
                        id = transaction.closeDateTime.toString(),
                        extraInfo = transaction.closeDateTime
                    )
                )
            }
        }
        listener?.showLayer(MainMapLayerType.AVAILABLE_PARKING, items)
    }

    // Car Wash

    private fun refreshCarWashStations() {
        CLog.i(TAG, "refreshCarWashStations", "enter")

        if (carWashSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshCarWashStations", "sync in progress")
            return
        }

        carWashSyncStatus = DataSyncStatus.IN_PROGRESS

        carWashManager.getStations(
            object : AsyncOperationListener<List<CarWashStation>> {
                override fun onSuccess(data: List<CarWashStation>) {
                    CLog.i(TAG, "refreshCarWashStations:success", "enter")

                    carWashSyncStatus = DataSyncStatus.IDLE

                    if (shouldDisplay(MainMapLayerType.CAR_WASH)) {
                        filterCarWashStations(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "refreshCarWashStations:error", "enter")

                    carWashSyncStatus = DataSyncStatus.IDLE
                }
            }
        )
    }

    private fun filterCarWashStations(stations: List<CarWashStation>) {
        CLog.i(TAG, "filterCarWashStations", "enter")

        val center = recentMapCenter ?: return

        val items = ArrayList<MapLayerItem>()
        stations.sortedBy { center.distanceTo(it.location) }.forEachIndexed() { index, station ->
            if (index < MAX_CAR_WASH_STATIONS) {
                items.add(MapLayerItem(MainMapLayerType.CAR_WASH, station.location, station.id.toString(), station))
            }
        }
        listener?.showLayer(MainMapLayerType.CAR_WASH, items)
    }

    // Scooters

    private fun refreshScooters() {
        CLog.i(TAG, "refreshScooters", "enter")
        // The scooter query is made around the center, so without one no request is made and the
        // sync status stays unchanged.
        val center = recentMapCenter ?: return

        if (scootersSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshScooters", "sync in progress")
            return
        }

        scootersSyncStatus = DataSyncStatus.IN_PROGRESS

        limeManager.getLimeScooters(
            center,
            object : AsyncOperationListener<List<LimeScooter>> {
                override fun onSuccess(data: List<LimeScooter>) {
                    CLog.i(TAG, "refreshScooters:success", "enter")

                    scootersSyncStatus = DataSyncStatus.IDLE

                    if (shouldDisplay(MainMapLayerType.SCOOTERS)) {
                        filterLimeScooters(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "refreshScooters:error", "enter")

                    scootersSyncStatus = DataSyncStatus.IDLE
                }
            }
        )
    }

    /**
     * Unlike the other layers, scooters are not sorted by distance and need no center here. The
     * first MAX_SCOOTERS are taken in the order received, while the full list is cached for
     * lookups by id.
     */
    private fun filterLimeScooters(scooters: List<LimeScooter>) {
        scootersCache = scooters

        val items = ArrayList<MapLayerItem>()
        scooters.forEachIndexed() { index, scooter ->
            if (index < MAX_SCOOTERS) {
                items.add(MapLayerItem(MainMapLayerType.SCOOTERS, scooter.location, scooter.id))
            }
        }
        listener?.showLayer(MainMapLayerType.SCOOTERS, items)
    }

    /**
     * A linear scan returning the first id match, or null when nothing is cached yet.
     */
    private fun getScooterById(id: String): LimeScooter? {
        scootersCache?.forEach { if (it.id == id) return it }
        return null
    }

    // Flat Tire

    private fun refreshFlatTireStations() {
        CLog.i(TAG, "refreshFlatTireStations", "enter")

        if (flatTireSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshFlatTireStations", "sync in progress")
            return
        }

        flatTireSyncStatus = DataSyncStatus.IN_PROGRESS

        flatTireManager.getStations(
            object : AsyncOperationListener<List<FlatTireStation>> {
                override fun onSuccess(data: List<FlatTireStation>) {
                    CLog.i(TAG, "refreshFlatTireStations:success", "enter")

                    flatTireSyncStatus = DataSyncStatus.IDLE

                    if (shouldDisplay(MainMapLayerType.FLAT_TIRE)) {
                        filterFlatTireStations(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "refreshFlatTireStations:error", "enter")

                    flatTireSyncStatus = DataSyncStatus.IDLE
                }
            }
        )
    }

    private fun filterFlatTireStations(stations: List<FlatTireStation>) {
        CLog.i(TAG, "filterFlatTireStations", "enter")

        val center = recentMapCenter ?: return

        val items = ArrayList<MapLayerItem>()
        stations.sortedBy { center.distanceTo(it.location) }.forEachIndexed() { index, station ->
            if (index < MAX_FLAT_TIRE_STATIONS) {
                items.add(MapLayerItem(MainMapLayerType.FLAT_TIRE, station.location, station.id.toString(), station))
            }
        }
        listener?.showLayer(MainMapLayerType.FLAT_TIRE, items)
    }

    private fun refreshEvChargingStations() {
        CLog.i(TAG, "refreshEvChargingStations", "enter")

        // Checked here as well as in canShowLayer, so a direct call through setDisplayableLayer or
        // refreshLayer also stops while EV charging is disabled.
        if (!evChargeManager.isEvChargeEnabled()) {
            CLog.i(TAG, "refreshEvChargingStations", "ev charge stations are disabled")
            return
        }

        if (evChargeSyncStatus == DataSyncStatus.IN_PROGRESS) {
            CLog.i(TAG, "refreshEvChargingStations", "sync in progress")
            return
        }

        evChargeSyncStatus = DataSyncStatus.IN_PROGRESS

        evChargeManager.getChargingStations(
            false, object : AsyncOperationListener<List<EvChargingStation>> {
                override fun onSuccess(data: List<EvChargingStation>) {
                    CLog.i(TAG, "refreshEvChargingStations:success", "enter")

                    evChargeSyncStatus = DataSyncStatus.IDLE

                    if (shouldDisplay(MainMapLayerType.EV_CHARGE)) {
                        filterEvChargingStations(data)
                    }
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.e(TAG, "refreshEvChargingStations:error", opError.message)

                    evChargeSyncStatus = DataSyncStatus.IDLE
                }
            }
        )
    }

    private fun filterEvChargingStations(stations: List<EvChargingStation>) {
        CLog.i(TAG, "filterEvChargingStations", "enter")

        val center = recentMapCenter ?: return

        val items = ArrayList<MapLayerItem>()
        stations.sortedBy { center.distanceTo(it.location) }.forEachIndexed { index, station ->
            if (index < MAX_EV_CHARGING_STATIONS) {
                items.add(MapLayerItem(MainMapLayerType.EV_CHARGE, station.location, station.id.toString(), station))
            }
        }
        listener?.showLayer(MainMapLayerType.EV_CHARGE, items)
    }

    /**
     * Reads the manager on every call, so the answer follows changes to the EV charge setting.
     */
    override fun isEvChargeLayerEnabled() = evChargeManager.isEvChargeEnabled()

    // Definitions

    private enum class DataSyncStatus {
        IDLE,
        IN_PROGRESS
    }

    companion object {
        private const val TAG = "MainMapLayersManagerImpl"

        /**
         * 2 * 60 * 1000 = 120000 ms, two minutes. It is an Int added to a Long timestamp.
         */
        private const val AVAILABLE_PARKS_CACHE_LIFETIME = 2 * 60 * 1000
        /**
         * Each MAX_ value caps how many MapLayerItems one showLayer call receives for its layer.
         */
        private const val MAX_PARKING_LOTS = 10
        private const val MAX_CAR_WASH_STATIONS = 10
        private const val MAX_SCOOTERS = 10
        private const val MAX_AVAILABLE_PARKS = 10
        private const val MAX_FLAT_TIRE_STATIONS = 10
        private const val MAX_EV_CHARGING_STATIONS = 10
        /**
         * The %s is filled with the customer id in getDisplayedLayersKey.
         */
        private const val LAYER_PREF_KEY = "displayed_map_layers_%s"
    }
}
