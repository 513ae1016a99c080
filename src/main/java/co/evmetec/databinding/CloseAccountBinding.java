/*
 * Binds an existing settings-style layout and keeps three clickable wrappers as final fields. bind
 * first checks that six ids exist under the root, in order, and throws on the first one missing.
 * It keeps only the wrappers, so the icons and text it checks are reachable only through the root.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * Only the three wrappers are exposed; the icons and text that bind checks can be reached through
 * getRoot if needed.
 */
public final class CloseAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat closeAccountWrapper;

    @NonNull
    public final LinearLayoutCompat policyAccessibilityPermitWrapper;

    @NonNull
    public final LinearLayoutCompat policyTermsWrapper;

    /**
     * Fields are filled in argument order with no validation, so bind is the path that guarantees
     * they are non-null.
     */
    public CloseAccountBinding(@NonNull ConstraintLayout rootView,
                                @NonNull LinearLayoutCompat closeAccountWrapper,
                                @NonNull LinearLayoutCompat policyAccessibilityPermitWrapper,
                                @NonNull LinearLayoutCompat policyTermsWrapper) {
        this.rootView = rootView;
        this.closeAccountWrapper = closeAccountWrapper;
        this.policyAccessibilityPermitWrapper = policyAccessibilityPermitWrapper;
        this.policyTermsWrapper = policyTermsWrapper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CloseAccountBinding bind(@NonNull View rootView) {
        int id;
        // The label is never broken to; a failed null check exits the block with id set to the
        // view that was not found.
        missingId:
        {
            id = R.id.close_account_wrapper;
            LinearLayoutCompat closeAccountWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeAccountWrapper != null) {
                // img_terms_policy and img_terms_policy_next are also looked up by
                // ProfileDetailsBinding. Sharing ids is fine because each lookup searches only
                // under the root it is given.
                id = R.id.img_terms_policy;
                AppCompatImageView imgTermsPolicy = ViewBindings.findChildViewById(rootView, id);
                if (imgTermsPolicy != null) {
                    id = R.id.img_terms_policy_next;
                    AppCompatImageView imgTermsPolicyNext = ViewBindings.findChildViewById(rootView, id);
                    if (imgTermsPolicyNext != null) {
                        id = R.id.policy_accessibility_permit_wrapper;
                        LinearLayoutCompat policyAccessibilityPermitWrapper = ViewBindings.findChildViewById(rootView, id);
                        if (policyAccessibilityPermitWrapper != null) {
                            id = R.id.policy_terms_wrapper;
                            LinearLayoutCompat policyTermsWrapper = ViewBindings.findChildViewById(rootView, id);
                            if (policyTermsWrapper != null) {
                                // terms_policy_text is looked up as an AppCompatTextView here, but
                                // ProfileDetailsBinding looks up the same id as a TextView, so
                                // each layout must declare a view type that fits its own lookup.
                                id = R.id.terms_policy_text;
                                AppCompatTextView termsPolicyText = ViewBindings.findChildViewById(rootView, id);
                                if (termsPolicyText != null) {
                                    // Reached only when all six lookups succeed. Three of them,
                                    // the two images and the text, only gate construction and are
                                    // not stored.
                                    return new CloseAccountBinding((ConstraintLayout) rootView, closeAccountWrapper,
                                            policyAccessibilityPermitWrapper, policyTermsWrapper);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with close_account_wrapper present but img_terms_policy absent, the thrown
        // message ends with the name of img_terms_policy, and no later id is tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
