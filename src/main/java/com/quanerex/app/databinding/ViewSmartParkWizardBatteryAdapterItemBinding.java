/*
 * Binds the battery adapter item layout, whose single child is an image view. inflate creates
 * R.layout.view_smart_park_wizard_battery_adapter_item and bind looks up that one image. With only
 * one child there is no labelled block: a failed lookup throws at once, naming R.id.image by its
 * resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Class that holds the view of {@link view_smart_park_wizard_battery_adapter_item.xml}
 */
@SuppressWarnings("unused")
public final class ViewSmartParkWizardBatteryAdapterItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    private ViewSmartParkWizardBatteryAdapterItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSmartParkWizardBatteryAdapterItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSmartParkWizardBatteryAdapterItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching, if requested, is done by the addView
        // below, before binding.
        View root = inflater.inflate(R.layout.view_smart_park_wizard_battery_adapter_item, parent,
          false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSmartParkWizardBatteryAdapterItemBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        // A missing image means the layout does not match this binding, so bind fails here instead
        // of handing out a null field.
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast to ConstraintLayout throws ClassCastException if the bound view has another
        // type.
        return new ViewSmartParkWizardBatteryAdapterItemBinding((ConstraintLayout) rootView, image);
    }
}
