/*
 * Inflates and binds a row for a pending family pass invitation, exposing the balance, invitation
 * and organizer texts, the member name and the join and decline buttons. bind checks ten child
 * views in a fixed order, keeps six of them with the root, and throws a NullPointerException
 * naming the first one missing. Rows come only from inflate, because bind is private.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The view binding for the {@code R.layout.ipsdk_row_family_pass_member_pending_invite} resource file.
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilyMemberPendingRowBinding implements ViewBinding {
    // Root of the row; it is cast to ConstraintLayout once all lookups succeed, so another root
    // type raises ClassCastException.
    public final ConstraintLayout rootView;

    public final AppCompatTextView balance;
    // The join and decline buttons use the decline_action and join_action ids, the same ids the
    // invitation screen binding looks up.
    public final MaterialButton declineAction;
    public final AppCompatTextView invitesText;
    public final MaterialButton joinAction;
    public final AppCompatTextView organizerNameText;
    public final AppCompatTextView pendingMemberName;

    // Stores references unchecked; only bind guarantees each is non-null, and the argument order
    // must match the call in bind.
    public FamilyMemberPendingRowBinding(ConstraintLayout rootView, AppCompatTextView balance, MaterialButton declineAction, AppCompatTextView invitesText, MaterialButton joinAction, AppCompatTextView organizerNameText, AppCompatTextView pendingMemberName) {
        this.rootView = rootView;
        this.balance = balance;
        this.declineAction = declineAction;
        this.invitesText = invitesText;
        this.joinAction = joinAction;
        this.organizerNameText = organizerNameText;
        this.pendingMemberName = pendingMemberName;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Same root as getRoot, typed as ConstraintLayout.
    public final ConstraintLayout getRootLayout() { return rootView; }

    public static FamilyMemberPendingRowBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent) {
        // The parent is given only for layout params; attachToRoot false leaves adding the row to
        // the caller.
        View root = inflater.inflate(R.layout.ipsdk_row_family_pass_member_pending_invite, parent, false);
        return bind(root);
    }

    // Private; lookups run in this order and stop at the first null.
    private static FamilyMemberPendingRowBinding bind(View rootView) {
        // Holds the id under lookup, so after a failure it names the missing view.
        int id;
        missingId: {
            id = R.id.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance != null) {
                id = R.id.balance_title;
                AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
                if (balanceTitle != null) {
                    id = R.id.buttons_wrapper;
                    // The wrapper, title, card and name layout are required but are not kept in
                    // the binding.
                    LinearLayoutCompat buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
                    if (buttonsWrapper != null) {
                        id = R.id.decline_action;
                        MaterialButton declineAction = ViewBindings.findChildViewById(rootView, id);
                        if (declineAction != null) {
                            id = R.id.invites_text;
                            AppCompatTextView invitesText = ViewBindings.findChildViewById(rootView, id);
                            if (invitesText != null) {
                                id = R.id.join_action;
                                MaterialButton joinAction = ViewBindings.findChildViewById(rootView, id);
                                if (joinAction != null) {
                                    id = R.id.organizer_name_text;
                                    AppCompatTextView organizerNameText = ViewBindings.findChildViewById(rootView, id);
                                    if (organizerNameText != null) {
                                        id = R.id.pending_member_card;
                                        MaterialCardView pendingMemberCard = ViewBindings.findChildViewById(rootView, id);
                                        if (pendingMemberCard != null) {
                                            id = R.id.pending_member_name;
                                            AppCompatTextView pendingMemberName = ViewBindings.findChildViewById(rootView, id);
                                            if (pendingMemberName != null) {
                                                id = R.id.pending_member_name_layout;
                                                LinearLayoutCompat pendingMemberNameLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (pendingMemberNameLayout != null) {
                                                    // Every lookup found a view; six children and the
                                                    // root are kept.
                                                    return new FamilyMemberPendingRowBinding((ConstraintLayout) rootView, balance, declineAction, invitesText, joinAction, organizerNameText, pendingMemberName);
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
            // Reached only when a check failed; control falls through to the error below.
            break missingId;
        }
        // Example: if organizer_name_text is missing, id holds R.id.organizer_name_text, the
        // message names it, and the card and name lookups never run.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
