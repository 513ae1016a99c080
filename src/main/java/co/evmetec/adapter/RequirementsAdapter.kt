/*
 * Builds a RecyclerView form with one text input per ResponseRequirements item, checks the typed
 * values and reports them to a TextInputSubmitListener. onBindViewHolder fills each row: it sets
 * the hint and tags, adds the listeners, and prefills email and name fields from the cached
 * profile. Every text change and every IME "next" action reaches the submit listener with the item
 * and its TextInputLayout; the last argument is false for typing and true for "next". Date and
 * gender fields go to the OnItemClickListener when they are focused or clicked. validateFields and
 * the "next" handler apply nearly the same rules for each type, so a change to one usually needs
 * the same change in the other.
 */
package co.evmetec.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.databinding.DetailsFieldItemBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.listeners.TextInputSubmitListener
import co.evmetec.network.response.ResponseRequirements
import co.evmetec.utils.AccessibilityUtils
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows one text input per requirement. validateFields reads the rows back from recyclerView by
 * adapter position.
 */
class RequirementsAdapter(
    var items: ArrayList<ResponseRequirements>,
    private val context: Context,
    private val editorActionListener: TextInputSubmitListener,
    private val itemClickListener: OnItemClickListener,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RequirementViewHolder>() {

    // Reports every text change of a field to the submit listener
    class RequirementTextWatcher(
        private val holder: RequirementViewHolder,
        private val adapter: RequirementsAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // The item comes from the tag that onBindViewHolder puts on the EditText; if the tag
            // is not a ResponseRequirements, the change is not reported.
            val field = holder.editText.tag
            if (field is ResponseRequirements) {
                adapter.editorActionListener.onSubmit(
                    field.fieldName,
                    field.description,
                    s.toString(),
                    field,
                    holder.layout,
                    false
                )
            }
        }
    }

    /**
     * Pairs items[index] with the row view at the same adapter position. A row that is not attached, or is
     * not a LinearLayoutCompat with a TextInputLayout as its first child, is skipped. So is any
     * field with a null type or null text.
     */
    fun validateFields() {
        // Branches are tried in order: date, email, ID number, gender, then the type's own
        // isValid. Empty text gets the "empty" message and any other failure gets the "error"
        // message. Only the date branch never calls requestFocus, so focus is requested last by
        // the last non-date row that fails.
        items.forEachIndexed { index, field ->
            val currentView = recyclerView.findViewHolderForAdapterPosition(index)?.itemView
            val viewHolder = currentView as? LinearLayoutCompat
            // This cast depends on the root of details_field_item being a LinearLayoutCompat whose
            // first child is the TextInputLayout; any other structure makes layout null and the
            // row is skipped.
            val layout = viewHolder?.getChildAt(0) as? TextInputLayout
            val text = layout?.editText?.text?.toString()

            layout?. let { textLayout ->
                text?.let { string ->
                    field.type?.let { type ->
                        when {
                            type.isDate() -> {
                                when {
                                    string.isEmpty() -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_empty_android, field.description)
                                        textLayout.isErrorEnabled = true
                                    }

                                    type.isValidDate(string) -> {
                                        textLayout.isErrorEnabled = false
                                    }

                                    else -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_error_android, field.description)
                                        textLayout.isErrorEnabled = true
                                    }
                                }
                            }

                            type.isEmail() -> {
                                when {
                                    string.isEmpty() -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_empty_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }

                                    type.isValidEmail(string) -> {
                                        textLayout.isErrorEnabled = false
                                    }

                                    else -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_error_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }
                                }
                            }

                            type.isIDNumber() -> {
                                when {
                                    string.isEmpty() -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_empty_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }

                                    // Only the length is checked: "12345" fails and "abc123"
                                    // passes.
                                    string.length < 6 -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_error_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }

                                    else -> {
                                        textLayout.isErrorEnabled = false
                                    }
                                }
                            }

                            type.isGender() -> {
                                when {
                                    string.isEmpty() -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_empty_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }

                                    // The text must match one of the localized gender strings
                                    // exactly, so whatever fills the field for a gender row has to
                                    // write those same strings.
                                    string == context.getString(R.string.ravpass_profile_gender_male) ||
                                     string == context.getString(R.string.ravpass_profile_gender_female) -> {
                                        textLayout.isErrorEnabled = false
                                    }

                                    else -> {
                                        textLayout.error = context.getString(R.string.ravpass_validation_error_android, field.description)
                                        textLayout.isErrorEnabled = true
                                        textLayout.requestFocus()
                                    }
                                }
                            }

                            // This branch sets an error. A valid value of another type
                            // clears the error in the branch after it.
                            !type.isValid(string) -> {
                                // Types matched by the earlier branches never reach this one, so
                                // isValid only decides for other types.
                                textLayout.error = if (string.isEmpty()) {
                                        context.getString(R.string.ravpass_validation_empty_android, field.description)
                                    }
                                    else {
                                        context.getString(R.string.ravpass_validation_error_android, field.description)
                                    }

                                textLayout.isErrorEnabled = true
                                textLayout.requestFocus()
                            }

                            else -> {
                                textLayout.isErrorEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DetailsFieldItemBinding.inflate(inflater, parent)
        return RequirementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        // A non-recyclable holder is not reused for another position, so the tags, listeners and
        // text set below stay with this requirement.
        holder.setIsRecyclable(false)
        val requirement = items[position]
        holder.layout.hint = requirement.description
        // RequirementTextWatcher reads this tag to know which requirement changed.
        holder.editText.tag = requirement
        holder.layout.tag = requirement
        holder.editText.setOnEditorActionListener { textView, keyAction, _ ->
            if (keyAction == EditorInfo.IME_ACTION_NEXT) {
                val field = requirement.fieldName
                val description = requirement.description
                val value = textView.text.toString()

                // The value is reported with true before its validity is worked out, so the
                // listener receives invalid values as well.
                editorActionListener.onSubmit(field, description, value, requirement, holder.layout, true)

                // These rules follow validateFields with two differences: a null type counts as
                // invalid, and gender always counts as valid, so "next" on a gender field always
                // moves on. For example, an ID number of "12345" is invalid and the action is
                // consumed.
                val isValid = when {
                    requirement.type == null -> {
                        false
                    }

                    requirement.type?.isDate() == true -> {
                        requirement.type?.isValidDate(value) == true
                    }

                    requirement.type?.isEmail() == true -> {
                        requirement.type?.isValidEmail(value) == true
                    }

                    requirement.type?.isIDNumber() == true -> {
                        value.isNotEmpty() && value.length >= 6
                    }

                    requirement.type?.isGender() == true -> {
                        true
                    }

                    else -> {
                        requirement.type?.isValid(value) == true
                    }

                }

                // Only a valid value moves focus on to the next field; otherwise the action is consumed
                if (isValid) {
                    // When focusSearch finds nothing below, focus stays where it is and false is
                    // still returned.
                    val nextView = textView.focusSearch(View.FOCUS_DOWN)
                    nextView?.requestFocus()
                    // Returning false leaves the action unhandled, so the default IME handling
                    // still runs after the manual focus move.
                    return@setOnEditorActionListener false
                }
                // Returning true consumes the action, so an invalid value keeps focus in this
                // field.
                return@setOnEditorActionListener true
            }
            // Editor actions other than IME_ACTION_NEXT are left to the default handling.
            false
        }

        // The watcher is added after the editor action listener but before the prefill below, so
        // the setText calls for email and names are reported to the submit listener with false.
        holder.editText.addTextChangedListener(RequirementTextWatcher(holder, this))

        // Date and gender rows open through the item click listener. The position is the one
        // captured at bind time.
        holder.editText.setOnFocusChangeListener { view, hasFocus ->
            if (requirement.type?.description == ResponseRequirements.Type.dateDescription &&
                hasFocus) {
                // Focus and click each call onItemClick, so a tap that also gives focus can call
                // the listener twice.
                itemClickListener.onItemClick(holder.editText, position)
            }
            if (requirement.type?.description == ResponseRequirements.Type.genderDescription &&
                hasFocus) {
                itemClickListener.onItemClick(holder.editText, position)
            }
        }
        // Clicks are handled as well as focus, so a tap on a field that already has focus still
        // reaches the item click listener.
        holder.editText.setOnClickListener {
            if (requirement.type?.description == ResponseRequirements.Type.dateDescription) {
                itemClickListener.onItemClick(holder.editText, position)
            }
            if (requirement.type?.description == ResponseRequirements.Type.genderDescription) {
                itemClickListener.onItemClick(holder.editText, position)
            }
        }

        // The profile may be missing; safe calls then make userDetails null for the prefill below.
        val userResponse = IsraPassSdk.getInstance().dataRepository.cachedMyProfile()
        val userDetails = userResponse?.data
        // The order of these checks matters: email and gender come before isFirstName and
        // isLastName, so an email-typed first-name item gets the email prefill and input type.
        if (requirement.type?.isEmail() == true) {
            holder.editText.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // With a null email, setText gets null and the field shows no text.
            holder.editText.setText(userDetails?.email)
        } else if (requirement.type?.isGender() == true) {
            holder.editText.let {
                AccessibilityUtils.setButtonRoleWithText(
                    it,
                    requirement.description
                )

                // The keyboard is hidden for gender rows because their value comes through the
                // click listener and not from typing.
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        } else if (requirement.isFirstName) {
            holder.editText.setText(userDetails?.firstName)
        } else if (requirement.isLastName) {
            holder.editText.setText(userDetails?.lastName)
        } else if (requirement.type?.isDate() == true) {
            holder.editText.let { editText ->
                AccessibilityUtils.setButtonRoleWithText(editText, requirement.description)
            }
        } else {
            // Only rows that match none of the branches are set to plain text here. Gender, name
            // and date rows keep the input type set by the layout.
            holder.editText.inputType = android.text.InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * The count comes straight from items. After items is replaced or changed, the adapter must be
     * notified before views and validateFields line up again.
     */
    override fun getItemCount(): Int = items.size
}
