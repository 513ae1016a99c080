/*
 * Drives the parking summary view from an on-street session and a promotional banner. Attaching a
 * view triggers a single banner lookup, whose result is kept so a later banner press can open the
 * associated app screen. The session fields are pushed to the view when
 * showParkingSummaryRequested is called. If no view is attached, every view call is skipped.
 */
package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.log.CLog

import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.startupmessage.BannerData
import com.melveno.shared.startupmessage.manager.PromotionManager

class MainParkingSummaryPresenter(
        private val promotionManager: PromotionManager
) : MainParkingSummaryContract.Presenter() {

    /**
     * This stays null when PromotionManager has no banner, which makes bannerPressed a no-op.
     */
    private var bannerData: BannerData? = null

    override fun viewCreated(view: MainParkingSummaryContract.View) {
        super.viewCreated(view)

        handlePromotionBanner()
    }

    override fun showParkingSummaryRequested(session: OnStreetSession) {
        CLog.i(TAG, "showParkingSummaryRequested", "enter")
        view?.setLocation(session.city, session.zone)
        view?.setTotalCost(session.amount)
        view?.setTotalSeconds(session.totalSeconds)
        // A missing balance is reported as 0.0f.
        view?.setBalance(session.balance ?: 0.0f)
    }

    override fun bannerPressed() {
        val bannerData = this.bannerData ?: return
        view?.showAppScreen(bannerData.appScreen)
    }

    private fun handlePromotionBanner() {
        val bannerData = promotionManager.getBannerData() ?: return
        this.bannerData = bannerData
        view?.showBanner(bannerData.url, bannerData.analyticsEventName)
    }

    companion object {
        private const val TAG = "MainParkingSummaryPresenter"
    }
}
