/*
 * Gives typed access to the root and the eight id-named children of the
 * view_parking_lot_user_subscription_list_item layout. Both inflate overloads end in bind, and
 * bind can also take a root inflated elsewhere. bind looks up every child first and builds an
 * instance only when all of them exist, so every public field is non-null once an instance exists.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewParkingLotUserSubscriptionListItemBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the View passed to bind and handed out by getRoot; it is
   * what a caller attaches to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView autoRenew;

  @NonNull
  public final AppCompatTextView editDetails;

  @NonNull
  public final AppCompatImageView editDetailsIcon;

  @NonNull
  public final AppCompatTextView entriesLeft;

  @NonNull
  public final AppCompatTextView expiry;

  /**
   * A ConstraintLayout nested under the root, separate from rootView, and found by id like the
   * text views.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields rely on its
   * lookups.
   */
  private ViewParkingLotUserSubscriptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView autoRenew,
      @NonNull AppCompatTextView editDetails, @NonNull AppCompatImageView editDetailsIcon,
      @NonNull AppCompatTextView entriesLeft, @NonNull AppCompatTextView expiry,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.address = address;
    this.autoRenew = autoRenew;
    this.editDetails = editDetails;
    this.editDetailsIcon = editDetailsIcon;
    this.entriesLeft = entriesLeft;
    this.expiry = expiry;
    this.infoContainer = infoContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to apply to, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated view as the return value. Passing true
    // would return the parent, and bind would then search the wrong root. The parent is still used
    // to build layout params.
    View root = inflater.inflate(R.layout.view_parking_lot_user_subscription_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotUserSubscriptionListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in alphabetical id order from address to title. If expiry and title were both
    // missing, the block breaks at expiry, and only expiry is named.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.autoRenew;
      AppCompatTextView autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.editDetails;
      AppCompatTextView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.editDetailsIcon;
      AppCompatImageView editDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsIcon == null) {
        break missingId;
      }

      id = R.id.entriesLeft;
      AppCompatTextView entriesLeft = ViewBindings.findChildViewById(rootView, id);
      if (entriesLeft == null) {
        break missingId;
      }

      id = R.id.expiry;
      AppCompatTextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // eight children are found.
      return new ViewParkingLotUserSubscriptionListItemBinding((ConstraintLayout) rootView, address,
          autoRenew, editDetails, editDetailsIcon, entriesLeft, expiry, infoContainer, title);
    }
    // The numeric id becomes its full resource name, so the message shows a readable id instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
