package com.quanerex.app.screen.accountmembers.addmembers

import air.com.cellogroup.common.data.entity.Country

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

import com.bumptech.glide.Glide
import com.melveno.shared.extension.asPhoneNumber
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.countryselection.CountrySelectionFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentAccountMembersAddMemberBinding
import com.quanerex.app.helper.CountryHelper

import java.util.Locale

import javax.inject.Inject

/**
 * Adds a member to the account by phone number; on success shows a message and a button back to
 * the list.
 */
class AccountMembersAddMemberFragment : BaseMvpFragment(), AccountMembersAddMemberContract.View,
    CountrySelectionFragment.CountrySelectionFragmentListener {

    companion object {
        fun newInstance() = AccountMembersAddMemberFragment()
    }

    interface Listener {
        fun addMemberCompleted()
    }

    private val listener: Listener?
        get() = context as? Listener

    @Inject
    lateinit var presenter: AccountMembersAddMemberContract.Presenter

    private lateinit var binding: FragmentAccountMembersAddMemberBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountMembersAddMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            successLayout.isVisible = false
            addMemberButton.isEnabled = false
            mobileNumberEditText.doAfterTextChanged { addMemberButton.isEnabled = !it.isNullOrBlank() }
            countryViewContainer.setOnClickListener {
                CountrySelectionFragment.newInstance().show(childFragmentManager, "CountrySelectionFragment")
            }
            addMemberButton.setOnClickListener {
                presenter.addMemberRequested(mobileNumberEditText.text.toString())
            }
            doneButton.setOnClickListener { listener?.addMemberCompleted() }
        }
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun loadCountries() {
        presenter.countriesLoaded(CountryHelper.getCountries(requireContext()))
    }

    override fun showInitialCountry(country: Country) {
        setCountry(country)
    }

    private fun setCountry(country: Country) {
        binding.countryCodeText.text = country.formattedCountryCode()
        Glide.with(this)
            .load(Uri.parse(CountryHelper.getCountryImagePath(country.code.uppercase(Locale.ENGLISH))))
            .into(binding.countryImage)
    }

    override fun countrySelected(country: Country, fragment: CountrySelectionFragment) {
        fragment.dismiss()
        setCountry(country)
        presenter.countrySelected(country)
    }

    override fun showPhoneNumberConfirmation(phone: String) {
        val context = context ?: return
        CPDialog.Builder(context)
            .message(phone.asPhoneNumber())
            .cancelButton(getString(R.string.common_cancel))
            .okButton(getString(R.string.common_continue))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        presenter.phoneNumberConfirmed(phone)
                    }
                }
            })
            .show()
    }

    override fun addMemberSucceeded(phone: String) {
        binding.phoneViewContainer.isVisible = false
        binding.addMemberButton.isVisible = false
        binding.successMessage.text = getString(R.string.account_members_add_member_success, phone.asPhoneNumber())
        binding.successLayout.isVisible = true
    }
}
