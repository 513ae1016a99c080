/*
 * Binds an existing confirmation screen and keeps only its confirm button and title. bind first
 * requires five ids to be present under the root, checked in order, and throws naming the first
 * one missing. The remaining three views, an extra action text, a scroll view and a body text, are
 * checked but not kept.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class RequestConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id profile_request_confirm_action_done, which must be an
     * AppCompatButton.
     */
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final TextView requestConfirmTitle;

    public RequestConfirmBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull AppCompatButton confirmButton, @NonNull TextView requestConfirmTitle) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.requestConfirmTitle = requestConfirmTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // other_action is checked first but only for presence. If it is missing, the error
            // names it even when the confirm button is also absent.
            id = R.id.other_action;
            TextView otherAction = ViewBindings.findChildViewById(rootView, id);
            if (otherAction != null) {
                id = R.id.profile_request_confirm_action_done;
                AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                if (confirmButton != null) {
                    // The scroll view and request_confirm_text1 below must be present but are not
                    // stored.
                    id = R.id.request_confirm_scroll;
                    NestedScrollView requestConfirmScroll = ViewBindings.findChildViewById(rootView, id);
                    if (requestConfirmScroll != null) {
                        id = R.id.request_confirm_text1;
                        AppCompatTextView requestConfirmText1 = ViewBindings.findChildViewById(rootView, id);
                        if (requestConfirmText1 != null) {
                            id = R.id.request_confirm_title;
                            TextView requestConfirmTitle = ViewBindings.findChildViewById(rootView, id);
                            if (requestConfirmTitle != null) {
                                // The root cast throws ClassCastException if the bound view is not
                                // a ConstraintLayout.
                                return new RequestConfirmBinding((ConstraintLayout) rootView, confirmButton,
                                        requestConfirmTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if other_action and the confirm button exist but request_confirm_scroll
        // does not, id still equals R.id.request_confirm_scroll, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
