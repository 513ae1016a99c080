/*
 * Gives typed access to the three required children of the fragment_invitations_list layout: a
 * plain View, an image view and a RecyclerView. Inflation funnels into bind, which looks each
 * child up by ID in declaration order. bind builds the binding only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentInvitationsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class at this ID satisfies bind.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recycler;

    private FragmentInvitationsListBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final View bgView, @NonNull final AppCompatImageView icon,
        @NonNull final RecyclerView recycler) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.icon = icon;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvitationsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvitationsListBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, parent must be non-null,
        // because addView is called on it directly.
        final View root = inflater.inflate(R.layout.fragment_invitations_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvitationsListBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break it holds the ID that was not found.
        int id;
        // A null result breaks out of this block, skipping the return and reaching the throw; for
        // example, if icon is missing, id is left at R.id.icon, and recycler is never searched
        // for.
        missingId: {
            id = R.id.bgView;
            final View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.icon;
            final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.recycler;
            final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; rootView must be a ConstraintLayout,
            // or the cast throws a ClassCastException.
            return new FragmentInvitationsListBinding((ConstraintLayout) rootView, bgView, icon,
                recycler);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
