/*
 * Collects an owner's first name, last name and car number during registration and passes them to
 * an injected presenter. The fragment inflates its binding, sets up the three fields and only then
 * attaches itself to the presenter. The presenter answers through the view methods: it shows or
 * clears an error on each field, reports a failure, or signals completion. Pressing next disables
 * the button, and every error callback enables it again. Completion is forwarded to the hosting
 * activity only when that activity implements Listener.
 */
package com.quanerex.app.screen.authentication.registration.smb.ownerdetails

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSmbRegistrationOwnerDetailsBinding
import com.quanerex.app.helper.TextWatcherAdapter

import javax.inject.Inject

/**
 * Screen for filling the owner details
 */
internal class SmbRegistrationOwnerDetailsFragment : BaseMvpFragment(), SmbRegistrationOwnerDetailsContract.View, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Implemented by the hosting activity to learn that the owner details were saved.
     */
    interface Listener {
        fun smbOwnerDetailsUpdated()
    }

    private lateinit var binding: FragmentSmbRegistrationOwnerDetailsBinding

    @Inject
    lateinit var presenter: SmbRegistrationOwnerDetailsContract.Presenter

    /**
     * requireActivity throws when the fragment is detached. The safe cast gives null when the
     * activity does not implement Listener, and the completion is then dropped.
     */
    private fun getListener(): Listener? {
        return requireActivity() as? Listener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it fires once per fragment instance rather than each time the view
        // is rebuilt.
        CPAnalyticsHelper.reportEvent(Event.ONBR_SMB_OWNER_DTLS_SCREEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        binding = FragmentSmbRegistrationOwnerDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs first so the fields and their watchers exist before the presenter can call
        // back into the view.
        initUI()
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with viewCreated in onViewCreated, and follows the view's lifecycle rather than
        // the fragment's.
        presenter.viewDestroyed()
    }

    private fun initUI() = with(binding) {
        // When the screen opens, focus goes to the root view rather than to any input field.
        rootView.requestFocus()

        firstNameField.hint = getString(R.string.common_first_name)
        firstNameField.editText.addTextChangedListener(textWatcher)
        firstNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Only the first-name field gets this listener, and onEditorAction uses it to move focus
        // on to the last-name field.
        firstNameField.editText.setOnEditorActionListener(this@SmbRegistrationOwnerDetailsFragment)

        lastNameField.hint = getString(R.string.common_last_name)
        lastNameField.editText.addTextChangedListener(textWatcher)
        lastNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        carField.hint = getString(R.string.registration_car_number)
        carField.editText.addTextChangedListener(textWatcher)
        carField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter caps the car number at 8 characters, and TYPE_CLASS_NUMBER opens a
        // numeric keyboard.
        carField.editText.filters = arrayOf(InputFilter.LengthFilter(8))

        nextButton.setOnClickListener(this@SmbRegistrationOwnerDetailsFragment)
    }

    override fun onClick(v: android.view.View?) {
        when (v) {
            binding.nextButton -> {
                saveDetails()
            }
        }
    }

    /**
     * A null error falls back to the mandatory-field text. The next button, disabled by
     * saveDetails, is enabled again so the user can retry.
     */
    override fun showFirstNameNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        val errorText = error ?: getString(R.string.common_mandatory_field)
        binding.firstNameField.enterErrorMode(errorText)
    }

    override fun showLastNameNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        val errorText = error ?: getString(R.string.common_mandatory_field)
        binding.lastNameField.enterErrorMode(errorText)
    }

    override fun showCarNotValidError(error: String?) {
        binding.nextButton.isEnabled = true
        // This field's null fallback is the car-number-invalid text rather than the
        // mandatory-field text.
        val errorText = error ?: getString(R.string.registration_car_number_not_valid)
        binding.carField.enterErrorMode(errorText)
    }

    override fun exitFirstNameNotValidError() {
        binding.firstNameField.exitErrorMode()
    }

    override fun exitLastNameNotValidError() {
        binding.lastNameField.exitErrorMode()
    }

    override fun exitCarNotValidError() {
        binding.carField.exitErrorMode()
    }

    /**
     * The next button is not enabled again here, so it stays disabled after a successful save.
     */
    override fun invokeCompletion() {
        CPLogger.log("Save owner details completed", "Smb")
        getListener()?.smbOwnerDetailsUpdated()
    }

    override fun showErrorMessage(error: OpError) {
        binding.nextButton.isEnabled = true
        showErrorDialog(error)
    }

    private fun saveDetails() {
        with(binding) {

            // Disabling the button blocks repeated taps until an error callback enables it again.
            nextButton.isEnabled = false


            // The values are trimmed and captured before posting, so the posted task uses this
            // snapshot. For example, "  Ann " is sent as "Ann".
            val firstName = firstNameField.editText.text.toString().trim()
            val lastName = lastNameField.editText.text.toString().trim()
            val car = carField.editText.text.toString().trim()

            KeyboardHelper.hideKeyboard(requireActivity())

            // Posting defers the save request until the click handling and the keyboard-hide call
            // have returned.
            Handler(Looper.getMainLooper()).post {
                presenter.saveDetailsRequested(firstName = firstName, lastName = lastName, car = car)
            }
        }
    }

    /**
     * Although declared after initUI, this property is initialised when the fragment is
     * constructed, so it already exists when initUI attaches it.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            // One watcher serves all three fields. The edited field is found by comparing this
            // Editable by identity with each field's current text, and the first matching branch
            // wins.
            when {
                text === binding.firstNameField.editText.text -> {
                    presenter.firstNameEdited()
                }
                text === binding.lastNameField.editText.text -> {
                    presenter.lastNameEdited()
                }
                text === binding.carField.editText.text -> {
                    presenter.carEdited()
                }
            }
        }
    }

    /**
     * Returns true on every back press, whatever the screen's state.
     */
    override fun handleBackPress(): Boolean = true

    /**
     * Only the next action from the first-name field is consumed. A null view or any other action
     * returns false, leaving the default handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v == null) return false

        if (actionId == EditorInfo.IME_ACTION_NEXT && v.id == binding.firstNameField.editText.id) {
            binding.lastNameField.editText.requestFocus()

            return true
        }

        return false
    }

    companion object {
        /**
         * Takes no arguments, and the fragment is created without a bundle.
         */
        fun newInstance() = SmbRegistrationOwnerDetailsFragment()
    }
}
