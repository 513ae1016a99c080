/*
 * Binds the fragment_legal_information_selection layout, whose root is a LinearLayout holding one
 * required RecyclerView. Both inflate overloads create the tree and pass it to bind. bind looks up
 * the RecyclerView by ID and throws a NullPointerException naming that ID if it is absent;
 * otherwise it wraps both views in a new binding.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentLegalInformationSelectionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, unlike a ConstraintLayout root; bind casts the given view to this
     * type, so a different root class fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView legalInformationSelectionRecycler;

    private FragmentLegalInformationSelectionBinding(@NonNull final LinearLayout rootView,
            @NonNull final RecyclerView legalInformationSelectionRecycler) {
        this.rootView = rootView;
        this.legalInformationSelectionRecycler = legalInformationSelectionRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalInformationSelectionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalInformationSelectionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the root is
        // added manually, so parent must then be non-null.
        final View root = inflater.inflate(R.layout.fragment_legal_information_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalInformationSelectionBinding bind(@NonNull final View rootView) {
        // Only one child is required, so the missing-ID error is raised inside the null check and
        // no labeled block is needed.
        final int id = R.id.legalInformationSelectionRecycler;
        final RecyclerView legalInformationSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
        if (legalInformationSelectionRecycler == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout happens only after the RecyclerView is found, so a missing
        // child is reported before a wrong root type is.
        return new FragmentLegalInformationSelectionBinding((LinearLayout) rootView, legalInformationSelectionRecycler);
    }
}
