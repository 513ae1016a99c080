/*
 * Binds the views of the fragment_side_menu layout, whose root is a NavigationView, to typed
 * fields. inflate creates the layout and calls bind. bind looks up the header, the list, the
 * version text and the legal-info container by ID, wraps the header in ViewSideMenuHeaderBinding,
 * and throws with the missing ID's name if any of them is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentSideMenuBinding implements ViewBinding {
    @NonNull
    private final NavigationView rootView;

    @NonNull
    public final ViewSideMenuHeaderBinding headerView;

    /**
     * The same object as rootView: bind takes it from the root cast, not from a lookup.
     */
    @NonNull
    public final NavigationView menuNavigationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView sideMenuAppVersionText;

    @NonNull
    public final LinearLayout sideMenuLegalInfoContainer;

    private FragmentSideMenuBinding(@NonNull NavigationView rootView,
            @NonNull ViewSideMenuHeaderBinding headerView, @NonNull NavigationView menuNavigationView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView sideMenuAppVersionText,
            @NonNull LinearLayout sideMenuLegalInfoContainer) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.menuNavigationView = menuNavigationView;
        this.recyclerView = recyclerView;
        this.sideMenuAppVersionText = sideMenuAppVersionText;
        this.sideMenuLegalInfoContainer = sideMenuLegalInfoContainer;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the layout root is returned instead of the parent. The
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSideMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Built only after the null check, so the header binding is never given null.
            ViewSideMenuHeaderBinding headerViewBinding = ViewSideMenuHeaderBinding.bind(headerView);

            // The root doubles as menuNavigationView. The cast throws a ClassCastException if the
            // given view is not a NavigationView, and it does so before the remaining lookups run.
            NavigationView menuNavigationView = (NavigationView) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sideMenuAppVersionText;
            AppCompatTextView sideMenuAppVersionText = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuAppVersionText == null) {
                break missingId;
            }

            id = R.id.sideMenuLegalInfoContainer;
            LinearLayout sideMenuLegalInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuLegalInfoContainer == null) {
                break missingId;
            }

            // rootView and menuNavigationView both receive the same NavigationView instance.
            return new FragmentSideMenuBinding((NavigationView) rootView, headerViewBinding, menuNavigationView,
                    recyclerView, sideMenuAppVersionText, sideMenuLegalInfoContainer);
        }
        // id still holds the first missing ID, which getResourceName turns into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
