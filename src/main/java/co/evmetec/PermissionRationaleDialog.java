/*
 * Shows a non-cancelable dialog explaining that storage permission is needed, offering to open
 * this app's system settings page or to close.
 */
package co.evmetec;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Permission rationale dialog that informs users they need to grant the storage permission.
 * Opens the settings that will allow them to change the permission state.
 */
public final class PermissionRationaleDialog implements Runnable {

    public final ImagePicker.ImageResizeTask task;

    public PermissionRationaleDialog(ImagePicker.ImageResizeTask task) {
        this.task = task;
    }

    /**
     * Posted by ImageResizeTask.run after a SecurityException, so it runs on the handler's thread
     * rather than the worker thread.
     */
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(task.context);
        // With cancelable off, back presses and outside touches do not dismiss the dialog; only
        // the two buttons close it.
        builder.setMessage(R.string.ravpass_need_storage_permission)
                .setCancelable(false)
                .setPositiveButton(task.context.getString(R.string.open_permission_settings),
                        (dialog, id) -> {
                            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" scheme points the details screen at this app.
                            settingsIntent.setData(Uri.fromParts("package", task.context.getPackageName(), null));
                            task.context.startActivity(settingsIntent);
                        })
                .setNegativeButton(task.context.getString(R.string.permission_consent_later), new CancelClickListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
