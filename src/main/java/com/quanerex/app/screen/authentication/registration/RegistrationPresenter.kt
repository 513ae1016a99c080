/*
 * Drives the registration flow as a state machine over the account type, country, phone and chosen
 * product id it keeps between calls. When the view is created it picks the first step from the
 * incomplete-registration flag, login state and current account type. Each later callback from a
 * child step reads the stored type and tells the view which step to show next. A typical
 * small-business run goes account form, product catalog, card, product update, owner details,
 * completion. A private run goes account form, card, optional pricing onboarding, completion.
 */
package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.configuration.AppConfigurationHelper

internal class RegistrationPresenter(
    private val accountManager: AccountManager,
    private val incompleteRegistrationManager: IncompleteRegistrationManager,
) : RegistrationContract.Presenter() {

    /**
     * Null until a type is chosen or forced by a logged-in business account; while null,
     * accountCreated and showAddCreditCard return silently and the card callbacks log an invalid
     * state.
     */
    private var accountType: RegistrationAccountType? = null
    private var country: Country? = null
    private var phoneNumber: String? = null
    /**
     * Set only by smbProductSelected; creditCardAdded needs it in the small-business branch and
     * logs an error if it is still null.
     */
    private var productItemId: Int? = null

    private companion object {
        private const val TAG = "RegistrationPresenter"
    }

    /**
     * Must run before viewCreated, because startFlow can call showPrivateRegistration at once with
     * country and phoneNumber; a null flowDetails sets both to null.
     */
    override fun detailsProvided(flowDetails: RegistrationFlowDetails?) {
        CLog.i(TAG, "detailsProvided", "country - $country. number - $phoneNumber")
        country = flowDetails?.country
        phoneNumber = flowDetails?.phoneNumber
    }

    override fun viewCreated(view: RegistrationContract.View) {
        CLog.i(TAG, "viewCreated", "enter")
        // startFlow runs after the base call; its getView() calls do nothing if no view is
        // attached.
        super.viewCreated(view)
        startFlow()
    }

    override fun accountTypeSelected(type: RegistrationAccountType) {
        CLog.i(TAG, "accountTypeSelected", "type - $type")
        accountType = type
        when (type) {
            RegistrationAccountType.PRIVATE -> {
                getView()?.showPrivateRegistration(country, phoneNumber)
            }
            RegistrationAccountType.SMALL_BUSINESS -> {
                // A logged-in user for whom isSmbOwner() is true goes straight to the catalog with
                // back allowed; every other case shows the SMB account form.
                when {
                    isUserLoggedIn() -> {
                        if (accountManager.isSmbOwner()) {
                            getView()?.showSmbProductCatalog(true)
                        } else {
                            getView()?.showSmbRegistration(country, phoneNumber)
                        }
                    }
                    else -> getView()?.showSmbRegistration(country, phoneNumber)
                }
            }
            RegistrationAccountType.LARGE_BUSINESS -> {
                getView()?.showLargeBusinessLead()
            }
        }
    }

    /**
     * Choosing later is treated as private, so the rest of the flow follows the private branch:
     * card, optional onboarding, completion.
     */
    override fun accountTypeLaterSelected() {
        CLog.i(TAG, "accountTypeLaterSelected", "enter")
        accountType = RegistrationAccountType.PRIVATE
        getView()?.showPrivateRegistration(country, phoneNumber)
    }

    override fun accountCreated() {
        CLog.i(TAG, "accountCreated", "enter")
        // Small business continues to product choice with back disabled (false); private goes to
        // the card step.
        val type = accountType ?: return
        if (type == RegistrationAccountType.SMALL_BUSINESS) {
            getView()?.showSmbProductCatalog(false)
        } else {
            showAddCreditCard()
        }
    }

    override fun smbProductSelected(id: Int) {
        CLog.i(TAG, "smbProductSelected", "enter")
        handleSMBProductItemSelection(id)
    }

    override fun smbOwnerDetailsUpdated() {
        getView()?.showRegistrationCompletion(RegistrationAccountType.SMALL_BUSINESS)
    }

    /**
     * Example: PRIVATE with shouldShowOnBoarding true shows pricing onboarding, and finishing it
     * shows private completion; SMALL_BUSINESS with productItemId 7 opens the product update
     * screen for 7.
     */
    override fun creditCardAdded(shouldShowOnBoarding: Boolean) {
        CLog.i(TAG, "creditCardAdded", "enter")
        val type = accountType
        when (type) {
            RegistrationAccountType.PRIVATE -> {
                if (shouldShowOnBoarding) {
                    getView()?.showPricingPlanBoarding()
                } else {
                    getView()?.showRegistrationCompletion(type)
                }
            }
            RegistrationAccountType.SMALL_BUSINESS -> {
                val productId = productItemId
                if (productId == null) {
                    CLog.e(TAG, "creditCardAdded", "invalid state")
                } else {
                    getView()?.showProductUpdateScreen(productId)
                }
            }
            else -> {
                CLog.i(TAG, "creditCardAdded", "invalid state")
                CPLogger.log("Credit card update cancelled in unsupported state", "Registration")
            }
        }
    }

    override fun creditCardAddingFailed() {
        CLog.i(TAG, "creditCardAddingFailed", "enter")
        val type = accountType
        when (type) {
            RegistrationAccountType.PRIVATE -> {
                getView()?.showRegistrationCompletion(type)
            }
            // For small business a failed card attempt reopens the card step with skip disabled,
            // instead of finishing.
            RegistrationAccountType.SMALL_BUSINESS -> showAddCreditCard()
            else -> {
                CLog.i(TAG, "creditCardAddingCancelled", "invalid state")
                CPLogger.log("Credit card update cancelled in unsupported state", "Registration")
            }
        }
    }

    override fun creditCardAddingCancelled() {
        CLog.i(TAG, "creditCardAddingCancelled", "enter")
        val type = accountType
        when (type) {
            RegistrationAccountType.PRIVATE -> {
                getView()?.showRegistrationCompletion(type)
            }
            // Cancelling during small business leaves the current screen as is;
            // canGoBackFromCreditCardUpdate returns true for this type.
            RegistrationAccountType.SMALL_BUSINESS -> Unit
            else -> {
                CLog.i(TAG, "creditCardAddingCancelled", "invalid state")
                CPLogger.log("Credit card update cancelled in unsupported state", "Registration")
            }
        }
    }

    override fun smbProductUpdated() {
        CLog.i(TAG, "smbProductUpdated", "enter")
        getView()?.showSmbOwnerDetails()
    }

    override fun pricingPlanOnBoardingCompleted() {
        CLog.i(TAG, "pricingPlanOnBoardingCompleted", "enter")
        getView()?.showRegistrationCompletion(RegistrationAccountType.PRIVATE)
    }

    override fun registrationCompleted() {
        CLog.i(TAG, "registrationCompleted", "enter")
        getView()?.invokeCompletion()
    }

    override fun canGoBackFromCreditCardUpdate(): Boolean {
        return accountType == RegistrationAccountType.SMALL_BUSINESS
    }

    private fun startFlow() {
        CLog.i(TAG, "startFlow", "enter")
        // The incomplete-registration check is tested before login state, so an unfinished SMB
        // registration reopens that screen first.
        when {
            // isIncompleteSmbRegistration() reports whether the SMB registration was completed
            !isIncompleteSmbRegistration() -> getView()?.showSMBIncompleteRegistration()
            isUserLoggedIn() -> startLoggedInFlow()
            else -> startNonLoggedInFlow()
        }
    }

    private fun startLoggedInFlow() {
        CLog.i(TAG, "startLoggedInFlow", "enter")
        // Branches on the stored account's type: Private gets showAccountSelection(true), while a
        // non-logged-in user gets false. Business is forced into the private form, and any other
        // type shows nothing.
        val type = accountManager.currentAccount.type
        when (type) {
            Account.AccountType.Private -> getView()?.showAccountSelection(true)
            Account.AccountType.Business -> {
                accountType = RegistrationAccountType.PRIVATE
                getView()?.showPrivateRegistration(country, phoneNumber)
            }
            else -> Unit
        }
    }

    private fun startNonLoggedInFlow() {
        CLog.i(TAG, "startNonLoggedInFlow", "enter")
        getView()?.showAccountSelection(false)
    }

    private fun handleSMBProductItemSelection(productId: Int) {
        CLog.i(TAG, "handleSMBProductItemSelection", "enter")
        productItemId = productId
        showAddCreditCard()

    }

    private fun showAddCreditCard() {
        val type = accountType ?: return
        // Skip is enabled only for private accounts when the app configuration allows it: PRIVATE
        // with the flag on gives true, and SMALL_BUSINESS gives false whatever the flag says.
        val enableSkip = type == RegistrationAccountType.PRIVATE && AppConfigurationHelper.creditCardShouldEnableSkip()
        getView()?.showAddCreditCard(enableSkip, type)
    }

    private fun isIncompleteSmbRegistration(): Boolean {
        return incompleteRegistrationManager.isSMBRegistrationCompleted()
    }

    private fun isUserLoggedIn(): Boolean {
        return accountManager.isUserLoggedIn()
    }
}
