/*
 * Bottom-sheet input where the user types a car number, reformatted live with asCarNumber; on OK
 * the dash-free digits go to the presenter. The presenter answers through the View methods. Errors
 * land in extraMessageText, and success is forwarded to the parent fragment or activity
 * implementing Listener. The presenter is bound in onViewCreated and unbound in onDestroyView. The
 * fragment acts as the sheet's button listener between onAttach and onDetach.
 */
package com.quanerex.app.common.cars

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpBottomSheetInputFragment
import com.quanerex.app.common.bottomsheet.BottomSheetInputFragment
import com.quanerex.app.helper.TextWatcherAdapter
import com.melveno.shared.extension.asCarNumber

import javax.inject.Inject

class PrepareNewCarFragment : BaseMvpBottomSheetInputFragment(),
    BottomSheetInputFragment.BottomSheetInputFragmentListener,
    PrepareNewCarContract.View {

    interface Listener {

        fun newCarPrepared(id: String)
    }

    companion object {

        private const val EXTRA_ID = "extra.id"

        /**
         * A given carId is stored in arguments and later prefilled, formatted, into the input.
         */
        fun newInstance(carId: String? = null): BaseMvpBottomSheetInputFragment {
            val extras = bundleOf(EXTRA_ID to carId)
            val fragment = PrepareNewCarFragment()
            fragment.arguments = extras
            return fragment
        }

        private fun PrepareNewCarFragment.getExtraCarId() = arguments?.getString(EXTRA_ID)
    }

    @Inject
    lateinit var presenter: PrepareNewCarContract.Presenter

    /**
     * The parent fragment is checked first; the activity is used only when the parent does not
     * implement Listener, and the result is null if neither does.
     */
    private val fragmentListener: Listener?
        get() = parentFragment as? Listener ?: requireActivity() as? Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Routes the base sheet's OK, cancel and onCreated callbacks to this fragment; cleared in
        // onDetach so a detached fragment is not held as listener.
        listener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun okButtonPressed(text: String) {
        handleConfirmation(text)
    }

    override fun cancelButtonPressed() {}

    override fun onCreated(editText: EditText) {
        prepareInputValidation(editText)
    }

    private fun prepareInputValidation(editText: EditText) {
        getExtraCarId()?.let {
            editText.setText(it.asCarNumber())
        }

        val textWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(text: Editable) {
                super.afterTextChanged(text)
                // Any earlier error message is cleared as soon as the user edits.
                extraMessageText = ""

                if (!TextUtils.isEmpty(editText.text.toString())) {
                    // The watcher is removed while replacing the text, because setText would
                    // otherwise call afterTextChanged again and recurse without end.
                    editText.removeTextChangedListener(this)
                    val formattedNumber = text.toString().asCarNumber()
                    editText.setText(formattedNumber)
                    editText.setSelection(formattedNumber.length)
                    editText.addTextChangedListener(this)
                }
            }
        }

        // Caps input at ten characters including dashes; the key listener below accepts only
        // digits and '-'.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        editText.addTextChangedListener(textWatcher)
        editText.setHint(R.string.edit_car_list_car_id)
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.keyListener = DigitsKeyListener.getInstance("1234567890-")
    }

    private fun handleConfirmation(inputText: String) {
        // Dashes added by formatting are removed, so the presenter checks digits only; for example
        // "12-345" becomes "12345".
        val carId = inputText.replace("-", "")
        presenter.handleCarInput(carId)
    }

    override fun showInvalidCarNumberError() {
        extraMessageText = getString(R.string.edit_car_list_invalid_car_id)
    }

    override fun showCarAlreadyExists() {
        extraMessageText = getString(R.string.my_cars_car_allrady_exsits)
    }

    override fun newCarPrepared(id: String) {
        fragmentListener?.newCarPrepared(id)
    }
}
