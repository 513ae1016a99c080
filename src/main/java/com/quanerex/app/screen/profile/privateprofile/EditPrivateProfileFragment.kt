/*
 * Hosts a form for editing the account's name, email, address and city, with a presenter making
 * every decision. After the view is inflated, initUI sets up the fields and listeners, then the
 * view is handed to the presenter. The presenter drives the screen through the contract methods:
 * loading state, filling the fields, validation errors, and exit. Edits to first name, last name
 * and email are reported to the presenter. A save click sends the presenter to
 * editProfileSelected, and it can read the form back through buildProfileFromUI.
 */
package com.quanerex.app.screen.profile.privateprofile

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEditPrivateProfileBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.profile.AccountProfile

import javax.inject.Inject

class EditPrivateProfileFragment : BaseMvpFragment(), EditPrivateProfileContract.View, View.OnClickListener, TextView.OnEditorActionListener {

    companion object {
        fun newInstance() : EditPrivateProfileFragment {
            return EditPrivateProfileFragment()
        }
    }

    /**
     * Must be injected before onViewCreated runs, because that method calls it straight away.
     */
    @Inject
    lateinit var presenter: EditPrivateProfileContract.Presenter
    lateinit private var binding: FragmentEditPrivateProfileBinding

    /**
     * Re-read from the host activity on every access, and null when the activity does not
     * implement Listener, in which case invokeExit does nothing. requireActivity throws if the
     * fragment is not attached.
     */
    private val listener : Listener? get() {
        val activity = requireActivity()
        return if (activity !is Listener) null else activity
    }

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        binding = FragmentEditPrivateProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before presenter.viewCreated, so the hints, input types and listeners are already
        // in place if the presenter shows the profile at once.
        initUI()
        presenter.viewCreated(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter once the view is gone. The binding still points at the old views
        // until the next onCreateView.
        presenter.viewDestroyed()
    }
    //endregion

    //region Initialization
    private fun initUI() {
        binding.rootView.requestFocus()
        binding.firstNameField.setHint(getString(R.string.common_first_name))
        binding.firstNameField.editText.addTextChangedListener(textWatcher)
        // Only the first name field gets the editor-action listener, so onEditorAction only ever
        // handles moving from first name to last name.
        binding.firstNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.firstNameField.editText.setOnEditorActionListener(this)

        binding.lastNameField.setHint(getString(R.string.common_last_name))
        binding.lastNameField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        binding.lastNameField.editText.addTextChangedListener(textWatcher)

        binding.emailField.setHint(getString(R.string.common_email_address))
        binding.emailField.editText.addTextChangedListener(textWatcher)
        binding.emailField.editText.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        binding.addressField.setHint(getString(R.string.edit_profile_address))
        binding.addressField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        binding.cityField.setHint(getString(R.string.edit_profile_city_name))
        binding.cityField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        binding.saveButton.setOnClickListener(this)
    }
    //endregion

    //region EditPrivateProfileContract.View
    override fun showProfileLoading() {
        // The scroll content and the progress bar are swapped, so only one of them is visible at a
        // time.
        binding.profileScroll.visibility = View.GONE
        binding.profileProgressBar.visibility = View.VISIBLE
    }

    override fun hideProfileLoading() {
        binding.profileScroll.visibility = View.VISIBLE
        binding.profileProgressBar.visibility = View.GONE
    }

    override fun showProfile(accountProfile: AccountProfile) {
        // Each field is filled from the matching profile property, passing false as the second
        // argument.
        binding.firstNameField.setText(accountProfile.firstName, false)
        binding.lastNameField.setText(accountProfile.lastName, false)
        binding.emailField.setText(accountProfile.email, false)
        binding.addressField.setText(accountProfile.address, false)
        binding.cityField.setText(accountProfile.city, false)
    }

    override fun invokeExit(didUpdate: Boolean) {
        // The presenter's didUpdate flag is passed on unchanged to the host activity.
        listener?.profileEditCompleted(didUpdate)
    }

