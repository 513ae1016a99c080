/*
 * Turns an AppScreen value into the Intent that opens it and, on request, starts that Intent from
 * a BaseActivity. navigateToAppScreen and canNavigate both go through the one private mapping, so
 * a screen reported as navigable is exactly one that navigateToAppScreen would start. The
 * mapping's own null cases are MAIN and RAV_KAV on devices without NFC, and both public methods
 * turn that null into false. Several values share a target: INVOICES and MY_INVOICES open the same
 * activity, and five upsell values plus ONBOARDING all open UpsellActivity.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.util.DeviceUtils
import android.content.Context
import android.content.Intent
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.screen.accountmembers.AccountMembersActivity
import com.quanerex.app.screen.carfinder.CarFinderActivity
import com.quanerex.app.screen.carwash.CarWashActivity
import com.quanerex.app.screen.companymembers.CompanyMembersActivity
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.flattire.FlatTireActivity
import com.quanerex.app.screen.invitations.InvitationsActivity
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.loyalty.LoyaltyActivity
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity
import com.quanerex.app.screen.passiton.PassItOnActivity
import com.quanerex.app.screen.phoenix.PhoenixActivity
import com.quanerex.app.screen.profile.ProfileActivity
import com.quanerex.app.screen.ravkav.RavKavActivity
import com.quanerex.app.screen.ravpass.RavPassActivity
import com.quanerex.app.screen.roadservices.RoadServicesActivity
import com.quanerex.app.screen.roadservices.RoadServicesInitialScreen
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.tollroads.TollRoadsActivity
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.web.WebPageType

/**
 * Utility for navigating to screens by [AppScreen] definitions.
 *
 * Note: some screens are only navigable when the device supports them, such as when NFC is supported.
 */
object AppScreenNavigator {

    /**
     *  Navigates to screen by [AppScreen] definition.
     *  @param [requestCode] a result request code in case result is expected from started activity.
     *  @return true if navigation has been executed, otherwise returns false as no Intent has matched the given [AppScreen] definition.
     */
    fun navigateToAppScreen(activity: BaseActivity, appScreen: AppScreen, requestCode: Int? = null): Boolean {
        // Returns false without side effects when the mapping gives null, for example for MAIN, or
        // for RAV_KAV without NFC.
        val intent = getAppScreenStartIntent(activity, appScreen)
        if(intent != null) {
            // A non-null requestCode selects the for-result launch; the BaseActivity overload
            // takes the code first, unlike the platform's (intent, requestCode) order.
            if(requestCode != null) {
                activity.startActivityForResult(requestCode, intent)
            } else {
                activity.startActivity(intent)
            }
            // True means only that an Intent was dispatched, not that the target screen finished
            // opening.
            return true
        }
        return false
    }

    /**
     * Builds the same Intent as navigateToAppScreen and discards it, so the answer matches what
     * navigation would do, including the NFC check.
     */
    fun canNavigate(context: Context, appScreen: AppScreen): Boolean {
        return getAppScreenStartIntent(context, appScreen) != null
    }

