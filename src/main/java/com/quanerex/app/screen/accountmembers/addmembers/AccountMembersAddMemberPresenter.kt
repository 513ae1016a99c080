/*
 * Keeps the selected country across view recreations and turns the typed number into the one the
 * server receives. The view is asked to load countries only when none is stored yet;
 * countriesLoaded and countrySelected then set it. An add request goes from the view to
 * addMemberRequested, then to the confirmation dialog, then to phoneNumberConfirmed and
 * accountMembersManager.addMember, whose result returns to the view.
 */
package com.quanerex.app.screen.accountmembers.addmembers

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.accountmembers.AccountMember
import com.melveno.shared.accountmembers.manager.AccountMembersManager

/**
 * Adds a member by phone: Israel is the first country shown, the number is confirmed by the user,
 * then sent. An Israeli number goes as typed; any other goes with its country's dialling code.
 */
class AccountMembersAddMemberPresenter(
    private val accountMembersManager: AccountMembersManager
) : AccountMembersAddMemberContract.Presenter() {

    companion object {
        private const val TAG = "AccountMembersAddMemberPresenter"
        private const val ISRAEL_CODE = "il"
    }

    private var country: Country? = null

    override fun viewCreated(view: AccountMembersAddMemberContract.View) {
        super.viewCreated(view)
        if (country == null) {
            view.loadCountries()
        } else {
            view.showInitialCountry(country!!)
        }
    }

    override fun countriesLoaded(countries: Array<Country>) {
        // lastOrNull keeps the last entry whose code is exactly "il", so the match is
        // case-sensitive. Without one the first country is used, and an empty array leaves country
        // null and shows nothing.
        val initial = countries.lastOrNull { it.code == ISRAEL_CODE } ?: countries.firstOrNull() ?: return
        country = initial
        getView()?.showInitialCountry(initial)
    }

    override fun countrySelected(country: Country) {
        this.country = country
    }

    override fun addMemberRequested(phone: String) {
        CLog.i(TAG, "addMemberRequested", "enter")
        getView()?.showPhoneNumberConfirmation(fullPhoneNumber(phone.trim()))
    }

    override fun phoneNumberConfirmed(phone: String) {
        CLog.i(TAG, "phoneNumberConfirmed", "enter")
        getView()?.showLoading()
        accountMembersManager.addMember(phone, object : AsyncOperationListener<AccountMember> {
            override fun onSuccess(data: AccountMember) {
                getView()?.hideLoading()
                // The view gets the phone from the returned AccountMember, not the number that was
                // typed.
                getView()?.addMemberSucceeded(data.phone)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun fullPhoneNumber(phone: String): String {
        val country = country ?: return phone
        if (country.code == ISRAEL_CODE) return phone
        // trimStart removes every leading zero: with a code string C and typed "0501", the result
        // is C + "501". With no country stored, the number goes as typed.
        return country.formattedCountryCode() + phone.trimStart('0')
    }
}
