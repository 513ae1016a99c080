/*
 * Declares the check for arming an auto-termination trigger and the report sent when a parking
 * session would auto-terminate.
 */
package com.melveno.shared.marketing

import air.com.cellogroup.common.EmptyOperation

interface MarketingManager {
    fun shouldSetAutoTerminationTrigger() : Boolean
    fun reportParkingSessionWouldAutoTerminateIfSubscribed(sessionId: Long, listener: EmptyOperation)
}
