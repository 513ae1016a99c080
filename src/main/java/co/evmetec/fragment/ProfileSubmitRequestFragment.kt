/*
 * Shows the selected profile's non-document requirements as a list of editable fields, checks each
 * value the adapter reports through onSubmit, and copies it into the shared profileSelection's
 * requestParams and pendingFields. Two maps hold the state the Continue button depends on:
 * fieldValidity, keyed by field name, and requiredFieldsFilled, keyed by requirement description.
 * onViewCreated must run first, because it builds the adapter and seeds requiredFieldsFilled.
 * Clicks on date and gender fields open pickers that write text into the clicked EditText and
 * update its accessibility text. The gender picker also asks the adapter to validate fields.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.DatePickerAlertDialog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.RequirementsAdapter
import co.evmetec.databinding.EditDetailsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.listeners.TextInputSubmitListener
import co.evmetec.network.response.ResponseRequirements
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

class ProfileSubmitRequestFragment : BaseFragment(),
    TextInputSubmitListener, OnItemClickListener {

    /**
     * Bound in onViewCreated, so it is null before then, and every use goes through a safe call.
     */
    private var binding: EditDetailsBinding? = null

    /**
     * A field gets an entry only once onSubmit checks it, so a field that was never submitted
     * cannot block Continue. Gender fields never get an entry here, because their branch skips
     * validation.
     */
    private val fieldValidity = HashMap<String, Boolean>()

    /**
     * Keyed by description rather than field name, so two requirements with the same description
     * share one entry, and the last write wins.
     */
    private val requiredFieldsFilled = HashMap<String, Boolean>()

    /**
     * Copied from the navigation arguments in onViewCreated and passed on unchanged to the next
     * destination.
     */
    private var isFromDrawer: Boolean = false
    /**
     * The arguments are read only on first access; if they are missing, this throws
     * IllegalStateException.
     */
    private val navArgs by NavArgsLazy(ProfileSubmitRequestFragmentArgs::class) {
        arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Runs in a fixed order: it updates the filled state, then runs the type-specific validation,
     * then stores the value. highlightError only decides whether error text is shown. Validity is
     * recorded either way, and when highlighting is off an old error text is left in place.
     */
    override fun onSubmit(
        fieldName: String,
        description: String,
        data: String,
        responseRequirements: ResponseRequirements,
        textInputLayout: TextInputLayout,
        highlightError: Boolean
    ) {
        // An empty string marks a mandatory field as not filled. Optional fields are never updated
        // here, so they keep the value seeded in onViewCreated.
        if (responseRequirements.isMandatory == true) {
            requiredFieldsFilled[description] = data.isNotEmpty()
        }
        if (responseRequirements.type?.isDate() == true) {
            if (responseRequirements.type?.isValidDate(data) != true) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    if (data.isEmpty()) {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_empty_android, responseRequirements.description)
                    } else {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_error_android, responseRequirements.description)
                    }
                }
            } else {
                fieldValidity[fieldName] = true
                textInputLayout.error = null
            }
        } else if (responseRequirements.type?.isEmail() == true) {
            if (responseRequirements.type?.isValidEmail(data) != true) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    if (data.isEmpty()) {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_empty_android, responseRequirements.description)
                    } else {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_error_android, responseRequirements.description)
                    }
                }
            } else {
                fieldValidity[fieldName] = true
                textInputLayout.error = null
            }
        } else if (responseRequirements.type?.isIDNumber()==true) {
            if (data.isEmpty()) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    textInputLayout.error =
                            getString(R.string.ravpass_validation_empty_android, responseRequirements.description)
                    textInputLayout.isErrorEnabled = true
                } else {
                    textInputLayout.isErrorEnabled = false
                }
            } else if (data.length <6) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    textInputLayout.error =
                            getString(R.string.ravpass_validation_error_android, responseRequirements.description)
                    textInputLayout.isErrorEnabled = true
                } else {
                    textInputLayout.isErrorEnabled = false
                }
            } else {
                fieldValidity[fieldName] = true
                textInputLayout.isErrorEnabled = false
            }
        } else if (responseRequirements.type?.isGender() != true) {
            if (responseRequirements.type?.isValid(data) != true) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    if (data.isEmpty()) {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_empty_android, responseRequirements.description)
                    } else {
                        textInputLayout.error =
                            getString(R.string.ravpass_validation_error_android, responseRequirements.description)
                    }
                }
            } else if (data.isEmpty()) {
                fieldValidity[fieldName] = false
                if (highlightError) {
                    textInputLayout.error =
                        getString(R.string.ravpass_validation_empty_android, responseRequirements.description)
                }
            } else {
                fieldValidity[fieldName] = true
                textInputLayout.error = null
            }
        }
        // The displayed gender label is matched against the localized strings and stored as the
        // matching constant. Text that matches neither label stores nothing.
        if (responseRequirements.type?.isGender() == true) {
            when (data) {
                getString(R.string.ravpass_profile_gender_male) -> {
                    IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(fieldName,ResponseRequirements.Type.TypeConstants.maleGender)
                    IsraPassSdk.getInstance().dataRepository.profileSelection?.pendingFields?.put(
                        fieldName,
                        ResponseRequirements.Type.TypeConstants.maleGender
                    )
                }
                getString(R.string.ravpass_profile_gender_female) -> {
                    IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(
                        fieldName,
                        ResponseRequirements.Type.TypeConstants.femaleGender
                    )
                    IsraPassSdk.getInstance().dataRepository.profileSelection?.pendingFields?.put(
                        fieldName,
                        ResponseRequirements.Type.TypeConstants.femaleGender
                    )
                }
            }
        } else {
            // Values are stored in both maps whether or not they passed validation above.
            IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(fieldName,data)
            IsraPassSdk.getInstance().dataRepository.profileSelection?.pendingFields?.put(fieldName, data)
        }
    }


    /**
     * Created in onViewCreated only when a context is available. When it is null, the list gets no
     * items and validateFields is never called.
     */
    private var adapter: RequirementsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EditDetailsBinding.bind(view)
        setProfileToolbarTitle(R.string.new_profile_request_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        isFromDrawer = navArgs.isFromDrawer
        // This call must come after the first title call so that it overrides it when no group is
        // selected.
        if (IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedGroup == null) {
            setProfileToolbarTitle(R.string.ravpass_profile_details)
        }

        binding?.let { currentBinding ->
            currentBinding.editDetailsRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter starts with an empty list that is filled from the profile selection
            // below.
            val addressRequirements = ArrayList<ResponseRequirements>()
            context?.let {
                val context = it
                adapter = RequirementsAdapter(
                    addressRequirements,
                    context,
                    this,
                    this,
                    currentBinding.editDetailsRecycler
                )

                currentBinding.editDetailsRecycler.adapter = adapter
            }
        }
        // The check is on basicRequirements, but the items added come from
        // basicNonDocumentRequirements, which is null-checked separately.
        if (IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedProfile?.basicRequirements != null) {
            val nonDocumentRequirements = IsraPassSdk.getInstance().dataRepository.profileSelection?.basicNonDocumentRequirements
            adapter?.let {
                if (nonDocumentRequirements != null) {
                    it.items.addAll(nonDocumentRequirements)
                    it.notifyDataSetChanged()
                }
            }
            // Mandatory fields start as not filled and optional ones as filled. First name, last
            // name and email fields start as filled, so they only block Continue after a
            // mandatory submit reports them empty.
            nonDocumentRequirements?.forEach {
                // Mandatory requirements start as false and optional ones as true, so a mandatory
                // email starts false and is then set to true by the next check.
                requiredFieldsFilled[it.description] = it.isMandatory != true
                if (it.isFirstName|| it.isLastName || it.type?.isEmail()==true) {
                    requiredFieldsFilled[it.description] = true
                }
            }


        }

        binding?.continueWrapper?.let {view ->
            AccessibilityUtils.setButtonRole(view)
            binding?.continueWrapper?.setOnClickListener {
                // Continue only when every required field is filled and every field is valid
                if (requiredFieldsFilled.values.all { value -> value } && fieldValidity.values.all { isValid -> isValid }) {
                    binding?.continueWrapper?.let { UiUtils.hideKeyboard(it) }
                    val directions = SubmitRequestFragmentDirections.fromDrawer(isFromDrawer)
                    getNavController()?.navigate(directions)
                } else {
                    // When any entry is false, the user stays on this screen and the adapter is
                    // asked to validate its fields.
                    adapter?.validateFields()
                }
            }
        }

    }

    /**
     * Dialog index 0 writes the male label and index 1 the female label. These are the same
     * strings onSubmit compares against. The view must be an EditText, or the cast throws.
     */
    fun showGenderPicker(activity: FragmentActivity, view: View, responseRequirements: ResponseRequirements) {
        UiUtils.hideKeyboard(view)

        val items = arrayOf<CharSequence>(
            activity.getString(R.string.ravpass_profile_gender_male),
            activity.getString(R.string.ravpass_profile_gender_female)
        )
        AlertDialog.Builder(activity)
            .setTitle(R.string.ravpass_profile_gender_title)
            .setItems(items) { dialog, which ->
                when (which) {
                    0 -> {
                        (view as EditText).setText(getString(R.string.ravpass_profile_gender_male))
                    }
                    1 -> {
                        (view as EditText).setText(getString(R.string.ravpass_profile_gender_female))
                    }
                }
                // Validation runs after the text is set, so it sees the newly chosen label.
                adapter?.validateFields()
                // Update accessibility text with the selected gender
                AccessibilityUtils.setButtonRoleWithText(view, responseRequirements.description + " " + (view as EditText).text)
            }
            .setOnDismissListener {
                UiUtils.hideKeyboard(view)
            }
            .show()
    }


    /**
     * Formats the date as year-month-day with no zero padding. The picker's month is zero-based,
     * so index 0 becomes 1, and day 7 stays "7". The picker opens at the current date.
     */
    fun showDatePicker(view: View,responseRequirements: ResponseRequirements) {
        UiUtils.hideKeyboard(view)
        val datePickerDialog = DatePickerAlertDialog(requireContext())
        datePickerDialog.setTitle(
            getString(R.string.ravpass_profile_birthdate_picker_title)
        )
        datePickerDialog.showWithDate(
            listener = { _, year, monthOfYear, dayOfMonth ->
                val selectedDate = "$year-${monthOfYear + 1}-$dayOfMonth"
                (view as EditText).setText(selectedDate)
                // Update accessibility text with the selected date
                AccessibilityUtils.setButtonRoleWithText(view, responseRequirements.description + " " + selectedDate)
            },
            date = Calendar.getInstance()
        )
    }


    /**
     * The clicked view's tag must hold a ResponseRequirements. Only the date and gender type
     * descriptions open a picker; any other type is ignored.
     */
    override fun onItemClick(view: View?, position: Int) {
        val requirement = view?.tag
        if (view != null && requirement is ResponseRequirements) {
            if (requirement.type?.description == ResponseRequirements.Type.TypeConstants.dateDescription) {
                showDatePicker(view,requirement)
            } else if (requirement.type?.description == ResponseRequirements.Type.TypeConstants.genderDescription) {
                // If the fragment is no longer attached to an activity, it returns without showing
                // the picker.
                showGenderPicker(activity ?: return, view,requirement)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout that onViewCreated later binds with EditDetailsBinding.
        return inflater.inflate(R.layout.ipsdk_fragment_submit_request, container, false)
    }
    
    /**
     * Runs on every resume, so the accessibility event and click on the toolbar title happen each
     * time the screen returns to the foreground, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        getToolbarTitleView()?.sendAccessibilityEvent(8)
        // Perform an accessibility click on the toolbar title
        getToolbarTitleView()?.let { title ->
            AccessibilityUtils.performAccessibilityClickOnce(title)
        }
    }
}
