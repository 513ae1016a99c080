/*
 * Inflates and binds a row for an approved family pass member, exposing the balance, used amount,
 * validity date and name texts and the leave button. bind verifies ten child views in order, keeps
 * five of them along with the root, and throws a NullPointerException naming the first one that is
 * missing. Rows are created through inflate, since bind is private.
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
 * The view binding for the {@code R.layout.ipsdk_row_family_pass_member_approved_invite} resource file.
 */
@SuppressWarnings({"unused", "UnusedDeclaration"})
public final class FamilyMemberApprovedRowBinding implements ViewBinding {
    // Root of the row; bind casts the inflated view to ConstraintLayout only after all lookups
    // succeed.
    public final ConstraintLayout rootView;

    public final AppCompatTextView balance;
    public final MaterialButton leaveGroup;
    // Name text bound from the pending_member_name id, the same id the pending row binding uses.
    public final AppCompatTextView pendingMemberName;
    public final AppCompatTextView usedAmount;
    public final AppCompatTextView validityDate;

    // Assigns references without checks; only bind guarantees they are non-null.
    public FamilyMemberApprovedRowBinding(ConstraintLayout rootView, AppCompatTextView balance, MaterialButton leaveGroup, AppCompatTextView pendingMemberName, AppCompatTextView usedAmount, AppCompatTextView validityDate) {
        this.rootView = rootView;
        this.balance = balance;
        this.leaveGroup = leaveGroup;
        this.pendingMemberName = pendingMemberName;
        this.usedAmount = usedAmount;
        this.validityDate = validityDate;
    }

    @Override
    public final View getRoot() { return rootView; }

    // Returns the same root as getRoot, typed as ConstraintLayout.
    public final ConstraintLayout getRootLayout() { return rootView; }

    public static FamilyMemberApprovedRowBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // leaving the caller to attach the row.
        View root = inflater.inflate(R.layout.ipsdk_row_family_pass_member_approved_invite, parent, false);
        return bind(root);
    }

    // Private, so the only route in is inflate; checks run in this order and the first null ends
    // them.
    private static FamilyMemberApprovedRowBinding bind(View rootView) {
        // Keeps the id being looked up so the failure message can name it.
        int id;
        missingId: {
            id = R.id.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance != null) {
                id = R.id.balance_title;
                AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
                if (balanceTitle != null) {
                    id = R.id.leave_group;
                    MaterialButton leaveGroup = ViewBindings.findChildViewById(rootView, id);
                    if (leaveGroup != null) {
                        id = R.id.pending_member_card;
                        // The card, titles, name layout and separator are checked but not kept;
                        // removing any of them from the layout makes every inflate throw.
                        MaterialCardView pendingMemberCard = ViewBindings.findChildViewById(rootView, id);
                        if (pendingMemberCard != null) {
                            id = R.id.pending_member_name;
                            AppCompatTextView pendingMemberName = ViewBindings.findChildViewById(rootView, id);
                            if (pendingMemberName != null) {
                                id = R.id.pending_member_name_layout;
                                LinearLayoutCompat pendingMemberNameLayout = ViewBindings.findChildViewById(rootView, id);
                                if (pendingMemberNameLayout != null) {
                                    id = R.id.sep1;
                                    View sep1 = ViewBindings.findChildViewById(rootView, id);
                                    if (sep1 != null) {
                                        id = R.id.used_amount;
                                        AppCompatTextView usedAmount = ViewBindings.findChildViewById(rootView, id);
                                        if (usedAmount != null) {
                                            id = R.id.user_amount_title;
                                            AppCompatTextView userAmountTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (userAmountTitle != null) {
                                                id = R.id.validity_date;
                                                AppCompatTextView validityDate = ViewBindings.findChildViewById(rootView, id);
                                                if (validityDate != null) {
                                                    // All ten views were found; the root and five
                                                    // children form the binding.
                                                    return new FamilyMemberApprovedRowBinding((ConstraintLayout) rootView, balance, leaveGroup, pendingMemberName, usedAmount, validityDate);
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
            // Any failed check ends up here and falls through to the error.
            break missingId;
        }
        // Example: without sep1 in the layout, id holds R.id.sep1 and the message names it;
        // used_amount and the views after it are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
