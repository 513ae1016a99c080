/*
 * Shows a dialog wrapping an inflated DatePicker, capped at the current moment, and reports the
 * chosen date to a DatePickerDialog.OnDateSetListener when OK is pressed. The picker is inflated
 * once in the constructor, and showWithDate must then be called to install the buttons, store the
 * listener, seed the picker and display the dialog. The dialog itself is the click listener for
 * both buttons and the date-change listener of the picker, so showWithDate and onClick share the
 * datePicker and onDateSetListener fields. After seeding, and again after OK, the picked date is
 * formatted in English for accessibility.
 */
package co.evmetec

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import co.evmetec.utils.AccessibilityUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A simple dialog containing an [android.widget.DatePicker].
 */
class DatePickerAlertDialog(context: Context) : AlertDialog(context),
    DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    /**
     * Null until initView looks up the view, and every access goes through ?., so a layout lacking
     * this id makes all picker steps do nothing.
     */
    private var datePicker: DatePicker? = null
    private var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    init {
        initView()
    }

    private fun initView() {
        val li = LayoutInflater.from(context)
        val view = li.inflate(R.layout.ipsdk_date_picker, null)
        datePicker = view.findViewById(R.id.datePicker)
        setView(view)
    }

    fun showWithDate(listener: DatePickerDialog.OnDateSetListener?, date: Calendar?) {
        /* Set up the dialog buttons. */
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)
        onDateSetListener = listener

        /* Fall back to today's date when none is given. */
        (date ?: Calendar.getInstance()).let {
            val year = it.get(Calendar.YEAR)
            val month = it.get(Calendar.MONTH)
            val day = it.get(Calendar.DAY_OF_MONTH)
            // Caps selection at the current moment, so no future day can be picked.
            datePicker?.maxDate = Date().time

            datePicker?.init(year, month, day, this)

            datePicker?.let {
                val calendar = Calendar.getInstance()
                val dateFormat: DateFormat = SimpleDateFormat(
                    "MMM, dd yyyy", Locale.ENGLISH
                )
                // Rebuilds a Calendar from the picker's 0-based month, so month 0 and day 5 give a
                // label starting "Jan, 05". Each ?: return leaves showWithDate entirely, skipping
                // show(), if the picker is null.
                calendar[datePicker?.year ?: return, datePicker?.month ?: return] =
                    datePicker?.dayOfMonth ?: return
                val dateStr = dateFormat.format(calendar.time)
                AccessibilityUtils.setAccessibilityLabel(it, dateStr)
            }
        }
        show()
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            // Only with a listener set does OK report anything, though the dialog still closes.
            BUTTON_POSITIVE -> if (onDateSetListener != null) {
                // Clearing focus first makes the picker commit any text typed into its fields
                // before year, month and day are read.
                datePicker?.clearFocus()
                onDateSetListener?.let {
                    it.onDateSet(
                        datePicker ?: return, datePicker?.year ?: return,
                        datePicker?.month ?: return, datePicker?.dayOfMonth ?: return
                    )

                    val calendar = Calendar.getInstance()
                    val dateFormat: DateFormat = SimpleDateFormat(
                        "MMM, dd yyyy", Locale.ENGLISH
                    )
                    calendar[datePicker?.year ?: return, datePicker?.month ?: return] =
                        datePicker?.dayOfMonth ?: return
                    val dateStr = dateFormat.format(calendar.time)
                    datePicker?.announceForAccessibility(dateStr)
                }
            }
            // Going through cancel() means any cancel listener on the dialog also runs.
            BUTTON_NEGATIVE -> cancel()
        }
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // Re-applies the new date with this dialog as listener again. No label or listener call
        // happens here, only on OK.
        datePicker?.init(year, month, day, this)
    }
}
