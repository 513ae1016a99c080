/*
 * Hosts the pass-it-on screens in one fragment container and acts as the View for
 * PassItOnContract.Presenter. The presenter is bound in onCreate after the layout is set and
 * released in onDestroy; between those calls it drives the show methods, which swap fragments in
 * the container. Fragment listener callbacks either act here (terms page, closing, removing the
 * redeem result) or pass the request to the presenter, which answers with another show call. Going
 * from the main fragment to the about or status fragment animates the main share button as a
 * shared element and pushes onto the back stack.
 */
package com.quanerex.app.screen.passiton

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.IntentUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.fragment.DynamicWebFragment
import com.quanerex.app.databinding.ActivityPassItOnBinding
import com.quanerex.app.screen.passiton.about.PassItOnAboutFragment
import com.quanerex.app.screen.passiton.main.PassItOnMainFragment
import com.quanerex.app.screen.passiton.promotionineligible.PassItOnPromotionIneligibleFragment
import com.quanerex.app.screen.passiton.promotionineligible.PassItOnPromotionIneligibleFragment.Companion.RedeemReason
import com.quanerex.app.screen.passiton.redeemresult.PassItOnRedeemResultFragment
import com.quanerex.app.screen.passiton.status.PassItOnStatusFragment
import com.melveno.shared.passiton.PassItOnData
import com.melveno.shared.passiton.PassItOnRedeemData
import com.melveno.shared.web.WebPageType

import javax.inject.Inject

