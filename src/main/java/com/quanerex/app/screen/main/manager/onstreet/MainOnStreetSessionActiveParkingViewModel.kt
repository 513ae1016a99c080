/*
 * Pairs an on-street session with a changeable temporary-car flag.
 */
package com.quanerex.app.screen.main.manager.onstreet

import com.melveno.shared.onstreet.OnStreetSession

class MainOnStreetSessionActiveParkingViewModel(val onStreetSession: OnStreetSession, var isTempCar: Boolean)
