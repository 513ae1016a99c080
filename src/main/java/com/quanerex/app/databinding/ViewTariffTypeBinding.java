/*
 * Binds a layout whose root is itself the only text view, so the root and the text field are the
 * same AppCompatTextView. bind does no child lookup: it only checks the view for null and casts
 * it.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

import java.util.Objects;

/**
 * Class that holds the view of {@link view_tariff_type.xml}
 */
@SuppressWarnings("unused")
public final class ViewTariffTypeBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView text;

    private ViewTariffTypeBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTariffTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTariffTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tariff_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTariffTypeBinding bind(@NonNull View rootView) {
        // When called with null, this fails with a NullPointerException whose message is rootView,
        // before the cast runs.
        Objects.requireNonNull(rootView, "rootView");

        AppCompatTextView text = (AppCompatTextView) rootView;

        // The same view is passed twice, so getRoot() and text refer to one object. The cast above
        // throws ClassCastException for any other view type.
        return new ViewTariffTypeBinding(text, text);
    }
}
