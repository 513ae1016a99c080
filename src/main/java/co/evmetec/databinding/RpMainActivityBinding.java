/*
 * Inflates the main screen layout and binds it, checking the navigation host container and
 * wrapping the included toolbar layout in its own ToolbarsBinding. Only the root and the nested
 * binding are kept; the host container is checked and then dropped.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_activity_rp_main} resource file.
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class RpMainActivityBinding implements ViewBinding {
    public final LinearLayout rootView;

    // Nested binding for the included layout, built by ToolbarsBinding.bind from the root view of
    // the include.
    public final ToolbarsBinding toolbarInclude;

    public RpMainActivityBinding(LinearLayout rootView, ToolbarsBinding toolbarInclude) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public final View getRoot() { return rootView; }

    public final LinearLayout getRootLayout() { return rootView; }

    public static RpMainActivityBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the caller places the returned root.
        return bind(inflater.inflate(R.layout.ipsdk_activity_rp_main, null, false));
    }

    // Public, so callers may bind a view inflated elsewhere. Example: without nav_host_fragment,
    // id holds R.id.nav_host_fragment at the throw and the include is never looked up.
    public static RpMainActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment != null) {
                id = R.id.toolbar_include;
                View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
                if (toolbarInclude != null) {
                    ToolbarsBinding binding_toolbarInclude = ToolbarsBinding.bind(toolbarInclude);
                    return new RpMainActivityBinding((LinearLayout) rootView, binding_toolbarInclude);
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
