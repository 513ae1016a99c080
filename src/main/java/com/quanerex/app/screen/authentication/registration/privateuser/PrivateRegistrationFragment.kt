/*
 * Collects a private user's first name, last name, email, optional car number and terms
 * acceptance, and passes them to an injected presenter, which answers through the view methods
 * below. The phone number and country go into the arguments in newInstance and are read back in
 * onViewCreated. onViewCreated then builds the UI, calls presenter.viewCreated and after that
 * registrationDetailsProvided. Submitting disables the registration button, and each error
 * callback enables it again; success is reported to the hosting context's Listener.
 * termsUnderlineColor is shared by the link span's drawing and the terms error state, so the
 * link's color follows that state.
 */
package com.quanerex.app.screen.authentication.registration.privateuser

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.common.widget.CPCheckBox
import com.quanerex.app.databinding.FragmentPrivateRegistrationBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.extension.asPhoneNumber
import com.melveno.shared.extension.shake
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

class PrivateRegistrationFragment : BaseFragment(), PrivateRegistrationContract.View, TextView.OnEditorActionListener {

    @Inject
    lateinit var presenter: PrivateRegistrationContract.Presenter

    /**
     * Implemented by the hosting context; the listener getter casts the context on each read and
     * yields null when the host does not implement it, in which case a completed registration
     * notifies no one.
     */
    interface Listener {

        fun privateRegistrationSucceeded()
    }

    private val listener: Listener?
        get() = context as? Listener

    private lateinit var binding: FragmentPrivateRegistrationBinding

    /**
     * Holds black only until initUI replaces it with the main text color, which happens before the
     * span that reads it is created.
     */
    private var termsUnderlineColor = Color.BLACK

