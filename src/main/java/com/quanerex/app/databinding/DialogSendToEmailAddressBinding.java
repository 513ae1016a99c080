/*
 * Provides typed access to the send-to-email dialog layout, whose RelativeLayout root contains
 * cancel and confirm buttons and an AppCompatEditText. Both inflate overloads end in bind, which
 * finds the three children in order and returns a binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The resulting object is immutable and
 * holds view references only, leaving text reading and click handling to its users.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Class for getting view elements from dialog_send_to_email_address.xml layout file
 */
public final class DialogSendToEmailAddressBinding implements ViewBinding {
    /**
     * Exposed through getRoot; the cast in bind fixes its type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton sendEmailDialogCancelButton;

    @NonNull
    public final AppCompatButton sendEmailDialogConfirmButton;

    @NonNull
    public final AppCompatEditText sendEmailDialogTextEdit;

    private DialogSendToEmailAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton sendEmailDialogCancelButton,
            @NonNull AppCompatButton sendEmailDialogConfirmButton,
            @NonNull AppCompatEditText sendEmailDialogTextEdit) {
        this.rootView = rootView;
        this.sendEmailDialogCancelButton = sendEmailDialogCancelButton;
        this.sendEmailDialogConfirmButton = sendEmailDialogConfirmButton;
        this.sendEmailDialogTextEdit = sendEmailDialogTextEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendToEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendToEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without letting the inflater attach, then attaches explicitly; attachToParent
        // true requires a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_send_to_email_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendToEmailAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The order is cancel, confirm, text field; if both buttons are missing, only
            // sendEmailDialogCancelButton is reported.
            id = R.id.sendEmailDialogCancelButton;
            AppCompatButton sendEmailDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailDialogCancelButton == null) {
                break missingId;
            }

            id = R.id.sendEmailDialogConfirmButton;
            AppCompatButton sendEmailDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailDialogConfirmButton == null) {
                break missingId;
            }

            id = R.id.sendEmailDialogTextEdit;
            AppCompatEditText sendEmailDialogTextEdit = ViewBindings.findChildViewById(rootView, id);
            if (sendEmailDialogTextEdit == null) {
                break missingId;
            }

            return new DialogSendToEmailAddressBinding((RelativeLayout) rootView,
                    sendEmailDialogCancelButton, sendEmailDialogConfirmButton,
                    sendEmailDialogTextEdit);
        }
        // Converts the failing id to a name such as package:id/sendEmailDialogTextEdit for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
