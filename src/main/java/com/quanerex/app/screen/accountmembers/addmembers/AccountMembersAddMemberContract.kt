/*
 * Defines the MVP contract for adding an account member by phone. The presenter receives loaded
 * countries, country choice, phone confirmation and add requests from the view. In turn it drives
 * the view to show the initial country, confirm the number and report success.
 */
package com.quanerex.app.screen.accountmembers.addmembers

import air.com.cellogroup.common.data.entity.Country

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface AccountMembersAddMemberContract {
    interface View : BaseView {
        fun loadCountries()
        fun showInitialCountry(country: Country)
        fun showPhoneNumberConfirmation(phone: String)
        fun addMemberSucceeded(phone: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun countriesLoaded(countries: Array<Country>)
        abstract fun countrySelected(country: Country)
        abstract fun phoneNumberConfirmed(phone: String)
        abstract fun addMemberRequested(phone: String)
    }
}