    /**
     * Only taps on addCarContainer do anything; any other view passed here is ignored.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (v == binding.addCarContainer) {
            openCarCard()
        }
    }

    // Identifies the edited field by comparing the changed Editable with each field's text by identity
    private val textWatcher: TextWatcherAdapter = object : TextWatcherAdapter() {

        override fun afterTextChanged(s: Editable) {
            // The one watcher is shared by all four fields. If it is no field's text, nothing
            // is reported.
            when {
                s === binding.registrationFirstNameField.editText.text -> presenter.firstNameEdited()
                s === binding.registrationLastNameField.editText.text -> presenter.lastNameEdited()
                s === binding.registrationEmailField.editText.text -> presenter.emailEdited()
                s === binding.registrationCarField.editText.text -> presenter.carEdited()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPrivateRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNumber = arguments?.getString(EXTRA_PHONE_NUMBER)
        // On TIRAMISU and newer the typed getSerializable is used, and on older versions the
        // untyped one; either way, as? Country gives null when the key is absent or holds another
        // type.
        val country = arguments?.let {
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_COUNTRY, Country::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_COUNTRY)
            }
            result as? Country
        }
        // initUI runs first, so every widget has its hint, input type and listeners before the
        // presenter receives the view and the registration details.
        initUI()
        presenter.viewCreated(this)
        presenter.registrationDetailsProvided(country, phoneNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.viewCreated in onViewCreated, so the presenter hears about each
        // view that is created and each view that is destroyed.
        presenter.viewDestroyed()
    }

    override fun showLogSuccessfullySent() {
        activity?.let { activity ->
            CPDialog.Builder(activity)
                .type(CPDialog.Type.SUCCESS)
                .message(getString(R.string.settings_general_log_sent_successfully))
                .show()
        }
    }

    private fun initUI() {
        binding.regRootView.requestFocus()
        termsUnderlineColor = Resourcer.mainTextColor(requireActivity())

        binding.addCarContainer.setOnClickListener(onClickListener)

        val firstNameHint = getString(R.string.common_first_name)
        binding.registrationFirstNameField.setHint(firstNameHint)
        binding.registrationFirstNameField.editText.addTextChangedListener(textWatcher)
        binding.registrationFirstNameField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Only the first-name field gets this editor-action listener; onEditorAction uses it to
        // move focus to the last-name field.
        binding.registrationFirstNameField.editText.setOnEditorActionListener(this)

        val lastNameHint = getString(R.string.common_last_name)
        binding.registrationLastNameField.setHint(lastNameHint)
        binding.registrationLastNameField.editText.addTextChangedListener(textWatcher)
        binding.registrationLastNameField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        val emailHint = getString(R.string.registration_email)
        binding.registrationEmailField.setHint(emailHint)
        binding.registrationEmailField.editText.addTextChangedListener(textWatcher)
        with(binding.registrationEmailField) {
            editText.let { editText ->
                editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or EditorInfo.TYPE_CLASS_TEXT
            }
        }

        val carHint = getString(R.string.registration_car_number)
        binding.registrationCarField.setHint(carHint)
        binding.registrationCarField.editText.addTextChangedListener(textWatcher)
        binding.registrationCarField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Caps the car number at 8 characters; assigning the array replaces any filters the
        // EditText already had.
        binding.registrationCarField.editText.filters = Array<InputFilter>(1) { InputFilter.LengthFilter(8) }

        setTermsOfServiceLink()
        // Any change, whether checking or unchecking, restores the normal terms color set after
        // showTermsOfServiceNotChecked.
        binding.termsOfServiceCheckBox.listener = object : CPCheckBox.OnCheckChangedListener {
            override fun onCheckedChanged(value: Boolean) {
                exitTermsOfServiceErrorState()
            }

        }

        binding.registrationButton.setOnClickListener {
            // Disabled at once so repeated taps cannot start a second request; the presenter's
            // error callbacks are what enable it again.
            binding.registrationButton.isEnabled = false
            // Values are read and trimmed at tap time, so edits made before the posted call runs
            // do not change what is submitted.
            val firstName = binding.registrationFirstNameField.editText.text.toString().trim()
            val lastName = binding.registrationLastNameField.editText.text.toString().trim()
            val email = binding.registrationEmailField.editText.text.toString().trim()
            val car = binding.registrationCarField.editText.text.toString().trim()
            val isTermsOfServiceChecked = binding.termsOfServiceCheckBox.isChecked
            KeyboardHelper.hideKeyboard(activity)
            // The presenter call is posted to the main looper, so it runs in a later message,
            // after hideKeyboard has returned.
            Handler(Looper.getMainLooper()).post {
                presenter.registrationRequested(firstName, lastName, email, car, isTermsOfServiceChecked)
            }
        }
    }

    private fun setTermsOfServiceLink() {
        val terms = getString(R.string.registration_terms_of_service)
        val link = getString(R.string.registration_terms_of_service_link)
        val spannable = SpannableString(terms)
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                activity?.let { activity ->
                    val intent = DynamicWebActivity.getStartIntent(
                        activity,
                        WebPageType.TERMS_AND_CONDITIONS,
                        getString(R.string.terms_and_conditions_title))
                    startActivity(intent)
                }
            }

            // Overriding without calling super drops ClickableSpan's default link color and
            // underline; the color is read from termsUnderlineColor at each draw, and the
            // UnderlineSpan set below supplies the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = termsUnderlineColor
            }
        }
        // The link text must be the tail of the terms text and no longer than it: with terms of 40
        // characters and a link of 16, the span covers 24 to 40. A longer link gives a negative
        // start, and setSpan rejects it.
        val startIndexOfLink = terms.length - link.length
        spannable.setSpan(clickableSpan, startIndexOfLink, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), startIndexOfLink, terms.length, 0)
        binding.termsOfServiceText.text = spannable
        // A transparent highlight hides the press highlight; LinkMovementMethod is what sends taps
        // to the ClickableSpan at all.
        binding.termsOfServiceText.highlightColor = Color.TRANSPARENT
        binding.termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A null number returns early and leaves the phone text's visibility as it was; otherwise the
     * text is the formatted country code, a space, then the formatted number, or the number alone
     * when country is null.
     */
    override fun setPhoneNumberAndCountry(number: String?, country: Country?) {
        if (number == null) {
            return
        }
        binding.registrationPhoneText.visibility = View.VISIBLE
        if (country != null) {
            binding.registrationPhoneText.text = country.formattedCountryCode() + " " + number.asPhoneNumber()
        } else {
            binding.registrationPhoneText.text = number.asPhoneNumber()
        }
    }

    /**
     * A null error from the presenter falls back to the generic invalid-email string; the two name
     * handlers below work the same way.
     */
    override fun showEmailNotValidError(error: String?) {
        binding.registrationButton.isEnabled = true
        val hint = error ?: getString(R.string.registration_email_not_valid)
        binding.registrationEmailField.enterErrorMode(hint)
    }

    override fun showFirstNameNotValidError(error: String?) {
        binding.registrationButton.isEnabled = true
        val hint = error ?: getString(R.string.registration_first_name_not_valid)
        binding.registrationFirstNameField.enterErrorMode(hint)
    }

