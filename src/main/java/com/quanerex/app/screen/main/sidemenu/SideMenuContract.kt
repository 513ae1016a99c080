/*
 * Defines the paired presenter and view for the side menu. The presenter answers permission
 * queries and reacts to the menu opening and the version button. The view receives profile, menu
 * settings, billing program, loyalty and what's-new data to display. The presenter is typed to
 * this View through BasePresenter.
 */
package com.quanerex.app.screen.main.sidemenu

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.bl.loyalty.LoyaltyViewModel

interface SideMenuContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun editDriversAllowed(): Boolean

        abstract fun editPaymentDetailsAllowed(): Boolean

        abstract fun appVersionButtonPressed()

        abstract fun hasStarterService(): Boolean

        abstract fun sideMenuOpened()

        abstract fun shouldShowAccountMembers(): Boolean
    }

    interface View : BaseView {

        fun showProfile(name: String, imagePath: String?)

        fun showMenu(settings: SideMenuSettings)

        fun showWhatsNewScreen(url: String)

        fun showAccountDetails(billingProgramName: String)

        fun showLoyaltyDetails(model: LoyaltyViewModel)
    }
}
