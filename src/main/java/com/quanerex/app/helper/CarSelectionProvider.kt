/*
 * Lets the user pick a car and passes it to a callback, either from a list dialog of known cars or
 * by typing a number into a bottom sheet. showCarSelection builds an AlertDialog with every car's
 * display text plus a trailing "different car" entry. Choosing that entry, or passing an empty
 * list, opens showManualCar instead. The manual sheet reformats input as it is typed and hands the
 * text to handleOkButtonClick, which checks the digit count before calling the handler.
 */
package com.quanerex.app.helper

import android.app.AlertDialog
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.widget.EditText
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.bottomsheet.BottomSheetInputFragment
import com.quanerex.app.extension.getDisplayText
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber

object CarSelectionProvider {
    fun showCarSelection(fragment: BaseFragment,
                         cars: List<Car>,
                         handler: ((car: Car) -> Unit)) {
        val alertDialogBuilder = AlertDialog.Builder(fragment.requireActivity())
        val adapter = ArrayList<CharSequence>()

        // With no cars there is nothing to choose, so the dialog is skipped and the manual sheet
        // opens directly.
        if (cars.isEmpty()) {
            showManualCar(fragment, handler)
            return
        }

        cars.forEach { car ->
            adapter.add(car.getDisplayText())
        }

        val differentCar = fragment.getString(R.string.parking_lot_subscriptions_different_car)
        adapter.add(differentCar)

        // The extra entry is always last, so its position equals adapter.size - 1. For example,
        // two cars sit at positions 0 and 1 and manual entry is at 2. Earlier positions match cars
        // because entries were added in list order.
        alertDialogBuilder.setItems(adapter.toTypedArray()) { _, position ->
            if (adapter.size - 1 == position) {
                showManualCar(fragment, handler)
            } else {
                handler.invoke(cars[position])
            }
        }
        alertDialogBuilder.show()
    }

    private fun showManualCar(fragment: BaseFragment,
                              handler: ((car: Car) -> Unit)) {
        val bottomSheetInputFragment = BottomSheetInputFragment()
        bottomSheetInputFragment.listener = object : BottomSheetInputFragment.BottomSheetInputFragmentAdapter() {
            override fun onCreated(editText: EditText) {
                val textWatcher = object : TextWatcherAdapter() {
                    override fun afterTextChanged(s: Editable) {
                        super.afterTextChanged(s)
                        // Clears any earlier validation error as soon as the user edits the text.
                        bottomSheetInputFragment.extraMessageText = ""

                        if (TextUtils.isEmpty(editText.text.toString())) {
                            return
                        }

                        // Here 'this' is the watcher itself. It is removed before setText so the
                        // rewrite does not fire afterTextChanged again and recurse, then it is
                        // added back.
                        val that = this
                        editText.removeTextChangedListener(that)

                        val text = s.toString().asCarNumber()
                        editText.setText(text)
                        // Keeps the cursor at the end of the reformatted text.
                        editText.setSelection(text.length)

                        editText.addTextChangedListener(that)
                    }
                }

                // The length limit of 10 counts dashes too, while the check in handleOkButtonClick
                // counts digits only.
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                editText.addTextChangedListener(textWatcher)
                editText.setHint(R.string.edit_car_list_car_id)
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Only digits and the dash can be typed.
                editText.keyListener = DigitsKeyListener.getInstance("1234567890-")
            }

            override fun okButtonPressed(text: String) {
                handleOkButtonClick(text, bottomSheetInputFragment, handler)
            }
        }
        fragment.showBottomSheetInputFragment(bottomSheetInputFragment)
    }

    /**
     * Dashes are stripped before counting, so "12-345-67" becomes "1234567" (7 digits) and passes,
     * since 5 to 8 digits are accepted. On failure an error text is set and the sheet stays open.
     * On success the handler gets a Car built from the bare digits and the sheet is dismissed.
     */
    internal fun handleOkButtonClick(text: String,
                                     fragment: BottomSheetInputFragment,
                                     handler: (car: Car) -> Unit) {
        var valid = true
        val carNumber = text.replace("-", "")
        if (TextUtils.isEmpty(carNumber) || carNumber.length < 5 || carNumber.length > 8) {
            valid = false
            fragment.extraMessageText = fragment.getString(R.string.edit_car_list_invalid_car_id)
        }
        if (valid) {
            handler.invoke(Car(carNumber))

            fragment.dismissAllowingStateLoss()
        }
    }
}