    override fun showLastNameNotValidError(error: String?) {
        binding.registrationButton.isEnabled = true
        val hint = error ?: getString(R.string.registration_last_name_not_valid)
        binding.registrationLastNameField.enterErrorMode(hint)
    }

    override fun showCarError() {
        binding.registrationButton.isEnabled = true
        binding.registrationCarField.enterErrorMode(getString(R.string.registration_car_number_not_valid))
    }

    /**
     * Stores the error color in termsUnderlineColor, so the link span picks it up the next time it
     * is drawn, and also tints the whole terms text; with no context attached, only the button is
     * enabled again.
     */
    override fun showTermsOfServiceNotChecked() {
        binding.registrationButton.isEnabled = true
        context?.let { context ->
            termsUnderlineColor = ContextCompat.getColor(context, R.color.common_input_error_color)
            binding.registrationTermsOfServiceContainer.shake()
            binding.termsOfServiceText.setTextColor(termsUnderlineColor)
        }
    }

    override fun exitEmailNotValidMode() = binding.registrationEmailField.exitErrorMode()

    override fun exitFirstNameNotValidMode() = binding.registrationFirstNameField.exitErrorMode()

    override fun exitLastNameNotValidMode() = binding.registrationLastNameField.exitErrorMode()

    override fun exitCarError() = binding.registrationCarField.exitErrorMode()

    override fun invokeRegistrationCompletion() {
        // The log line is written before the listener is called, even when no listener is present.
        CPLogger.log("Registration completed", "Registration")
        listener?.privateRegistrationSucceeded()
    }

    override fun showLoading() = showProgressDialog()

    override fun hideLoading() = dismissProgressDialog()

    override fun showErrorMessage(error: OpError) {
        binding.registrationButton.isEnabled = true
        showSendLogsError(error)
    }

    /**
     * Only internal-server or bad-content errors get a dialog listener, and only a click with
     * which equal to 2 calls presenter.sendLogConfirmed; all other errors show the dialog with no
     * listener.
     */
    private fun showSendLogsError(error: OpError) {
        val listener: CPDialog.Listener? =
            if (error.isInternalServerError || error.isBadContentError) {
                object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        if (which == 2) {
                            presenter.sendLogConfirmed()
                        }
                    }
                }
            } else {
                null
            }
        showErrorDialog(error, listener)
    }

    /**
     * Reverses showTermsOfServiceNotChecked by restoring the main text color for both the span and
     * the text; requireActivity throws if the fragment is detached.
     */
    private fun exitTermsOfServiceErrorState() {
        termsUnderlineColor = Resourcer.mainTextColor(requireActivity())
        binding.termsOfServiceText.setTextColor(termsUnderlineColor)
    }

    /**
     * The early return means repeated taps on the add-car container do not request focus again or
     * schedule a second keyboard show.
     */
    private fun openCarCard() {
        if (binding.registrationCarField.visibility == View.VISIBLE) {
            return
        }

        binding.registrationCarField.editText.requestFocus()
        binding.registrationCarField.visibility = View.VISIBLE
        binding.addCarNext.visibility = View.GONE

        // The keyboard is shown 500 ms after the field becomes visible and is asked for focus,
        // rather than in the same pass.
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardHelper.showKeyboard(binding.registrationCarField.editText)
        }, 500)
    }

    /**
     * Returns true, consuming the action, only for IME_ACTION_NEXT from the first-name field;
     * every other view or action returns false and keeps the default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        v ?: return false
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false
        }
        return when (v.id) {
            binding.registrationFirstNameField.editText.id -> {
                binding.registrationLastNameField.editText.requestFocus()
                true
            }

            else -> false
        }

    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes the arguments, and onViewCreated,
         * which reads them.
         */
        private const val EXTRA_PHONE_NUMBER = "extra_phone_number"

        private const val EXTRA_COUNTRY = "extra_country"

        /**
         * A null phone number or country is stored as null; onViewCreated reads them back as null,
         * and setPhoneNumberAndCountry skips a null number.
         */
        fun newInstance(phoneNumber: String?, country: Country?): PrivateRegistrationFragment {
            val fragment = PrivateRegistrationFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_PHONE_NUMBER, phoneNumber)
            bundle.putSerializable(EXTRA_COUNTRY, country)
            fragment.arguments = bundle
            return fragment
        }
    }
}
