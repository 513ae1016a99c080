/*
 * Runs the whole registration flow in one activity. The presenter calls the show* methods to swap
 * fragments in a single container, and each fragment's listener callback goes back to the
 * presenter, so the presenter picks every next screen. The progress header shows either the logo
 * and wave or the SMB stages; isShowingStages switches between them through showSmbStages and
 * resetProgressView, and every replace call sets whether the header's back button is visible. Flow
 * details come from the start intent. Back presses are routed by the type of the fragment on top,
 * and the result of the onboarding activity goes back to the presenter.
 */
package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.extension.setBottomPadding
import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Fade

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.base.BaseMvpFragmentInjectionActivity
import com.quanerex.app.common.creditcard.CreditCardUpdateFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.progressheader.CPProgressHeaderView
import com.quanerex.app.databinding.ActivityRegistrationBinding
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment
import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsFragment
import com.quanerex.app.screen.authentication.registration.smb.ownerdetails.SmbRegistrationOwnerDetailsFragment
import com.quanerex.app.screen.authentication.registration.typeselection.RegistrationAccountTypeSelectionFragment
import com.quanerex.app.screen.authentication.registration.welcome.RegistrationWelcomeFragment
import com.quanerex.app.screen.product.ProductItemFragment
import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.util.UIUtils
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.web.WebPageType

import javax.inject.Inject

