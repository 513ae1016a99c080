/*
 * Shows and edits the settings of the family-pass member held in the SDK listener's selectedMember
 * LiveData, and records only the fields the user actually changes. Each emission of that LiveData
 * refills the form and then attaches the edit listeners. Each listener compares the new value with
 * the stored request and writes either the new value or null into a FormState. A back-press
 * callback intercepts leaving: when the FormState reports it is filled, the update is submitted
 * once and the screen closes after the update LiveData emits; otherwise it closes at once. Delete
 * and ride-history actions navigate through the nav controller.
 */
package co.evmetec.fragment.familypass

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.adapter.SimpleListAdapter
import co.evmetec.databinding.MemberSettingsBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.israpasssdk.FamilyPassSettings
import co.evmetec.israpasssdk.FormState
import co.evmetec.israpasssdk.InputValidator
import co.evmetec.model.IPDataRepository
import co.evmetec.utils.UiUtils
import com.google.android.material.slider.Slider
import java.text.NumberFormat
import java.util.Currency

class FamilyPassMemberSettingsFragment : Fragment(R.layout.ipsdk_fragment_family_pass_member_settings) {

    private val logTag = "FPMemberSettings"
    private lateinit var binding: MemberSettingsBinding
    /**
     * Holds only changed fields; it is recreated in onViewCreated, so edits made on an earlier
     * view are dropped.
     */
    private lateinit var memberUpdateData: FormState
    private lateinit var adapter: SimpleListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle and created enabled (the true below), so every back
        // press on this screen goes through handleOnBackPressed first.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MemberSettingsBinding.bind(view)

        adapter = SimpleListAdapter()
        binding.relativeTypeSpinner.adapter = adapter

        // The thumb label shows its value as an ILS currency string through formatCurrency.
        binding.inviteMonthlyAllowanceSlider.setLabelFormatter(::formatCurrency)

        binding.memberSettingsDeleteAction.setOnClickListener(::onDeleteClicked)
        binding.historyAction.setOnClickListener(::onRideHistoryClicked)

        memberUpdateData = FormState()
        // Cleared with each new view so a recreated view can submit again.
        updatePending = false

