/*
 * Gives typed access to the views of the fragment_incomplete_smb_registration layout so callers
 * avoid repeated lookups. Each inflate overload builds the view tree and passes it to bind. A
 * caller that already holds an inflated tree can call bind directly. bind resolves the twelve
 * required children by ID and calls the private constructor only when all of them are found. If
 * any child is absent, binding stops with a NullPointerException that names that ID, so every
 * field of a finished instance is non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.CPMainButtonBordered;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.CPTrapezoidView;

public final class FragmentIncompleteSmbRegistrationBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it receives to ConstraintLayout, so a root of
     * any other type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final CPMainButton completeRegistration;

    /**
     * This field is not looked up by ID: bind assigns the root view itself, so it and getRoot
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout fragmentContainer;

    @NonNull
    public final CPMainButtonBordered privateButton;

    @NonNull
    public final AppCompatImageView privateCar;

    @NonNull
    public final CPTrapezoidView privateContainer;

    @NonNull
    public final AppCompatTextView privateSubtitle;

    @NonNull
    public final AppCompatTextView privateTitle;

    @NonNull
    public final CPProgressBar progress;

    @NonNull
    public final AppCompatImageView smbCar;

    @NonNull
    public final CPTrapezoidView smbContainer;

    @NonNull
    public final AppCompatTextView smbSubTitle;

    @NonNull
    public final AppCompatTextView smbTitle;

    /**
     * Private so that bind, after checking every child, is the only way to create an instance; the
     * references are stored as given, with no further checks.
     */
    private FragmentIncompleteSmbRegistrationBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout buttonContainer,
            @NonNull final CPMainButton completeRegistration,
            @NonNull final ConstraintLayout fragmentContainer,
            @NonNull final CPMainButtonBordered privateButton,
            @NonNull final AppCompatImageView privateCar,
            @NonNull final CPTrapezoidView privateContainer,
            @NonNull final AppCompatTextView privateSubtitle,
            @NonNull final AppCompatTextView privateTitle,
            @NonNull final CPProgressBar progress,
            @NonNull final AppCompatImageView smbCar,
            @NonNull final CPTrapezoidView smbContainer,
            @NonNull final AppCompatTextView smbSubTitle,
            @NonNull final AppCompatTextView smbTitle) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.completeRegistration = completeRegistration;
        this.fragmentContainer = fragmentContainer;
        this.privateButton = privateButton;
        this.privateCar = privateCar;
        this.privateContainer = privateContainer;
        this.privateSubtitle = privateSubtitle;
        this.privateTitle = privateTitle;
        this.progress = progress;
        this.smbCar = smbCar;
        this.smbContainer = smbContainer;
        this.smbSubTitle = smbSubTitle;
        this.smbTitle = smbTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned tree is detached and the caller must add
     * getRoot to a container itself.
     */
    @NonNull
    public static FragmentIncompleteSmbRegistrationBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncompleteSmbRegistrationBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; passing
        // parent still lets it create layout parameters that suit that container. Attaching
        // happens on the next lines instead and needs a non-null parent, otherwise addView throws
        // a NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_incomplete_smb_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentIncompleteSmbRegistrationBinding bind(@NonNull final View rootView) {
        // id is set before each lookup, so when a lookup returns null and breaks out of the
        // labeled block, id still holds the missing view's ID for the error message.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below;
        // control reaches the constructor only when all twelve lookups succeed.
        missingId: {
            id = R.id.buttonContainer;
            // findChildViewById searches the views below rootView and returns null when none has
            // this ID. The result is cast to the declared type, so a view of another class at this
            // ID raises a ClassCastException rather than producing a null.
            final ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.completeRegistration;
            final CPMainButton completeRegistration = ViewBindings.findChildViewById(rootView, id);
            if (completeRegistration == null) {
                break missingId;
            }

            // The root is reused here instead of being searched for, so no missing-ID check
            // applies to this field.
            final ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

            id = R.id.privateButton;
            final CPMainButtonBordered privateButton = ViewBindings.findChildViewById(rootView, id);
            if (privateButton == null) {
                break missingId;
            }

            id = R.id.privateCar;
            final AppCompatImageView privateCar = ViewBindings.findChildViewById(rootView, id);
            if (privateCar == null) {
                break missingId;
            }

            id = R.id.privateContainer;
            final CPTrapezoidView privateContainer = ViewBindings.findChildViewById(rootView, id);
            if (privateContainer == null) {
                break missingId;
            }

            id = R.id.privateSubtitle;
            final AppCompatTextView privateSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (privateSubtitle == null) {
                break missingId;
            }

            id = R.id.privateTitle;
            final AppCompatTextView privateTitle = ViewBindings.findChildViewById(rootView, id);
            if (privateTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            final CPProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.smbCar;
            final AppCompatImageView smbCar = ViewBindings.findChildViewById(rootView, id);
            if (smbCar == null) {
                break missingId;
            }

            id = R.id.smbContainer;
            final CPTrapezoidView smbContainer = ViewBindings.findChildViewById(rootView, id);
            if (smbContainer == null) {
                break missingId;
            }

            id = R.id.smbSubTitle;
            final AppCompatTextView smbSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (smbSubTitle == null) {
                break missingId;
            }

            id = R.id.smbTitle;
            final AppCompatTextView smbTitle = ViewBindings.findChildViewById(rootView, id);
            if (smbTitle == null) {
                break missingId;
            }

            return new FragmentIncompleteSmbRegistrationBinding((ConstraintLayout) rootView, buttonContainer, completeRegistration,
                    fragmentContainer, privateButton, privateCar, privateContainer, privateSubtitle, privateTitle,
                    progress, smbCar, smbContainer, smbSubTitle, smbTitle);
        }
        // Checks run in declaration order, so when several views are absent only the first one
        // reached is reported; getResourceName turns the numeric ID into its package:type/name
        // form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
