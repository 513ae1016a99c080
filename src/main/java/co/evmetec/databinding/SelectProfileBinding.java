/*
 * Binds an already inflated profile selection view, checking its progress bar, list, eligibility
 * text and eligibility wrapper, but keeping only the root and the wrapper.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class SelectProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    // The only child kept; bind always returns it non-null.
    public final LinearLayout whoIsEligibleWrapper;

    public SelectProfileBinding(ConstraintLayout rootView, LinearLayout whoIsEligibleWrapper) {
        this.rootView = rootView;
        this.whoIsEligibleWrapper = whoIsEligibleWrapper;
    }

    @Override
    public final View getRoot() { return rootView; }

    public static SelectProfileBinding bind(View rootView) {
        // Holds the id under lookup so the error can name the first missing view.
        int id;
        missingId: {
            // Each check breaks out of the block on null instead of nesting; reaching the code
            // after the block always means a view was missing.
            id = R.id.select_profile_progress;
            ProgressBar selectProfileProgress = ViewBindings.findChildViewById(rootView, id);
            if (selectProfileProgress == null) {
                break missingId;
            }

            id = R.id.select_profile_recycler;
            RecyclerView selectProfileRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selectProfileRecycler == null) {
                break missingId;
            }

            id = R.id.who_is_eligible;
            TextView whoIsEligible = ViewBindings.findChildViewById(rootView, id);
            if (whoIsEligible == null) {
                break missingId;
            }

            id = R.id.who_is_eligible_wrapper;
            LinearLayout whoIsEligibleWrapper = ViewBindings.findChildViewById(rootView, id);
            if (whoIsEligibleWrapper == null) {
                break missingId;
            }

            // The progress bar, list and eligibility text are required but not kept; the root is
            // cast to ConstraintLayout here.
            return new SelectProfileBinding((ConstraintLayout) rootView, whoIsEligibleWrapper);
        }
        // Example: with who_is_eligible absent, id is R.id.who_is_eligible and the wrapper lookup
        // never runs.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
