/*
 * Binds an organizer card view that already exists, rather than inflating one. bind checks six
 * children in a fixed order and keeps three text views: the name, the profile and the phone
 * number. A missing child raises a NullPointerException that names its ID. Unlike the
 * inflate-based bindings, this class exposes its root only through getRoot.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class OrganizerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final AppCompatTextView phoneNumber;

  public OrganizerCardBinding(@NonNull CardView rootView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView profile, @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.name = name;
    this.profile = profile;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizerCardBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so after a break it identifies the missing child.
    int id;
    missingId: {
      // The layout, divider line and profile label must be present for binding to succeed, but
      // they are not stored.
      id = R.id.organizer_card_layout;
      ConstraintLayout organizerCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizerCardLayout == null) {
        break missingId;
      }

      id = R.id.organizer_card_line;
      View organizerCardLine = ViewBindings.findChildViewById(rootView, id);
      if (organizerCardLine == null) {
        break missingId;
      }

      id = R.id.organizer_card_name;
      // The field names drop the organizer_card_ prefix, so this view becomes name and the next
      // becomes profile.
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organizer_card_profile;
      AppCompatTextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.organizer_card_profile_label;
      AppCompatTextView organizerCardProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (organizerCardProfileLabel == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // rootView must be a CardView. Another type throws ClassCastException after all children
      // have passed.
      return new OrganizerCardBinding((CardView) rootView, name, profile, phoneNumber);
    }
    // This line is reached only through a break, and it reports the resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