class PassItOnActivity :
    BaseFragmentInjectionActivity(),
    PassItOnContract.View,
    PassItOnMainFragment.PassItOnMainFragmentListener,
    PassItOnAboutFragment.PassItOnAboutFragmentListener,
    PassItOnStatusFragment.PassItOnStatusFragmentListener,
    PassItOnRedeemResultFragment.PassItOnRedeemFragmentListener {

    companion object {
        private const val TAG = "PassItOnActivity"
        /**
         * Intent extra key naming the screen showFirstScreen opens; its values are
         * OPEN_SCREEN_MAIN or OPEN_SCREEN_MY_STATUS.
         */
        private const val EXTRA_OPEN_SCREEN = "EXTRA_OPEN_SCREEN"

        const val OPEN_SCREEN_MAIN = 0
        const val OPEN_SCREEN_MY_STATUS = 1

        fun getStartIntent(context: Context, openScreen: Int = OPEN_SCREEN_MAIN): Intent {
            val intent = Intent(context, PassItOnActivity::class.java)
            intent.putExtra(EXTRA_OPEN_SCREEN, openScreen)
            return intent
        }
    }

    @Inject
    lateinit var presenter: PassItOnContract.Presenter

    private lateinit var binding: ActivityPassItOnBinding

    override fun getAnalyticsScreenName(): String {
        return "Invite friends"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPassItOnBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        title = getString(R.string.pass_it_on_title)

        // Called after setContentView because the presenter may call back into show methods that
        // use binding at once.
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.viewDestroyed()
    }

    //region View contract implementation

    override fun showDataLoading() {
        // Toggles the inline progress bar, while showLoading and hideLoading use a progress
        // dialog.
        binding.passItOnProgressBar.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        binding.passItOnProgressBar.visibility = View.GONE
    }

    override fun showFirstScreen(data: PassItOnData) {
        // A missing intent or extra falls back to the main screen. A value other than 0 or 1
        // matches no branch of the when, so no fragment is shown.
        val openScreen = intent?.getIntExtra(EXTRA_OPEN_SCREEN, OPEN_SCREEN_MAIN)
            ?: OPEN_SCREEN_MAIN

        when (openScreen) {
            OPEN_SCREEN_MAIN -> showMainFragment(data)
            OPEN_SCREEN_MY_STATUS -> showStatusFragment(data)
        }
    }

    override fun showAboutScreen(data: PassItOnData) {
        showAboutFragment(data)
    }

    override fun showDetailsScreen(data: PassItOnData) {
        showStatusFragment(data)
    }

    override fun invokeShare(message: String, shareBenefit: String) {
        // The subject is built from shareBenefit through a string resource; the body is the
        // message unchanged.
        CLog.i(TAG, "invokeShare", "message - $message");
        IntentUtils.startShareIntent(
            this,
            getString(R.string.pass_it_on_share_message_subject, shareBenefit),
            message
        )
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        // Whichever dialog button is clicked, the activity finishes, so an error ends the flow.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                finish()
            }
        }, false)
    }

    override fun showRedeemScreen(data: PassItOnRedeemData) {
        CLog.i(TAG, "showRedeemScreen", "data - $data");
        showRedeemFragment(data)
    }

    override fun showAccountLimitationPromotionIneligibleScreen() {
        CLog.i(TAG, "showAccountLimitationPromotionIneligibleScreen", "enter");
        showPromotionInEligibleFragment(RedeemReason.ACCOUNT_LIMITATION)
    }

    override fun showCodeAlreadyRedeemedPromotionIneligibleScreen() {
        CLog.i(TAG, "showCodeAlreadyRedeemedPromotionIneligibleScreen", "enter");
        showPromotionInEligibleFragment(RedeemReason.CODE_ALREADY_REDEEMED)
    }

    override fun showReachedMaxFriendsMessage(maxPrice: String, userName: String) {
        CLog.i(TAG, "showReachedMaxFriendsMessage", "enter");
        CPDialog.Builder(this)
            .type(CPDialog.Type.SUCCESS)
            .message(getString(R.string.pass_it_on_main_reached_max_friends, userName, maxPrice))
            .okButton(getString(R.string.pass_it_on_main_reached_max_friends_continue_to_share))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // The OK button starts a share with the app's general share title and message,
                    // not a pass-it-on message.
                    IntentUtils.startShareIntent(
                        this@PassItOnActivity,
                        getString(R.string.share_title),
                        getString(R.string.share_message)
                    )
                }
            }).show()
    }

    //endregion

    //region Fragments handlers

    /**
     * Replaces the page with the shared view moving into the new one (by its transition name).
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment, tag: String?, addToBackStack: Boolean, sharedElement: View) {
        // With no transition name set on the shared view, its class name is used as the target
        // name. commitAllowingStateLoss lets the swap run after the state is saved, at the cost of
        // losing it if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .addSharedElement(sharedElement, ViewCompat.getTransitionName(sharedElement) ?: sharedElement.javaClass.name)
            .replace(containerId, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commitAllowingStateLoss()
    }

    private fun showMainFragment(data: PassItOnData) {
        CLog.i(TAG, "showMainFragment", "enter")

        replaceFragment(
            binding.fragmentContainer.id,
            PassItOnMainFragment.newInstance(data),
            PassItOnMainFragment::class.java.name
        )
    }

    private fun showTermsOfUseFragment() {
        CLog.i(TAG, "showTermsOfUseFragment", "enter");
        val header = getString(R.string.pass_it_on_main_terms)
        // The terms page opens only while the main fragment is found by its tag; otherwise nothing
        // happens.
        val currentFragment = findFragment(PassItOnMainFragment::class.java.name) as? PassItOnMainFragment
            ?: return
        // Clearing the exit transition stops a move transition left from an earlier about or
        // status navigation from running here.
        currentFragment.exitTransition = null

        replaceFragment(
            binding.fragmentContainer.id,
            DynamicWebFragment.newInstance(WebPageType.INVITE_FRIENDS, header),
            null,
            true
        )
    }

    private fun showAboutFragment(data: PassItOnData) {
        CLog.i(TAG, "showAboutFragment", "enter")

        // The about page can only open from the main fragment, because its share button is the
        // shared element.
        val currentFragment = findFragment(PassItOnMainFragment::class.java.name) as? PassItOnMainFragment
            ?: return

        val newFragment = PassItOnAboutFragment.newInstance(data)

        // The move transition animates the share button into the about fragment's view with the
        // same transition name.
        currentFragment.exitTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        replaceFragment(
            R.id.fragmentContainer,
            newFragment,
            PassItOnAboutFragment::class.java.name,
            true,
            currentFragment.passItOnMainShareButton
        )
    }

    private fun showStatusFragment(data: PassItOnData) {
        CLog.i(TAG, "showStatusFragment", "enter")
        val newFragment = PassItOnStatusFragment.newInstance(data)

        // The status screen can open first from the intent, when no main fragment exists yet.
        val currentFragment = findFragment(PassItOnMainFragment::class.java.name)
        if (currentFragment is PassItOnMainFragment) {
            currentFragment.exitTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)

            replaceFragment(
                R.id.fragmentContainer,
                newFragment,
                PassItOnStatusFragment::class.java.name,
                true,
                currentFragment.passItOnMainShareButton
            )
        } else {
            // Without a main fragment there is no shared element or back-stack entry, so Back
            // leaves the activity.
            replaceFragment(R.id.fragmentContainer, newFragment, PassItOnStatusFragment::class.java.name)
        }
    }

    private fun showRedeemFragment(data: PassItOnRedeemData) {
        CLog.i(TAG, "showRedeemFragment", "enter");
        replaceFragment(
            binding.fragmentContainer.id,
            PassItOnRedeemResultFragment.newInstance(data),
            PassItOnRedeemResultFragment::class.java.name
        )
    }

    private fun showPromotionInEligibleFragment(reason: RedeemReason) {
        CLog.i(TAG, "showPromotionInEligibleFragment", "enter");
        // Shown without a tag, so findFragment cannot reach it later.
        replaceFragment(
            binding.fragmentContainer.id,
            PassItOnPromotionIneligibleFragment.newInstance(reason)
        )
    }

    //endregion

    //region Listener implementations

    override fun shareNow() {
        // Sharing goes through the presenter, which answers with invokeShare once it has the
        // message.
        CLog.i(TAG, "shareNow", "Share now selected");
        presenter.shareNowRequested()
    }

    override fun termsAndConditionsSelected() {
        CLog.i(TAG, "termsAndConditionsSelected", "enter");
        showTermsOfUseFragment()
    }

    override fun howDoesItWorkSelected() {
        CLog.i(TAG, "howDoesItWorkSelected", "enter");
        // The presenter calls back showAboutScreen with its data rather than the fragment opening
        // it directly.
        presenter.showAboutScreenRequested()
    }

    override fun myStatusSelected() {
        CLog.i(TAG, "myStatusSelected", "enter");
        presenter.showMyStatusRequested()
    }

    override fun continueToAppSelected() {
        CLog.i(TAG, "continueToAppSelected", "enter");
        // Closes the whole flow, whichever fragment is showing.
        finish()
    }

    override fun continueToShareSelected() {
        CLog.i(TAG, "continueToShareSelected", "enter");
        // The redeem result fragment is removed first so the next share screen does not show over
        // it; if it is not found, the presenter is still asked to start sharing.
        val currentFragment = findFragment(PassItOnRedeemResultFragment::class.java.name)
        if (currentFragment != null) {
            removeFragment(currentFragment)
        }
        presenter.startShareRequested()
    }

    //endregion
}
