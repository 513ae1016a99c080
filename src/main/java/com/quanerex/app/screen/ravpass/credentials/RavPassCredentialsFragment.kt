/*
 * Shows a form for a card's CVV and a nine-character ID number, and links the presenter to the
 * host activity. Once the view is created, the presenter drives it through the contract callbacks.
 * It may ask for a short global id, which is forwarded to the host, and then reveal the hidden
 * form with the card suffix, or it may report validated credentials at once. Edits toggle the
 * start button, and a click trims both inputs and hands them to the presenter. Outcomes reach the
 * host as loginSucceeded or, after an error dialog, loginInterrupted.
 */
package com.quanerex.app.screen.ravpass.credentials

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentRavPassCredentialsBinding
import com.quanerex.app.helper.TextWatcherAdapter
import javax.inject.Inject

internal class RavPassCredentialsFragment : BaseFragment(), RavPassCredentialsContract.View {

    private lateinit var binding: FragmentRavPassCredentialsBinding
    /**
     * Set only in onAttach when the host implements the interface, and cleared in onDetach; while
     * it is null, every call meant for the host is skipped.
     */
    private var listener: RavPassCredentialsFragmentListener? = null

    @Inject
    lateinit var presenter: RavPassCredentialsContract.Presenter

    /**
     * Both fields share one watcher, so an edit to either one re-checks the button.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)
            enableOrDisableButton()
        }
    }

    companion object {

        private const val TAG = "RavPassCredentialsFragment"
        fun newInstance(): RavPassCredentialsFragment {
            return RavPassCredentialsFragment()
        }
    }

    interface RavPassCredentialsFragmentListener {
        fun shouldFetchShortGlobalIdForLogin(credentials: RavPassCredentials, shortGlobalIdBlock: (String?) -> Unit)
        fun loginSucceeded(credentials: RavPassCredentials)
        fun loginInterrupted()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RavPassCredentialsFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = FragmentRavPassCredentialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // The view stays hidden until payment details are requested.
        binding.ravPassCredentialsRootView.visibility = android.view.View.GONE
        binding.ravPassCredentialsStartButton.setOnClickListener {
            // Absent text becomes an empty string, which fails the presenter's nine-character ID
            // check.
            val cvv = binding.ravPassCredentialsCVVEditText.text?.toString() ?: ""
            val passPort = binding.ravPassCredentialsPassPortEditText.text?.toString() ?: ""
            presenter.creditCardDetailsProvided(cvv.trim(), passPort.trim())
        }
        // Called last, so the presenter's immediate status request can only reach a view whose
        // binding and click listener already exist.
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initUI() {
        // Runs while both fields are still empty, so the button starts out disabled.
        enableOrDisableButton()
        //cvv filter, up to 4 digits
        binding.ravPassCredentialsCVVEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        //id number filter, 9 digits
        binding.ravPassCredentialsPassPortEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))

        binding.ravPassCredentialsCVVEditText.addTextChangedListener(textWatcher)
        binding.ravPassCredentialsPassPortEditText.addTextChangedListener(textWatcher)
    }

    //region RavPassCredentialsContract.View
    override fun hideLoading() {
        CLog.i(TAG, "hideLoading", "enter")
        dismissProgressDialog()
    }

    override fun shouldSupplyPaymentDetails(creditCardSuffix: String) {
        CLog.i(TAG, "shouldSupplyPaymentDetails", "enter")
        binding.ravPassCredentialsRootView.visibility = android.view.View.VISIBLE
        binding.ravPassCredentialsCreditCardText.setText(creditCardSuffix)
    }

    /**
     * Reached either when no payment update is needed or after the update succeeds.
     */
    override fun credentialsStatusValidated(credentials: RavPassCredentials) {
        CLog.i(TAG, "credentialsStatusValid", "enter")
        if (null != listener) {
            listener?.loginSucceeded(credentials)
        }
    }

    override fun shouldFetchShortGlobalIdForLogin(credentials: RavPassCredentials, shortGlobalIdBlock: (String?) -> Unit) {
        CLog.i(TAG, "shouldFetchShortGlobalIdForLogin", "enter")
        // With no listener, the block is never called, so the presenter receives neither an id nor
        // null.
        listener?.shouldFetchShortGlobalIdForLogin(credentials, shortGlobalIdBlock)
    }

    override fun showIdNumberNotValidError() {
        binding.ravPassCredentialsPassPortEditText.error = getString(R.string.rav_pass_id_number_not_valid)
    }

//endregion

    //region BaseFragment
    override fun showLoading() {
        CLog.i(TAG, "showLoading", "enter")
        showProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "error - $error")
        // Because cancelable is false, the dialog closes only through a click, and any click ends
        // the flow via loginInterrupted.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                listener?.loginInterrupted()
            }
        }, cancelable = false)
    }
//endregion

    //region Private functions

    private fun enableOrDisableButton() {
        // Enabled when the CVV has at least three characters and the ID has exactly nine. With the
        // length filters, only CVV lengths 3 or 4 pass: "12" keeps the button disabled and "123"
        // enables it. Digits are not checked here.
        binding.ravPassCredentialsStartButton.isEnabled = binding.ravPassCredentialsCVVEditText.text.toString().length >= 3 && binding.ravPassCredentialsPassPortEditText.text.toString().length == 9
    }
    //endregion
}
