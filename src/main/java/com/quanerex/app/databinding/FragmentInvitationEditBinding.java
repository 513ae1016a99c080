/*
 * Resolves the fifteen required children of the fragment_invitation_edit layout into typed public
 * fields. Both inflate overloads create the tree and pass its root to bind. bind looks each child
 * up by ID in a fixed order and builds the binding only when every lookup returns a view. The
 * first child it fails to find ends binding with a NullPointerException that names that ID, so
 * callers either get a complete binding or an exception, never a partly filled one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentInvitationEditBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top view
     * must be a ConstraintLayout or binding fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts a view of any class at this ID, and callers get only
     * the base View API through it.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final LinearLayoutCompat detailsContainer;

    @NonNull
    public final AppCompatTextView disclaimer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView parkingLotAddress;

    @NonNull
    public final AppCompatTextView parkingLotName;

    @NonNull
    public final AppCompatButton registrationButton;

    /**
     * A nested container found by lookup, not the root; it and rootView share a type but are
     * resolved separately.
     */
    @NonNull
    public final ConstraintLayout registrationContainer;

    @NonNull
    public final AppCompatTextView registrationMessage;

    @NonNull
    public final AppCompatTextView registrationTitle;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayoutCompat vehicleContainer;

    @NonNull
    public final AppCompatTextView vehicleText;

    /**
     * Only bind calls this, after confirming that all fifteen lookups returned a view, which is
     * why every parameter can be marked non-null.
     */
    private FragmentInvitationEditBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View bgView, @NonNull final AppCompatTextView date,
            @NonNull final LinearLayoutCompat detailsContainer,
            @NonNull final AppCompatTextView disclaimer, @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView parkingLotAddress,
            @NonNull final AppCompatTextView parkingLotName,
            @NonNull final AppCompatButton registrationButton,
            @NonNull final ConstraintLayout registrationContainer,
            @NonNull final AppCompatTextView registrationMessage,
            @NonNull final AppCompatTextView registrationTitle, @NonNull final AppCompatTextView time,
            @NonNull final AppCompatTextView title,
            @NonNull final LinearLayoutCompat vehicleContainer,
            @NonNull final AppCompatTextView vehicleText) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.date = date;
        this.detailsContainer = detailsContainer;
        this.disclaimer = disclaimer;
        this.icon = icon;
        this.parkingLotAddress = parkingLotAddress;
        this.parkingLotName = parkingLotName;
        this.registrationButton = registrationButton;
        this.registrationContainer = registrationContainer;
        this.registrationMessage = registrationMessage;
        this.registrationTitle = registrationTitle;
        this.time = time;
        this.title = title;
        this.vehicleContainer = vehicleContainer;
        this.vehicleText = vehicleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attach; the caller decides where getRoot
     * goes.
     */
    @NonNull
    public static FragmentInvitationEditBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationEditBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here; parent is passed only so the inflater can build layout
        // parameters for it. When attachToParent is true the root is added manually below, which
        // requires a non-null parent, or addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_invitation_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a layout missing a child fails only after its root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationEditBinding bind(@NonNull final View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        // A null lookup breaks out of this labeled block, skipping the return inside it, so
        // control falls to the throw that follows.
        missingId: {
            id = R.id.bgView;
            // Returns null if no view below rootView has this ID; a view found with the wrong
            // class fails with a ClassCastException on assignment instead.
            final View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.date;
            final AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.detailsContainer;
            final LinearLayoutCompat detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }

            id = R.id.disclaimer;
            final AppCompatTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = R.id.icon;
            final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.parkingLotAddress;
            final AppCompatTextView parkingLotAddress = ViewBindings.findChildViewById(rootView, id);
            if (parkingLotAddress == null) {
                break missingId;
            }

            id = R.id.parkingLotName;
            final AppCompatTextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
            if (parkingLotName == null) {
                break missingId;
            }

            id = R.id.registrationButton;
            final AppCompatButton registrationButton = ViewBindings.findChildViewById(rootView, id);
            if (registrationButton == null) {
                break missingId;
            }

            id = R.id.registrationContainer;
            final ConstraintLayout registrationContainer = ViewBindings.findChildViewById(rootView, id);
            if (registrationContainer == null) {
                break missingId;
            }

            id = R.id.registrationMessage;
            final AppCompatTextView registrationMessage = ViewBindings.findChildViewById(rootView, id);
            if (registrationMessage == null) {
                break missingId;
            }

            id = R.id.registrationTitle;
            final AppCompatTextView registrationTitle = ViewBindings.findChildViewById(rootView, id);
            if (registrationTitle == null) {
                break missingId;
            }

            id = R.id.time;
            final AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vehicleContainer;
            final LinearLayoutCompat vehicleContainer = ViewBindings.findChildViewById(rootView, id);
            if (vehicleContainer == null) {
                break missingId;
            }

            id = R.id.vehicleText;
            final AppCompatTextView vehicleText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleText == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; rootView is cast to ConstraintLayout
            // here, so a different root type fails at this point.
            return new FragmentInvitationEditBinding((ConstraintLayout) rootView, bgView, date,
                    detailsContainer, disclaimer, icon, parkingLotAddress, parkingLotName,
                    registrationButton, registrationContainer, registrationMessage, registrationTitle,
                    time, title, vehicleContainer, vehicleText);
        }
        // Only the first missing ID in lookup order appears in the message; for example, if both
        // date and title are absent, date is reported because it is checked earlier.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
