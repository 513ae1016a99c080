/*
 * Builds the alert from a Bundle of strings that DialogBuilder fills from string resources; show
 * attaches the listener and shows the dialog under a tag. Button clicks and cancelling both end in
 * deliver. deliver passes the tag and button to the listener or, lacking one, to the activity if
 * it implements DialogResultListener.
 */
package co.evmetec.sdk.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The kit's alert: title, message, optional sub-message and buttons. The chosen button goes to
 * the listener given to show (or, without one, to the activity if it listens) with the dialog's
 * tag: BUTTON_POSITIVE, or BUTTON_NEGATIVE when the dialog is cancelled.
 */
public class HODialogV2 extends DialogFragment {
    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = 0;

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_SUB_MESSAGE = "subMessage";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    /**
     * Set only by DialogBuilder.show and not kept in the arguments, so a dialog recreated by the
     * system has none and falls back to the activity.
     */
    private DialogResultListener listener;

    public interface DialogResultListener {
        void onHODialogButtonClicked(String dialogTag, int clickedButton);
    }

    public interface DialogButtonListener extends DialogResultListener {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(args.getString(ARG_TITLE));
        String message = args.getString(ARG_MESSAGE);
        String subMessage = args.getString(ARG_SUB_MESSAGE);
        if (subMessage != null) {
            // The sub-message goes below the message after a blank line, and stands alone when
            // there is no message: "Error" and "Try later" become "Error", a blank line, then "Try
            // later".
            message = message == null ? subMessage : message + "\n\n" + subMessage;
        }
        builder.setMessage(message);
        // Each button appears only if its text was set.
        String positive = args.getString(ARG_POSITIVE);
        if (positive != null) {
            builder.setPositiveButton(positive, (dialog, which) -> deliver(BUTTON_POSITIVE));
        }
        String negative = args.getString(ARG_NEGATIVE);
        if (negative != null) {
            builder.setNegativeButton(negative, (dialog, which) -> deliver(BUTTON_NEGATIVE));
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling counts as the negative button, so the listener gets BUTTON_NEGATIVE even when
        // no negative button is shown.
        deliver(BUTTON_NEGATIVE);
    }

    private void deliver(int button) {
        DialogResultListener target = listener;
        // With neither a listener nor a listening activity, the result goes nowhere.
        if (target == null && getActivity() instanceof DialogResultListener) {
            target = (DialogResultListener) getActivity();
        }
        if (target != null) {
            target.onHODialogButtonClicked(getTag(), button);
        }
    }

    public static class DialogBuilder {
        private final Context context;
        private final Bundle args = new Bundle();

        public DialogBuilder(Context context, int style) {
            this.context = context;
        }

        public DialogBuilder setTitle(int titleRes) {
            args.putString(ARG_TITLE, context.getString(titleRes));
            return this;
        }

        public DialogBuilder setMessage(int messageRes) {
            return setMessage(context.getString(messageRes));
        }

        /**
         * setMessage and setMessageText write the same key, so the last call wins.
         */
        public DialogBuilder setMessage(String message) {
            args.putString(ARG_MESSAGE, message);
            return this;
        }

        public DialogBuilder setMessageText(String message) {
            return setMessage(message);
        }

        public DialogBuilder setSubMessage(int subMessageRes) {
            args.putString(ARG_SUB_MESSAGE, context.getString(subMessageRes));
            return this;
        }

        public DialogBuilder setPositiveButton(int textRes) {
            args.putString(ARG_POSITIVE, context.getString(textRes));
            return this;
        }

        public DialogBuilder setNegativeButton(int textRes) {
            args.putString(ARG_NEGATIVE, context.getString(textRes));
            return this;
        }

        public HODialogV2 show(FragmentManager fragmentManager, String tag, DialogResultListener listener) {
            HODialogV2 dialog = new HODialogV2();
            dialog.setArguments(args);
            dialog.listener = listener;
            // Showing after the state is saved would throw, so the dialog is then skipped but
            // still returned.
            if (!fragmentManager.isStateSaved()) {
                dialog.show(fragmentManager, tag);
            }
            return dialog;
        }
    }
}
