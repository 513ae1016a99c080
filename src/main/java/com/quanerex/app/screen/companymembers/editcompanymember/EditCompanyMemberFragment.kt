/*
 * Hosts the screen for adding or editing one company member, rendering and collecting form fields
 * while a presenter makes the decisions. The fragment reads an optional member and a car-focus
 * flag from its arguments, passes the member to the presenter and then calls viewCreated. The
 * presenter drives it back through the contract methods: setEditingMode, buildUIFromMember,
 * buildMemberFromUI and the confirmation dialogs. Confirmed dialog choices go back to the
 * presenter, and final outcomes reach the host activity through EditCompanyMemberFragmentListener.
 * Phone and vehicle fields reformat themselves as the user types.
 */
package com.quanerex.app.screen.companymembers.editcompanymember

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.dto.CompanyMember

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentEditCompanyMemberBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.asPhoneNumber
import com.melveno.shared.extension.noDashes

import javax.inject.Inject

/**
 * Handles the IME "next" action for the first-name field itself, which is why it implements
 * OnEditorActionListener.
 */
class EditCompanyMemberFragment : BaseMvpFragment(), TextView.OnEditorActionListener, EditCompanyMemberContract.View {

    companion object {

        /**
         * Argument key for the serialized member; when it is absent the screen runs without a
         * preset member.
         */
        private const val MEMBER_TO_EDIT_KEY: String = "member_to_edit"
        private const val EDITED_CAR: String = "edit_car"

        /**
         * Used only as the length filter on the phone field, so it limits the formatted text,
         * separators included.
         */
        private const val VALID_FORMATTED_PHONE_NUMBER_LENGTH = 12

        /**
         * A null editCar writes no flag, and shouldEditCar then falls back to false; a null
         * memberToEdit leaves the member key out of the bundle entirely.
         */
        fun newInstance(memberToEdit: CompanyMember? = null, editCar: Boolean? = false): EditCompanyMemberFragment {

            val arguments = Bundle()
            val member = EditCompanyMemberFragment()

            if (memberToEdit != null) {
                arguments.putSerializable(MEMBER_TO_EDIT_KEY, memberToEdit)
            }

            if (editCar != null) {
                arguments.putBoolean(EDITED_CAR, editCar)
            }

            member.arguments = arguments

            return member
        }
    }

    private lateinit var binding: FragmentEditCompanyMemberBinding

    @Inject
    lateinit var presenter: EditCompanyMemberContract.Presenter

