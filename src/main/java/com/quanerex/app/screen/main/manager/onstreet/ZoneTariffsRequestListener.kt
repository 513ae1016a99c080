/*
 * Receives the result of a zone tariff request and reports it to the manager's listener. It ends
 * the tariff progress indicator before delivering either the tariffs or the error.
 */
package com.quanerex.app.screen.main.manager.onstreet

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

class ZoneTariffsRequestListener(private val cityId:Long, private val zoneId:Long, private val manager: MainOnStreetManagerImpl) : AsyncOperationListener<ZoneTariffs> {

    /**
     * cityId and zoneId are used only in the log line.
     */
    override fun onSuccess(data: ZoneTariffs) {
        CLog.i("MainOnStreetManagerImpl", "showZoneTariffsRequested::onSuccess", "City id  " + cityId + ". Zone id  " + zoneId)
        // Both paths end progress first; with no listener set, the ?. calls drop the result
        // silently.
        manager.listener?.getTariffProgressEnded()
        val zoneTariffs: ZoneTariffs = data
        manager.listener?.zoneParkingTariffsReady(zoneTariffs)
    }

    override fun opErrorOccurred(opError: OpError) {
        CLog.i("MainOnStreetManagerImpl", "showZoneTariffsRequested::opErrorOccurred", "error - $opError")
        manager.listener?.getTariffProgressEnded()
        manager.listener?.generalErrorOccurred(opError)
    }
}
