/*
 * Declares the splash screen's MVP contract. View lists the navigation (invoke…) and display
 * (show…) actions plus the client language. Presenter, a BasePresenter bound to that View, takes
 * the launch inputs the screen receives, such as referral and pass-it-on URLs, deep link types,
 * parking deep links and account-switch requests.
 */
package com.quanerex.app.screen.splash

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.helper.DeepLinkHelper
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingDeepLink
import com.melveno.shared.startupmessage.PromotionMessage

interface SplashContract {

    interface View : BaseView {

        fun showReferralLoginCompleted(message: String)

        fun showPushNotificationWithCurrentAccount()

        fun showDeepLinkWithCurrentAccount()

        /**
         * The id is nullable here and in subscriptionParkingLotIdProvided, so a null id can pass
         * from one to the other unchanged.
         */
        fun showParkingLotSubscriptions(parkingLotId: Long?)

        fun provideClientLanguage(): String?

        fun invokeLogin()

        fun invokeTermsScreen()

        fun invokeSMBIncompleteRegistrationScreen()

        /**
         * A null value carries no predefined on-street parking data into the main screen.
         */
        fun invokeMain(onStreetPreDefinedParkingData: OnStreetPreDefinedParkingData?)

        fun invokeAppScreen(screen: AppScreen)

        fun invokeLoyaltyLevelUpgraded()

        fun invokeLocationPermission()

        fun invokeInvitations()

        fun invokeWhatsNew(url: String)

        fun invokePromotion(message: PromotionMessage)
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun subscriptionParkingLotIdProvided(parkingLotId: Long?)

        abstract fun passItOnCodeReceived(code: String)

        abstract fun handleReferralLoginUrl(url: String)

        abstract fun handlePassItOnUrl(url: String)

        abstract fun deepLinkTypeProvided(deepLinkType: DeepLinkHelper.DeepLinkType)

        abstract fun startParkingDeepLinkReceived(details: OnStreetPreDefinedParkingDeepLink?)

        /**
         * A push switch carries the target customer id, while the deep-link switch below takes no
         * arguments.
         */
        abstract fun switchAccountForPushRequired(customerId: Long)

        abstract fun switchAccountForDeepLinkRequired()

        abstract fun resumeAppFlow()
    }
}
