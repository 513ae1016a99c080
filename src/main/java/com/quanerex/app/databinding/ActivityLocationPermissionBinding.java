/*
 * Binds the location permission layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds four child views by id and hands them, with the root, to the private
 * constructor. The first id that is not found stops binding and is named in a
 * NullPointerException, so a returned binding always has every field set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;

public final class ActivityLocationPermissionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton anotherTimeButton;

    @NonNull
    public final CPMainButton confirmButton;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final AppCompatTextView locationExplanation;

    private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton anotherTimeButton, @NonNull CPMainButton confirmButton,
            @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView locationExplanation) {
        this.rootView = rootView;
        this.anotherTimeButton = anotherTimeButton;
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.locationExplanation = locationExplanation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated layout gets no layout params from a
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and attaching is left to
        // the check below. A true attachToParent needs a non-null parent, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The labelled block ends in a return only when all four lookups succeed; any break jumps
        // to the error code below with id still holding the id that failed. For example, if only
        // confirmButton is absent, anotherTimeButton passes, id becomes R.id.confirmButton, the
        // lookup returns null, and the message names that id.
        missingId: {
            id = R.id.anotherTimeButton;
            AppCompatButton anotherTimeButton = ViewBindings.findChildViewById(rootView, id);
            if (anotherTimeButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            CPMainButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.locationExplanation;
            AppCompatTextView locationExplanation = ViewBindings.findChildViewById(rootView, id);
            if (locationExplanation == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; a root of any other type
            // fails here with a ClassCastException.
            return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, anotherTimeButton,
                    confirmButton, contentContainer, locationExplanation);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