class RegistrationActivity : BaseMvpFragmentInjectionActivity(),
                             RegistrationContract.View,
                             RegistrationAccountTypeSelectionFragment.Listener,
                             PrivateRegistrationFragment.Listener,
                             IncompleteSMBRegistrationFragment.Listener,
                             SmbRegistrationDetailsFragment.Listener,
                             SmbRegistrationOwnerDetailsFragment.Listener,
                             RegistrationWelcomeFragment.Listener,
                             CreditCardUpdateFragment.Listener,
                             ProductItemFragment.Listener,
                             ProductPurchaseFragment.Listener,
                             CPProgressHeaderView.Listener {

    companion object {

        /**
         * Key for the serializable flow details: getStartIntent writes it and getFlowDetails reads
         * it.
         */
        private val EXTRA_FLOW_DETAILS = "details"

        /**
         * Applies only to the incoming fragment in an animated replace; the outgoing fragment's
         * Fade keeps its default duration.
         */
        private val FRAGMENT_ANIM_DURATION = 500L

        /**
         * onActivityResult matches only this code, and for it calls
         * presenter.pricingPlanOnBoardingCompleted whatever the result code is.
         */
        private val REQUEST_ON_BOARDING = 100

        private val TAG = "RegistrationActivity"

        /**
         * A null details is still put under the key, so getFlowDetails later yields null.
         */
        fun getStartIntent(context: Context, details: RegistrationFlowDetails?): Intent {
            val intent = Intent(context, RegistrationActivity::class.java)
            intent.putExtra(EXTRA_FLOW_DETAILS, details)
            return intent
        }

        /**
         * On API 33 and later this uses the typed lookup; earlier versions use the untyped one
         * with a safe cast, so a missing or wrong-typed extra gives null rather than an exception.
         */
        private fun getFlowDetails(activity: RegistrationActivity): RegistrationFlowDetails? {
            val intent = activity.intent
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_FLOW_DETAILS, RegistrationFlowDetails::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_FLOW_DETAILS) as? RegistrationFlowDetails
            }
        }

    }

    /**
     * Assigned only on a fresh start, because onCreate returns before inflating when state is
     * being restored.
     */
    private lateinit var binding: ActivityRegistrationBinding

    @Inject
    lateinit var presenter: RegistrationContract.Presenter

    /**
     * Set by showSmbProductCatalog. While false, a back press on the catalog is handed to the
     * fragment, and onBackInternallyHandled keeps the header's back button hidden.
     */
    private var canGoBackFromProductCatalog = false

    /**
     * Makes showSmbStages and resetProgressView run only on a real change. For example,
     * showAddCreditCard for an SMB followed by showSmbOwnerDetails calls showSmbStages twice but
     * configures the stages only once.
     */
    private var isShowingStages = false

    override fun getAnalyticsScreenName() = "Registration"

    override fun shouldIgnoreOnBoarding(): Boolean = false

    override fun shouldRegisterForActivityResult(): Boolean = true

    override fun shouldShowCreditCardUpdatedMessage(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flow is never rebuilt from saved state: any recreation restarts the app from the
        // splash screen and closes this activity before a binding or presenter call happens.
        if (savedInstanceState != null) {
            SplashActivity.startSelfFromScratch(this)
            finish()
            return
        }
        binding = ActivityRegistrationBinding.inflate(LayoutInflater.from(this))
        binding.progressView.listener = this
        UIUtils
            .drawBehindStatusBar(null, window)
        adaptUIToKeyboardChanges()
        setContentView(binding.root)
        // detailsProvided runs before viewCreated, so the presenter already has the details when
        // it is told the view exists.
        val details = getFlowDetails(this)
        presenter.detailsProvided(details)
        presenter.viewCreated(this)
    }

    override fun showSMBIncompleteRegistration() {
        // This replace is animated but adds no back stack entry, and the default addBack=false
        // hides the header back button.
        replace(IncompleteSMBRegistrationFragment.newInstance(), true)
    }

    override fun showAccountSelection(hidePrivate: Boolean) {
        // Not animated. When it is the first screen, the container is empty, so there is no back
        // stack entry, but the back button is still shown.
        replace(RegistrationAccountTypeSelectionFragment.newInstance(hidePrivate), false, true)
    }

    override fun showPrivateRegistration(country: Country?,
                                         phoneNumber: String?) {
        replace(PrivateRegistrationFragment.newInstance(phoneNumber, country), true, true)
    }

    override fun showLargeBusinessLead() {
        // Opens a web page in a separate activity; the fragment container and the header stay as
        // they were.
        startActivity(DynamicWebActivity.getStartIntent(this, WebPageType.QUANEREX_BIZ, getString(R.string.quanerex_for_business_title)))
    }

    override fun showSmbRegistration(country: Country?, phoneNumber: String?) {
        replace(SmbRegistrationDetailsFragment.newInstance(phoneNumber, country), true, true)
        showSmbStages()
    }

    override fun showAddCreditCard(enableSkip: Boolean, accountType: RegistrationAccountType) {
        CPAnalyticsHelper.reportEvent(Event.ONBR_CCARD_SCREEN)
        // Only an SMB registration gets a back stack entry, a back button and the stages header,
        // with stage index 1; for a private account the card screen has no way back in the header.
        replace(CreditCardUpdateFragment.newInstance(enableSkip), false, accountType == RegistrationAccountType.SMALL_BUSINESS)
        if (accountType == RegistrationAccountType.SMALL_BUSINESS) {
            showSmbStages()
            moveToStage(1)
        }
    }

    override fun showSmbOwnerDetails() {
        CLog.i(TAG, "showSmbOwnerDetails", "enter")
        // Not added to the back stack. showSmbStages makes sure the stages are visible even if
        // this screen is reached without an earlier SMB screen.
        replace(SmbRegistrationOwnerDetailsFragment.newInstance(), false)
        showSmbStages()
        moveToStage(2)
    }

    override fun showSmbProductCatalog(allowBack: Boolean) {
        CPAnalyticsHelper.reportEvent(Event.ONBR_PLAN_SELECT_SCREEN)
        replace(ProductItemFragment.newInstance(), false, allowBack)
        // Saved so that handleBackPressed and onBackInternallyHandled can decide later whether the
        // catalog may be left.
        canGoBackFromProductCatalog = allowBack
        // The catalog always shows the plain logo header, whether or not stages were shown before.
        resetProgressView()
    }

    override fun showRegistrationCompletion(type: RegistrationAccountType) {
        CLog.i(TAG, "showRegistrationCompletion", "enter")
        // Leads to showRegistrationSucceededFragment, which empties the container first.
        showRegistrationSucceededFragment(type)
    }

    override fun invokeCompletion() {
        CLog.i(TAG, "invokeCompletion", "enter")
        // Passes control to the splash screen; this method does not finish the activity.
        SplashActivity.startSelfFromScratch(this)
    }

    override fun showProductUpdateScreen(id: Int) {
        CLog.i(TAG, "showProductUpdateScreen", "enter")
        CPAnalyticsHelper.reportEvent(Event.ONBR_PLAN_SCREEN)
        replace(ProductPurchaseFragment.newInstance(id), false)
    }

    override fun showPricingPlanBoarding() {
        CLog.i(TAG, "showPricingPlanBoarding", "enter")
        // Uses the base class's variant that takes the request code first; the result comes back
        // through the overridden onActivityResult.
        startActivityForResult(REQUEST_ON_BOARDING, UpsellActivity.getStartIntent(this, AppScreen.ONBOARDING.value))
    }

    override fun registerSelected(accountType: RegistrationAccountType) {
        // This and accountTypeSelected come from different listener interfaces but end in the same
        // presenter call.
        presenter.accountTypeSelected(accountType)
    }

    override fun accountTypeSelected(registrationAccountType: RegistrationAccountType) {
        CLog.i(TAG, "accountTypeSelected", "registrationAccountType - $registrationAccountType")
        presenter.accountTypeSelected(registrationAccountType)
    }

    override fun laterSelected() {
        CLog.i(TAG, "laterSelected", "enter")
        presenter.accountTypeLaterSelected()
    }

    override fun privateRegistrationSucceeded() {
        CLog.i(TAG, "privateRegistrationSucceeded", "enter")
        presenter.accountCreated()
    }

    override fun smbRegistrationCompleted() {
        CLog.i(TAG, "smbRegistrationCompleted", "enter")
        presenter.accountCreated()
    }

    override fun smbOwnerDetailsUpdated() {
        CLog.i(TAG, "saveSmbOwnerDetailsUpdated", "enter")
        presenter.smbOwnerDetailsUpdated()
    }

    override fun registrationWelcomeCompleted() {
        CLog.i(TAG, "registrationWelcomeCompleted", "enter")
        presenter.registrationCompleted()
    }

    override fun cancelSelected() {
        CLog.i(TAG, "cancelSelected", "enter")
        presenter.creditCardAddingCancelled()
    }

    override fun updateFailed() {
        CLog.i(TAG, "updateFailed", "enter")
        presenter.creditCardAddingFailed()
    }

    override fun creditCardUpdateCompleted(showOnBoarding: Boolean) {
        CLog.i(TAG, "creditCardUpdateCompleted", "enter")
        presenter.creditCardAdded(showOnBoarding)
    }

    override fun planSelected() {
        // Lets the user leave plan details; onBackInternallyHandled hides the button again if the
        // catalog itself cannot be left.
        binding.progressView.showBackButton()
    }

    override fun productItemSelected(id: Int) {
        CLog.i(TAG, "productItemSelected", "enter")
        CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_JOIN)
        presenter.smbProductSelected(id)
    }

    override fun infoSelected() {
        CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_INFO)
    }

    override fun onBackInternallyHandled() {
        if (!canGoBackFromProductCatalog) {
            binding.progressView.hideBackButton()
        }
    }

    override fun purchaseCompleted() {
        presenter.smbProductUpdated()
    }

    override fun backPressed() {
        // Back requests from the header are delegated to the base class's back handling.
        super.invokeBackPress()
    }

    private fun showRegistrationSucceededFragment(type: RegistrationAccountType) {
        // The current fragment is removed before the welcome dialog is shown, so nothing stays in
        // the container behind it.
        findFragment(R.id.fragmentContainer)?.let {
            removeFragment(it)
        }
        val registrationSucceededFragment = RegistrationWelcomeFragment.newInstance(type)
        showDialogFragment(registrationSucceededFragment)
    }

    /**
     * Every screen change in the container goes through here, and it also decides whether the
     * header back button is visible. animated adds fade transitions. addBack asks for a back stack
     * entry, which is made only when a fragment is already present.
     */
    private fun replace(fragment: BaseFragment, animated: Boolean, addBack: Boolean = false) {
        if (animated) {
            val exitTransition = Fade()
            // The exit fade goes on the outgoing fragment before it is replaced, so it fades while
            // the new one fades in.
            findFragment(R.id.fragmentContainer)?.exitTransition = exitTransition

            val fragmentTransition = Fade()
            fragmentTransition.duration = FRAGMENT_ANIM_DURATION
            fragment.enterTransition = fragmentTransition
        }
        // Skipping the entry for an empty container stops a back press from returning to a blank
        // screen.
        val addToBackStack = addBack && findFragment(R.id.fragmentContainer) != null
        replaceFragment(R.id.fragmentContainer, fragment, addToBackStack = addToBackStack)
        // Button visibility depends on addBack alone, not on whether an entry was actually added.
        if (addBack) {
            binding.progressView.showBackButton()
        } else {
            binding.progressView.hideBackButton()
        }
    }

    private fun adaptUIToKeyboardChanges() {
        // With the keyboard open, for example ime bottom 900 and system bars bottom 48, the margin
        // becomes 48 and the padding 852; with the keyboard closed, ime is 0, the padding would be
        // -48 and is clamped to 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            //system insets (navigation bar area)
            val sysInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            //distance of the keyboard from the bottom edge of the screen
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

            //adjust the bottom margin to the navigation bar height
            val p = binding.fragmentContainer.layoutParams as? ConstraintLayout.LayoutParams
            p?.bottomMargin = sysInsets.bottom
            // Assigning the params again is what applies the changed margin to the view.
            binding.fragmentContainer.layoutParams = p

            //set padding for the bottom of the fragment container
            //it should match with the distance of the keyboard from the bottom edge
            //when keyboard is closed it will be 0
            var pad = imeInsets.bottom - sysInsets.bottom
            if (pad < 0) pad = 0
            binding.fragmentContainer.setBottomPadding(pad)

            // CONSUMED stops the insets from being passed on to child views, so they cannot apply
            // the same spacing a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * reportBackEvent runs first, while the fragment being left is still on top. The first-level
     * screens and the catalog reset the header to the logo. A catalog that cannot be left handles
     * back itself and returns true. On the card screen, the presenter decides: returning false
     * without calling super, or reporting a cancellation and then continuing to the base handling.
     */
    override fun handleBackPressed(): Boolean {
        reportBackEvent()
        findFragment(R.id.fragmentContainer)?.let {
            if (it is RegistrationAccountTypeSelectionFragment ||
                it is SmbRegistrationDetailsFragment ||
                it is IncompleteSMBRegistrationFragment ||
                (it is ProductItemFragment)) {
                resetProgressView()
            }
        }
        val topFragment = findFragment(R.id.fragmentContainer)
        // These screens keep the back button visible before the base class handles the press.
        if ((topFragment is RegistrationAccountTypeSelectionFragment) || (topFragment is SmbRegistrationDetailsFragment)) {
            binding.progressView.showBackButton()
        } else if (topFragment is ProductItemFragment) {
            if (!canGoBackFromProductCatalog) {
                topFragment.handleBackPress()
                return true
            }
        } else if (topFragment is CreditCardUpdateFragment) {
            if (presenter.canGoBackFromCreditCardUpdate()) {
                resetProgressView()
                return false
            } else {
                presenter.creditCardAddingCancelled()
            }
        }
        return super.handleBackPressed()
    }

    /**
     * Only the SMB details screen and the product catalog send analytics; a catalog in neither
     * offer mode nor plan mode sends nothing.
     */
    private fun reportBackEvent() {
        val fragment = findFragment(R.id.fragmentContainer)
        if (fragment is SmbRegistrationDetailsFragment) {
            CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_SMB_DETAILS_BACK)
        } else if (fragment is ProductItemFragment) {
            if (fragment.isInOfferMode) {
                CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_PLAN_SELECT_BACK)
            } else if (fragment.isInPlanMode) {
                CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_PLAN_BACK)
            }
        }

    }

    /**
     * Hides the logo and wave and shows the SMB stage list built by RegistrationHelper, at most
     * once until resetProgressView.
     */
    private fun showSmbStages() {
        if (isShowingStages) return
        isShowingStages = true
        binding.progressView.hideLogo()
        binding.progressView.hideWave()
        binding.progressView.showStages(RegistrationHelper.getSmbProgressStages(this))
    }

    private fun moveToStage(stage: Int) {
        binding.progressView.moveToStage(stage)
    }

    /**
     * Does nothing unless stages are showing, so calling it from the catalog or from back handling
     * leaves a logo header unchanged.
     */
    private fun resetProgressView() {
        if (!isShowingStages) return
        isShowingStages = false
        binding.progressView.showLogo()
        binding.progressView.showWave()
        binding.progressView.hideStages()
    }

    /**
     * This is the base class's callback, with data as the first parameter; codes other than
     * REQUEST_ON_BOARDING are ignored here.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        when (requestCode) {
            REQUEST_ON_BOARDING -> {
                presenter.pricingPlanOnBoardingCompleted()
            }
        }
    }

}
