/*
 * Defines the presenter and view pair for the parking summary screen. The presenter receives an
 * on-street session and banner presses, and pushes the location, cost, duration, balance, a
 * promotional banner and a target app screen back to the view.
 */
package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.onstreet.OnStreetSession

interface MainParkingSummaryContract {
    abstract class Presenter : BasePresenter<View>() {
        abstract fun showParkingSummaryRequested(session: OnStreetSession)

        abstract fun bannerPressed()
    }

    interface View : BaseView {
        fun setLocation(city: City, zone: Zone?)

        fun setLocationNotAvailable()

        fun setTotalCost(totalCost: Float)

        fun setTotalSeconds(seconds: Int)

        fun setBalance(balance: Float)

        /**
         * The analytics event may be null, in which case the banner is shown without reporting.
         */
        fun showBanner(url: String, analyticsEvent: String?)

        fun showAppScreen(appScreen: AppScreen)
    }
}
