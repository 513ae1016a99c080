/*
 * Inflates the family subscriptions screen layout and binds its toolbar, throwing a
 * NullPointerException that names the toolbar id if the layout lacks one.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The view binding for the {@code R.layout.ipsdk_activity_family_subscriptions} resource file.
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilySubscriptionsActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialToolbar toolbar;

    public FamilySubscriptionsActivityBinding(CoordinatorLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Returns the root already typed as CoordinatorLayout, unlike getRoot.
    public final CoordinatorLayout getRootLayout() { return rootView; }

    public static FamilySubscriptionsActivityBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false give a detached root, which the caller attaches itself.
        View view = inflater.inflate(R.layout.ipsdk_activity_family_subscriptions, null, false);
        return bind(view);
    }

    // Private, so inflate is the only entry. A null toolbar leaves the labeled block without
    // returning, reaching the throw with id still R.id.toolbar.
    private static FamilySubscriptionsActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FamilySubscriptionsActivityBinding((CoordinatorLayout) rootView, toolbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
