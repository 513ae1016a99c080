/*
 * Wraps an already inflated family-members view and keeps typed references to five of its
 * descendants, plus a nested OrganizerCardBinding for the organizer card. bind checks eight ids in
 * a fixed order, stops at the first one not found and throws a NullPointerException carrying that
 * id's resource name. If all are found, it casts the root to ConstraintLayout and hands everything
 * to the constructor. The divider, empty-state icon and empty-state text are checked but not
 * stored, so removing any of them from the layout still makes bind fail.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.button.MaterialButton;

public final class FamilyMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView familyMembersRecycler;

  @NonNull
  public final AppCompatTextView familyMembersUpTo;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * several views can be shown or hidden as one unit.
   */
  @NonNull
  public final Group familyPassEmptyStateGroup;

  @NonNull
  public final MaterialButton inviteNewMemberAction;

  /**
   * Nested binding for the organizer card, created by OrganizerCardBinding.bind from the card view
   * that bind finds.
   */
  @NonNull
  public final OrganizerCardBinding organizerCard;

  public FamilyMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView familyMembersRecycler, @NonNull AppCompatTextView familyMembersUpTo,
      @NonNull Group familyPassEmptyStateGroup, @NonNull MaterialButton inviteNewMemberAction,
      @NonNull OrganizerCardBinding organizerCard) {
    this.rootView = rootView;
    this.familyMembersRecycler = familyMembersRecycler;
    this.familyMembersUpTo = familyMembersUpTo;
    this.familyPassEmptyStateGroup = familyPassEmptyStateGroup;
    this.inviteNewMemberAction = inviteNewMemberAction;
    this.organizerCard = organizerCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMembersBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // The divider is found only to prove it exists; the local is dropped once the check passes.
      id = R.id.family_members_divider;
      LinearLayoutCompat familyMembersDivider = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersDivider == null) {
        break missingId;
      }

      id = R.id.family_members_recycler;
      RecyclerView familyMembersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersRecycler == null) {
        break missingId;
      }

      id = R.id.family_members_up_to;
      AppCompatTextView familyMembersUpTo = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersUpTo == null) {
        break missingId;
      }

      id = R.id.family_pass_empty_state_group;
      Group familyPassEmptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyPassEmptyStateGroup == null) {
        break missingId;
      }

      id = R.id.family_pass_empty_state_icon;
      AppCompatImageView familyPassEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyPassEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.family_pass_empty_state_text;
      AppCompatTextView familyPassEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (familyPassEmptyStateText == null) {
        break missingId;
      }

      id = R.id.invite_new_member_action;
      MaterialButton inviteNewMemberAction = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewMemberAction == null) {
        break missingId;
      }

      // The card is looked up as a plain View and only then passed to the nested bind, so that
      // bind's own checks run only after every earlier id here has passed.
      id = R.id.organizer_card;
      View organizerCard = ViewBindings.findChildViewById(rootView, id);
      if (organizerCard == null) {
        break missingId;
      }
      // The nested binding is built before the constructor call, so the organizerCard field is
      // never null.
      OrganizerCardBinding binding_organizerCard = OrganizerCardBinding.bind(organizerCard);

      return new FamilyMembersBinding((ConstraintLayout) rootView, familyMembersRecycler,
          familyMembersUpTo, familyPassEmptyStateGroup, inviteNewMemberAction,
          binding_organizerCard);
    }
    // Order decides the report. If both the divider and the recycler are missing, id still holds
    // family_members_divider, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
