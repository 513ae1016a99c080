/*
 * Gives typed access to the eight required children of the fragment_invitation_success layout.
 * Either inflate overload creates the tree and passes its root to bind. bind checks each child by
 * ID in declaration order and either returns a fully populated binding or throws a
 * NullPointerException that names the first ID it could not find.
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

public final class FragmentInvitationSuccessBinding implements ViewBinding {
    /**
     * Returned by getRoot. Filled by casting the view passed to bind, so the layout's top view
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView notNow;

    @NonNull
    public final ConstraintLayout promotionLayout;

    @NonNull
    public final AppCompatTextView promotionMessage;

    @NonNull
    public final AppCompatTextView promotionTitle;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reachable only through bind, which passes references only after every lookup has returned a
     * view.
     */
    private FragmentInvitationSuccessBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatButton actionButton, @NonNull final AppCompatImageView icon,
            @NonNull final AppCompatTextView notNow,
            @NonNull final ConstraintLayout promotionLayout,
            @NonNull final AppCompatTextView promotionMessage,
            @NonNull final AppCompatTextView promotionTitle,
            @NonNull final AppCompatTextView subtitle, @NonNull final AppCompatTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.notNow = notNow;
        this.promotionLayout = promotionLayout;
        this.promotionMessage = promotionMessage;
        this.promotionTitle = promotionTitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, leaving the inflated tree detached.
     */
    @NonNull
    public static FragmentInvitationSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationSuccessBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is never left to the inflater; parent, if given, only shapes the root's layout
        // parameters. With attachToParent true, parent must be non-null, because addView is called
        // on it directly.
        final View root = inflater.inflate(R.layout.fragment_invitation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a binding failure can leave the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationSuccessBinding bind(@NonNull final View rootView) {
        // Assigned before every lookup so that, after a failed lookup, it still holds the ID for
        // the error message.
        int id;
        // A failed lookup breaks out of this labeled block, bypassing the return and reaching the
        // throw below it.
        missingId: {
            id = R.id.actionButton;
            // Searches below rootView and yields null when the ID is absent; a view of a different
            // class at this ID raises a ClassCastException instead.
            final AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon;
            final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.notNow;
            final AppCompatTextView notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.promotionLayout;
            final ConstraintLayout promotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (promotionLayout == null) {
                break missingId;
            }

            id = R.id.promotionMessage;
            final AppCompatTextView promotionMessage = ViewBindings.findChildViewById(rootView, id);
            if (promotionMessage == null) {
                break missingId;
            }

            id = R.id.promotionTitle;
            final AppCompatTextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (promotionTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            final AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast here fails if the root is
            // not a ConstraintLayout.
            return new FragmentInvitationSuccessBinding((ConstraintLayout) rootView, actionButton,
                    icon, notNow, promotionLayout, promotionMessage, promotionTitle, subtitle, title);
        }
        // Because lookups stop at the first null, the message names only the earliest missing ID
        // in declaration order.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
