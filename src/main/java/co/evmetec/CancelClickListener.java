package co.evmetec;

import android.content.DialogInterface;

/**
 * Basic onClick listener that just cancels the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // cancel() also fires any OnCancelListener, unlike dismiss().
        dialog.cancel();
    }
}
