/*
 * Turns deep links into what the splash flow opens: an app screen for a deep-link type (or null if
 * the type has none), or on-street parking data loaded asynchronously for a start-parking link.
 */
package com.quanerex.app.screen.splash.manager.deeplinkdata

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.helper.DeepLinkHelper.DeepLinkType
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingDeepLink

interface SplashDeepLinkDataManager {

    fun getOnStreetStartParkingDetails(details: OnStreetPreDefinedParkingDeepLink, listener: AsyncOperationListener<OnStreetPreDefinedParkingData>)

    fun getAppScreenForDeepLinkType(deepLinkType: DeepLinkType): AppScreen?
}
