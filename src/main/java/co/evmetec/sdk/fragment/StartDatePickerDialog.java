/*
 * Date picker limited to today through nine days ahead in device time. The picked day goes as
 * midnight UTC to the parent fragment if it implements StartDateListener; otherwise it goes
 * nowhere.
 */
package co.evmetec.sdk.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Picks the day a contract starts: today up to nine days ahead. The chosen day (midnight UTC)
 * goes to the parent fragment, which must be a StartDateListener.
 */
public class StartDatePickerDialog extends DialogFragment {
    private static final int MAX_DAYS_AHEAD = 9;

    public interface StartDateListener {
        void onStartDateSelected(long time);
    }

    public static StartDatePickerDialog newInstance() {
        return new StartDatePickerDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Clearing wipes the time of day, so 5 March gives 5 March 00:00:00.000 UTC whatever
            // the device time zone.
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            if (getParentFragment() instanceof StartDateListener) {
                ((StartDateListener) getParentFragment()).onStartDateSelected(chosen.getTimeInMillis());
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_YEAR, MAX_DAYS_AHEAD);
        // One second before now, so today itself stays selectable. The maximum is now plus nine
        // days by DAY_OF_YEAR, which rolls over into the next month or year.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        return dialog;
    }
}