    override fun showFirstNameNotValidError(error: String?) {
        // The save button is enabled whenever a validation error is shown. A null error falls back
        // to the default registration message for the field; the same pattern applies to last name
        // and email below.
        binding.saveButton.isEnabled = true
        binding.firstNameField.enterErrorMode(error ?: getString(R.string.registration_first_name_not_valid))
    }

    override fun exitFirstNameNotValidError() {
        binding.firstNameField.exitErrorMode()
    }

    override fun showLastNameNotValidError(error: String?) {
        binding.saveButton.isEnabled = true
        binding.lastNameField.enterErrorMode(error ?: getString(R.string.registration_last_name_not_valid))
    }

    override fun exitLastNameNotValidError() {
        binding.lastNameField.exitErrorMode()
    }

    override fun showEmailNotValidError(error: String?) {
        binding.saveButton.isEnabled = true
        binding.emailField.enterErrorMode(error ?: getString(R.string.registration_email_not_valid))
    }

    override fun exitEmailNotValidError() {
        binding.emailField.exitErrorMode()
    }

    override fun buildProfileFromUI() : AccountProfile {
        // Every value is trimmed, so "  Ann " becomes "Ann". Text left with only spaces becomes an
        // empty string.
        val firstName = binding.firstNameField.editText.text.toString().trim()
        val lastName = binding.lastNameField.editText.text.toString().trim()
        val email = binding.emailField.editText.text.toString().trim()
        val address = binding.addressField.editText.text.toString().trim()
        val city = binding.cityField.editText.text.toString().trim()
        // The constructor takes only first name, last name and email, so address and city are set
        // afterwards on the new object.
        return AccountProfile(firstName, lastName, email).apply {
            this.address = address
            this.city = city
        }
    }
    //endregion

    override fun showLeaveWithoutSaveConfirmation() {
        val dialog = CPDialog.Builder(this.requireActivity())
        dialog.title(getString(R.string.common_info_title))
        dialog.message(getString(R.string.edit_profile_close_confirmation))
        dialog.okButton(getString(R.string.common_ok))
        dialog.cancelButton(getString(R.string.common_cancel))
        dialog.listener(object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button index 1 finishes the host activity. It does so directly, without
                // calling Listener.profileEditCompleted; any other index leaves the screen open.
                if (which == 1) {
                    requireActivity().finish()
                }
            }
        })
        dialog.show()
    }

    /**
     * Back presses are always consumed. The presenter decides whether to exit or to call
     * showLeaveWithoutSaveConfirmation.
     */
    override fun handleBackPress(): Boolean {
        presenter.userPressedExit()
        return true
    }

    override fun onClick(v: View?) {
        // The check is by identity. The save button is the only view registered with this click
        // listener.
        if (v === this.binding.saveButton) {
            presenter.editProfileSelected()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v == null) {
            return false
        } else {
            // Only IME Next coming from the first name field moves focus to last name and consumes
            // the action. Every other action returns false and is left to the default handling.
            return if (actionId == EditorInfo.IME_ACTION_NEXT && v.id == this.binding.firstNameField.editText.id) {
                this.binding.lastNameField.editText.requestFocus()
                return true
            } else false
        }
    }

    /**
     * One watcher serves all three watched fields: the changed Editable is matched by identity against
     * each field's current text to choose the presenter callback. Address and city never get this
     * watcher, so their edits trigger no presenter call.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
           when {
               text === binding.firstNameField.editText.text -> presenter.firstNameEdited()
               text === binding.lastNameField.editText.text -> presenter.lastNameEdited()
               text === binding.emailField.editText.text -> presenter.emailEdited()
           }
        }
    }

    /**
     * Implemented by the host activity to learn when editing ends and whether the presenter
     * reported an update.
     */
    interface Listener {
        fun  profileEditCompleted(didUpdate: Boolean)
    }

}
