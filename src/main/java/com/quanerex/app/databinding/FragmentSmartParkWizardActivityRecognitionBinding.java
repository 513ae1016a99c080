/*
 * Binds the fragment_smart_park_wizard_activity_recognition layout, rooted at a ConstraintLayout,
 * to three typed child views: actionButton, explanation and icon. inflate creates the layout and
 * hands it to bind. bind finds each child by ID and throws with the missing ID's name if one is
 * absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSmartParkWizardActivityRecognitionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView explanation;

    @NonNull
    public final AppCompatImageView icon;

    private FragmentSmartParkWizardActivityRecognitionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView explanation,
            @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.explanation = explanation;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartParkWizardActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartParkWizardActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_smart_park_wizard_activity_recognition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartParkWizardActivityRecognitionBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so the error path after the block can name whichever
        // view was missing first.
        int id;
        missingId: {
            id = R.id.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.explanation;
            AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.icon;
            // Example: with actionButton and explanation present but no icon, the break leaves id
            // at R.id.icon and the message names icon.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups succeed; any other
            // root type throws a ClassCastException here.
            return new FragmentSmartParkWizardActivityRecognitionBinding((ConstraintLayout) rootView, actionButton,
                    explanation, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
