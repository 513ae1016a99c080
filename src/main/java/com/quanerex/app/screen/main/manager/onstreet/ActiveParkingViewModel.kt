/*
 * Holds the on-street session shown in active parking and its extension type, both null until
 * assigned.
 */
package com.quanerex.app.screen.main.manager.onstreet

import com.melveno.shared.onstreet.ExtendParkingSessionType
import com.melveno.shared.onstreet.OnStreetSession

class ActiveParkingViewModel {
    var parkingSession: OnStreetSession? = null
    var extensionType: ExtendParkingSessionType? = null
}
