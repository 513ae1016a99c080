/*
 * Defines the two sides of the parking settings screen. The View exposes setters that mirror each
 * service switch, plus warning, promotion and success prompts. The Presenter receives one callback
 * per switch direction. The fragment forwards user toggles to these callbacks, and the presenter
 * answers by updating switches or showing prompts.
 */
package com.quanerex.app.screen.parkingsettings

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.message.AccountMessage

interface ParkingSettingsContract {
    interface View : BaseView {
        fun setParkingLots(on: Boolean)
        fun showPromotionSuccess(message: String)

        fun setAutoCloseParkingServiceEnabled(enabled: Boolean)

        fun showAutoCloseParkingPromotion(message: AccountMessage)
        fun showAutoCloseParkingDowngradeWarning()

        fun setAutoParkingExtensionEnabled(enabled: Boolean)
        fun showAutoParkingExtensionDowngradeWarning()
        fun showBusinessCannotDisableService()
        fun showAutoParkingExtensionPromotion(message: AccountMessage)

        fun setStarterVisible(visible: Boolean)
        fun setStarterEnabled(enabled: Boolean)
        fun showStarterDowngradeWarning()
    }

    /**
     * Lifecycle hooks such as viewCreated and viewDidAppear come from BasePresenter, and the
     * fragment calls them alongside the callbacks below.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun userEnabledParkingLots()
        abstract fun userDisabledParkingLots()
        abstract fun userEnableAutoCloseParking()
        abstract fun userDisabledAutoCloseParking()
        abstract fun userEnabledAutoParkingExtension()
        abstract fun userDisabledAutoParkingExtension()
        abstract fun userEnabledStarter()
        abstract fun userDisabledStarter()
    }
}
