/*
 * Holds typed references to the views of a family-member card whose root is a CardView. The static
 * inflate method builds the layout unattached and checks ten named children in a fixed order,
 * stopping at the first missing one. When all are present, six text views are stored in final
 * fields alongside the root. A missing child ends in a NullPointerException that names its
 * resource ID.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class FamilyMemberCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView memberCardBalance;

  @NonNull
  public final AppCompatTextView memberCardEdit;

  @NonNull
  public final AppCompatTextView memberCardName;

  @NonNull
  public final AppCompatTextView memberCardProfile;

  @NonNull
  public final AppCompatTextView memberCardStatus;

  @NonNull
  public final AppCompatTextView phoneNumber;

  public FamilyMemberCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView memberCardBalance, @NonNull AppCompatTextView memberCardEdit,
      @NonNull AppCompatTextView memberCardName, @NonNull AppCompatTextView memberCardProfile,
      @NonNull AppCompatTextView memberCardStatus, @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.memberCardBalance = memberCardBalance;
    this.memberCardEdit = memberCardEdit;
    this.memberCardName = memberCardName;
    this.memberCardProfile = memberCardProfile;
    this.memberCardStatus = memberCardStatus;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the card detached from parent, so the caller decides when and where to
    // add it.
    View root = inflater.inflate(R.layout.ipsdk_family_member_card, parent, false);
    // The root is cast before any child lookup. A layout whose root is not a CardView therefore
    // fails with ClassCastException before any child is checked.
    CardView cardView1 = (CardView) root;
    // After a break, id still holds the ID of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.member_card_balance;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with this ID but of another class would throw ClassCastException rather than take the
      // missing-ID path.
      AppCompatTextView memberCardBalance = ViewBindings.findChildViewById(root, id);
      if (memberCardBalance == null) {
        break missingId;
      }

      // The balance title, layout, divider line and profile label are required to exist but are
      // not kept in any field.
      id = R.id.member_card_balance_title;
      AppCompatTextView memberCardBalanceTitle = ViewBindings.findChildViewById(root, id);
      if (memberCardBalanceTitle == null) {
        break missingId;
      }

      id = R.id.member_card_edit;
      AppCompatTextView memberCardEdit = ViewBindings.findChildViewById(root, id);
      if (memberCardEdit == null) {
        break missingId;
      }

      id = R.id.member_card_layout;
      ConstraintLayout memberCardLayout = ViewBindings.findChildViewById(root, id);
      if (memberCardLayout == null) {
        break missingId;
      }

      id = R.id.member_card_line;
      View memberCardLine = ViewBindings.findChildViewById(root, id);
      if (memberCardLine == null) {
        break missingId;
      }

      id = R.id.member_card_name;
      AppCompatTextView memberCardName = ViewBindings.findChildViewById(root, id);
      if (memberCardName == null) {
        break missingId;
      }

      id = R.id.member_card_profile;
      AppCompatTextView memberCardProfile = ViewBindings.findChildViewById(root, id);
      if (memberCardProfile == null) {
        break missingId;
      }

      id = R.id.member_card_profile_label;
      AppCompatTextView memberCardProfileLabel = ViewBindings.findChildViewById(root, id);
      if (memberCardProfileLabel == null) {
        break missingId;
      }

      id = R.id.member_card_status;
      AppCompatTextView memberCardStatus = ViewBindings.findChildViewById(root, id);
      if (memberCardStatus == null) {
        break missingId;
      }

      // This ID is also looked up by the organizer card binding.
      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(root, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Six of the ten views found are passed on, in the order the constructor declares them.
      return new FamilyMemberCardBinding(cardView1, memberCardBalance, memberCardEdit,
          memberCardName, memberCardProfile, memberCardStatus, phoneNumber);
    }
    // The exception message is the fixed prefix plus the resource name of the child that was not
    // found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final CardView getRootView() {
    return rootView;
  }
}
