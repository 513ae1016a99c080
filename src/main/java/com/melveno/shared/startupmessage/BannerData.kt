/*
 * Carries a banner's URL, its app screen and an optional analytics event name.
 */
package com.melveno.shared.startupmessage

import com.melveno.shared.appscreen.AppScreen

data class BannerData(val url: String, val appScreen: AppScreen, val analyticsEventName: String?)
