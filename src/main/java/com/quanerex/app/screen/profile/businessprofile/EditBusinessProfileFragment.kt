/*
 * Implements the screen for editing a user's name and email together with their business details,
 * with a presenter holding the logic and this fragment acting only as its view. onCreateView
 * inflates the binding. onViewCreated sets up six input fields that share one text watcher, then
 * attaches the presenter. The presenter calls back to toggle loading, fill fields, show or clear
 * per-field errors and read the trimmed input back. Save clicks, back presses and every text edit
 * are passed on to the presenter, and the final exit goes to the host activity through Listener.
 */
package com.quanerex.app.screen.profile.businessprofile

import air.com.cellogroup.common.data.entity.CompanyDetails
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEditBusinessProfileBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.profile.AccountProfile
import javax.inject.Inject

class EditBusinessProfileFragment : BaseMvpFragment(), EditBusinessProfileContract.View, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Resolved again on every read by casting the host activity, so it is null when the activity
     * does not implement Listener and the exit is then dropped; requireActivity throws if the
     * fragment is detached.
     */
    private val listener: Listener?
        get() = requireActivity() as? Listener

    /**
     * One shared instance, registered on all six fields in initUI.
     */
    private val textWatcher: TextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            // One watcher serves all six fields, so the edited field is found by matching this
            // Editable by identity against each field's text. Only the field that owns this
            // Editable is reported.
            when {
                text === binding.firstNameField.editText.text -> presenter.firstNameEdited()
                text === binding.lastNameField.editText.text -> presenter.lastNameEdited()
                text === binding.emailField.editText.text -> presenter.emailEdited()

                text === binding.businessNameField.editText.text -> presenter.businessNameEdited()
                text === binding.idField.editText.text -> presenter.idEdited()
                text === binding.anotherEmailField.editText.text -> presenter.anotherEmailEdited()
            }
        }
    }

    /**
     * Must be injected before onViewCreated, which calls it directly.
     */
    @Inject
    lateinit var presenter : EditBusinessProfileContract.Presenter

    /**
     * Assigned in onCreateView, so any view method reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEditBusinessProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = FragmentEditBusinessProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Fields, watchers and listeners are configured before the presenter is attached, so
        // anything the presenter pushes at attach time lands on fully set-up fields.
        initUI()
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter once the view hierarchy is gone, pairing with viewCreated above.
        presenter.viewDestroyed()
    }

    // ---- INIT -----------------------------------------------------------------------------------

    private fun initUI() {
        // Focus is requested for the root container before any field is configured.
        binding.rootView.requestFocus()

        binding.firstNameField.hint = getString(R.string.common_first_name)
        binding.firstNameField.editText.addTextChangedListener(textWatcher)
        // Text input with word capitalisation, and the visible-password variation OR-ed into the
        // same int. Only this field gets the editor-action listener, matching the single case
        // handled in onEditorAction.
        binding.firstNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.firstNameField.editText.setOnEditorActionListener(this)

        binding.lastNameField.hint = getString(R.string.common_last_name)
        binding.lastNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.lastNameField.editText.addTextChangedListener(textWatcher)

        binding.businessNameField.hint = getString(R.string.registration_smb_details_name)
        binding.businessNameField.editText.addTextChangedListener(textWatcher)
        binding.businessNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        binding.idField.hint = getString(R.string.registration_smb_details_id)
        binding.idField.editText.addTextChangedListener(textWatcher)
        // The ID field accepts digits only.
        binding.idField.editText.inputType = InputType.TYPE_CLASS_NUMBER

        binding.emailField.hint = getString(R.string.common_email_address)
        binding.emailField.editText.addTextChangedListener(textWatcher)
        binding.emailField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.anotherEmailField.hint = getString(R.string.registration_smb_details_another_email)
        binding.anotherEmailField.editText.addTextChangedListener(textWatcher)
        binding.anotherEmailField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.saveButton.setOnClickListener(this)
    }


    // ---- MVP view implementation ----------------------------------------------------------------
    // ---- INIT -----------------------------------------------------------------------------------

    override fun showCompanyDetails(companyDetails: CompanyDetails) {
        // The email field is also written by showProfile, so whichever of the two runs last
        // decides its shown value; a null additional email becomes an empty field.
        binding.businessNameField.setText(companyDetails.name, false)
        binding.idField.setText(companyDetails.number, false)
        binding.emailField.setText(companyDetails.email, false)
        binding.anotherEmailField.setText(companyDetails.additionalEmail ?: "", false)
    }

    // ---- MVP view implementation ----------------------------------------------------------------
    // ---- LOADING --------------------------------------------------------------------------------

    override fun showProfileLoading() {
        // Loading hides the whole form and shows the spinner; hideProfileLoading below reverses
        // exactly these two visibilities.
        binding.profileScroll.visibility = View.GONE
        binding.profileProgressBar.visibility = View.VISIBLE
    }

    override fun hideProfileLoading() {
        binding.profileScroll.visibility = View.VISIBLE
        binding.profileProgressBar.visibility = View.GONE
    }

    override fun showProfile(accountProfile: AccountProfile) {
        // Fills only the personal fields; the business fields are left to showCompanyDetails.
        binding.firstNameField.setText(accountProfile.firstName, false)
        binding.lastNameField.setText(accountProfile.lastName, false)
        binding.emailField.setText(accountProfile.email, false)
    }

    // ---- MVP view implementation ----------------------------------------------------------------
    // ---- LOADING --------------------------------------------------------------------------------

    override fun invokeExit(didUpdate: Boolean) {
        listener?.invokeExit(didUpdate)
    }

    // ---- MVP view implementation ----------------------------------------------------------------
    // ---- DATA VALIDATION ------------------------------------------------------------------------

    override fun showFirstNameNotValidError(error: String?) {
        // A null error from the presenter falls back to a fixed default message; the business-name
        // and ID variants below share the generic mandatory-field text instead.
        binding.firstNameField.enterErrorMode(error ?: getString(R.string.registration_first_name_not_valid))
    }

    override fun exitFirstNameNotValidError() {
        binding.firstNameField.exitErrorMode()
    }

    override fun showLastNameNotValidError(error: String?) {
        binding.lastNameField.enterErrorMode(error ?: getString(R.string.registration_last_name_not_valid))
    }

    override fun exitLastNameNotValidError() {
        binding.lastNameField.exitErrorMode()
    }

    override fun showEmailNotValidError(error: String?) {
        binding.emailField.enterErrorMode(error ?: getString(R.string.registration_email_not_valid))
    }

    override fun exitEmailNotValidError() {
        binding.emailField.exitErrorMode()
    }

    override fun showBusinessNameNotValidError(error: String?) {
        binding.businessNameField.enterErrorMode(error ?: getString(R.string.common_mandatory_field))
    }

    override fun showIdNotValidError(error: String?) {
        binding.idField.enterErrorMode(error ?: getString(R.string.common_mandatory_field))
    }

    override fun showAnotherEmailNotValidError(error: String?) {
        binding.anotherEmailField.enterErrorMode(error ?: getString(R.string.registration_smb_details_email_not_valid))
    }

    override fun exitBusinessNameNotValidMode() {
        binding.businessNameField.exitErrorMode()
    }

    override fun exitIdNotValidMode() {
        binding.idField.exitErrorMode()
    }

    override fun exitAnotherEmailNotValidMode() {
        binding.anotherEmailField.exitErrorMode()
    }

    // ---- MVP view implementation ----------------------------------------------------------------
    // ---- DATA VALIDATION ------------------------------------------------------------------------

    override fun buildProfileFromUI(): AccountProfile {
        // Values are read and trimmed at call time, so "  Ann " becomes "Ann"; arguments are
        // positional in the order first name, last name, email.
        return AccountProfile(
            binding.firstNameField.editText.text.toString().trim(),
            binding.lastNameField.editText.text.toString().trim(),
            binding.emailField.editText.text.toString().trim())
    }

    override fun showLeaveWithoutSaveConfirmation() {
        // Builds and shows the confirmation immediately; nothing is returned to the presenter.
        CPDialog.Builder(requireActivity()).apply {
            title(getString(R.string.common_info_title))
            message(getString(R.string.edit_profile_close_confirmation))
            okButton(getString(R.string.common_ok))
            cancelButton(getString(R.string.common_cancel))
            listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button
                    if (which == 1) {
                        // Finishes the activity directly instead of going through
                        // Listener.invokeExit, so no didUpdate flag reaches the host on this path.
                        requireActivity().finish()
                    }
                }
            })
            show()
        }
    }

    override fun buildCompanyDetailsFromUI(): CompanyDetails {
        // Arguments are passed positionally as business name, email, ID, other email, each
        // trimmed; a blank other-email field yields an empty string, never null.
        return CompanyDetails(
            binding.businessNameField.editText.text.toString().trim(),
            binding.emailField.editText.text.toString().trim(),
            binding.idField.editText.text.toString().trim(),
            binding.anotherEmailField.editText.text.toString().trim())
    }

    override fun refreshAdditionalEmailHint(hint: String) {
        // Lets the presenter replace the other-email hint set in initUI.
        binding.anotherEmailField.hint = hint
    }

    // ---------------------------------------------------------------------------------------------
    // ---- MISC -----------------------------------------------------------------------------------

    override fun handleBackPress(): Boolean
    {
        // Always consumes the back press; the presenter decides whether to confirm, exit or stay.
        presenter.userPressedExit()
        return true
    }

    // ---------------------------------------------------------------------------------------------
    // ---- VIEW CLICK -----------------------------------------------------------------------------

    override fun onClick(v: View?) {
        // Compared by reference; the save button is the only view registered with this listener.
        if (v == binding.saveButton) {
            presenter.editProfileSelected()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---- EDITOR ACTION --------------------------------------------------------------------------

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves a null view to default editor handling.
        if (v == null) {
            return false
        }

        // Only NEXT pressed in the first-name field is handled, by moving focus to last name. For
        // example, NEXT in the last-name field falls through to return false and the default IME
        // behaviour.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (v.id == binding.firstNameField.editText.id) {
                binding.lastNameField.editText.requestFocus()
                return true
            }
        }

        return false
    }

    // ---------------------------------------------------------------------------------------------
    // ---- INNER CLASSES --------------------------------------------------------------------------

    interface Listener {
        /**
         * Implemented by the host activity; profileUpdated carries the presenter's didUpdate value
         * from invokeExit.
         */
        fun invokeExit(profileUpdated: Boolean)
    }

// ---------------------------------------------------------------------------------------------

    companion object
    {
        // Takes no arguments and sets no Bundle; a fresh fragment is created on each call.
        fun newInstance(): EditBusinessProfileFragment
        {
            return EditBusinessProfileFragment()
        }
    }
}
