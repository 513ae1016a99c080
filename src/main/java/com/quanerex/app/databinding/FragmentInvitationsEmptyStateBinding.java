/*
 * Binds the fragment_invitations_empty_state layout, whose only required child is an
 * EmptyStateView. Both inflate overloads create the tree and pass its root to bind, which looks up
 * that one child and throws a NullPointerException naming its ID if it is missing.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentInvitationsEmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyStateView emptyState;

    private FragmentInvitationsEmptyStateBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final EmptyStateView emptyState) {
        this.rootView = rootView;
        this.emptyState = emptyState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationsEmptyStateBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationsEmptyStateBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_invitations_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationsEmptyStateBinding bind(@NonNull final View rootView) {
        // With a single child to check, no labeled block is needed: the ID is fixed, and the error
        // path sits directly inside the null check.
        final int id = R.id.emptyState;
        final EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout only after the child is found, so a missing child
        // is reported before any wrong root type is.
        return new FragmentInvitationsEmptyStateBinding((ConstraintLayout) rootView, emptyState);
    }
}
