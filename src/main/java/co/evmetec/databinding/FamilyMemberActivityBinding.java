/*
 * Inflates the family member screen layout and binds its toolbar, failing with a
 * NullPointerException that names the toolbar id if the toolbar is absent.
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
 * The view binding for the {@code R.layout.ipsdk_activity_family_member} resource file.
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilyMemberActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialToolbar toolbar;

    public FamilyMemberActivityBinding(CoordinatorLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Same root as getRoot, typed as CoordinatorLayout so callers need no cast.
    public final CoordinatorLayout getRootLayout() { return rootView; }

    public static FamilyMemberActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root for the caller to place,
        // for example with setContentView.
        View view = inflater.inflate(R.layout.ipsdk_activity_family_member, null, false);
        return bind(view);
    }

    // Private, so bindings are created only through inflate. With no toolbar, the labeled block
    // ends without returning and control reaches the throw.
    private static FamilyMemberActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FamilyMemberActivityBinding((CoordinatorLayout) rootView, toolbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
