/*
 * Checks that an inflated profile option view holds its progress bar and list and is a
 * ConstraintLayout; no binding object is returned.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class SelectProfileOptionBinding implements ViewBinding {
    // Root held by a binding object and handed out through getRoot.
    private final ConstraintLayout rootView;

    private SelectProfileOptionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Only verifies that the required child views exist; throws if one is missing.
     */
    public static void bind(View rootView) {
        int id;
        missingId: {
            id = R.id.select_profile_option_progress;
            ProgressBar selectProfileOptionProgress = ViewBindings.findChildViewById(rootView, id);
            if (selectProfileOptionProgress != null) {
                id = R.id.select_profile_option_recycler;
                RecyclerView selectProfileOptionRecycler = ViewBindings.findChildViewById(rootView, id);
                if (selectProfileOptionRecycler != null) {
                    // This cast makes a root that is not a ConstraintLayout throw
                    // ClassCastException, so it acts as a third check before returning.
                    ConstraintLayout selectProfileOptionWrapper = (ConstraintLayout)rootView;
                    return;
                }
            }
            break missingId;
        }
        // Reached when either lookup returned null; id names whichever failed first.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