        subscribeFamilySettings()
    }

    private fun subscribeFamilySettings() {
        DebugLog.debug(logTag, "subscribeFamilySettingsData")
        val familySettingsLiveData = dataRepository.sdkListener.selectedMember
        // When selectedMember is null nothing is observed and the form stays empty; the observer
        // stops with the view lifecycle.
        familySettingsLiveData?.observe(viewLifecycleOwner) {
            DebugLog.debug(logTag, "subscribeFamilySettingsData:observed")

            // A null amount sets the text to null, so an earlier balance does not remain.
            binding.memberCardBalance.text =
                it.request.amount?.let { amount -> UiUtils.formatIls(amount) }
            adapter.items = it.getMemberOptions()

            // indexOfFirst gives -1 when no option's value equals couponCode; that case is skipped
            // and the spinner keeps its current row.
            adapter.items?.indexOfFirst { item -> item.value == it.request.couponCode }?.apply {
                if (this >= 0) {
                    binding.relativeTypeSpinner.setSelection(this)
                }
            }

            binding.inviteMonthlyAllowanceText.text = UiUtils.formatIls(it.request.discount)

            binding.inviteMonthlyAllowanceFrom.text = UiUtils.formatIls(it.minAmount)
            binding.inviteMonthlyAllowanceTo.text = UiUtils.formatIls(it.maxAmount)

            binding.inviteMonthlyAllowanceSlider.valueFrom = it.minAmount.toFloat()
            binding.inviteMonthlyAllowanceSlider.valueTo = it.maxAmount.toFloat()

            // The slider only accepts values that sit on its step grid
            if (it.request.discount % binding.inviteMonthlyAllowanceSlider.stepSize == 0.0) {
                binding.inviteMonthlyAllowanceSlider.value = it.request.discount.toFloat()
            }

            // On later emissions the text watcher is already attached, so this setText runs
            // updateUserName, which stores null when the text equals the stored name.
            binding.inviteFullNameInput.setText(it.request.name)
            binding.inviteFullPhoneInput.setText(it.request.phone)

            binding.inviteNotificationSwitch.isChecked = it.request.isAutoRenew

            // Runs on every emission; the remove-then-add pairs keep the text watcher and slider
            // listener from stacking, and the two setters replace their previous listener.
            setUpListeners()
        }
    }

    private fun setUpListeners() {
        binding.inviteNotificationSwitch.setOnCheckedChangeListener(::updateNotificationChanged)
        binding.inviteFullNameInput.removeTextChangedListener(logListener)
        binding.inviteFullNameInput.addTextChangedListener(logListener)
        binding.relativeTypeSpinner.onItemSelectedListener = relationSpinnerListener
        binding.inviteMonthlyAllowanceSlider.removeOnSliderTouchListener(sliderTouchListener)
        binding.inviteMonthlyAllowanceSlider.addOnSliderTouchListener(sliderTouchListener)
    }

    private fun formatCurrency(value: Float): String {
        // Uses the default locale's currency format with the currency forced to ILS, so the symbol
        // placement follows the device locale.
        val currency = Currency.getInstance("ILS")
        return NumberFormat.getCurrencyInstance().apply { this.currency = currency }.format(value)
            ?: ""
    }

    companion object {
        /**
         * Looked up from the SDK singleton on each access rather than cached.
         */
        private val dataRepository: IPDataRepository
            get() = IsraPassSdk.getInstance().dataRepository

        @JvmStatic
        fun updateUserName(fragment: FamilyPassMemberSettingsFragment) {
            val userInput = fragment.binding.inviteFullNameInput.text.toString()
            // An invalid name shows the error and leaves any earlier stored name untouched.
            if (InputValidator.isValid(fragment.binding.inviteFullNameInput.text.toString())) {
                fragment.binding.inviteFullNameLayout.error = null

                DebugLog.debug(fragment.logTag, "updateUserName: $userInput")

                val name = dataRepository.sdkListener.selectedMember?.value?.request?.name
                // Stored name "A" typed again gives null (no change); "AB" stores "AB".
                fragment.memberUpdateData.text = if (userInput == name) null else userInput
            } else {
                fragment.binding.inviteFullNameLayout.error = "Invalid Name"
            }
        }

        private fun updateMonthlyAllowance(fragment: FamilyPassMemberSettingsFragment, f: Float) {
            DebugLog.debug(fragment.logTag, "updateMonthlyAllowance: $f")

            val amount = dataRepository.sdkListener.selectedMember?.value?.request?.discount
            // Stored discount 100.0 with the slider at 100f gives null; 150f stores 150.0.
            fragment.memberUpdateData.amount = if (f.toDouble() == amount) null else f.toDouble()
        }

        private fun updateRelationType(
            fragment: FamilyPassMemberSettingsFragment,
            memberType: FamilyPassSettings.MemberOption,
        ) {
            DebugLog.debug(fragment.logTag, "updateRelationType: $memberType")

            val quantity = dataRepository.sdkListener.selectedMember?.value?.request?.quantity
            // The option id is compared with the stored quantity and stored as the count.
            fragment.memberUpdateData.count = if (quantity == memberType.id) null else memberType.id
        }

        private fun deleteMember(fragment: FamilyPassMemberSettingsFragment) {
            val member = dataRepository.sdkListener.selectedMember
            val name = member?.value?.request?.name

            DebugLog.debug(fragment.logTag, "deleteMember: $name")

            // The member is deleted before leaving; if the view is already gone, no navigation
            // happens.
            dataRepository.sdkListener.deleteSelectedMember()

            fragment.view?.let {
                Navigation.findNavController(it).popBackStack()
            }
        }
    }

    private fun updateNotificationChanged(button: CompoundButton, isChecked: Boolean) {
        DebugLog.debug(logTag, "updateNotificationChanged:isChecked: $isChecked")

        val autoRenew =
            dataRepository.sdkListener.selectedMember?.value?.request?.isAutoRenew
        // Stored auto-renew true with the switch turned on gives null; turning it off stores
        // false.
        memberUpdateData.setEnabled(if (isChecked == autoRenew) null else isChecked)
    }

    private val logListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Every edit revalidates the whole text and refreshes the stored name.
            updateUserName(this@FamilyPassMemberSettingsFragment)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val relationSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long,
        ) {
            // Does nothing while the adapter has no items.
            adapter.items?.get(position)?.apply {
                updateRelationType(this@FamilyPassMemberSettingsFragment, this)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    private val sliderTouchListener = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
            DebugLog.debug(logTag, "onMonthlyAllowanceSliderTouchListener:onStartTrackingTouch")
        }

        override fun onStopTrackingTouch(slider: Slider) {
            DebugLog.debug(logTag, "onMonthlyAllowanceSliderTouchListener:onStopTrackingTouch")

            // The request amount, also shown as the card balance, is the lower bound; when it is
            // null the release is ignored and neither the label nor the form changes.
            val minBudget = dataRepository.sdkListener.selectedMember?.value?.request?.amount

            minBudget?.let {
                // With amount 200 and the slider released at 150 the dialog appears and nothing is
                // recorded; the lambda passed to the dialog moves the slider back to the stored
                // discount.
                if (slider.value.toDouble() < minBudget) {
                    val msg =
                        getString(R.string.family_members_settings_monthly_budget_amount_error_text_android,
                            UiUtils.formatIls(minBudget)
                        )

                    UiUtils.showCustomDialog(requireActivity(), msg, null, null, null, {
                        val discount =
                            dataRepository.sdkListener.selectedMember?.value?.request?.discount
                        discount?.let {
                            slider.value = it.toFloat()
                        }
                    })
                } else {
                    // At or above the bound the label follows the slider and the value is
                    // recorded.
                    binding.inviteMonthlyAllowanceText.text = UiUtils.formatIls(slider.value.toDouble())

                    updateMonthlyAllowance(this@FamilyPassMemberSettingsFragment, slider.value)
                }
            }
        }
    }

    private fun onRideHistoryClicked(view: View) {
        val action =
            FamilyPassDirections.actionToMemberSettingsToRideHistory()

        // The request's note is passed as the passenger id for the ride-history screen.
        val id = dataRepository.sdkListener.selectedMember?.value?.request?.note
        action.setFpPassengerId(id)

        getView()?.let {
            Navigation.findNavController(it).navigate(action)
        }
    }

    private fun onDeleteClicked(view: View) {
        // Without a stored name no confirmation is shown.
        val name = dataRepository.sdkListener.selectedMember?.value?.request?.name ?: return

        UiUtils.showCustomDialog(requireActivity(),
            getString(
                R.string.family_members_settings_delete_verification_text_android,
                "<b>$name</b>"
            ),
            null,
            getString(
                R.string.family_members_settings_delete_verification_approve
            ),
            { deleteMember(this) },
            null,
            getString(R.string.family_members_settings_delete_verification_cancel)
        )
    }

    /**
     * Stops repeated back presses from sending the update twice; only onViewCreated resets it.
     */
    private var updatePending = false

    private fun submitUpdate() {
        if (updatePending) return
        updatePending = true
        // Once the update emits, the callback is disabled before back is dispatched again, so the
        // default handling closes the screen instead of re-entering this callback.
        dataRepository.sdkListener.updateMember(memberUpdateData).observe(viewLifecycleOwner) {
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With nothing filled the callback disables itself and re-dispatches back, so leaving
            // takes one press.
            if (memberUpdateData.isFilled()) {
                submitUpdate()
            } else {
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }
}
