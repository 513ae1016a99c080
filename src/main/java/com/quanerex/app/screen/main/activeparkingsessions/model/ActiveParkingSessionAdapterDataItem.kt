/*
 * Holds one row of the session list: a heading when accountType is set, or a session row when
 * session is set.
 */
package com.quanerex.app.screen.main.activeparkingsessions.model

import air.com.cellogroup.common.data.entity.Account
import com.melveno.shared.parkingsession.ParkingSession

data class ActiveParkingSessionAdapterDataItem<T : ParkingSession>(
    val accountType: Account.AccountType? = null,
    val session: T? = null,
    var isTempCar: Boolean = false
)