    /**
     * Read from the arguments on every access. API 33 and later use the typed getSerializable
     * overload; older versions cast with as?, so a value of another type gives null instead of
     * throwing.
     */
    private val member: CompanyMember?
        get() {
            return arguments?.run {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.getSerializable(MEMBER_TO_EDIT_KEY, CompanyMember::class.java)
                } else {
                    this.getSerializable(MEMBER_TO_EDIT_KEY) as? CompanyMember
                }
            }
        }

    /**
     * Resolved on every call, and null when the hosting context does not implement the interface,
     * which makes the invoke methods do nothing.
     */
    private val listener
        get() = context as? EditCompanyMemberFragmentListener

    private val shouldEditCar: Boolean
        get() = arguments?.run {
            this.getBoolean(EDITED_CAR, false)
        } ?: false

    /**
     * One listener is shared by save, cancel and the toolbar action text, and the when matches the
     * clicked view by equality against each of them.
     */
    private val onClickListener = View.OnClickListener {

        when (it) {

            binding.saveChangesButton -> presenter.saveSelected()
            binding.cancelButton -> presenter.cancelSelected()

            // The toolbar view is looked up in the activity on each click; the match works because
            // initActionBar attached this same listener to that view.
            requireActivity().findViewById<View>(R.id.toolBarActionText) -> presenter.deleteSelected()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditCompanyMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The member is handed over before viewCreated, so the presenter already has it when the view
     * attaches; in add mode memberProvided is never called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        member?.run {
            presenter.memberProvided(this)
        }

        initActionBar()
        initListeners()
        initUI()

        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.viewDestroyed()
    }

    /**
     * Returns true to consume the back press; the presenter decides whether to exit straight away
     * or ask first.
     */
    override fun handleBackPress(): Boolean {
        KeyboardHelper.hideKeyboard(requireActivity())
        presenter.cancelSelected()
        return true
    }

    /**
     * Hides the search and new-member controls that the shared toolbar shows elsewhere, and wires
     * the action text to the shared click listener.
     */
    private fun initActionBar() {

        activity?.findViewById<AppCompatEditText>(R.id.searchEditText)?.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.closeSearchButton)?.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.searchButton)?.visibility = View.GONE
        activity?.findViewById<AppCompatImageView>(R.id.newMemberButton)?.visibility = View.GONE
        activity?.findViewById<AppCompatTextView>(R.id.toolBarActionText)?.setOnClickListener(onClickListener)
    }

    private fun initListeners() {

        binding.saveChangesButton.setOnClickListener(onClickListener)
        binding.cancelButton.setOnClickListener(onClickListener)
    }

    private fun initUI() {

        binding.firstNameField.setHint(getString(R.string.common_first_name))
        binding.lastNameField.setHint(getString(R.string.common_last_name))
        // Only the first-name field gets this callback, so onEditorAction only needs to handle
        // that field.
        binding.firstNameField.editText.setOnEditorActionListener(this@EditCompanyMemberFragment)

        // One filter array is shared by all three car fields. Filters also apply to setText, so
        // formatted car numbers are cut at 10 characters as well.
        val vehicleInputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.car1Field.editText.filters = vehicleInputFilters
        binding.car2Field.editText.filters = vehicleInputFilters
        binding.car3Field.editText.filters = vehicleInputFilters
        binding.car1Field.setHint(getString(R.string.company_members_list_vehicle_1))
        binding.car2Field.setHint(getString(R.string.company_members_list_vehicle_2))
        binding.car3Field.setHint(getString(R.string.company_members_list_vehicle_3))

        // Number-only keyboards; any separators come from the formatting watcher, not from the
        // user.
        binding.car1Field.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.car2Field.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.car3Field.editText.inputType = InputType.TYPE_CLASS_NUMBER

        initCarTextChangeListener(binding.car1Field.editText)
        initCarTextChangeListener(binding.car2Field.editText)
        initCarTextChangeListener(binding.car3Field.editText)

        binding.employeeNumberField.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
        binding.employeeNumberField.setHint(getString(R.string.company_members_list_employee_number))

        // This filter also applies to the setText call in the watcher below, so the formatted
        // phone string is capped at 12 characters.
        binding.phoneField.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(VALID_FORMATTED_PHONE_NUMBER_LENGTH))
        binding.phoneField.setHint(getString(R.string.company_members_list_phone_number))
        binding.phoneField.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.phoneField.editText.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)

                // Detach while reformatting so setText doesn't re-trigger this watcher
                binding.phoneField.editText.removeTextChangedListener(this)
                val formattedPhoneNumber = editable.toString().asPhoneNumber()

                binding.phoneField.editText.setText(formattedPhoneNumber)
                // Moves the cursor to the end, because setText would otherwise reset it and the
                // next keystroke would land in the wrong place.
                binding.phoneField.editText.setSelection(formattedPhoneNumber.length)
                binding.phoneField.editText.addTextChangedListener(this)
            }
        })
    }

    /**
     * Gives each car field its own watcher instance, so removing and re-adding it in
     * afterTextChanged only affects that one field.
     */
    private fun initCarTextChangeListener(editText: EditText) {

        editText.addTextChangedListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)

                // Detach while reformatting so setText doesn't re-trigger this watcher
                editText.removeTextChangedListener(this)
                val formattedCarNumber = editable.toString().asCarNumber()

                editText.setText(formattedCarNumber)
                editText.setSelection(formattedCarNumber.length)
                editText.addTextChangedListener(this)
            }
        })
    }

    /**
     * Does nothing unless the fragment was created with editCar true; otherwise it focuses the
     * given field and opens the keyboard.
     */
    private fun focusOnVehicle(editText: EditText) {

        if (shouldEditCar.not()) {
            return
        }

        editText.requestFocus()
        KeyboardHelper.showKeyboard(editText)
    }

    /**
     * Only IME_ACTION_NEXT from the first-name field is handled: focus moves to the last name with
     * the cursor at its end, and true consumes the event. Any other view or action returns false
     * so the default handling runs.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        textView?.run {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                return when (this.id) {
                    binding.firstNameField.editText.id -> {
                        binding.lastNameField.editText.requestFocus()
                        binding.lastNameField.editText.setSelection(binding.lastNameField.editText.text.length)
                        true
                    }
                    else -> false
                }
            }
            return false
        }

        return false
    }

    /**
     * In edit mode the phone field is locked and cancel is shown; in add mode the phone can be
     * typed and cancel is hidden. The delete action's visibility is set separately from edit mode.
     */
    override fun setEditingMode(editEnabled: Boolean, deleteEnabled: Boolean) {

        // Action bar
        val toolbarTitleView = requireActivity().findViewById<AppCompatTextView>(R.id.toolBarTitle)
        toolbarTitleView?.visibility = View.VISIBLE

        if (editEnabled) {

            binding.cancelButton.visibility = View.VISIBLE
            binding.phoneField.editText.isEnabled = false
            toolbarTitleView?.text = getString(R.string.company_member_edit_member_title)

        } else {

            binding.cancelButton.visibility = View.GONE
            binding.phoneField.editText.isEnabled = true
            toolbarTitleView?.text = getString(R.string.company_member_add_member_title)
        }

        val deleteButton = requireActivity().findViewById<AppCompatTextView>(R.id.toolBarActionText)
        deleteButton?.visibility = if (deleteEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Phone and car values are passed through the same formatters the watchers use, and those
     * watchers also fire on these setText calls. The employee number is written only when it is
     * not blank. A null vehicle array returns early, so no car field is focused.
     */
    override fun buildUIFromMember(member: CompanyMember) {

        with(binding) {
            firstNameField.editText.setText(member.firstName)
            lastNameField.editText.setText(member.lastName)
            phoneField.editText.setText(member.phoneNumber.asPhoneNumber())
            val employeeNumber = member.employeeNumber
            if (employeeNumber.isNullOrBlank().not()) {
                employeeNumberField.editText.setText(employeeNumber!!.trim())
            }
        }

        val vehicles = member.vehicles ?: return

        // Focus goes to the first empty car slot. For example, with two vehicles car1 and car2 are
        // filled and car3 is focused; with three vehicles nothing is focused. Focus only happens
        // when shouldEditCar is true.
        if (vehicles.isEmpty()) {
            focusOnVehicle(binding.car1Field.editText)
        } else {

            binding.car1Field.editText.setText(vehicles.first().asCarNumber())

            if (vehicles.size > 1) {
                binding.car2Field.editText.setText(vehicles[1].asCarNumber())

                if (vehicles.size > 2) {
                    binding.car3Field.editText.setText(vehicles[2].asCarNumber())
                } else {
                    focusOnVehicle(binding.car3Field.editText)
                }
            } else {
                focusOnVehicle(binding.car2Field.editText)
            }
        }
    }

    /**
     * The reverse of buildUIFromMember: values are trimmed, dashes are removed from phone and car
     * fields, and a blank employee number becomes null.
     */
    override fun buildMemberFromUI(id: Long): CompanyMember {

        val firstName = binding.firstNameField.editText.text.toString().trim()
        val lastName = binding.lastNameField.editText.text.toString().trim()
        val phone = binding.phoneField.editText.text.toString().noDashes().trim()
        val employeeNumber = binding.employeeNumberField.editText.text.toString().trim().ifEmpty { null }

        // Empty car fields are skipped, so the list is packed. For example, an empty car1 with a
        // filled car2 gives a one-element array whose first entry comes from car2.
        val cars = mutableListOf<String>()

        val car1 = binding.car1Field.editText.text.toString().trim().noDashes().trim()
        if (car1.isNotEmpty()) {
            cars.add(car1)
        }

        val car2 = binding.car2Field.editText.text.toString().trim().noDashes().trim()
        if (car2.isNotEmpty()) {
            cars.add(car2)
        }

        val car3 = binding.car3Field.editText.text.toString().trim().noDashes().trim()
        if (car3.isNotEmpty()) {
            cars.add(car3)
        }

        return CompanyMember(
            id = id,
            phoneNumber = phone,
            firstName = firstName,
            lastName = lastName,
            employeeNumber = employeeNumber,
            vehicles = cars.toTypedArray(),
        )
    }

    /**
     * Adds one line per failed check in the order cars, name, phone, and shows them all in one
     * dialog. The phone line has no trailing newline because it is always the last one.
     */
    override fun showError(validation: EditCompanyMemberDetailsValidation) {

        var errorMessage = ""

        if (!validation.isValidCars) {
            errorMessage += "${getString(R.string.company_member_car_id_must_be_at_least_5_digits)}\n"
        }

        if (!validation.isValidName) {
            errorMessage += "${getString(R.string.company_member_missing_name)}\n"
        }

        if (!validation.isValidPhone) {
            errorMessage += getString(R.string.company_member_missing_phone_number)
        }

        CPDialog.Builder(requireContext()).run {
            title(getString(R.string.common_info_title))
            message(errorMessage)
            okButton(getString(R.string.common_ok))
            show()
        }
    }

    /**
     * The member built by the presenter is captured and returned to it unchanged; saveConfirmed
     * runs only when which equals 1, and any other value just closes the dialog.
     */
    override fun showSaveChangesConfirmation(member: CompanyMember) {

        CPDialog.Builder(requireContext()).run {
            title(getString(R.string.common_info_title))
            message(getString(R.string.company_member_save_changes_confirmation_message))
            okButton(getString(R.string.company_member_save_changes))
            cancelButton(getString(R.string.common_cancel))
            listener(listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) presenter.saveConfirmed(member)
                }
            })
            show()
        }
    }

    override fun showExitWithoutSaveConfirmation() {

        CPDialog.Builder(requireContext()).run {
            title(getString(R.string.common_info_title))
            message(getString(R.string.company_member_exit_without_save_message))
            okButton(getString(R.string.common_yes))
            cancelButton(getString(R.string.common_cancel))
            listener(listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) presenter.exitWithoutSaveConfirmed()
                }
            })
            show()
        }
    }

    override fun showUserCannotDeleteSelfMessage() {
        // Builds on the activity rather than on requireContext as the other dialogs do; both throw
        // if the fragment is detached.
        CPDialog.Builder(requireActivity()).run {
            title(getString(R.string.common_info_title))
            message(getString(R.string.company_member_cannot_delete_self_message))
            okButton(getString(R.string.common_ok))
            show()
        }
    }

    override fun showDeleteMemberConfirmation(member: CompanyMember) {

        // Unlike the other dialogs, this one silently skips showing when the fragment has no
        // context.
        val context = context ?: return

        CPDialog.Builder(context).run {
            title(getString(R.string.common_info_title))
            // The full name is formatted into the message as "firstName lastName".
            message(getString(R.string.company_members_list_delete_message, "${member.firstName} ${member.lastName}"))
            okButton(getString(R.string.company_members_list_delete))
            cancelButton(getString(R.string.common_cancel))
            listener(listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == 1) {
                        presenter.deleteConfirmed(member)
                    }
                }
            })
            show()
        }
    }

    /**
     * Each invoke method forwards a presenter outcome to the host activity through listener; if
     * the host does not implement the interface, the outcome is dropped.
     */
    override fun invokeExit() {
        listener?.cancelSelected()
    }

    override fun invokeMemberEdited(member: CompanyMember) {
        listener?.memberEdited(member)
    }

    override fun invokeMemberAdded(member: CompanyMember) {
        listener?.memberAdded(member)
    }

    override fun invokeMemberDeleted(member: CompanyMember) {
        listener?.memberDeleted(member)
    }

    /**
     * Must be implemented by the hosting activity, since listener is found by casting context
     * rather than through a parent fragment.
     */
    interface EditCompanyMemberFragmentListener {
        fun cancelSelected()
        fun memberEdited(member: CompanyMember)
        fun memberAdded(member: CompanyMember)
        fun memberDeleted(member: CompanyMember)
    }
}
