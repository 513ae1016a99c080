/*
 * Binds an already inflated family invitation view to typed references. bind checks that fourteen
 * child views exist, in a fixed order, and keeps only the root plus two text views and two action
 * buttons. The images, wrapper, scroll view and remaining texts are checked but then discarded. A
 * missing view stops the lookup at once and is reported by its resource name in a
 * NullPointerException.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilyInviteBinding implements ViewBinding {
    // Root of the bound hierarchy; bind casts the passed view to ConstraintLayout after all
    // lookups succeed, so a root of another type fails with ClassCastException.
    public final ConstraintLayout rootView;

    // Each of the four child references is non-null when created through bind, because bind
    // returns only after every lookup succeeded.
    public final MaterialButton declineAction;
    public final AppCompatTextView hiText;
    public final AppCompatTextView invitedText;
    public final MaterialButton joinAction;

    // Stores the given references as they are; called directly it checks nothing, so only bind
    // guarantees non-null children.
    public FamilyInviteBinding(ConstraintLayout rootView, MaterialButton declineAction, AppCompatTextView hiText, AppCompatTextView invitedText, MaterialButton joinAction) {
        this.rootView = rootView;
        this.declineAction = declineAction;
        this.hiText = hiText;
        this.invitedText = invitedText;
        this.joinAction = joinAction;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Works on a view the caller has already inflated; it neither inflates nor attaches anything.
    public static FamilyInviteBinding bind(View rootView) {
        // Holds the id of the view being looked up, so after a failed lookup it names the first
        // missing view.
        int id;
        // Labeled block: leaving it without returning means some lookup returned null.
        missingId: {
            id = R.id.after_text;
            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing view is reported even if several are absent.
            AppCompatTextView afterText = ViewBindings.findChildViewById(rootView, id);
            if (afterText != null) {
                id = R.id.budget_text;
                AppCompatTextView budgetText = ViewBindings.findChildViewById(rootView, id);
                if (budgetText != null) {
                    id = R.id.buttons_wrapper;
                    LinearLayoutCompat buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
                    if (buttonsWrapper != null) {
                        id = R.id.coins_image;
                        AppCompatImageView coinsImage = ViewBindings.findChildViewById(rootView, id);
                        if (coinsImage != null) {
                            id = R.id.decline_action;
                            MaterialButton declineAction = ViewBindings.findChildViewById(rootView, id);
                            if (declineAction != null) {
                                id = R.id.family_image;
                                AppCompatImageView familyImage = ViewBindings.findChildViewById(rootView, id);
                                if (familyImage != null) {
                                    id = R.id.hi_text;
                                    AppCompatTextView hiText = ViewBindings.findChildViewById(rootView, id);
                                    if (hiText != null) {
                                        id = R.id.invited_text;
                                        AppCompatTextView invitedText = ViewBindings.findChildViewById(rootView, id);
                                        if (invitedText != null) {
                                            id = R.id.join_action;
                                            MaterialButton joinAction = ViewBindings.findChildViewById(rootView, id);
                                            if (joinAction != null) {
                                                id = R.id.notification_image;
                                                AppCompatImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
                                                if (notificationImage != null) {
                                                    id = R.id.notification_text;
                                                    AppCompatTextView notificationText = ViewBindings.findChildViewById(rootView, id);
                                                    if (notificationText != null) {
                                                        id = R.id.scrollview;
                                                        NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollview != null) {
                                                            id = R.id.validate_image;
                                                            AppCompatImageView validateImage = ViewBindings.findChildViewById(rootView, id);
                                                            if (validateImage != null) {
                                                                id = R.id.validate_text;
                                                                AppCompatTextView validateText = ViewBindings.findChildViewById(rootView, id);
                                                                if (validateText != null) {
                                                                    // Reached only when all fourteen lookups found a
                                                                    // view; only the root and four children go into the
                                                                    // binding.
                                                                    return new FamilyInviteBinding((ConstraintLayout) rootView, declineAction, hiText, invitedText, joinAction);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any nested check failed; jumps past the block to build the error.
            break missingId;
        }
        // Example: if hi_text is absent, id still holds R.id.hi_text here and the message names
        // that resource; the lookups after it never ran.
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout lacking a required view always ends in this NullPointerException; there is no
        // fallback or partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