    /**
     * The when is an expression with no else, so every AppScreen value needs a branch, and a value
     * added to AppScreen will not compile until it is mapped here. Branches that yield null use an
     * explicit return.
     */
    private fun getAppScreenStartIntent(context: Context, appScreen: AppScreen): Intent? {
        return when (appScreen) {
            AppScreen.SETTINGS_GENERAL -> {
                // Both settings values open SettingsActivity and differ only in the tab they pass.
                SettingsActivity.getStartIntent(context, SettingsActivity.SelectedTab.GENERAL)
            }

            AppScreen.SETTINGS_ADVANCED -> {
                SettingsActivity.getStartIntent(context, SettingsActivity.SelectedTab.ADVANCED)
            }

            AppScreen.PROFILE_UPDATE -> {
                ProfileActivity.getStartIntent(context)
            }

            AppScreen.UPDATE_CREDIT_CARD -> {
                CreditCardUpdateActivity.getStartIntent(context)
            }

            AppScreen.CARS_UPDATE -> {
                MyCarsActivity.getStartIntent(context)
            }

            AppScreen.TARIFFS -> {
                ParkingTariffsActivity.getStartIntent(context)
            }

            AppScreen.TRANSACTION_HISTORY -> {
                TransactionHistoryActivity.getStartIntent(context)
            }

            AppScreen.INVOICES -> {
                InvoicesActivity.getStartIntent(context)
            }

            AppScreen.ADDITIONAL_SERVICES -> {
                ParkingSettingsActivity.getStartIntent(context)
            }

            AppScreen.CAR_FINDER -> {
                CarFinderActivity.getStartIntent(context)
            }

            AppScreen.MAIN -> {
                // no start intent for MAIN
                return null
            }

            AppScreen.CAR_WASH -> {
                CarWashActivity.getStartIntent(context)
            }

            AppScreen.INVITE_FRIENDS_MY_STATUS -> {
                // Opens the same activity as INVITE_FRIENDS_MAIN; only the second argument
                // differs, 1 here versus 0 there.
                PassItOnActivity.getStartIntent(context, 1)
            }

            AppScreen.INVITE_FRIENDS_MAIN -> {
                PassItOnActivity.getStartIntent(context, 0)
            }

            AppScreen.RAV_KAV -> {
                // Evaluated on every call, so canNavigate reflects the current device; without NFC
                // the screen counts as unreachable and navigation returns false.
                if (DeviceUtils.isNFCSupported(context)) {
                    RavKavActivity.getStartIntent(context)
                } else return null
            }

            AppScreen.PHOENIX_CREATE_PROFILE -> {
                // Both Phoenix values share one activity and choose its starting step through
                // InitialScreen.
                PhoenixActivity.getStartIntent(context, PhoenixActivity.InitialScreen.ENTER_DETAILS)
            }

            AppScreen.PHOENIX_WELCOME -> {
                PhoenixActivity.getStartIntent(context, PhoenixActivity.InitialScreen.WELCOME)
            }

            AppScreen.ROAD_SERVICES -> {
                RoadServicesActivity.getStartIntent(context)
            }

            AppScreen.TOLL_ROADS -> {
                TollRoadsActivity.getStartIntent(context)
            }

            AppScreen.LOYALTY -> {
                LoyaltyActivity.getStartIntent(context)
            }

            AppScreen.RAV_PASS -> {
                RavPassActivity.getStartIntent(context)
            }

            // Opens the same InvoicesActivity as INVOICES, with no argument that separates the
            // two.
            AppScreen.MY_INVOICES -> {
                InvoicesActivity.getStartIntent(context)
            }

            AppScreen.MY_PARKING_LOT_SUBSCRIPTIONS -> {
                ParkingLotUserSubscriptionsActivity.getStartIntent(context)
            }

            AppScreen.COUPON_CODE -> {
                CouponCodeActivity.getStartIntent(context)
            }

            AppScreen.FLAT_TIRE -> {
                FlatTireActivity.getStartIntent(context)
            }

            AppScreen.PARKING_LOT_PAYMENT -> {
                // The second start-intent argument is passed as null here.
                ParkingLotPaymentActivity.getStartIntent(context, null)
            }

            AppScreen.UPSELL_QUANEREX_PREMIUM,
            AppScreen.UPSELL_PREMIUM_RESCUE,
            AppScreen.UPSELL_FLAT_TIRE,
            AppScreen.UPSELL_QUANEREX_LITE,
            AppScreen.UPSELL_QUANEREX_GOLD,
            AppScreen.ONBOARDING -> {
                // The screen's value is the only thing that differs among these six launches.
                UpsellActivity.getStartIntent(context, appScreen.value)
            }

            AppScreen.ACCOUNT_MEMBERS -> {
                AccountMembersActivity.getStartIntent(context)
            }

            AppScreen.UPSELL_TOWING -> {
                // The towing upsell opens RoadServicesActivity at a chosen initial screen instead
                // of UpsellActivity, unlike the other upsell values.
                RoadServicesActivity.getStartIntent(context, initialScreen = RoadServicesInitialScreen.TOWING_SERVICE_UPSELL)
            }

            AppScreen.INVITATIONS -> {
                InvitationsActivity.getStartIntent(context)
            }

            AppScreen.PARKING_LOTS_DISCOUNT_TERMS -> {
                // Opens the generic web screen with the page type and a localized string read
                // through the context.
                DynamicWebActivity.getStartIntent(context,
                    WebPageType.PARKING_LOT_DISCOUNT_TERMS,
                    context.getString(R.string.legal_information_parking_lot_discount)
                )
            }

            AppScreen.EDIT_COMPANY_MEMBERS -> {
                CompanyMembersActivity.getStartIntent(context)
            }
        }
    }
}
