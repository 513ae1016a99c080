/*
 * Shows a form for editing first name, last name and email, prefilled from navigation arguments,
 * and sends an edit-account request through the shared view model only when the input is valid and
 * differs from those arguments. Fields are checked in three places: on the save button, on the
 * keyboard's Next action for the field that fired, and on Done. Names must match a regex read from
 * the SDK's data repository, and the email must match Android's email pattern. Results come back
 * through editAccountLiveData, which an EditProfileObserver bound to this fragment watches.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.EditProfileBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.request.SignUpRequest
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import java.util.regex.Pattern

internal class EditProfileFragment : BaseFragment(), TextView.OnEditorActionListener {

    /**
     * Assigned in onViewCreated, and every access goes through safe calls.
     */
    var binding: EditProfileBinding? = null
    /**
     * Assigned only in validateAndSubmit, right before editAccount, so reading it before the first
     * submit throws UninitializedPropertyAccessException.
     */
    internal lateinit var editProfileRequest: SignUpRequest
    /**
     * These three keep the values received as navigation arguments, and hasChanges compares the
     * live field text against them; a null argument never equals the field's text, so it always
     * counts as a change.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null

    /**
     * The arguments are read from the fragment's arguments bundle on first access, which happens
     * in onViewCreated.
     */
    private val navArgs: EditProfileFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, and the binding is created from it in
        // onViewCreated.
        return inflater.inflate(R.layout.ipsdk_fragment_edit_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileToolbarTitle(R.string.account_profile_edit_navigation_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())

        binding = EditProfileBinding.bind(view)
        firstName = navArgs.firstName
        lastName = navArgs.lastName
        email = navArgs.email
        // Only non-null arguments are written into the fields, so a missing one leaves its field
        // at the layout's default.
        firstName?.let { binding?.firstNameInput?.setText(it) }
        lastName?.let { binding?.lastNameInput?.setText(it) }
        email?.let { binding?.emailInput?.setText(it) }
        // All three fields share this listener, and onEditorAction tells them apart by view id.
        binding?.firstNameInput?.setOnEditorActionListener(this)
        binding?.lastNameInput?.setOnEditorActionListener(this)
        binding?.emailInput?.setOnEditorActionListener(this)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.editAccountLiveData.observe(viewLifecycleOwner, EditProfileObserver(this))
        binding?.saveButton?.setOnClickListener {
            validateAndSubmit()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume: a focus event is sent to the toolbar title, and then it gets
        // a single accessibility click.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        getToolbarTitleView()?.let { toolbarTitle ->
            AccessibilityUtils.performAccessibilityClickOnce(toolbarTitle)
        }
    }

    /**
     * Runs the same checks as validateAndSubmit without changing any error state, and requires all
     * six to pass; if the email pattern or its matcher comes back null, the elvis makes the result
     * false.
     */
    private fun isInputValid(): Boolean {
        return binding?.firstNameInput?.text.toString().isNotEmpty() && matchesValidationRegex(
            binding?.firstNameInput?.text.toString()
        ) && binding?.lastNameInput?.text.toString().isNotEmpty() && matchesValidationRegex(
            binding?.lastNameInput?.text.toString()
        ) && binding?.emailInput?.text.toString().isNotEmpty() && (Patterns.EMAIL_ADDRESS?.matcher(
            binding?.emailInput?.text.toString()
        )?.matches() ?: false)
    }

    private fun hasChanges(): Boolean {
        // Any one field differing is enough, and the comparison is exact: an original "ab" against
        // field text "ab " counts as a change.
        return firstName != binding?.firstNameInput?.text.toString() || lastName != binding?.lastNameInput?.text.toString() || email != binding?.emailInput?.text.toString()
    }

    /**
     * Each field's error is set or cleared on its own, so every failing field shows its message at
     * once. The method then either closes the screen or submits; invalid input does neither.
     */
    private fun validateAndSubmit() {
        // The empty check comes first so an empty field gets the "empty" message and not the
        // regex-failure message.
        if (binding?.firstNameInput?.text.toString().isEmpty()) {
            binding?.firstNameInputLayout?.error = getString(
                R.string.ravpass_validation_empty_android,
                getString(R.string.account_first_name_title)
            )
            binding?.firstNameInputLayout?.isErrorEnabled = true
        } else if (!matchesValidationRegex(binding?.firstNameInput?.text.toString())) {
            binding?.firstNameInputLayout?.error = getString(
                R.string.ravpass_validation_error_android,
                getString(R.string.account_first_name_title)
            )
            binding?.firstNameInputLayout?.isErrorEnabled = true
        } else {
            binding?.firstNameInputLayout?.isErrorEnabled = false
        }
        if (binding?.lastNameInput?.text.toString().isEmpty()) {
            binding?.lastNameInputLayout?.error = getString(
                R.string.ravpass_validation_empty_android,
                getString(R.string.account_last_name_title)
            )
            binding?.lastNameInputLayout?.isErrorEnabled = true
        } else if (!matchesValidationRegex(binding?.lastNameInput?.text.toString())) {
            binding?.lastNameInputLayout?.error = getString(
                R.string.ravpass_validation_error_android,
                getString(R.string.account_last_name_title)
            )
            binding?.lastNameInputLayout?.isErrorEnabled = true
        } else {
            binding?.lastNameInputLayout?.isErrorEnabled = false
        }
        if (binding?.emailInput?.text.toString().isEmpty()) {
            binding?.emailInputLayout?.error = getString(
                R.string.ravpass_validation_empty_android,
                getString(R.string.ravpass_account_email)
            )
            binding?.emailInputLayout?.isErrorEnabled = true
        } else if (!(Patterns.EMAIL_ADDRESS?.matcher(binding?.emailInput?.text.toString())
                ?.matches() ?: false)
        ) {
            binding?.emailInputLayout?.error = getString(
                R.string.ravpass_validation_error_android,
                getString(R.string.ravpass_account_email)
            )
            binding?.emailInputLayout?.isErrorEnabled = true
        } else {
            binding?.emailInputLayout?.isErrorEnabled = false
        }
        // These locals shadow the fields of the same names: the request is built from the current
        // text, while hasChanges still compares against the original arguments.
        val firstName = binding?.firstNameInput?.text.toString()
        val lastName = binding?.lastNameInput?.text.toString()
        val email = binding?.emailInput?.text.toString()

        // Valid input with nothing changed just pops the back stack, with no network call.
        if (!hasChanges() && isInputValid()) {
            getNavController()?.popBackStack()
        } else if (hasChanges() && isInputValid()) {
            // The fourth argument is passed as null for an edit.
            editProfileRequest = SignUpRequest(
                firstName,
                lastName,
                email, null
            )
            // No navigation happens here; the outcome arrives through the editAccountLiveData
            // observer.
            viewModel.editAccount(this.editProfileRequest)
        }
    }

    /**
     * For Next, only the field that fired is checked. Returning true on an error consumes the
     * action, so focus stays on that field, and returning false lets the system move focus on.
     * Done runs the full validateAndSubmit. Every other path, including Next from an unmatched
     * view, returns true.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            when (v?.id) {
                binding?.firstNameInput?.id -> {
                    return if (binding?.firstNameInput?.text.toString().isEmpty()) {
                        binding?.firstNameInputLayout?.error = getString(
                            R.string.ravpass_validation_empty_android,
                            getString(R.string.account_first_name_title)
                        )
                        binding?.firstNameInputLayout?.isErrorEnabled = true
                        true
                    } else if (!matchesValidationRegex(binding?.firstNameInput?.text.toString())) {
                        binding?.firstNameInputLayout?.error = getString(
                            R.string.ravpass_validation_error_android,
                            getString(R.string.account_first_name_title)
                        )
                        binding?.firstNameInputLayout?.isErrorEnabled = true
                        true
                    } else {
                        binding?.firstNameInputLayout?.isErrorEnabled = false
                        false
                    }
                }

                binding?.lastNameInput?.id -> {
                    return if (binding?.lastNameInput?.text.toString().isEmpty()) {
                        binding?.lastNameInputLayout?.error = getString(
                            R.string.ravpass_validation_empty_android,
                            getString(R.string.account_last_name_title)
                        )
                        binding?.lastNameInputLayout?.isErrorEnabled = true
                        true
                    } else if (!matchesValidationRegex(binding?.lastNameInput?.text.toString())) {
                        binding?.lastNameInputLayout?.error = getString(
                            R.string.ravpass_validation_error_android,
                            getString(R.string.account_last_name_title)
                        )
                        binding?.lastNameInputLayout?.isErrorEnabled = true
                        true
                    } else {
                        binding?.lastNameInputLayout?.isErrorEnabled = false
                        false
                    }
                }

                binding?.emailInput?.id -> {
                    return if (binding?.emailInput?.text.toString().isEmpty()) {
                        binding?.emailInputLayout?.error = getString(
                            R.string.ravpass_validation_empty_android,
                            getString(R.string.ravpass_account_email)
                        )
                        binding?.emailInputLayout?.isErrorEnabled = true
                        true
                    } else if (!(Patterns.EMAIL_ADDRESS?.matcher(binding?.emailInput?.text.toString())
                            ?.matches() ?: false)
                    ) {
                        binding?.emailInputLayout?.error = getString(
                            R.string.ravpass_validation_error_android,
                            getString(R.string.ravpass_account_email)
                        )
                        binding?.emailInputLayout?.isErrorEnabled = true
                        true
                    } else {
                        binding?.emailInputLayout?.isErrorEnabled = false
                        false
                    }
                }
            }
        }
        // Done is checked separately from Next, so Done always validates all three fields and may
        // submit.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateAndSubmit()
        }
        return true
    }

    companion object {
        /**
         * Used for both first and last names despite the parameter name. If any link in the
         * repository chain is null, the name is accepted.
         */
        fun matchesValidationRegex(username: String): Boolean {
            val repository = IsraPassSdk.getInstance().dataRepository
            // Reads index 1 of the profiles and the first basic requirement's type.
            val validationRegex =
                repository.getProfiles()?.get(1)?.basicRequirements?.get(0)?.type?.validationRegex
            // The regex arrives wrapped in slashes and with doubled backslashes
            val pattern = if (validationRegex != null) {
                // indexOf and lastIndexOf find the outer slashes, so a slash inside the pattern
                // body is kept.
                val firstSlashIndex = validationRegex.indexOf("/")
                val lastSlashIndex = validationRegex.lastIndexOf("/")
                validationRegex.substring(firstSlashIndex + 1, lastSlashIndex).replace("\\\\", "\\")
            } else {
                return true
            }
            // The pattern is compiled on every call, and matches() requires the whole name to
            // match, not just a substring.
            return Pattern.compile(pattern).matcher(username).matches()
        }
    }
}
