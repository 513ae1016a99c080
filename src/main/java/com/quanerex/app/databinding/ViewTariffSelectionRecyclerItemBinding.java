/*
 * Binds a tariff selection recycler item, giving typed access to its locationText text view and
 * tariffText image view under a ConstraintLayout root. inflate creates the layout and hands it to
 * bind. bind finds both children by id and builds the instance only when both exist; otherwise it
 * throws, naming the first missing id.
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

/**
 * Class that holds the view of {@link view_tariff_selection_recycler_item.xml}
 */
@SuppressWarnings("unused")
public final class ViewTariffSelectionRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView locationText;

    /**
     * Typed as AppCompatImageView, so this field holds an image view; bind assigns the view it
     * finds under R.id.tariffText to this type.
     */
    @NonNull
    public final AppCompatImageView tariffText;

    private ViewTariffSelectionRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView locationText, @NonNull AppCompatImageView tariffText) {
        this.rootView = rootView;
        this.locationText = locationText;
        this.tariffText = tariffText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTariffSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTariffSelectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.view_tariff_selection_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTariffSelectionRecyclerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // locationText is checked before tariffText, so when both are missing id still holds
        // R.id.locationText and that name is reported.
        missingId: {
            id = R.id.locationText;
            AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.tariffText;
            AppCompatImageView tariffText = ViewBindings.findChildViewById(rootView, id);
            if (tariffText == null) {
                break missingId;
            }

            return new ViewTariffSelectionRecyclerItemBinding((ConstraintLayout) rootView,
                    locationText, tariffText);
        }
        // Resolves the id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
