/*
 * Runs a legal-information screen. On first creation it puts a selection list into
 * fragmentContainer. When the list reports a chosen LegalInformationType through itemSelected, the
 * activity logs it, reports it to analytics and shows a DynamicWebFragment built from the matching
 * WebPageType and a localized title. The selection list is placed without the back-stack argument,
 * while every detail page passes addToBackStack = true into the same container. Callers open the
 * screen with the intent from getStartIntent.
 */
package com.quanerex.app.screen.legalinformation

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.web.fragment.DynamicWebFragment
import com.quanerex.app.screen.legalinformation.selection.LegalInformationSelectionFragment
import com.melveno.shared.web.WebPageType

/**
 * Implements the selection fragment's listener interface, so the list's choices arrive here
 * through itemSelected.
 */
class LegalInformationActivity
    : BaseFragmentInjectionActivity(), LegalInformationSelectionFragment.LegalInformationSelectionFragmentListener {
    companion object {
        /**
         * Passed as the first argument of every CLog call in this class, which tags all of this
         * screen's log lines the same way.
         */
        private const val TAG = "LegalInformationActivity"

        /**
         * The intent carries no extras because the screen needs no input; it always starts from
         * the selection list.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LegalInformationActivity::class.java)
        }
    }

    // Gives the base activity a fixed screen name for analytics, whichever fragment is currently
    // shown.
    override fun getAnalyticsScreenName(): String? {
        return "Legal information"
    }

    // The selection fragment is put into fragmentContainer only on first creation; after a
    // recreation the restored fragments and back stack are kept.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_information)
        if (savedInstanceState == null) {
            showSelectionFragment()
        }
    }

    // Calls replaceFragment without addToBackStack, unlike the detail helpers below, so the list
    // becomes the container's base content.
    private fun showSelectionFragment() {
        CLog.i(TAG, "showSelectionFragment", "enter")
        val selectionFragment = LegalInformationSelectionFragment.newInstance()
        replaceFragment(R.id.fragmentContainer, selectionFragment)
    }

    // Each detail helper below repeats three steps: a log line, DynamicWebFragment.newInstance
    // with one WebPageType and one title string, then a replace with addToBackStack = true. Only
    // the page type and title change from helper to helper.
    private fun showTermsFragment() {
        CLog.i(TAG, "showTermsFragment", "enter")
        // The title comes from getString at call time, so it follows the device's current locale
        // rather than a fixed text.
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.TERMS_AND_CONDITIONS,
            getString(R.string.side_menu_terms_and_conditions_title)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showPrivacyFragment() {
        CLog.i(TAG, "showPrivacyFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.PRIVACY_POLICY,
            getString(R.string.legal_information_privacy)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showAccessibilityFragment() {
        CLog.i(TAG, "showAccessibilityFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.ACCESSIBILITY_STATEMENT,
            getString(R.string.side_menu_accessibility_statement)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showPremiumRescueFragment() {
        CLog.i(TAG, "showPremiumRescueFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.PREMIUM_RESCUE,
            getString(R.string.legal_information_premium_rescue)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showTollRoadsFragment() {
        CLog.i(TAG, "showTollRoadsFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.TOLL_ROAD,
            getString(R.string.legal_information_toll_roads)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showInviteFriendsFragment() {
        CLog.i(TAG, "showInviteFriendsFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.INVITE_FRIENDS,
            getString(R.string.legal_information_invite_friends)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showClassActionCompromiseFragment() {
        CLog.i(TAG, "showClassActionCompromiseFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.CLASS_ACTION_COMPROMISE,
            getString(R.string.legal_information_class_action)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showCarWashFragment() {
        CLog.i(TAG, "showCarWashFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.CAR_WASH_TERMS,
            getString(R.string.legal_information_car_wash)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showPhoenixFragment() {
        CLog.i(TAG, "showPhoenixFragment", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.PHOENIX_TERMS,
            getString(R.string.legal_information_phoenix)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    // This helper's name differs from its page type: it loads TIRE_REPAIR_TERMS under the
    // flat-tire title.
    private fun showFlatTire() {
        CLog.i(TAG, "showFlatTire", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.TIRE_REPAIR_TERMS,
            getString(R.string.legal_information_flat_tire)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    private fun showParkingLotDiscount() {
        CLog.i(TAG, "showParkingLotDiscount", "enter")
        val fragment = DynamicWebFragment.newInstance(
            WebPageType.PARKING_LOT_DISCOUNT_TERMS,
            getString(R.string.legal_information_parking_lot_discount)
        )
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = true)
    }

    // Logging and the analytics report come before navigation, so a selection is recorded before
    // its page is built. Each of the eleven listed types maps to exactly one helper. For example,
    // PRIVACY leads to showPrivacyFragment, which loads PRIVACY_POLICY titled with
    // legal_information_privacy.
    override fun itemSelected(item: LegalInformationType) {
        CLog.i(TAG, "itemSelected", "item - $item")
        CPAnalyticsHelper.reportLegalInformationItemSelected(item)
        when (item) {
            LegalInformationType.PRIVACY -> showPrivacyFragment()
            LegalInformationType.ACCESSIBILITY_STATEMENT -> showAccessibilityFragment()
            LegalInformationType.TERMS_AND_CONDITIONS -> showTermsFragment()
            LegalInformationType.PREMIUM_RESCUE -> showPremiumRescueFragment()
            LegalInformationType.TOLL_ROADS -> showTollRoadsFragment()
            LegalInformationType.INVITE_FRIENDS -> showInviteFriendsFragment()
            LegalInformationType.CLASS_ACTION_COMPROMISE -> showClassActionCompromiseFragment()
            LegalInformationType.CAR_WASH -> showCarWashFragment()
            LegalInformationType.PHOENIX -> showPhoenixFragment()
            // The enum entry TIRE_REPAIR goes to showFlatTire, which loads TIRE_REPAIR_TERMS.
            LegalInformationType.TIRE_REPAIR -> showFlatTire()
            LegalInformationType.PARKING_LOT_DISCOUNT -> showParkingLotDiscount()
        }
    }
}
