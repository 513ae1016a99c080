/*
 * Defines the contract between the registration host screen and its presenter. Child steps report
 * events to the Presenter: type chosen, account created, card added, failed or cancelled, and
 * onboarding done. The Presenter answers by calling one View show method, or none, to move to the
 * next step. The View only displays steps, and all ordering decisions sit in the presenter.
 */
package com.quanerex.app.screen.authentication.registration

import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface RegistrationContract {

    interface View : BaseView {
        fun showAccountSelection(hidePrivate: Boolean)
        fun showLargeBusinessLead()
        fun showPrivateRegistration(country: Country?, phoneNumber: String?)
        fun showSmbRegistration(country: Country?, phoneNumber: String?)
        fun showSmbOwnerDetails()
        fun showSmbProductCatalog(allowBack: Boolean)
        fun showSMBIncompleteRegistration()
        fun showAddCreditCard(enableSkip: Boolean, accountType: RegistrationAccountType)
        fun showPricingPlanBoarding()
        fun showRegistrationCompletion(type: RegistrationAccountType)
        fun showProductUpdateScreen(id: Int)
        fun invokeCompletion()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun detailsProvided(flowDetails: RegistrationFlowDetails?)
        abstract fun accountTypeSelected(type: RegistrationAccountType)
        abstract fun accountTypeLaterSelected()
        abstract fun smbProductSelected(id: Int)
        abstract fun accountCreated()
        abstract fun smbOwnerDetailsUpdated()
        abstract fun smbProductUpdated()
        abstract fun creditCardAdded(shouldShowOnBoarding: Boolean)
        abstract fun creditCardAddingFailed()
        abstract fun creditCardAddingCancelled()
        abstract fun pricingPlanOnBoardingCompleted()
        abstract fun registrationCompleted()
        /**
         * Lets the view ask whether back navigation from the card step is allowed; the shown
         * presenter answers true only when small business was chosen.
         */
        abstract fun canGoBackFromCreditCardUpdate(): Boolean
    }
}
