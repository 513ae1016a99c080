/*
 * Runs the form for inviting a family member: name and phone fields, a relative-type spinner, a
 * notification switch and a monthly allowance slider. The name and phone are checked when a field
 * loses focus and when the phone editor action fires, and updateSubmitButton enables sending only
 * when both pass. The spinner items and slider range come from the SDK's member-type LiveData.
 * Sending builds a FamilyInviteRequest and observes the SDK's reply, which either navigates to the
 * sent screen or shows an error dialog.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.adapter.SimpleListAdapter
import co.evmetec.databinding.FamilyInviteFormBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyInviteRequest
import co.evmetec.israpasssdk.FamilyPassSettings.MemberOption
import co.evmetec.israpasssdk.InputValidator
import co.evmetec.israpasssdk.RepoResponse
import co.evmetec.utils.UiUtils
import com.google.android.material.slider.Slider
import java.text.NumberFormat
import java.util.Currency

internal class FamilyPassInviteFragment : Fragment(R.layout.ipsdk_fragment_family_invite_new_member) {

    private lateinit var adapter: SimpleListAdapter
    private lateinit var binding: FamilyInviteFormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding must be assigned before setupFocusListeners and the text watchers run, because
        // every handler reads it and the lateinit property would throw if it were unset.
        binding = FamilyInviteFormBinding.bind(view)
        adapter = SimpleListAdapter()
        setupFocusListeners()

        binding.inviteFullPhoneInput.addTextChangedListener(FamilyPassInviteTextWatcher(this))
        binding.inviteFullNameInput.addTextChangedListener(FamilyPassInviteTextWatcher2(this))

        // The adapter is attached while it is still empty; bindFamilyPassDetails fills its items
        // later, when the member-type data arrives.
        binding.relativeTypeSpinner.adapter = adapter
        binding.inviteFullPhoneInput.setOnEditorActionListener(::onPhoneEditorAction)
        binding.inviteMonthlyAllowanceSlider.setLabelFormatter(::formatCurrency)
        binding.inviteMonthlyAllowanceSlider.addOnChangeListener(::onSliderChanged)
        binding.sendInvitationButton.setOnClickListener(::sendInvitation)

        bindFamilyPassDetails()
    }

    private fun setupFocusListeners() {
        binding.inviteFullPhoneInput.onFocusChangeListener = View.OnFocusChangeListener(::onPhoneFocusChanged)
        binding.inviteFullNameInput.onFocusChangeListener = View.OnFocusChangeListener(::onNameFocusChanged)
    }

    /**
     * Gaining focus only clears the error when the field is empty, so a non-empty invalid number
     * keeps its message while the user edits it. Losing focus always re-validates and either sets
     * or clears the error.
     */
    private fun onPhoneFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (binding.inviteFullPhoneInput.text.toString().isEmpty()) {
                showPhoneError(null)
            }
        } else {
            if (!InputValidator.isValidPhone(binding.inviteFullPhoneInput.text.toString())) {
                showPhoneError("Invalid Phone Number")
            } else {
                showPhoneError(null)
            }
        }
    }

    private fun onNameFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (binding.inviteFullNameInput.text.toString().isEmpty()) {
                showNameError(null)
            }
        } else {
            if (!InputValidator.isValidName(binding.inviteFullNameInput.text.toString())) {
                showNameError("Invalid Name")
            } else {
                showNameError(null)
            }
        }
    }

    /**
     * fromUser is ignored, so the text also updates when bindFamilyPassDetails sets the slider
     * value in code.
     */
    private fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        val formattedValue = UiUtils.formatIls(value.toDouble())
        binding.inviteMonthlyAllowanceText.setText(formattedValue)
    }

    // Returning false lets the default editor action run.
    private fun onPhoneEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = false.also {
        if (InputValidator.isValidPhone(binding.inviteFullPhoneInput.text.toString())) {
            showPhoneError(null)
        } else {
            showPhoneError("Invalid")
        }
    }

    /**
     * The currency format comes from the device's default locale, with only the currency forced to
     * ILS, so the symbol position and separators follow the locale.
     */
    private fun formatCurrency(value: Float): String = Currency.getInstance("ILS").let { c ->
        NumberFormat.getCurrencyInstance().let { cf ->
            cf.currency = c
            cf.format(value.toDouble()) ?: ""
        }
    }

    private fun showNameError(s: String?) {
        binding.inviteFullNameLayout.error = s
    }

    private fun showPhoneError(s: String?) {
        binding.inviteFullPhoneLayout.error = s
    }

    /**
     * The button is disabled first and re-enabled only when both checks pass. Errors are cleared
     * here for valid fields but never set, so error messages appear only from focus changes or the
     * editor action.
     */
    fun updateSubmitButton() {
        DebugLog.debug(logTag, "afterTextChanged")
        var validName = false
        binding.sendInvitationButton.isEnabled = false
        if (InputValidator.isValidName(binding.inviteFullNameInput.text.toString())) {
            validName = true
            showNameError(null)
        }
        if (InputValidator.isValidPhone(binding.inviteFullPhoneInput.text.toString())) {
            showPhoneError(null)
            if (validName) {
                binding.sendInvitationButton.isEnabled = true
            }
        }
    }

    /**
     * On failure, the dialog shows the title and message carried by the response itself; only the
     * button label comes from resources.
     */
    private fun onFamilyInviteData(data: RepoResponse) {
        if (data.isSuccess) {
            navigateToInviteSent()
        } else {
            UiUtils.showCustomDialog(requireContext(), data.title, data.message, getString(R.string.generic_error_alert_button))
        }
    }

    private fun navigateToInviteSent() {
        DebugLog.debug(logTag, "navigateToInviteSentScreen")
        // view is null once the fragment's view has been destroyed, and in that case navigation is
        // skipped.
        view?.let { v ->
            val d = FamilyPassInviteDirections.actionToInviteSendFragment()
            Navigation.findNavController(v).navigate(d)
        }
    }

    private fun sendInvitation(view: View) {
        DebugLog.debug(this.logTag, "sendInvitationClicked")
        // The button is disabled before anything else, so repeated taps cannot queue a second
        // request while one is pending.
        view.isEnabled = false
        // The request needs the id of the selected MemberOption; the method returns early when the
        // spinner selection is not one.
        val selectedType = (binding.relativeTypeSpinner.selectedItem as? MemberOption)?.id ?: return
        val data = FamilyInviteRequest(
            name = binding.inviteFullNameInput.text.toString(),
            phone = binding.inviteFullPhoneInput.text.toString(),
            notify = binding.inviteNotificationSwitch.isChecked,
            allowedSpend = binding.inviteMonthlyAllowanceSlider.value.toDouble(),
            selectedType = selectedType
        )
        DebugLog.debug(logTag, "sendInvitation")
        // Each send starts a new LiveData observation bound to viewLifecycleOwner, so its callback
        // stops when the view is destroyed.
        IsraPassSdk.getInstance().dataRepository.sdkListener.sendInvitation(data)
            .observe(viewLifecycleOwner, { onFamilyInviteData(it) })
    }

    /**
     * If memberTypeData is null, nothing is bound and the spinner and slider keep their layout
     * defaults.
     */
    private fun bindFamilyPassDetails() {
        IsraPassSdk.getInstance().dataRepository.sdkListener.memberTypeData?.observe(viewLifecycleOwner) { details ->
            adapter.items = details.items
            binding.inviteMonthlyAllowanceText.setText(UiUtils.formatIls(details.radius))
            binding.inviteMonthlyAllowanceFrom.setText(UiUtils.formatIls(details.minDistance))
            binding.inviteMonthlyAllowanceTo.setText(UiUtils.formatIls(details.maxDistance))
            // The range is set before the value so that the value falls inside it. For example,
            // min 0, max 500 and radius 200 give valueFrom 0, then valueTo 500, then value 200.
            binding.inviteMonthlyAllowanceSlider.valueFrom = details.minDistance.toFloat()
            binding.inviteMonthlyAllowanceSlider.valueTo = details.maxDistance.toFloat()
            binding.inviteMonthlyAllowanceSlider.value = details.radius.toFloat()
        }
    }

    private val logTag = "FPInviteFragment"

    companion object {
        /** The form's text watchers (Java) call this on every edit. */
        @JvmStatic
        fun updateSubmitButton(fragment: FamilyPassInviteFragment) = fragment.updateSubmitButton()
    }
}
