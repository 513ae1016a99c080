/*
 * Collects a small business's name, ID and two email addresses and passes them to an injected
 * presenter, which validates them and answers through the View callbacks. The phone number and
 * country come in as fragment arguments written by newInstance. They are handed to the presenter
 * in onViewCreated before viewCreated attaches this view. Edits in each field go through one
 * shared watcher to a matching presenter callback. Pressing next disables the button and sends the
 * trimmed values, every error callback enables it again, and completion is forwarded to the host
 * activity when it implements Listener.
 */
package com.quanerex.app.screen.authentication.registration.smb.details

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSmbRegistrationDetailsBinding
import com.quanerex.app.helper.TextWatcherAdapter

import javax.inject.Inject

class SmbRegistrationDetailsFragment : BaseMvpFragment(),
    SmbRegistrationDetailsContract.View,
    View.OnClickListener {

    companion object {
        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"
        private const val EXTRA_COUNTRY = "extra_country"

        /**
         * On API 33 and later the typed getSerializable is used; earlier versions use the
         * deprecated untyped call with as?, so a stored value of another type reads as null
         * instead of throwing. requireArguments throws if the fragment has no arguments bundle.
         */
        private val SmbRegistrationDetailsFragment.country: Country?
            get() = requireArguments().run {
                if (Build.VERSION.SDK_INT >= 33) {
                    getSerializable(
                        EXTRA_COUNTRY,
                        Country::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(EXTRA_COUNTRY) as? Country
                }
            }
        /**
         * getString gives null when the key is absent or was stored as null.
         */
        private val SmbRegistrationDetailsFragment.phoneNumber: String?
            get() = requireArguments().getString(EXTRA_PHONE_NUMBER)

        /**
         * Both values may be null and are stored as given, so the extension properties then read
         * null back.
         */
        fun newInstance(
            phoneNumber: String?,
            country: Country?,
        ) = SmbRegistrationDetailsFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PHONE_NUMBER, phoneNumber)
                    putSerializable(EXTRA_COUNTRY, country)
                }
            }
    }

    @Inject
    lateinit var presenter: SmbRegistrationDetailsContract.Presenter

    private lateinit var binding: FragmentSmbRegistrationDetailsBinding

    /**
     * The activity is cast again on every access. If it does not implement Listener the result is
     * null and completion is dropped; requireActivity throws once the fragment is detached.
     */
    private val listener: Listener?
        get() = requireActivity() as? Listener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported from onCreate, so it fires for every fragment creation, including recreation
        // from saved state.
        CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_SMB_DETAILS_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSmbRegistrationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()

        // The argument values reach the presenter before viewCreated passes this view to it.
        presenter.registrationDetailsProvided(
            country = country,
            phoneNumber = phoneNumber,
        )

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated in onViewCreated and is called after the superclass has torn down
        // the view.
        presenter.viewDestroyed()
    }

    private fun initUI() {
        // Focus is requested on the root view instead of being left to the first input field.
        binding.rootView.requestFocus()

        binding.businessNameField.hint = getString(R.string.registration_smb_details_name)
        binding.businessNameField.editText.addTextChangedListener(textWatcher)
        // Word capitalisation is combined with the visible-password variation, so the business
        // name shows as plain text.
        binding.businessNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        binding.idField.hint = getString(R.string.registration_smb_details_id)
        binding.idField.editText.addTextChangedListener(textWatcher)
        // The plain number class with no sign or decimal flag asks for a digits-only keyboard.
        binding.idField.editText.inputType = InputType.TYPE_CLASS_NUMBER

        binding.emailField.hint = getString(R.string.registration_smb_details_email)
        binding.emailField.editText.addTextChangedListener(textWatcher)
        binding.emailField.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.anotherEmailField.hint = getString(R.string.registration_smb_details_another_email)
        binding.anotherEmailField.editText.addTextChangedListener(textWatcher)
        binding.anotherEmailField.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.nextButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the next button is matched; clicks from any other view do nothing.
        when (view) {
            binding.nextButton -> {
                CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_SMB_DETAILS_BTN_NEXT)
                register()
            }
        }
    }

    override fun showBusinessNameNotValidError(error: String?) {
        // Each error handler enables next again, because register disabled it. A null error falls
        // back to the mandatory-field text for name and ID, and to the invalid-email text for both
        // email fields.
        binding.nextButton.isEnabled = true
        val text = error ?: getString(R.string.common_mandatory_field)
        binding.businessNameField.enterErrorMode(text)
    }

    override fun showIdNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        val text = error ?: getString(R.string.common_mandatory_field)
        binding.idField.enterErrorMode(text)
    }

    override fun showEmailNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        val text = error ?: getString(R.string.registration_smb_details_email_not_valid)
        binding.emailField.enterErrorMode(text)
    }

    override fun showAnotherEmailNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        val text = error ?: getString(R.string.registration_smb_details_email_not_valid)
        binding.anotherEmailField.enterErrorMode(text)
    }

    /**
     * The exit handlers only clear the field's error state and leave the button as it is.
     */
    override fun exitBusinessNameNotValidMode() {
        binding.businessNameField.exitErrorMode()
    }

    override fun exitIdNotValidMode() {
        binding.idField.exitErrorMode()
    }

    override fun exitEmailNotValidMode() {
        binding.emailField.exitErrorMode()
    }

    override fun exitAnotherEmailNotValidMode() {
        binding.anotherEmailField.exitErrorMode()
    }

    override fun invokeCompletion() {
        CPLogger.log("Registration completed", "Smb")
        listener?.smbRegistrationCompleted()
    }

    /**
     * Replaces the hint that initUI set from resources, so the presenter decides the final
     * wording.
     */
    override fun refreshAdditionalEmailHint(hint: String) {
        binding.anotherEmailField.hint = hint
    }

    override fun showErrorMessage(error: OpError) {
        // Enables the button again before showing the error dialog, like the field error handlers.
        binding.nextButton.isEnabled = true
        showErrorDialog(error)
    }

    private fun register() {
        // Stays disabled until an error callback enables it again, so repeated taps cannot send
        // more requests; on success it is not enabled again.
        binding.nextButton.isEnabled = false

        // Values are trimmed, so an input of "  " reaches the presenter as an empty string.
        val businessName = binding.businessNameField.editText.text.toString().trim()
        val id = binding.idField.editText.text.toString().trim()
        val email = binding.emailField.editText.text.toString().trim()
        val anotherEmail = binding.anotherEmailField.editText.text.toString().trim()

        KeyboardHelper.hideKeyboard(requireActivity())
        // The values were read before posting, so edits made before the message runs do not change
        // the request. Posting runs the presenter call in a later main-thread message, after
        // hideKeyboard has returned.
        Handler(Looper.getMainLooper()).post {
            presenter.registrationRequested(
                businessName = businessName,
                id = id,
                email = email,
                anotherEmail = anotherEmail
            )
        }
    }

    // Shared by all input fields; the edited field is found by identity of its Editable.
    private val textWatcher = object : TextWatcherAdapter() {
        // Called for every field. The branch whose field owns this Editable picks the presenter
        // callback, and no match reports nothing.
        override fun afterTextChanged(text: Editable) {
            // Identity (===) compares the Editable with each field's current text object, not its
            // contents.
            when {
                text === binding.businessNameField.editText.text -> {
                    presenter.businessNameEdited()
                }
                text === binding.idField.editText.text -> {
                    presenter.idEdited()
                }
                text === binding.emailField.editText.text -> {
                    presenter.emailEdited()
                }
                text === binding.anotherEmailField.editText.text -> {
                    presenter.anotherEmailEdited()
                }
            }
        }
    }

    /**
     * Implemented by the host activity and called from invokeCompletion through the listener
     * property.
     */
    interface Listener {
        fun smbRegistrationCompleted()
    }
}
